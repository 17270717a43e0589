/*
 * Binds a coordinator screen whose content layout includes a toolbar binding. The constructor maps
 * four slots with no id lookups and hands the toolbar binding and the relative layout in slot 2 to
 * the parent. It keeps the coordinator root and the content layout for itself. Rebinding only
 * clears the flags and forwards to the toolbar binding, and a whole-object change on the toolbar
 * sets bit 0x1.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class MainCoordinatorBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1, the content layout, holds the toolbar include, whose binding lands in slot 3.
        // VIEW_IDS is null, so every other slot comes from view tags.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"app_component_toolbar"}, new int[]{3}, new int[]{R.layout.app_component_toolbar});

        VIEW_IDS = null;
    }

    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    public MainCoordinatorBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEW_IDS));
    }

    private MainCoordinatorBinding(DataBindingComponent component, View view, Object[] binding) {
        // The 1 matches the single local id, 0, that onFieldChange handles.
        super(component, view, 1, (SearchBarBinding) binding[3], (RelativeLayout) binding[2]);

        setContainedBinding(this.topBar);
        this.coordinatorRoot = (CoordinatorLayout) binding[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (LinearLayout) binding[1];
        this.contentLayout.setTag(null);
        this.root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies outside the toolbar's 0x1 bit, so it only marks a full refresh as pending.
            dirtyFlags = 0x2L;
        }
        this.topBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) return true;

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // This binding has no values of its own, so the pass only runs the toolbar binding's
        // pending work.
        ViewDataBinding.executeBindingsOn(this.topBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int changeId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarValue((SearchBarBinding) object, changeId);
        }
        return false;
    }

    private boolean onChangeToolbarValue(SearchBarBinding toolbarValue, int change) {
        if (change == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
