/*
 * Binds a list-item layout of eight view slots, which mapBindings fills and the constructor hands
 * to ToolbarBaseBinding. It observes no fields and writes no values. Its cycle is therefore short:
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings clears that bit.
 * hasPendingBindings reports true only between those two calls.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class CustomerItemAltBinding extends ToolbarBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the bindings array. Indexes 1 to 7 come from these ids.
     * Index 0 holds the LinearLayout that has no entry here. That is why mapBindings is asked for
     * 8 slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_customer, 1);
        viewsWithIds.put(R.id.tv_me, 2);
        viewsWithIds.put(R.id.tv_item_customer_name, 3);
        viewsWithIds.put(R.id.tv_count, 4);
        viewsWithIds.put(R.id.tv_item_customers_count, 5);
        viewsWithIds.put(R.id.ibtn_item_customer_message, 6);
        viewsWithIds.put(R.id.tv_email, 7);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from construction. invalidateAll in the
     * constructor then narrows this to the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    public CustomerItemAltBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, includes, viewsWithIds));
    }

    private CustomerItemAltBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
                , (ImageButton) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. requestRebind then schedules executeBindings,
            // which clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no change is reported and no rebind
        // follows from one.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Zeroing the flags is the whole pass, and it is what
            // lets hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
