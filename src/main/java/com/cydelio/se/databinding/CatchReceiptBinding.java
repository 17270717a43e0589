/*
 * Binds a LinearLayout root that includes three child layouts (a toolbar, a details header and a
 * tab strip) plus a FrameLayout container, and drives the three child bindings. Construction maps
 * the views, marks the children as contained bindings and forces a full pass. The first
 * executeBindings after a full invalidate pushes fixed values into the children: tab 3, toolbar
 * position 1 and header position 2. Every pass then runs the children's own pending bindings.
 * Pending state is the union of this binding's dirtyFlags and each child's pending state.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.BR;
import com.cydelio.se.R;

public class CatchReceiptBinding extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        // Five binding slots. Slot 0 is the root, which includes the three layouts named here into
        // slots 1 to 3, in the same order as their layout ids.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"component_toolbar_2", "component_details_fragment_header", "component_tabs"},
                new int[]{1, 2, 3},
                new int[]{R.layout.component_toolbar_2, R.layout.component_details_fragment_header, R.layout.component_tabs});

        viewIds = new SparseIntArray();
        // The fragment container is found by id and goes into slot 4, which the base class
        // receives as its FrameLayout argument.
        viewIds.put(R.id.new_catch_receipt_fragments_container, 4);
    }

    private final LinearLayout rootLayout;
    /**
     * Starting at -1 sets every bit. The constructor's invalidateAll then narrows this to 16
     * before the first pass.
     */
    private long dirtyFlags = -1L;

    public CatchReceiptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private CatchReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers ids 0 to 2, the ones onFieldChange dispatches. The
        // slot-to-argument order must match the base constructor: tabs from slot 3, container from
        // slot 4, toolbar from slot 1 and header from slot 2.
        super(bindingComponent, root, 3,
                (TabsBaseBinding) bindings[3],
                (FrameLayout) bindings[4],
                (ToolbarBinding) bindings[1],
                (ButtonBarBaseBinding) bindings[2]
        );
        // Contained children are executed through this binding, so their views update in step with
        // the parent's pass.
        setContainedBinding(this.tabsLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and executeBindings use, so a
        // concurrent flag update is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (this.tabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is the only bit that executeBindings tests to reapply the fixed tab and
            // positions. Bits 1, 2 and 4 only record child changes.
            dirtyFlags = 16;
        }
        // Children are invalidated as well, so requestRebind leads to a full pass through the
        // whole tree.
        toolbarLayout.invalidateAll();
        header.invalidateAll();
        tabsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to toolbar, tabs and header, setting bits 1, 2 and 4. Any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 1:
                return onTabsChanged((TabsBaseBinding) object, fieldId);
            case 2:
                return onHeaderChanged((ButtonBarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding object, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. A change to a single property
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onTabsChanged(TabsBaseBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(ButtonBarBaseBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // This runs only after invalidateAll, never for a child-only change. For example, flags
        // equal to 1 skip this block but still execute the children below.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tabsLayout.setSelectedTab(3);
            this.toolbarLayout.setPosition(1);
            header.setPosition(2);
        }
        // The children run on every pass whatever the flags hold, so their own pending work is
        // flushed here.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.tabsLayout);
    }
}
