/*
 * Feeds a RecyclerView of item rows whose backing list depends on the AdapterMode: VIEW reads the
 * Item list, and every other mode reads the ItemPost list, both when sizing the list and when
 * binding rows. Each row is an ItemAddViewHolder inflated from item_item_add and handed the same
 * two lists, this adapter and the callbacks, so the holder edits the shared lists in place and
 * notifies this adapter itself. Row taps go to the ItemActionListener in listener, which the
 * holder calls without a null check, so setListener must run before rows can be tapped.
 */
package com.cydelio.se.items.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.cydelio.se.R;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.invoicing.transaction.InvoicingTransactionFragment;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;

import java.util.List;

public class ItemAddAdapter extends RecyclerView.Adapter<ItemAddViewHolder> implements SwipeAdapterInterface {

    private static final String TAG = "c";

    /**
     * Fixed at construction; it decides which list getItemCount measures and onBindViewHolder
     * indexes.
     */
    private final AdapterMode mode;

    /**
     * Passed by reference to every view holder, so removals made in a holder show up here.
     */
    public final List<Item> items;

    public final List<ItemPost> itemPosts;

    private Activity activity;
    final AttachmentAdapter.AttachmentActionListener callbacks;
    private InvoicingTransactionFragment dataSource;
    public ItemActionListener listener;
    private int limit;
    public final String listType;

    public interface ItemActionListener {
        void onItemAction(ItemPost item, int position, String listType, View view);
    }

    /**
     * Stores the lists without copying them; isEditable is accepted but not kept.
     */
    public ItemAddAdapter(String doc, InvoicingTransactionFragment dataSource, Activity activity,
                          List<ItemPost> itemPosts, List<Item> items, final AdapterMode mode, boolean isEditable,
                          final AttachmentAdapter.AttachmentActionListener callbacks, int limit) {

        this.mode = mode;
        this.activity = activity;
        this.itemPosts = itemPosts;
        this.items = items;
        this.dataSource = dataSource;
        this.callbacks = callbacks;
        this.limit = limit;
        listType = doc;

    }

    @Override
    public void onBindViewHolder(ItemAddViewHolder itemViewHolder, int i) {
        Log.d(TAG, "inside bindViewHodler");
        switch (mode) {

            case VIEW:
                itemViewHolder.bindItem(items.get(i), i);
                Log.d(TAG, "binding view: " + items.get(i).toString());
                break;

            default:

                itemViewHolder.bindItemPost(itemPosts.get(i), i);
                Log.d(TAG, "binding new: " + itemPosts.get(i).toString());
                break;

        }
    }

    @Override
    public ItemAddViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        Log.d(TAG, "creating view holder: ");

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_item_add, viewGroup, false);
        // Every holder gets the same listType, lists and adapter reference, which it needs to
        // delete rows and reach the listener.
        final ItemAddViewHolder viewHolder = new ItemAddViewHolder(listType, dataSource, view, activity, items, itemPosts, this, callbacks, limit);

        return viewHolder;
    }

    /**
     * In VIEW mode the position is removed from both lists, otherwise only from itemPosts;
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void removeItem(int position) {
        switch (mode) {
            case VIEW:
                items.remove(position);
                break;
            default:
                break;
        }

        itemPosts.remove(position);
        notifyDataSetChanged();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    // id of the SwipeLayout inside each row
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.data_list_item_item;
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "inside item count");
        // Must pick the same list as onBindViewHolder so every index it binds exists.
        switch (mode) {

            case VIEW:
                Log.d(TAG, "getting items.size(): " + items.size());
                return items.size();
            default:
                return itemPosts.size();
        }
    }

    public enum AdapterMode {
        NEW,
        VIEW
    }
}
