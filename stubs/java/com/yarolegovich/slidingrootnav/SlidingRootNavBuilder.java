// Stand-in for SlidingRootNav's SlidingRootNavBuilder (com.yarolegovich:sliding-root-nav, not served
// here): inject() takes the activity's root view out of its content frame, puts the inflated menu
// layout underneath it in a SlidingRootNavLayout, and hooks the toolbar's navigation button to
// open and close the menu.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

/**
 * Collects options, then inject() wraps the activity's current root and the inflated menu in a new
 * layout. That layout is returned as the menu handle, opened or closed at the start.
 */
public class SlidingRootNavBuilder {
    private static final int DEFAULT_DRAG_DIST_DP = 180;

    private final Activity activity;
    private int menuLayoutRes;
    private Toolbar toolbar;
    private SlideGravity gravity = SlideGravity.LEFT;
    private float rootViewScale = 0.65f;
    private int rootViewElevationDp = 8;
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    private Bundle savedState;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        menuLayoutRes = layout;
        return this;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withGravity(SlideGravity gravity) {
        this.gravity = gravity;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        menuOpened = opened;
        return this;
    }

    /** A locked menu is not opened by dragging: this stand-in never opens it by dragging. */
    public SlidingRootNavBuilder withMenuLocked(boolean locked) {
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle state) {
        savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withRootViewScale(float scale) {
        rootViewScale = scale;
        return this;
    }

    public SlidingRootNavBuilder withRootViewElevation(int elevation) {
        rootViewElevationDp = elevation;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        final SlidingRootNavLayout newRoot = new SlidingRootNavLayout(activity);
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, newRoot, false);
        newRoot.setViews(menu, oldRoot);
        float density = activity.getResources().getDisplayMetrics().density;
        newRoot.setGravity(gravity);
        newRoot.setDragDistance((int) (DEFAULT_DRAG_DIST_DP * density));
        newRoot.setRootViewScale(rootViewScale);
        newRoot.setRootViewElevation(rootViewElevationDp * density);
        newRoot.setContentClickableWhenMenuOpened(contentClickableWhenMenuOpened);
        contentView.addView(newRoot);
        if (toolbar != null) {
            toolbar.setNavigationIcon(new DrawerArrowDrawable(activity));
            toolbar.setNavigationOnClickListener(v -> {
                if (newRoot.isMenuOpened()) {
                    newRoot.closeMenu();
                } else {
                    newRoot.openMenu();
                }
            });
        }
        // With a saved state, the menu always starts closed here. SlidingRootNav restores
        // whichever open state was saved.
        if (menuOpened && savedState == null) {
            newRoot.openMenu();
        } else {
            newRoot.closeMenu();
        }
        return newRoot;
    }
}
