package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the w600dp fragment_add_items layout. It has the same views as the default variant, so it binds
 * them the same way.
 */
public class ProductFormAltBinding extends ProductFormBinding {

    public ProductFormAltBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
