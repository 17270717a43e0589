/*
 * Base binding for list screens: it only keeps the FixedRecyclerView that the subclass maps from
 * its layout.
 */
package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelio.se.utils.FixedRecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final FixedRecyclerView recyclerView;

    protected ListBaseBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, FixedRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = list;
    }
}
