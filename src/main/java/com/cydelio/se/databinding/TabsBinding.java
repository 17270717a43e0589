/*
 * Binds a tab-strip layout of eleven view slots and hands them to TabsBaseBinding, with no
 * observed fields and no values set on the views. The constructor captures the views, clears the
 * root's tag, records the root tag and calls invalidateAll. That call marks the binding dirty and
 * schedules executeBindings, whose only job is to clear that mark.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class TabsBinding extends TabsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ten ids fill indexes 1 to 10. Index 0, the root LinearLayout, has no entry, so mapBindings
     * is sized 11.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.component_tabs, 1);
        viewsWithIds.put(R.id.first_tab, 2);
        viewsWithIds.put(R.id.secondTabWrapper, 3);
        viewsWithIds.put(R.id.second_tab, 4);
        viewsWithIds.put(R.id.second_tab_count, 5);
        viewsWithIds.put(R.id.secondTabLine, 6);
        viewsWithIds.put(R.id.third_tab, 7);
        viewsWithIds.put(R.id.third_tab_count, 8);
        viewsWithIds.put(R.id.fourth_tab, 9);
        viewsWithIds.put(R.id.forth_tab_count, 10);
    }
    /**
     * Root layout from index 0. Within this class it serves only to clear that view's tag.
     */
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction.
     */
    private long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 11, includes, viewsWithIds));
    }

    private TabsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag this binding uses. requestRebind then leads to executeBindings,
            // which clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registered observables, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setSelectedTab(int selectedTab) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding has nothing to write, so its pass consists of resetting the flags.
            this.dirtyFlags = 0;
        }
    }
}
