/*
 * Abstract holder for the views of a document details header that a generated subclass finds in
 * the inflated layout. The constructor stores each view in a public final field, and setPosition
 * lets code holding only this base type pass a position to whichever layout binding it has. The
 * base keeps no data of its own beyond these view references.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the details header of a document (component_details_fragment_header): the customer
 * name, the review state and the edit, delete and more buttons.
 */
public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    public final FrameLayout reviewIndicator;
    public final TextView headerText;
    public final ImageButton headerDelete;
    public final ImageButton headerEdit;
    public final ImageButton headerMore;
    public final ImageButton reviewButton;
    public final TextView reviewText;
    public final RelativeLayout barLayout;
    public final LinearLayout headerActions;

    /**
     * Arguments are positional, and four of them are ImageButton, so a subclass must keep this
     * order or the edit, delete, more and review buttons land in each other's fields without a
     * compile error.
     */
    protected ButtonBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout reviewIndicator,
                                   TextView headerText, ImageButton headerDelete, ImageButton headerEdit,
                                   ImageButton headerMore, ImageButton reviewButton, TextView reviewText,
                                   RelativeLayout barLayout, LinearLayout headerActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewIndicator = reviewIndicator;
        this.headerText = headerText;
        this.headerDelete = headerDelete;
        this.headerEdit = headerEdit;
        this.headerMore = headerMore;
        this.reviewButton = reviewButton;
        this.reviewText = reviewText;
        this.barLayout = barLayout;
        this.headerActions = headerActions;
    }

    /**
     * Abstract, so callers can set the position through the base type while the concrete binding
     * decides how the value reaches its views.
     */
    public abstract void setPosition(int position);
}
