/*
 * Shows customers in a RecyclerView, one row each, using the shared search row layout.
 * onCreateViewHolder builds a CustomerViewHolder, onBindViewHolder gives it the customer at that
 * position to show, and a tap on the row passes that customer to the CustomerClickListener given
 * at construction. The customers list is public and stored exactly as passed, so edits to it show
 * up only after the adapter is notified.
 */
package com.cydelio.se.customersearch;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Customer;

import java.util.List;

public class CustomerSearchAdapter extends RecyclerView.Adapter<CustomerViewHolder> {
    private final CustomerClickListener listener;
    public List<Customer> customers;
    private Context context;

    public CustomerSearchAdapter(Context context, List<Customer> customers, boolean showLoadingView, CustomerClickListener l) {
        this.context = context;
        this.customers = customers;
        this.listener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomerViewHolder holder, final int position) {
        // An empty list binds nothing, and RecyclerView does not ask for a bind while getItemCount
        // returns 0.
        if (customers.size() > 0) {
            try {
                holder.bind(customers.get(position), listener);
            } catch (IndexOutOfBoundsException e) {
                // Reached if the list shrank between counting and binding: the error is logged
                // instead of crashing, and the click handler below is still attached.
                Log.d("SearchCustomerAdapter", "onBindViewHolder: " + e);
            }

            // The tap reads customers.get(position) at tap time, with the position captured at
            // bind, so it gets whichever customer sits at that index then.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCustomerSelected(customers.get(position));
                }
            });
        }
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_custom, parent, false);
        return new CustomerViewHolder(view, context, this);
    }

    @Override
    public int getItemCount() {
        // Both branches give customers.size(), so a null list throws here.
        if (customers.size() > 0)
            return customers.size();
        else return 0;
    }


    public interface CustomerClickListener {
        public void onCustomerSelected(Customer customer);
    }
}
