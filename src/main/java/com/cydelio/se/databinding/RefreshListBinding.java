/*
 * Abstract binding base for a list screen: it holds a floating action button, a swipe-refresh
 * layout, an app-bar binding, a content layout, an included no-item binding and a title, each
 * passed in by a subclass constructor and kept in a public final field.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final SwipeRefreshLayout swipeRefresh;
    public final ListBaseBinding appBar;
    public final RelativeLayout contentLayout;
    public final ItemBaseBinding noItemInclude;
    public final TextView title;

    protected RefreshListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FloatingActionButton fab,
            SwipeRefreshLayout swipeRefresh,
            ListBaseBinding appBar,
            RelativeLayout contentLayout,
            ItemBaseBinding noItemInclude,
            TextView title) {

        // The root View and localFieldCount go to ViewDataBinding first; the six views are stored
        // only after that call returns.
        super(bindingComponent, root, localFieldCount);

        this.fab = fab;
        this.swipeRefresh = swipeRefresh;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.noItemInclude = noItemInclude;
        this.title = title;
    }

}
