/*
 * Abstract holder for a list screen's views; its constructor keeps the thumbnail, the nested
 * toolbar binding and the RecyclerView as public final fields for callers.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ItemBaseBinding toolbar;
    public final RecyclerView itemList;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , EditText editText
        , ImageView thumbnail
        , ImageView imageView11
        , ItemBaseBinding toolbar
        , RecyclerView itemList
        , RelativeLayout relative_filtre
        , RelativeLayout relative_region
    ) {
        // The local field count is handed to ViewDataBinding, which sizes its observable-listener
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.toolbar = toolbar;
        this.itemList = itemList;
    }
}
