/*
 * Binds a screen whose root LinearLayout holds three included child bindings (toolbar, header and
 * tabs) and a FrameLayout container, and it has no variables of its own. The constructor fills
 * five view slots, adopts each child as a contained binding, tags the root and calls
 * invalidateAll. A full invalidation sets bit 0x10, which makes executeBindings push fixed
 * settings into the children. Every pass then runs the children's own pending bindings, and
 * hasPendingBindings stays true while this binding or any child has work left.
 */
package com.cydelio.se.databinding;

import android.view.View;

import com.cydelio.se.R;

public class CatchReceiptFragmentBinding extends com.cydelio.se.databinding.BaseLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 holds three includes, matched by name to slots 1, 2 and 3 and
        // inflated from the listed layouts; the three arrays must stay in the same order.
        sIncludes.setIncludes(0, new String[] {"component_toolbar_2", "component_details_fragment_header", "component_tabs"},
            new int[] {1, 2, 3},
            new int[] {R.layout.component_toolbar_2, R.layout.component_details_fragment_header, R.layout.component_tabs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_catch_receipt_fragments_container, 4);
    }
    // views
    private final android.widget.LinearLayout containerLayout;

    public CatchReceiptFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatchReceiptFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observable slots 0 to 2, which onFieldChange routes to the
        // toolbar, tabs and header handlers. The casts pick views by slot, so changing the
        // includes above means changing these indices too.
        super(bindingComponent, root, 3
            , (com.cydelio.se.databinding.TabsBaseBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.cydelio.se.databinding.ToolbarBinding) bindings[1]
            , (com.cydelio.se.databinding.ButtonBarBaseBinding) bindings[2]
            );
        // Adopting a child sends its rebind requests through this binding, so the child is run
        // from executeBindings below and not on its own schedule.
        this.setContainedBinding(this.tabsLayout);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.setContainedBinding(this.toolbarLayout);
        this.setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any change bits already set instead of adding to them; 0x10
                // alone triggers every assignment in executeBindings.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        header.invalidateAll();
        tabsLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (tabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.cydelio.se.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTabsView((com.cydelio.se.databinding.TabsBaseBinding) object, fieldId);
            case 2 :
                return onChangeHeaderView((com.cydelio.se.databinding.ButtonBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.cydelio.se.databinding.ToolbarBinding toolbarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // executeBindings never tests this bit. Setting it only makes
                        // hasPendingBindings true, and the true result lets the base class request
                        // a rebind, which then runs the child bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTabsView(com.cydelio.se.databinding.TabsBaseBinding tabsView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderView(com.cydelio.se.databinding.ButtonBarBaseBinding headerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation pushes these constants: tab 3, then positions 1 and 2. A change
        // reported by a child leaves them as they are.
        if ((dirtyFlags & 0x10) != 0) {
                this.tabsLayout.setSelectedTab(3);
                this.toolbarLayout.setPosition(1);
                this.header.setPosition(2);
        }
        // These calls run even when no bit is set, so each child applies whatever it has pending,
        // in the order toolbar, header, tabs.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(header);
        executeBindingsOn(tabsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): tabs
        flag 2 (0x4L): detailsHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
