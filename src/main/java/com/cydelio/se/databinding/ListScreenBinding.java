/*
 * Exposes three views of a list layout to data-binding subclasses: the constructor keeps the icon
 * view as thumbnail, the included ItemBaseBinding passed as toolbar as noItemInclude, and the
 * recycler view.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    public final ImageView thumbnail;
    public final RecyclerView recyclerView;
    public final ItemBaseBinding noItemInclude;



    /**
     * Arguments are matched by position, and three ImageViews sit together, so swapping them
     * compiles but changes which one becomes thumbnail.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, EditText searchInput, ImageView iconView,
                                ImageView toolbarText, ItemBaseBinding toolbar, RecyclerView recyclerView,
                                RelativeLayout noItemLayout, RelativeLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = iconView;
        this.noItemInclude = toolbar;
        this.recyclerView = recyclerView;
    }

}
