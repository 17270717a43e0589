/*
 * Adapter for a list of NotificationResponse in which a null entry stands for a loading row.
 * getItemViewType, onCreateViewHolder and getSwipeLayoutResourceId all branch on the same null
 * test. View type 0 inflates item_notification into a NotificationViewHolder; type 1 inflates
 * item_loading into a LoadingViewHolder. The class also implements the swipe library's adapter and
 * item-manager interfaces.
 */
package com.cydelio.se.notifications;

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

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeAdapterInterface, SwipeItemMangerInterface {

    private Context appContext;
    private Context viewContext;
    /**
     * Held by reference and public: the caller changes it and notifies, and appending a null adds
     * a loading row at the end.
     */
    public List<NotificationResponse> notifications;


    public NotificationsAdapter(Context appContext, List<NotificationResponse> notifications, Context viewContext) {
        super();
        // swipe item manager bound to this adapter; the instance is not kept
        new SwipeItemMangerImpl(this);
        this.appContext = appContext;
        this.viewContext = viewContext;
        this.notifications = notifications;

    }

    private void bindNotification(NotificationViewHolder holder, int position) {
        holder.bind(notifications.get(position), position);
    }

    public void setListener(NotificationClickListener listener) {

    }


    private void bindLoading(LoadingViewHolder holder, int position) {
    }

    public interface NotificationClickListener {
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Non-null entries use R.id.customer_item as their swipe layout id, and null loading
        // entries use R.id.item_loading.
        return notifications.get(position) != null ? R.id.customer_item : R.id.item_loading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [n1, n2, null] gives view types 0, 0, 1, so the third row shows the loading
        // layout.
        return notifications.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Dispatch goes by holder class rather than by view type; a holder of any other class is
        // left unbound.
        if (holder instanceof NotificationViewHolder) {
            bindNotification((NotificationViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoading((LoadingViewHolder) holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notification, parent, false);
            // appContext is the context the holder uses for strings, drawables and colours.
            return new NotificationViewHolder(view, appContext, this, viewContext);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }


}
