/*
 * Holds the views of one form layout for data binding, built once through the protected
 * constructor that subclasses call with the inflated views. The first group of fields stores those
 * views under form names. The second group stores some of the same view objects again under the
 * names of a financial transaction screen, so both groups can point at one widget, and a change
 * made through either name shows up under the other. The viewModel variable is declared for
 * subclasses and is not assigned in this class.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * All view fields are final, so the mapping from names to widgets is fixed once the constructor
 * returns.
 */
public abstract class FormScreenBinding extends ViewDataBinding {

    // views
    public final LinearLayout actionsLayout;
    public final LinearLayout buttonsLayout;
    /**
     * This input is also exposed as totalInput and secondaryAmountInput, so writing a total or a
     * secondary amount writes this same field.
     */
    public final TextInputEditText barcodeInput;
    public final TextInputEditText codeInput;
    public final LinearLayout extraLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView unitLabel;
    public final TextInputEditText nameInput;
    public final TextInputEditText noteInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText quantityInput;
    public final SearchableSpinner firstSpinner;
    public final SearchableSpinner secondSpinner;
    public final TextView totalText;
    public final TextInputEditText weightInput;
    public final TextInputEditText skuInput;
    // the same views under the names the financial transaction screen uses
    public final TextView statusLabel;
    /**
     * dateText and statusLabel both hold titleText, so setting a date through one replaces a
     * status set through the other.
     */
    public final TextView dateText;
    public final TextView dueDateText;
    public final TextView customerText;
    public final TextInputEditText referenceInput;
    public final LinearLayout referenceLayout;
    /**
     * The amount, tax percent and tax amount fields reuse quantityInput, weightInput and skuInput
     * respectively.
     */
    public final TextInputEditText amountInput;
    public final TextInputEditText taxPercentInput;
    public final TextInputEditText taxAmountInput;
    public final TextInputEditText totalInput;
    public final TextInputEditText secondaryAmountInput;
    public final SearchableSpinner bankAccountSpinner;
    public final SearchableSpinner branchSpinner;
    /**
     * checkSection is the footer and receiptSection is the header, so hiding a section also hides
     * that layout, because each pair is the same LinearLayout.
     */
    public final LinearLayout checkSection;
    public final LinearLayout receiptSection;
    public final LinearLayout memoSection;
    public final LinearLayout nonMemoSection;
    public final TextView nonMemoExtraSection;
    // variables
    protected SalesDocumentViewModel viewModel;



    /**
     * Arguments are positional and many share a type, so passing two LinearLayouts or TextViews in
     * swapped order compiles and binds the wrong widgets; customerText takes the view passed as
     * rightLayout.
     */
    protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout iconLayout,
                                TextView rightLayout, TextView titleText, TextView subtitleText, SearchableSpinner firstSpinner, SearchableSpinner secondSpinner, TextInputEditText nameInput,
                                TextView labelText, TextInputEditText codeInput, TextInputEditText barcodeInput, TextView unitLabel, TextInputEditText quantityInput,
                                TextInputEditText priceInput, TextInputEditText weightInput, TextInputEditText skuInput, TextInputEditText noteInput,
                                ImageView barcodeIcon, ImageView addIcon, ImageView calcIcon, ImageView quickIcon2, ImageView quickIcon3,
                                LinearLayout rightIcons, LinearLayout actionsLayout, LinearLayout totalLayout, LinearLayout flagsLayout,
                                LinearLayout buttonsLayout, TextView totalText, LinearLayout extraLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.buttonsLayout = buttonsLayout;
        this.barcodeInput = barcodeInput;
        this.codeInput = codeInput;
        this.extraLayout = extraLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.unitLabel = unitLabel;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.totalText = totalText;
        this.weightInput = weightInput;
        this.skuInput = skuInput;
        // Aliases read the same parameters as the first group, so each alias is the identical
        // reference rather than a copy.
        this.statusLabel = titleText;
        this.dateText = titleText;
        this.dueDateText = subtitleText;
        this.customerText = rightLayout;
        this.referenceInput = priceInput;
        this.referenceLayout = buttonsLayout;
        this.amountInput = quantityInput;
        this.taxPercentInput = weightInput;
        this.taxAmountInput = skuInput;
        this.totalInput = barcodeInput;
        this.secondaryAmountInput = barcodeInput;
        this.bankAccountSpinner = firstSpinner;
        this.branchSpinner = secondSpinner;
        this.checkSection = footerLayout;
        this.receiptSection = headerLayout;
        this.memoSection = actionsLayout;
        this.nonMemoSection = extraLayout;
        this.nonMemoExtraSection = unitLabel;
    }

}
