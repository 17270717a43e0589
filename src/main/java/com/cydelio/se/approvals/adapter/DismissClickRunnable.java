/*
 * Runs 500 ms after a dismiss click and passes the stored view and response to the adapter's
 * listener, if one is set by then.
 */
package com.cydelio.se.approvals.adapter;

import android.view.View;

class DismissClickRunnable implements Runnable {
    final DismissClickListener owner;
    final View view;

    DismissClickRunnable(DismissClickListener owner, View view) {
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
