/*
 * Abstract binding base that stores an included search-bar binding and a RelativeLayout, both
 * handed in by a subclass constructor.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public final SearchBarBinding topBar;
    public final RelativeLayout root;

    protected ContentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            SearchBarBinding topBar,
            RelativeLayout root2) {

        super(bindingComponent, root, localFieldCount);

        this.topBar = topBar;
        // The field named root takes root2; the constructor's View root goes only to the
        // superclass.
        this.root = root2;
    }

}
