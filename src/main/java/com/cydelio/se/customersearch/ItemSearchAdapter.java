/*
 * Shows Item objects in a RecyclerView with the same search row layout as the customer list.
 * onCreateViewHolder builds an ItemViewHolder. onBindViewHolder passes it the item, its position
 * and the ItemClickListener, and the holder fills the name and attaches the tap handler.
 * getItemCount reads the list directly, so the list must not be null.
 */
package com.cydelio.se.customersearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Item;

import java.util.List;

public class ItemSearchAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final ItemClickListener listener;
    public List<Item> items;
    Context context;

    public ItemSearchAdapter(Context context, List<Item> items, boolean showLoadingView, ItemClickListener l) {
        this.items = items;
        this.listener = l;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // No empty-list guard is needed here, because RecyclerView only binds positions below
        // getItemCount.
        holder.bind(items.get(position),position, listener);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_custom, parent, false);
        return new ItemViewHolder(view, context, this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Receives the Item whose row was tapped.
     */
    public interface ItemClickListener {
        public void onItemSelected(Item item);
    }
}
