/*
 * Abstract base for receipt form bindings. It keeps the form's three text inputs, three searchable
 * spinners and LinearLayout as public fields, along with the SalesDocumentViewModel slot that
 * subclasses set and read while binding. Subclasses pass eleven mapped views positionally; the
 * text view and three image views are accepted but not kept as fields.
 */
package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelio.se.viewmodels.SalesDocumentViewModel;

public abstract class ReceiptFormBaseBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.textfield.TextInputEditText inputFirst;
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerFirst;
    public final com.google.android.material.textfield.TextInputEditText inputSecond;
    public final com.google.android.material.textfield.TextInputEditText inputThird;
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerSecond;
    public final android.widget.LinearLayout containerLayout;
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerThird;
    // variables
    protected SalesDocumentViewModel mViewModel;

    /**
     * Parameter order must match the casts in subclass constructors. ReceiptDetailsBinding passes
     * slot 2 as inputFirst and slot 1 as inputSecond, and the rest come from id lookups.
     */
    protected ReceiptFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputFirst
        , com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerFirst
        , com.google.android.material.textfield.TextInputEditText inputSecond
        , com.google.android.material.textfield.TextInputEditText inputThird
        , android.widget.TextView textView5
        , com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerSecond
        , android.widget.ImageView ivBranch
        , android.widget.ImageView ivPrice
        , android.widget.ImageView ivStore
        , android.widget.LinearLayout containerLayout
        , com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerThird
    ) {
        // The local field count sets how many observable slots a subclass may register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
        this.spinnerFirst = spinnerFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.spinnerSecond = spinnerSecond;
        this.containerLayout = containerLayout;
        this.spinnerThird = spinnerThird;
    }
}
