/*
 * Extends LinearLayoutManager so that vertical scrolling is allowed only while scrollEnabled is
 * true and the base class also allows it.
 */
package com.cydelio.se.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }
}
