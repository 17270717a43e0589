package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.BR;
import com.cydelio.se.R;
import com.cydelio.se.data.models.UserTotalResponse;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds the team totals layout: the chart and the list of members. The fragment draws both from
 * the totals it sets here.
 */
public class UserTotalChartBinding extends UserTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_chart, 1);
        sViewsWithIds.put(R.id.team_header, 2);
        sViewsWithIds.put(R.id.team_list, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private UserTotalResponse mUserTotalResponse;

    /**
     * Bit 0x1 means the totals were replaced, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public UserTotalChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserTotalChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LineChart) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.userTotalResponse == variableId) {
            setUserTotal((UserTotalResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUserTotal(@Nullable UserTotalResponse userTotal) {
        this.mUserTotalResponse = userTotal;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.userTotalResponse);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view shows an expression of the totals, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
