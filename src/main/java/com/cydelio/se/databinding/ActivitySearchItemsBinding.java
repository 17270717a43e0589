package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the default activity_search_items layout. It has the same views as the w600dp variant,
 * so it binds them the same way.
 */
public class ActivitySearchItemsBinding extends HomeSearchBinding {

    public ActivitySearchItemsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
