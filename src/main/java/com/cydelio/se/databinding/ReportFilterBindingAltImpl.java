/*
 * Binds the report filter layout, which has no includes, variables or observed fields. mapBindings
 * fills sixteen slots, with the LinearLayout root at 0 and the ids at 1 to 15. The constructor
 * casts them into ReportFilterBinding's parameter order, then invalidates. Because executeBindings
 * only clears mDirtyFlags, a binding pass does nothing but end the pending state.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.cydelio.se.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ReportFilterBindingAltImpl extends ReportFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no include tags, so mapBindings gets null for includes.
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerPicker, 1);
        sViewsWithIds.put(R.id.info_customer_name_spinner, 2);
        sViewsWithIds.put(R.id.info_customer_name, 3);
        sViewsWithIds.put(R.id.magnifierIcon, 4);
        sViewsWithIds.put(R.id.checkExtra, 5);
        sViewsWithIds.put(R.id.framedate, 6);
        sViewsWithIds.put(R.id.info_from_date, 7);
        sViewsWithIds.put(R.id.viewexpirationDateWrapper, 8);
        sViewsWithIds.put(R.id.txt_due, 9);
        sViewsWithIds.put(R.id.expirationDateWrapper, 10);
        sViewsWithIds.put(R.id.info_to_date, 11);
        sViewsWithIds.put(R.id.info_receipt_branch, 12);
        sViewsWithIds.put(R.id.chart1, 13);
        sViewsWithIds.put(R.id.view_tran, 14);
        sViewsWithIds.put(R.id.view_acc, 15);
    }

    /**
     * Bit 0 is the only flag used; the initial -1 keeps hasPendingBindings true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ReportFilterBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen ids, the highest index being 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReportFilterBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false. Slot 15, view_acc, is
        // passed as the Button, so that id must name a Button; slot 13, chart1, must be a
        // PieChart.
        super(bindingComponent, root, 0, (PieChart) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[10], (FrameLayout) bindings[6], (TextView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[7], (SearchableSpinner) bindings[12], (TextView) bindings[11], (ImageView) bindings[4], (TextView) bindings[9], (Button) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a full invalidation; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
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

        // There are no included bindings, so only the local flags decide.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; after this hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
