/*
 * Abstract holder for the views of the invoice extra form that a generated subclass finds in its
 * layout and passes to the constructor, which stores each one in a public final field. The pickers
 * are SearchableSpinner views from the toptoche library, and the text fields are Material
 * TextInputEditText. The protected viewModel field is the shared state a subclass binds against,
 * but nothing here sets it, so it starts null.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Base for the invoice extra form (fragment_add_invoice_extra): the account, branch, store and
 * sales order pickers and four text fields bound to the view model.
 */
public abstract class FormBindingBase2 extends ViewDataBinding {

    public final SearchableSpinner bankAccountSpinner;
    public final SearchableSpinner branchSpinner;
    public final TextInputEditText contactPersonField;
    public final LinearLayout commissionerExtraLayout;
    public final TextInputEditText shipPersonField;
    public final LinearLayout handToExtraLayout;
    public final TextInputEditText transactionNameField;
    public final TextInputEditText remarksField;
    public final ImageView accountIcon;
    public final ImageView branchIcon;
    public final ImageView commissionerIcon;
    public final ImageView handToIcon;
    public final ImageView orderIcon;
    public final ImageView storeIcon;
    public final TextView receiptReferenceText;
    public final SearchableSpinner salesOrderSpinner;
    public final SearchableSpinner storeSpinner;

    /**
     * Not assigned by the constructor, so it stays null until a subclass sets it, and any code
     * reading it must allow for null.
     */
    protected SalesDocumentViewModel viewModel;

    /**
     * Arguments are positional, and several share a type (four SearchableSpinner, four
     * TextInputEditText, six ImageView), so a subclass must keep this order or values and
     * listeners reach the wrong view without a compile error.
     */
    protected FormBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
                               SearchableSpinner bankAccountSpinner, SearchableSpinner branchSpinner,
                               TextInputEditText contactPersonField, LinearLayout commissionerExtraLayout,
                               TextInputEditText shipPersonField, LinearLayout handToExtraLayout,
                               TextInputEditText transactionNameField, TextInputEditText remarksField,
                               ImageView accountIcon, ImageView branchIcon, ImageView commissionerIcon,
                               ImageView handToIcon, ImageView orderIcon, ImageView storeIcon,
                               TextView receiptReferenceText, SearchableSpinner salesOrderSpinner,
                               SearchableSpinner storeSpinner) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register, one per observable field it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankAccountSpinner = bankAccountSpinner;
        this.branchSpinner = branchSpinner;
        this.contactPersonField = contactPersonField;
        this.commissionerExtraLayout = commissionerExtraLayout;
        this.shipPersonField = shipPersonField;
        this.handToExtraLayout = handToExtraLayout;
        this.transactionNameField = transactionNameField;
        this.remarksField = remarksField;
        this.accountIcon = accountIcon;
        this.branchIcon = branchIcon;
        this.commissionerIcon = commissionerIcon;
        this.handToIcon = handToIcon;
        this.orderIcon = orderIcon;
        this.storeIcon = storeIcon;
        this.receiptReferenceText = receiptReferenceText;
        this.salesOrderSpinner = salesOrderSpinner;
        this.storeSpinner = storeSpinner;
    }
}
