/*
 * Base binding for a list row or empty-state layout made of a RelativeLayout container and a title
 * TextView. Several public fields expose those same two views under other names.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final TextView title;
    // the same views under the names the list screens use
    public final RelativeLayout emptyLayout;
    public final RelativeLayout noItemLayout;
    public final RelativeLayout emptyView;
    public final TextView messageText;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView del, RelativeLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        // emptyLayout, noItemLayout and emptyView all hold the container instance. A visibility
        // change made through any one of them shows in all.
        this.emptyLayout = container;
        this.noItemLayout = container;
        this.emptyView = container;
        // messageText is the title view itself, so setting its text replaces the title.
        this.messageText = title;
    }
}
