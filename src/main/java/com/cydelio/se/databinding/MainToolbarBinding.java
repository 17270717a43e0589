/*
 * Binds the toolbar layout as a fixed set of views, with no variables and no observed fields. The
 * constructor maps fourteen slots and hands them to the base; invalidateAll then schedules a pass
 * that only clears the dirty mask.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the app's top bar (app_component_toolbar): logo, title, search, favourites, settings and
 * notifications. The screens drive these views themselves, so nothing is bound.
 */
public class MainToolbarBinding extends SearchBarBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each index must match the argument position the constructor uses for that slot; changing
        // one without the other hands the wrong view to a base field.
        sViewsWithIds.put(R.id.app_logo, 1);
        sViewsWithIds.put(R.id.notification_icon, 2);
        sViewsWithIds.put(R.id.menu_item_add_customer, 3);
        sViewsWithIds.put(R.id.menu_item_favorites, 4);
        sViewsWithIds.put(R.id.menu_item_search, 5);
        sViewsWithIds.put(R.id.menu_item_settings, 6);
        sViewsWithIds.put(R.id.rel_notification, 7);
        sViewsWithIds.put(R.id.main_header, 8);
        sViewsWithIds.put(R.id.secondary_header, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.notification_badge, 13);
    }

    /**
     * The AppBarLayout root in slot 0, which is also the base's first argument.
     */
    @NonNull
    private final AppBarLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MainToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen ids above; a view that is not found leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MainToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (SearchView) bindings[5]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (Toolbar) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Must run before setRootTag, which stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used; any non-zero value keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags = 0x2L;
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
        // With no observed fields, nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The pass has nothing to push into views, so it only empties the mask under the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
