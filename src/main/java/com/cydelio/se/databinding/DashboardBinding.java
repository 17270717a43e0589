/*
 * Connects the dashboard layout to ChartLayoutBinding. The public constructor resolves 33 view
 * slots with mapBindings, and the private one casts each slot to its widget type, passes them in
 * the superclass's parameter order, then calls invalidateAll. invalidateAll sets mDirtyFlags and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports it, all under
 * the instance lock. With no observed fields, only a full invalidation marks the binding dirty.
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

public class DashboardBinding extends ChartLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root, so
     * the ids fill 1 to 32 and the public constructor requests 33 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
        // For example, R.id.chart goes to slot 30, which the private constructor casts to
        // LineChart and passes as the second view argument.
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
 * The flag starts at -1 with every bit set, so hasPendingBindings is true even before the
 * constructor's invalidateAll. This method only resets the flag to zero, so it stays false until
 * the next invalidation.
 */
@Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns 33 slots filled from sViewsWithIds.
        // sIncludes is null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually in the layout, and the order must match
        // ChartLayoutBinding's constructor. A mismatched view throws ClassCastException here. The
        // leading 0 is the count of observed local fields.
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
        // Clears the root's tag once the slots are mapped. setRootTag then stores this binding on
        // root so it can be looked up from the view later.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true. It is set before
            // requestRebind so the scheduled pass sees pending work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setUserTotalResponse(@Nullable UserTotalResponse userTotalResponse) {
    }

}
