/*
 * Handles a click on the whole row: onSingleClick posts an ItemClickRunnable on the holder's
 * Handler, which forwards this listener's view and response 500 ms later.
 */
package com.cydelio.se.approvals.adapter;

import android.view.View;

import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.utils.DebouncedClickListener;

class ItemClickListener extends DebouncedClickListener {
    final NotificationViewHolder holder;
    final NotificationResponse response;

    ItemClickListener(NotificationViewHolder holder, NotificationResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void onSingleClick(View view) {
        holder.handler.postDelayed(new ItemClickRunnable(this,view),500);


    }
}
