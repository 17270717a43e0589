/*
 * Concrete binding for a search screen that binds no data values itself and only drives an
 * included no-item layout. The public constructor runs mapBindings over the view tree into a
 * ten-slot array, and the private one casts those slots into the superclass fields and claims the
 * root and container views. mDirtyFlags, guarded by synchronized(this), records pending work:
 * invalidateAll, onFieldChange and executeBindings set, add to and clear it, and each also
 * forwards to the included binding.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;

public class HomeSearchBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    private final LinearLayout container;

    static {
        // Slot 1, the LinearLayout container, includes layout include_no_item, and that include's
        // binding lands in slot 2 of the ten-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(
                1,
                new String[]{"include_no_item"},
                new int[]{2},
                new int[]{R.layout.include_no_item});

        // Views found by id fill slots 3 to 9; slots 0 to 2 hold the root, the container and the
        // include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relativehome, 3);
        VIEW_IDS.put(R.id.ic_close, 4);
        VIEW_IDS.put(R.id.info_item_spinner, 5);
        VIEW_IDS.put(R.id.magnifierIcon, 6);
        VIEW_IDS.put(R.id.iv_barcode, 7);
        VIEW_IDS.put(R.id.recycler_search, 8);
        VIEW_IDS.put(R.id.rl_scan, 9);
    }

    public HomeSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        10,
                        INCLUDES,
                        VIEW_IDS));
    }

    private HomeSearchBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        // A localFieldCount of 1 gives one observed slot, id 0, which onFieldChange maps to the
        // included binding.
        super(
                bindingComponent,
                view,
                1,
                (ImageView) bindings[4],
                (EditText) bindings[5],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ItemBaseBinding) bindings[2],
                (RecyclerView) bindings[8],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[9]);

        // Links the included no-item binding to this one before invalidateAll, which then
        // invalidates it as well.
        setContainedBinding(noItemInclude);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; the included binding is invalidated too, so both rebind
            // on the next pass.
            mDirtyFlags = 4L;
        }

        noItemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (noItemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Field id 0 is a general change on the included binding: it sets bit 1 and returns true so a
     * rebind is scheduled, while any other id returns false.
     */
    private boolean onChangeNoItem(ItemBaseBinding ItemBaseNoItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoItem((ItemBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are simply cleared because no values are bound at this level; the included
            // binding then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noItemInclude);
    }
}
