/*
 * Handles a click on the approve control: onSingleClick posts an ApproveClickRunnable on the
 * holder's Handler, which forwards this listener's view and response 500 ms later.
 */
package com.cydelio.se.approvals.adapter;

import android.view.View;

import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.utils.DebouncedClickListener;

class ApproveClickListener extends DebouncedClickListener {
    final NotificationViewHolder holder;
    final NotificationResponse response;

    ApproveClickListener(NotificationViewHolder holder, NotificationResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void onSingleClick(View view) {
        holder.handler.postDelayed(new ApproveClickRunnable(this,view),500);


    }
}
