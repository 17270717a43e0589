package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the default item_statement row. It has the same views as the w600dp variant, so it binds
 * them the same way.
 */
public class ItemStatementBinding extends TransactionItemBindingImpl {

    public ItemStatementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
