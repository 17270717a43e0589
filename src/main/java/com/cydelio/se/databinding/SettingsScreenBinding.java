/*
 * Declares the views of an edit form for data-binding subclasses: text inputs, two searchable
 * spinners, an active switch, a scan icon and a progress overlay. The protected constructor stores
 * the inflated views in final fields, and the CustomerEditViewModel variable is declared for
 * subclasses but not assigned here.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SettingsScreenBinding extends ViewDataBinding {

    // views
    public final ImageButton backButton;
    /**
     * activeSwitch is the last constructor argument even though it is declared second, so field
     * order is no guide to argument order.
     */
    public final SwitchCompat activeSwitch;
    public final TextInputEditText codeInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText costInput;
    public final TextInputEditText stockInput;
    public final TextInputEditText minInput;
    public final TextInputEditText maxInput;
    public final TextInputEditText noteInput;
    public final SearchableSpinner categorySpinner;
    public final SearchableSpinner unitSpinner;
    public final ImageView scanIcon;
    /**
     * progressLayout and headerLayout are adjacent RelativeLayout arguments; passing them in
     * swapped order compiles and stores the header here.
     */
    public final RelativeLayout progressLayout;
    // variables
    protected CustomerEditViewModel viewModel;



    /**
     * Arguments are positional and most are TextInputEditText, so a change to the layout's view
     * order must be matched here argument by argument.
     */
    protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, TextInputEditText codeInput, TextInputEditText nameInput,
                                    TextInputEditText priceInput, TextInputEditText costInput, TextInputEditText stockInput,
                                    TextInputEditText minInput, TextInputEditText maxInput, TextInputEditText noteInput, ImageView secondIcon,
                                    ImageView firstIcon, ImageView scanIcon, ProgressBar progressBar, RelativeLayout progressLayout, RelativeLayout headerLayout,
                                    SearchableSpinner categorySpinner, SearchableSpinner unitSpinner, SwitchCompat activeSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.codeInput = codeInput;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.costInput = costInput;
        this.stockInput = stockInput;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.noteInput = noteInput;
        this.categorySpinner = categorySpinner;
        this.unitSpinner = unitSpinner;
        this.scanIcon = scanIcon;
        this.activeSwitch = activeSwitch;
        this.progressLayout = progressLayout;
    }

}
