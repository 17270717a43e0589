/*
 * Holds the view references for a form layout with three text inputs and a searchable spinner.
 * They are exposed as final public fields set once in the constructor, alongside a view-model
 * field for subclasses.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final SearchableSpinner spinner;
    @NonNull
    public final TextInputEditText thirdInput;
    /**
     * Protected so subclasses can store and read the SalesDocumentViewModel; it stays null until
     * one assigns it.
     */
    @Nullable
    protected SalesDocumentViewModel mViewModel;
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText firstInput
        , LinearLayout firstLayout
        , TextInputEditText secondInput
        , LinearLayout secondLayout
        , SearchableSpinner spinner
        , TextInputEditText thirdInput
        , ImageView firstImage
        , ImageView secondImage
    ) {
        // super must run first, handing the binding component, root and local field count to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.spinner = spinner;
        this.thirdInput = thirdInput;
    }
}
