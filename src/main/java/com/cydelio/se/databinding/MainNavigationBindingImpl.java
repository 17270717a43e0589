/*
 * Binds the main drawer layout and drives its included app bar. mapBindings fills fifteen slots:
 * slot 0 is the DrawerLayout root, slot 1 a ConstraintLayout that hosts the app_bar_main include
 * at slot 2, and slots 3 to 14 come from the ids below. The constructor hands these to
 * MainDrawerBinding, links the included binding as a child and invalidates. From then on the dirty
 * bits only record whether that child needs a pass, and executeBindings forwards to it.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cydelio.se.R;

public class MainNavigationBindingImpl extends MainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include's parent is slot 1, not the root, so the app bar sits inside the
        // ConstraintLayout.
        sIncludes.setIncludes(1, new String[]{"app_bar_main"}, new int[]{2}, new int[]{R.layout.app_bar_main});
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connection, 3);
        sViewsWithIds.put(R.id.lin_tab, 4);
        sViewsWithIds.put(R.id.relative_home, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.tv_home, 7);
        sViewsWithIds.put(R.id.relative_store, 8);
        sViewsWithIds.put(R.id.iv_invest, 9);
        sViewsWithIds.put(R.id.tv_invest, 10);
        sViewsWithIds.put(R.id.relative_review, 11);
        sViewsWithIds.put(R.id.tv_count_approve, 12);
        sViewsWithIds.put(R.id.iv_confirm, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }

    /**
     * All bits are set at start; bit 0 marks an app bar change and bit 2 (value 4) a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    public MainNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MainNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to DrawerLayout and becomes contentContainer, so the root view must be a
        // DrawerLayout; slot 2 is cast to ContentBinding and becomes content.
        super(bindingComponent, root, 1, (ContentBinding) bindings[2], (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[9], (LinearLayout) bindings[4], (DrawerLayout) bindings[0], (RelativeLayout) bindings[5], (RelativeLayout) bindings[11], (RelativeLayout) bindings[8], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[10]);
        // Makes the app bar binding report its changes and rebind requests through this binding.
        this.setContainedBinding(this.content);
        this.contentContainer.setTag(null);
        // The ConstraintLayout is kept only so its tag can be cleared; it has no public field.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, so the value becomes 4 (binary 100).
            this.mDirtyFlags = 4L;
        }

        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With local flags at 0, the result mirrors the app bar's pending state.
        if (this.content.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAppBar((ContentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(ContentBinding AppBar, int fieldId) {
        // Field id 0 ORs in bit 0, so flags of 4 become 5 until the next executeBindings sets them
        // to 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // This layout has no expressions, so the whole pass consists of the child's bindings.
        ViewDataBinding.executeBindingsOn(this.content);
    }
}
