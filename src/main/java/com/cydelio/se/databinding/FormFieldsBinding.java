/*
 * Abstract base that holds a customer form's text inputs, searchable spinners and switches as
 * public final view references, plus a CustomerEditViewModel reference. Its constructor only
 * passes the binding component, root view and local field count to ViewDataBinding and stores the
 * views; binding work itself is left to concrete subclasses, since ViewDataBinding's binding
 * methods are abstract here.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FormFieldsBinding extends ViewDataBinding {

    /**
     * Public and final so screens can reach each view straight from the binding; the references
     * cannot change after the constructor.
     */
    public final TextInputEditText branchInput;
    public final SearchableSpinner branchSpinner;
    public final SwitchCompat branchSwitch;
    public final TextInputEditText commissionerInput;
    public final TextInputEditText commissionerExtraInput;
    public final SearchableSpinner commissionerSpinner;
    public final SearchableSpinner handToSpinner;
    public final SwitchCompat handToSwitch;
    public final TextInputEditText handToInput;
    public final SearchableSpinner handToExtraSpinner;
    public final TextInputEditText extraInputOne;
    public final SearchableSpinner extraSpinnerOne;
    public final SwitchCompat extraSwitchOne;
    public final TextInputEditText extraInputTwo;
    public final SwitchCompat extraSwitchTwo;
    public final TextInputEditText extraInputThree;
    public final TextInputEditText extraInputFour;
    public final SearchableSpinner extraSpinnerTwo;
    public final TextInputEditText extraInputFive;
    /**
     * The view model the form binds against; it starts null and this class has no accessor for it.
     */
    protected CustomerEditViewModel viewModel;

    /**
     * Callers must pass views in exactly this order; many neighbouring parameters share a type, so
     * a swap would compile yet wire the wrong view.
     */
    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText branchInput
            , SearchableSpinner branchSpinner
            , SwitchCompat branchSwitch
            , TextInputEditText commissionerInput
            , TextInputEditText commissionerExtraInput
            , SearchableSpinner commissionerSpinner
            , SearchableSpinner handToSpinner
            , SwitchCompat handToSwitch
            , TextInputEditText handToInput
            , SearchableSpinner handToExtraSpinner
            , TextInputEditText extraInputOne
            , SearchableSpinner extraSpinnerOne
            , SwitchCompat extraSwitchOne
            , ImageView imageView5
            , ImageView imageView6
            , ImageView imageView7
            , ImageView imageView8
            , ImageView imageView9
            , TextInputEditText extraInputTwo
            , SwitchCompat extraSwitchTwo
            , TextInputEditText extraInputThree
            , TextInputEditText extraInputFour
            , SearchableSpinner extraSpinnerTwo
            , TextInputEditText extraInputFive
    ) {
        // The local field count sizes ViewDataBinding's slots for observable fields registered
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.branchInput = branchInput;
        this.branchSpinner = branchSpinner;
        this.branchSwitch = branchSwitch;
        this.commissionerInput = commissionerInput;
        this.commissionerExtraInput = commissionerExtraInput;
        this.commissionerSpinner = commissionerSpinner;
        this.handToSpinner = handToSpinner;
        this.handToSwitch = handToSwitch;
        this.handToInput = handToInput;
        this.handToExtraSpinner = handToExtraSpinner;
        this.extraInputOne = extraInputOne;
        this.extraSpinnerOne = extraSpinnerOne;
        this.extraSwitchOne = extraSwitchOne;
        this.extraInputTwo = extraInputTwo;
        this.extraSwitchTwo = extraSwitchTwo;
        this.extraInputThree = extraInputThree;
        this.extraInputFour = extraInputFour;
        this.extraSpinnerTwo = extraSpinnerTwo;
        this.extraInputFive = extraInputFive;
    }
}
