/*
 * Connects the customer profile screen's views to a binding object and relays rebinding to its
 * included toolbar. Construction goes through mapBindings; the private constructor then casts
 * slots 1 to 14 into the parent's fields, registers the toolbar as a contained binding and calls
 * invalidateAll. After that, a toolbar change reaches onFieldChange, sets a dirty bit and requests
 * a rebind. executeBindings clears the bits and runs the toolbar's own pass.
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

public class CustomerProfileBindingImpl extends CustomerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits under root slot 0, takes slot 1 and is inflated from
        // app_component_toolbar.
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

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public CustomerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14: the root, the toolbar include and the thirteen ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CustomerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count; field 0 is the toolbar binding, passed last from
        // slot 1.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[14]
                , (ImageButton) bindings[4]
                , (TextView) bindings[10]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[12]
                , (SearchBarBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is already captured in bindings[0], so its tag is cleared.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Without this call nothing requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Cascades the invalidation so the toolbar's own flags are also set.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the toolbar is registered under id 0, so the notifying object can be cast
                // to it.
                return onChangeToolbar((SearchBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(SearchBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in bit 0 without disturbing a pending full invalidation, so 2 becomes 3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the toolbar's bindings as part of this pass; this layout has no expressions of
        // its own.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

}
