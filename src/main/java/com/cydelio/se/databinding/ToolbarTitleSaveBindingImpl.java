/*
 * Turns an inflated toolbar layout into a ToolbarBinding. The ids below put the title at slot 1,
 * the Toolbar at slot 2 and the save action at slot 3, with the RelativeLayout root at slot 0.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings clears the flags without
 * touching any view, since the layout declares no expressions or included bindings.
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

public class ToolbarTitleSaveBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so mapBindings only resolves plain ids.
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.action_save, 3);
    }

    /**
     * -1 at creation, 2 after invalidateAll, 0 after a pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public ToolbarTitleSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the casts throw at construction if a layout id now names an
        // incompatible view type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Associates the root with this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since nothing is observed.
        return false;
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
