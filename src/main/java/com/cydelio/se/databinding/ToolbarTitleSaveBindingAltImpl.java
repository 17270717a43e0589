/*
 * Binds a toolbar layout made of a title, a Toolbar and a save icon under a RelativeLayout root.
 * mapBindings fills four slots, and the constructor passes slots 3, 2 and 1 to ToolbarBinding as
 * the ImageView, Toolbar and TextView. With no includes or observed fields, the dirty-flag methods
 * only track whether a pass has run since the last invalidation.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;

public class ToolbarTitleSaveBindingAltImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.action_save, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ToolbarTitleSaveBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleSaveBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed: action_save (slot 3) comes first as the ImageView, and
        // toolbar_title (slot 1) comes last as the TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (Toolbar) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only non-zero value set after construction; any non-zero value counts as
            // pending.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change id is ignored.
        return false;
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags completes the pass.
            this.mDirtyFlags = 0L;
        }

    }
}
