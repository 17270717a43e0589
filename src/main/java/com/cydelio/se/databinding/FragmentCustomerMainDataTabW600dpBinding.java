package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the w600dp fragment_customer_main_data_tab layout. It has the same views as the default variant, so it binds
 * them the same way.
 */
public class FragmentCustomerMainDataTabW600dpBinding extends FragmentCustomerMainDataTabBinding {

    public FragmentCustomerMainDataTabW600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
