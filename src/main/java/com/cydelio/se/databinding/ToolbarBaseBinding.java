/*
 * Abstract base for a toolbar binding. It receives eight views positionally from subclasses,
 * passes the binding component, root and slot count to ViewDataBinding, and exposes only the
 * header LinearLayout as a field.
 */
package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout headerLayout;

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton reset
        , android.widget.ImageView imageView2
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
    }

}
