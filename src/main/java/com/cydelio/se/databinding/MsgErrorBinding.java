/*
 * Binds an error message row: a RelativeLayout root, an icon and a text view, with the last two
 * found by id. There are no variables or observables. Construction maps three slots, drops the
 * root's mapping tag, attaches the binding and sets one dirty bit. executeBindings only clears
 * that bit, so the first pass leaves nothing pending.
 */
package com.cydelio.se.databinding;

import android.view.View;

import com.cydelio.se.R;

public class MsgErrorBinding extends com.cydelio.se.databinding.ItemBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon and text take slots 1 and 2 after the root in slot 0, giving the three slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.iv_msg_error, 1);
        sViewsWithIds.put(R.id.tv_msg_error, 2);
    }

    public MsgErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The base constructor was given 0 local fields, so this always returns false.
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
