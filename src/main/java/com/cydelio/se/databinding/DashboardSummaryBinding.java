/*
 * Binds the dashboard summary layout to ChartLayoutBinding with the same 33-slot view table as the
 * dashboard binding. mapBindings fills the slots from the root view, and the private constructor
 * casts them and passes them to the superclass. invalidateAll then marks the binding dirty and
 * schedules a rebind. executeBindings only clears the dirty flag, and hasPendingBindings reports
 * whether it is non-zero; like invalidateAll, both hold the instance lock while touching it.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.UserTotalResponse;
import com.cydelio.se.utils.CustomSeekBar;

public class DashboardSummaryBinding extends ChartLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices start at 1 because mapBindings puts the root view in slot 0. R.id.recycler
        // takes the last slot, 32, giving 33 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_top, 1);
        sViewsWithIds.put(R.id.quantityFromUp, 2);
        sViewsWithIds.put(R.id.tv_switch_recycler, 3);
        sViewsWithIds.put(R.id.tv_top, 4);
        sViewsWithIds.put(R.id.tv_switch, 5);
        sViewsWithIds.put(R.id.quantityFromDown, 6);
        sViewsWithIds.put(R.id.lin_diagram, 7);
        sViewsWithIds.put(R.id.top_linear, 8);
        sViewsWithIds.put(R.id.rel_sales, 9);
        sViewsWithIds.put(R.id.iv_sa, 10);
        sViewsWithIds.put(R.id.tv_salesamount, 11);
        sViewsWithIds.put(R.id.tv_salesTotal, 12);
        sViewsWithIds.put(R.id.my_seekBar_sa, 13);
        sViewsWithIds.put(R.id.rel_return, 14);
        sViewsWithIds.put(R.id.iv_re, 15);
        sViewsWithIds.put(R.id.tv_returnamount, 16);
        sViewsWithIds.put(R.id.tv_returnTotal, 17);
        sViewsWithIds.put(R.id.seekBar_ret, 18);
        sViewsWithIds.put(R.id.bottom_linear, 19);
        sViewsWithIds.put(R.id.rel_collection, 20);
        sViewsWithIds.put(R.id.iv_co, 21);
        sViewsWithIds.put(R.id.tv_collectamount, 22);
        sViewsWithIds.put(R.id.tv_collectTotal, 23);
        sViewsWithIds.put(R.id.seekBar_col, 24);
        sViewsWithIds.put(R.id.rel_orders, 25);
        sViewsWithIds.put(R.id.iv_or, 26);
        sViewsWithIds.put(R.id.tv_orderamount, 27);
        sViewsWithIds.put(R.id.tv_orderTotal, 28);
        sViewsWithIds.put(R.id.seekBar_or, 29);
        sViewsWithIds.put(R.id.chart, 30);
        sViewsWithIds.put(R.id.lin_recycler, 31);
        sViewsWithIds.put(R.id.recycler, 32);
    }
    // views
    @NonNull
    private final FrameLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;
/**
 * The flag begins at -1 with all bits set, so a pending rebind is reported from construction.
 * Clearing it here ends the pass.
 */
@Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
            }
    }
    @Override
    public boolean hasPendingBindings() {
        // Synchronizing keeps this read consistent with writes from invalidateAll and
        // executeBindings, which may run on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DashboardSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null since no layout is included, and 33 is the slot count the id table
        // needs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DashboardSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view actually in the layout, or construction fails with
        // ClassCastException. For example, slot 13, my_seekBar_sa, must be a CustomSeekBar. The
        // leading 0 says no local fields are observed, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (ImageView) bindings[21]
            , (ImageView) bindings[26]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[31]
            , (RelativeLayout) bindings[1]
            , (CustomSeekBar) bindings[13]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[32]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[9]
            , (CustomSeekBar) bindings[24]
            , (CustomSeekBar) bindings[29]
            , (CustomSeekBar) bindings[18]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root FrameLayout comes from slot 0, and its tag is cleared. setRootTag then attaches
        // this binding to root for later lookup.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind so the scheduled executeBindings finds pending work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false: with zero observed local fields, no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void setUserTotalResponse(@Nullable UserTotalResponse ob) {
    }

}
