/*
 * Binds the customer profile layout and passes rebinding on to its included toolbar. mapBindings
 * fills a fifteen-slot array of views. The private constructor hands those views, and the toolbar
 * binding from slot 1, to the parent class, then marks everything dirty. No expressions are
 * evaluated here: mDirtyFlags only records whether the toolbar needs a pass, and executeBindings
 * forwards to it. The flags are only touched inside synchronized blocks, so updates from change
 * callbacks and from rebind passes do not interleave.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class CustomerProfileBindingAltImpl extends CustomerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root LinearLayout, holds one include: app_component_toolbar, whose binding
        // object is stored in slot 1 and later cast to SearchBarBinding.
        sIncludes.setIncludes(0, new String[]{"app_component_toolbar"}, new int[]{1}, new int[]{R.layout.app_component_toolbar});
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catch_receipt_customer_name, 2);
        sViewsWithIds.put(R.id.linear_choices, 3);
        sViewsWithIds.put(R.id.customer_profile_invoice, 4);
        sViewsWithIds.put(R.id.customer_profile_money, 5);
        sViewsWithIds.put(R.id.customer_profile_more, 6);
        sViewsWithIds.put(R.id.customer_profile_tabs, 7);
        sViewsWithIds.put(R.id.customer_profile_brief_tab, 8);
        sViewsWithIds.put(R.id.customer_profile_data_tab, 9);
        sViewsWithIds.put(R.id.customer_profile_invoices_tab, 10);
        sViewsWithIds.put(R.id.customer_profile_attachments_tab, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.message, 13);
        sViewsWithIds.put(R.id.customer_profile_fragments_container, 14);
    }

    /**
     * Every bit starts set, so the binding reads as pending before any invalidation; bit 0 marks a
     * toolbar change and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CustomerProfileBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CustomerProfileBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot-to-parameter order; for example slot 2,
        // catch_receipt_customer_name, becomes the first TextView, and a view whose type differs
        // throws ClassCastException here. The 1 reserves local field id 0 for the toolbar.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[14], (ImageButton) bindings[4], (TextView) bindings[10], (ImageButton) bindings[5], (ImageButton) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[13], (LinearLayout) bindings[12], (SearchBarBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the included toolbar to this binding so its rebind requests go through this
        // one.
        this.setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((SearchBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(SearchBarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty, so flags of 2 after invalidateAll become 3;
        // returning true asks the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before forwarding, so a change that arrives during the toolbar
            // pass sets fresh bits and is kept.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
