/*
 * Binds one transaction row layout. mapBindings fills nine slots, the root LinearLayout at 0 and
 * eight ids at 1 to 8, and the constructor passes them to BaseTransactionItemBinding in its
 * parameter order. The row has no includes, variables or observed fields, so its only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without binding anything.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class TransactionItemBindingImpl extends BaseTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_list_data_linear, 1);
        sViewsWithIds.put(R.id.iv_state, 2);
        sViewsWithIds.put(R.id.tv_me, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_entry, 5);
        sViewsWithIds.put(R.id.tv_debit, 6);
        sViewsWithIds.put(R.id.tv_credit, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
    }

    private long mDirtyFlags = -1L;

    public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus ids 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as a LinearLayout, so the row's root must be one. tv_credit (slot 7)
        // precedes tv_date (slot 4) because the arguments follow the parent's parameter order
        // rather than the slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        // rootLayout is a parent-class field; its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

}
