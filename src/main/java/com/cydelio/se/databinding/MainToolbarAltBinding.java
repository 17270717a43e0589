package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the w600dp app_component_toolbar layout. It has the same views as the default variant, so it binds
 * them the same way.
 */
public class MainToolbarAltBinding extends MainToolbarBinding {

    public MainToolbarAltBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
