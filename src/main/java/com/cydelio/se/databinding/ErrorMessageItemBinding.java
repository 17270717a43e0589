/*
 * Binds a message row whose RelativeLayout root holds an icon and a text view found by id; there
 * are no variables or observed fields. The constructor maps three slots, clears the root's tag,
 * links the binding to the root and marks it dirty. executeBindings has nothing to set and only
 * clears that flag, so hasPendingBindings is true only until the first scheduled pass runs.
 */
package com.cydelio.se.databinding;

import android.view.View;

import com.cydelio.se.R;

public class ErrorMessageItemBinding extends com.cydelio.se.databinding.ItemBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, and these ids fill slots 1 and 2, which matches the three slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.iv_msg_error, 1);
        sViewsWithIds.put(R.id.tv_msg_error, 2);
    }

    public ErrorMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist (field count 0), so this returns false and never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
