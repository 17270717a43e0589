/*
 * Runs 500 ms after a row click and passes the stored view and response to the adapter's listener,
 * if one is set by then.
 */
package com.cydelio.se.approvals.adapter;

import android.view.View;

class ItemClickRunnable implements Runnable {
    final ItemClickListener owner;
    final View view;

    ItemClickRunnable(ItemClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        if (owner.holder.adapter .listener !=null){
            owner.holder.adapter.listener.onItemClick(view,owner.response);
        }
    }
}
