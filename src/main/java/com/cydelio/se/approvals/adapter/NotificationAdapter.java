package com.cydelio.se.approvals.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.customer.list.LoadingViewHolder;
import com.cydelio.se.data.models.NotificationResponse;

import java.util.List;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

/**
 * Rows for a list of NotificationResponse in which a null element marks the loading row rather
 * than an item.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeAdapterInterface, SwipeItemMangerInterface {

    private Context context;
    private Context viewContext;
    /**
     * The caller's list is stored by reference, so changes the caller makes to it are the
     * adapter's data.
     */
    public List<NotificationResponse> notifications;

    private NotificationAdapter.OnItemClickListener listener;
    public SwipeItemMangerImpl swipeItemManager = new SwipeItemMangerImpl(this);

    public NotificationAdapter(Context context, List<NotificationResponse> notifications,Context viewContext) {
        this.context = context;
        this.viewContext = viewContext;
        this.notifications = notifications;
    }

    private void bindApprovalItem(final NotificationViewHolder holder, final int position) {
        holder.bind(notifications.get(position), position);

    }

    // Loading rows have nothing to bind.
    private void bindLoadingItem(final LoadingViewHolder holder, final int position) {


    }

    public void closeAllItems() {
        swipeItemManager.closeAllItems();
    }


    public void setOnItemClickListener(NotificationAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    // Swipe layout id for the row at the given position.
    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Uses the same null test as getItemViewType, so the swipe id always agrees with the row
        // type.
        return notifications.get(position) != null ? R.id.customer_item : R.id.item_loading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no position is ever requested.
        return notifications == null ? 0 : notifications.size();
    }

    // A null entry stands for the loading row (type 1); real items are type 0.
    @Override
    public int getItemViewType(int position) {
        return notifications.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, so a holder of any other class is left unbound.
        if (holder instanceof NotificationViewHolder) {
            bindApprovalItem((NotificationViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoadingItem((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must match getItemViewType: 0 is an approval row, and any other type gets the loading
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approvals, parent, false);
            return new NotificationViewHolder(view, context, this, viewContext);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, NotificationResponse notificationResponse);
    }
}
