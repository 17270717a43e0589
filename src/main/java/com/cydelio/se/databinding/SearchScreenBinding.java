/*
 * Connects a search screen layout, including an include_no_item block, to its binding object.
 * Static tables give every view a position in a ten-slot array; the public constructor fills that
 * array via mapBindings. The private constructor casts the entries into the superclass fields,
 * attaches the included binding and invalidates everything. Pending work lives in dirtyFlags, set
 * by invalidateAll and by changes in the include and cleared by executeBindings, which then binds
 * only the include.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class SearchScreenBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static
    {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The include is nested in the view at slot 1 and its binding goes to slot 2, which the
        // constructor casts to ItemBaseBinding.
        includes.setIncludes(1, new String[] {"include_no_item"}, new int[] {2}, new int[] {
                R.layout.include_no_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relativehome, 3);
        viewsWithIds.put(R.id.ic_close, 4);
        viewsWithIds.put(R.id.info_item_spinner_search, 5);
        viewsWithIds.put(R.id.magnifierIcon, 6);
        viewsWithIds.put(R.id.iv_barcode, 7);
        viewsWithIds.put(R.id.recycler_search, 8);
        viewsWithIds.put(R.id.rl_scan, 9);
    }
    // views
    private final android.widget.RelativeLayout relativeRoot;
    private final android.widget.LinearLayout linearRoot;

    public SearchScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (ItemBaseBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
        );
        this.setContainedBinding(toolbar);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, pending state still comes from the include, so an include
        // change alone keeps this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id returns false, telling the framework
                // no rebind is needed.
                return onIncludeChanged((ItemBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(ItemBaseBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
