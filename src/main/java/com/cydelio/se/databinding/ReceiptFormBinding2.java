/*
 * Abstract binding base for a receipt form. Its constructor keeps four of the eight view
 * parameters as public final fields: the customer name, receipt and date inputs and the searchable
 * customer spinner. It also declares a view model reference for subclasses.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ReceiptFormBinding2 extends ViewDataBinding {

    @NonNull
    public final TextInputEditText customerNameInput;
    @NonNull
    public final TextInputEditText receiptInput;
    @NonNull
    public final SearchableSpinner customerSpinner;
    @NonNull
    public final TextInputEditText dateInput;
    /**
     * Protected so a subclass can assign and read it; nothing here sets it, so it stays null until
     * then.
     */
    protected SalesDocumentViewModel mViewModel;

    protected ReceiptFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText customerNameInput, LinearLayout spinnerHolder, TextInputEditText receiptInput
            , LinearLayout reportLabel, SearchableSpinner customerSpinner
            , TextInputEditText dateInput, ImageView animatedLoadingView, ImageView animatedLoadErrorView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerNameInput = customerNameInput;
        this.receiptInput = receiptInput;
        this.customerSpinner = customerSpinner;
        this.dateInput = dateInput;
    }
}
