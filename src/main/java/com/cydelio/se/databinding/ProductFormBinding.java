/*
 * Creates the add-item form binding by mapping the inflated layout into twenty slots: the
 * LinearLayout root at 0 and nineteen views found by id at 1 to 19. Slots 1 to 19 go to the base
 * in that order. With no variables or observables, the dirty mask is a single bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.R;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binds the add-item form. The activity fills and reads the fields itself, so there are no
 * variables and nothing is observed.
 */
public class ProductFormBinding extends ProductFormBaseBinding {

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
        // Indices run 1 to 19 in the order of the base constructor's parameters, so slot 1 becomes
        // category and slot 19 becomes bonusText.
        sViewsWithIds.put(R.id.item_category, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.unit_spinner, 3);
        sViewsWithIds.put(R.id.value_wrapper, 4);
        sViewsWithIds.put(R.id.quantity_input, 5);
        sViewsWithIds.put(R.id.price_container, 6);
        sViewsWithIds.put(R.id.unit_price_input, 7);
        sViewsWithIds.put(R.id.price_input, 8);
        sViewsWithIds.put(R.id.discount_container, 9);
        sViewsWithIds.put(R.id.percent_input, 10);
        sViewsWithIds.put(R.id.discount_input, 11);
        sViewsWithIds.put(R.id.net_price_container, 12);
        sViewsWithIds.put(R.id.net_value, 13);
        sViewsWithIds.put(R.id.vat_container, 14);
        sViewsWithIds.put(R.id.vat_value, 15);
        sViewsWithIds.put(R.id.vat_value_unit, 16);
        sViewsWithIds.put(R.id.bonus_container, 17);
        sViewsWithIds.put(R.id.bounus_container, 18);
        sViewsWithIds.put(R.id.bonus_text, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; any non-zero value reads as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ProductFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest index above, which leaves slot 0 for the root; ids
        // missing from the inflated layout leave null slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; a cast throws ClassCastException if the layout gives one of these
        // ids a different view type.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (SearchableSpinner) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextInputEditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Must run before setRootTag, which puts this binding on the same root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag and stands for a full rebind.
            mDirtyFlags = 1;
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
        // No slots are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only empties the mask under the same
        // lock that guards invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
