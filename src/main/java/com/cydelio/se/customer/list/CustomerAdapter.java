/*
 * Lists customers in a RecyclerView where a null entry in the list stands for a loading
 * placeholder at that position. Each position is typed by whether its entry is null, which picks
 * between a swipeable customer row and a progress row. Customer rows are bound through
 * CustomerViewHolder and then registered with a SwipeItemMangerImpl, which tracks which rows are
 * swiped open and can close them all.
 */
package com.cydelio.se.customer.list;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Customer;

import java.util.List;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

/**
 * {@link RecyclerView.Adapter} that can display a placeholder when it's in loading state
 *
 */
public class CustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAdapterInterface, SwipeItemMangerInterface {


    private Context context;
    private boolean editable;
    public List<Customer> customers;
    public OnCustomerClickListener listener;
    /**
     * Shared with the swipe library; it relies on each row's swipe layout id from
     * getSwipeLayoutResourceId and on a bind call for every customer row.
     */
    public SwipeItemMangerImpl itemManager = new SwipeItemMangerImpl(this);
    private Location location;
    Fragment fragment;


    /**
     * context1 is the context kept and handed to every customer row, together with the editable
     * flag, location and fragment.
     */
    public CustomerAdapter(boolean editable, Location location, Context context, List<Customer> customers, Context context1, Fragment fragment, OnCustomerClickListener listener) {
        this.context = context1;
        this.customers = customers;
        this.fragment = fragment;
        this.location = location;
        this.editable = editable;
        this.listener = listener;
    }

    public void closeAllItems() {
        itemManager.closeAllItems();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Gives the id of the swipe layout inside the row: customer_item for a customer,
        // item_loading for a null placeholder.
        return customers.get(i) != null ? R.id.customer_item : R.id.item_loading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return customers == null ? 0 : customers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a null placeholder and type 0 a customer; onCreateViewHolder inflates
        // item_loading or item_customer to match.
        return customers.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomerViewHolder) {
            bindCustomer((CustomerViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoading((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_customer, parent, false);
            return new CustomerViewHolder(editable, location, view, this, context, fragment);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    private void bindCustomer(final CustomerViewHolder customerViewHolder, final int position) {
        customerViewHolder.bind(customers.get(position), position);

        // Ties the row's swipe layout to this position in the item manager after the row's data is
        // set.
        itemManager.bind(customerViewHolder.swipeLayout, position);
    }

    /**
     * Placeholder rows need no data; the progress bar comes from the layout itself.
     */
    private void bindLoading(LoadingViewHolder productViewHolder, int position) {


    }


    /**
     * Customer click listener.
     */
    public interface OnCustomerClickListener {
        /**
         * On customer click.
         *
         * @param position    the position
         * @param customer     the Customer
         * @param transitionView the transition view
         */
        void onCustomerClick(int position, Customer customer, View transitionView);
    }
}
