/*
 * Drives a RecyclerView menu whose rows are MenuItem2 objects held in one mutable list that the
 * adapter and its view holders share. Each item class maps to one view type, and the first item of
 * that class creates the holders for the type. Binding is handed to each row's own item. A click
 * on a row waits 300 ms, inserts or removes the row's children directly below it when the item
 * allows that, and then selects the row. Selecting clears the previous selection and reports the
 * item to the SelectionListener.
 */
package com.cydelio.se.menu;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.utils.DebouncedClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemViewHolder> {

    /**
     * Shared with the holders' click handler, which inserts and removes children in place, so row
     * positions shift on every expand and collapse.
     */
    private List<MenuItem2> items;
    private Map<Class<? extends MenuItem2>, Integer> typeIndices;
    /**
     * Holds the first item seen of each class, keyed by view type; onCreateViewHolder asks that
     * item for every holder of the type, so all items of one class get holders from its
     * createViewHolder.
     */
    private SparseArray<MenuItem2> prototypes;
    public MenuAdapter.SelectionListener listener;

    public MenuAdapter(List<MenuItem2> items, MenuAdapter.SelectionListener listener) {
        this.items = items;
        typeIndices = new HashMap<>();
        prototypes = new SparseArray<>();
        this.listener = listener;
        registerItemTypes();
    }

    // Assigns one view type per item class, numbered from the current item count upwards
    private void registerItemTypes() {
        int typeIndex = items.isEmpty() ? 0 : items.size();
        for(MenuItem2 item: items) {
            if (!typeIndices.containsKey(item.getClass())) {
                // Later calls start from a different items.size(), so this skips indices already
                // taken: three items of classes A, B, A give A=3 and B=4; if a class C first
                // appears when the list holds 4 items, index 4 is taken and C gets 5.
                while (prototypes.get(typeIndex) != null) {
                    typeIndex++;
                }
                typeIndices.put(item.getClass(), typeIndex);
                prototypes.put(typeIndex, item);
                typeIndex++;
            }
        }
    }

    @Override
    public void onBindViewHolder(MenuAdapter.ItemViewHolder holder, int position) {
        MenuItem2 item = items.get(position);
        item.bindView(holder);
    }

    @Override
    public MenuAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuAdapter.ItemViewHolder holder = prototypes.get(viewType).createViewHolder(parent);
        // The holder's click handler reads and edits the list through this back reference, so it
        // must be set before the holder can receive a click.
        holder.adapter = this;
        return holder;
    }

    public void setListener(MenuAdapter.SelectionListener listener) {
        this.listener = listener;
    }

    public void selectItem(int index) {
        MenuItem2 selected = items.get(index);

        // When the target item reports itself invisible, nothing is cleared or selected and the
        // listener is not called.
        if (!items.get(index).isVisible())
            return;

        // Clears and redraws only the first selected item found before marking the target.
        for (int i = 0; i < items.size(); i++) {
            MenuItem2 item = items.get(i);
            if (item.isSelected()) {
                item.setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }

        selected.setSelected(true);
        notifyItemChanged(index);
        if (this.listener != null) {
            // Reports the item's own position field and expanded flag, not its adapter index,
            // which moves as children are inserted above it.
            this.listener.onSelected(items.get(index).getPosition(), items.get(index).expanded);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Registering again here gives a view type to item classes that entered the list after
        // construction, such as inserted children, before the lookup.
        registerItemTypes();
        return typeIndices.get(items.get(position).getClass());
    }

    public interface SelectionListener {
        void onSelected(int position,boolean sub2);
    }

    public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
        private MenuAdapter adapter;
        private Handler handler;

        public ItemViewHolder(View v) {
            super(v);
            // Created on the thread that constructs the holder, so the delayed click work runs on
            // that thread's looper.
            handler = new Handler();
            v.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The position is read when the delayed task runs, 300 ms after the
                            // click, and nothing happens if the row has since left the adapter.
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION && position < adapter.items.size()) {
                                MenuItem2 item = adapter.items.get(getAdapterPosition());
                                // Expand or collapse the children directly below the clicked item
                                if(item.isCollapsible() && item.getExpandable()) {
                                    if (!item.isExpanded()) {
                                        item.setExpanded(true);
                                        adapter.notifyItemChanged(position);
                                        adapter.items.addAll(position + 1, item.getChildren());
                                        adapter.notifyItemRangeInserted(position + 1, item.getChildren().size());
                                    } else {
                                        item.setExpanded(false);
                                        adapter.notifyItemChanged(position);
                                        // removeAll drops every list element equal to any child,
                                        // and the removal is then announced as one block of
                                        // children.size() rows right after the clicked item.
                                        adapter.items.removeAll(item.getChildren());
                                        adapter.notifyItemRangeRemoved(position + 1, item.getChildren().size());
                                    }
                                }

                                adapter.setListener(adapter.listener);
                                // The clicked row keeps its index, because only rows below it were
                                // inserted or removed.
                                adapter.selectItem(getAdapterPosition());
                            }
                        }
                    }, 300);
                }
            });
        }
    }
}
