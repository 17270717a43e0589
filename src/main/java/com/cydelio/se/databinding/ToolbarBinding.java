/*
 * Holds the save button, toolbar and title views as public final references for a concrete binding
 * to fill, and requires that binding to implement setPosition.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar with a title and a save action (component_toolbar_2).
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView saveButton;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView saveButton,
                             Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract, so every concrete subclass must supply its own handling of the position.
     */
    public abstract void setPosition(int position);
}
