/*
 * Binds a posted-item row to ButtonBarBaseBinding. The public constructor maps nine view slots,
 * and the private one casts them and passes them to the superclass, then invalidates. Slot 0 is
 * the root, handed over as a RelativeLayout, and slots 1 to 8 come from the id table. The dirty
 * flag follows the same cycle as the other bindings: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class PostedItemBinding extends ButtonBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8, so mapBindings is asked for 9 slots including the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tob_layout, 1);
        sViewsWithIds.put(R.id.frame_draft, 2);
        sViewsWithIds.put(R.id.header_posted, 3);
        sViewsWithIds.put(R.id.header_posted_text, 4);
        sViewsWithIds.put(R.id.header_customer_name, 5);
        sViewsWithIds.put(R.id.header_edit, 6);
        sViewsWithIds.put(R.id.header_delete, 7);
        sViewsWithIds.put(R.id.header_more, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
@Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public PostedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ButtonBarBaseBinding's constructor order, not slot order. For example,
        // header_delete in slot 7 is the third view passed, and the root in slot 0 is the eighth.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        // barLayout is a superclass field whose tag is cleared after mapping. setRootTag then
        // attaches this binding to root.
        this.barLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value here keeps hasPendingBindings true until executeBindings runs, and
            // it is set before requestRebind schedules that run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false: the 0 passed to the superclass means no local fields are observed.
        return false;
    }

    @Override
    public void setPosition(int position) {
    }

}
