/*
 * Binds a refreshable list screen made of a swipe-refresh container, an included recycler-view
 * binding, an included no-item binding, an add button and a selected-name label. The public
 * constructor maps the view tree into a six-slot array and casts the slots into the parent's
 * constructor. It then attaches the two included bindings and runs a first invalidate. After that,
 * invalidating, pending checks and binding are all forwarded to the two includes, and a
 * whole-object change on either include becomes a dirty bit.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydelio.se.R;

public class ContentListBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: 0 and 1 come from tagged layouts, 2 and 3 are the bindings of the layouts
        // included inside slots 0 and 1, and 4 and 5 are found by view id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"include_no_item"}, new int[]{2}, new int[]{R.layout.include_no_item});
        INCLUDES.setIncludes(1, new String[]{"component_recycler_view"}, new int[]{3}, new int[]{R.layout.component_recycler_view});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.add_fab, 4);
        VIEW_IDS.put(R.id.tv_customer_selected_name, 5);
    }

    private long dirtyFlags = -1L;

    public ContentListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
    }

    private ContentListBinding(DataBindingComponent component, View view, Object[] binding) {
        super(component, view, 2,
                (FloatingActionButton) binding[4], (SwipeRefreshLayout) binding[1], (ListBaseBinding) binding[3],
                (RelativeLayout) binding[0], (ItemBaseBinding) binding[2], (TextView) binding[5]);

        // mapBindings has already used these tags to place the views, so they are cleared once the
        // views are held.
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.appBar);
        this.contentLayout.setTag(null);
        setContainedBinding(this.noItemInclude);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is a bit that neither change handler sets, so here it only makes
            // hasPendingBindings report true until the next bind.
            dirtyFlags = 0x4L;
        }
        this.noItemInclude.invalidateAll();
        this.appBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noItemInclude.hasPendingBindings()) return true;
        if (appBar.hasPendingBindings()) return true;

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view of this binding reads a value, so the flags are only cleared; the included
            // bindings then run their own pending work in the same pass.
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.noItemInclude);
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int changeId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerValue((ListBaseBinding) object, changeId);
            case 1:
                return onChangeNoItemValue((ItemBaseBinding) object, changeId);
        }
        return false;
    }

    private boolean onChangeRecyclerValue(ListBaseBinding recyclerValue, int change) {
        // Only change id 0, the whole-object notification, counts. Returning true asks
        // ViewDataBinding to schedule a rebind; any other id returns false and nothing is
        // scheduled.
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoItemValue(ItemBaseBinding noItemValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
