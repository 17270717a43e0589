package com.cydelio.se.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to onSingleClick only when the previous one handled by this listener is at
 * least MIN_CLICK_INTERVAL ms old, so a double tap runs the action once.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }
}
