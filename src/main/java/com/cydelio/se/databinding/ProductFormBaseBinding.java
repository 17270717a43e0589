/*
 * Holds the add-item form's views as public final references, set once by the protected
 * constructor. Each concrete binding calls that constructor after mapping its layout, so callers
 * reach the views through this type whichever subclass was created.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Base for the add-item form (fragment_add_items): unit, quantity, price, discount, VAT and bonus
 * of a document line.
 */
public abstract class ProductFormBaseBinding extends ViewDataBinding {

    /**
     * These fields are public and final: code outside reads them directly, and because they are
     * assigned only in the constructor they never change afterwards.
     */
    public final TextView category;
    public final ImageView scanButton;
    /**
     * A SearchableSpinner from the library, not a platform Spinner, so adapter and selection calls
     * go through that type.
     */
    public final SearchableSpinner unitSpinner;
    public final LinearLayout valueWrapper;
    public final TextInputEditText quantityInput;
    public final LinearLayout priceContainer;
    public final TextInputEditText unitPriceInput;
    public final TextInputEditText priceInput;
    public final LinearLayout discountContainer;
    public final TextInputEditText percentInput;
    public final TextInputEditText discountInput;
    public final LinearLayout netPriceContainer;
    public final TextView netValue;
    public final LinearLayout vatContainer;
    public final TextView vatValue;
    public final TextView vatValueUnit;
    public final LinearLayout bonusContainer;
    /**
     * A separate view from bonusContainer, with its own id; both are kept.
     */
    public final LinearLayout bounusContainer;
    public final TextView bonusText;

    /**
     * The parameters arrive in field order. Swapping two views of the same type would still
     * compile, so a subclass must pass them in exactly this order.
     */
    protected ProductFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category,
                                     ImageView scanButton, SearchableSpinner unitSpinner, LinearLayout valueWrapper,
                                     TextInputEditText quantityInput, LinearLayout priceContainer,
                                     TextInputEditText unitPriceInput, TextInputEditText priceInput,
                                     LinearLayout discountContainer, TextInputEditText percentInput,
                                     TextInputEditText discountInput, LinearLayout netPriceContainer, TextView netValue,
                                     LinearLayout vatContainer, TextView vatValue, TextView vatValueUnit,
                                     LinearLayout bonusContainer, LinearLayout bounusContainer, TextView bonusText) {
        // _localFieldCount sets how many observable slots the base tracks; ProductFormBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.scanButton = scanButton;
        this.unitSpinner = unitSpinner;
        this.valueWrapper = valueWrapper;
        this.quantityInput = quantityInput;
        this.priceContainer = priceContainer;
        this.unitPriceInput = unitPriceInput;
        this.priceInput = priceInput;
        this.discountContainer = discountContainer;
        this.percentInput = percentInput;
        this.discountInput = discountInput;
        this.netPriceContainer = netPriceContainer;
        this.netValue = netValue;
        this.vatContainer = vatContainer;
        this.vatValue = vatValue;
        this.vatValueUnit = vatValueUnit;
        this.bonusContainer = bonusContainer;
        this.bounusContainer = bounusContainer;
        this.bonusText = bonusText;
    }
}
