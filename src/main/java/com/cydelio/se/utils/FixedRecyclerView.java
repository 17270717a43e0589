/*
 * A RecyclerView that reports upward scrolling as possible whenever its first child sits partly
 * above the top edge, even if the base check says no.
 */
package com.cydelio.se.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // check if scrolling up
        if (direction < 1) {
            boolean original = super.canScrollVertically(direction);
            // For direction 0 or below, returns true if the base check says so or the first
            // child's top is negative, for example -12.
            return !original && getChildAt(0) != null && getChildAt(0).getTop() < 0 || original;
        }


        return super.canScrollVertically(direction);
    }
}
