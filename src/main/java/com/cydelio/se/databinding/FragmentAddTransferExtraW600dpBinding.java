package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the w600dp fragment_add_transfer_extra layout. It has the same views as the default variant, so it binds
 * them the same way.
 */
public class FragmentAddTransferExtraW600dpBinding extends FragmentAddTransferExtraBinding {

    public FragmentAddTransferExtraW600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
