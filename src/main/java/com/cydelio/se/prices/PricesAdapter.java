/*
 * Adapter for a list of Item in which a null entry stands for a loading row. Type 0 inflates
 * prices_list_item into a PriceViewHolder; type 1 inflates item_loading into a LoadingViewHolder.
 * getItemViewType, onCreateViewHolder and getSwipeLayoutResourceId all decide by the same null
 * test. Click handling goes through the public listener field, which each PriceViewHolder reads
 * when tapped. The class also implements the swipe library's adapter and item-manager interfaces.
 */
package com.cydelio.se.prices;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.customer.list.LoadingViewHolder;
import com.cydelio.se.data.models.Item;

import java.util.List;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

public class PricesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeAdapterInterface, SwipeItemMangerInterface {

    private Context context;
    private Context context2;
    private Location location;
    /**
     * Held by reference and public, so the caller changes it and notifies; a null element appends
     * a loading row.
     */
    public List<Item> items;
    public OnItemClickListener listener;

    Fragment fragment;

    public PricesAdapter(Context context, List<Item> items, Context context2, Fragment fragment) {
        super();
        // swipe item manager bound to this adapter; the instance is not kept
        new SwipeItemMangerImpl(this);
        this.context = context;
        this.context2 = context2;
        this.items = items;
        this.fragment = fragment;
        this.location = location;
    }

    private void bindItem(PriceViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    /**
     * No refresh is needed, because holders read this field when clicked rather than when bound.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;

    }


    private void bindLoading(LoadingViewHolder holder, int position) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Item item);
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Non-null items use R.id.customer_item as their swipe layout id, and null loading entries
        // use R.id.item_loading.
        return items.get(position) != null ? R.id.customer_item : R.id.item_loading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [a, b, null] gives types 0, 0, 1, so only the last row inflates
        // item_loading.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Dispatch goes by holder class; loading holders get no data.
        if (holder instanceof PriceViewHolder) {
            bindItem((PriceViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoading((LoadingViewHolder) holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.prices_list_item, parent, false);
            // The adapter passes itself so the holder can reach listener at click time.
            return new PriceViewHolder(view, context, this, context2, fragment);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }


}
