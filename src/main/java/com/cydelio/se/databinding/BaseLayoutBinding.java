/*
 * Base binding for screens that combine a tab strip, a toolbar and a header with a button bar,
 * each held as a child binding. Subclasses map the views and pass the three children to this
 * constructor.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final TabsBaseBinding tabsLayout;
    public final ToolbarBinding toolbarLayout;
    public final ButtonBarBaseBinding header;

    protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabsBaseBinding tabs,
                                FrameLayout frameLayout, ToolbarBinding toolbarBinding, ButtonBarBaseBinding detailsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsLayout = tabs;
        this.toolbarLayout = toolbarBinding;
        this.header = detailsHeader;
    }
}
