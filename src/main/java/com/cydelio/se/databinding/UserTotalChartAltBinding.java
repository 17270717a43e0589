package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the w600dp fragment_my_team layout. It has the same views as the default variant, so it binds
 * them the same way.
 */
public class UserTotalChartAltBinding extends UserTotalChartBinding {

    public UserTotalChartAltBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
