/*
 * Binds a report layout of seventeen slots, including a PieChart, a SearchableSpinner, a button
 * and several text views, which go to PieChartBaseBinding. An included component_toolbar_2 layout
 * brings a nested ToolbarBinding. No fields are observed and no view values are set. Invalidation,
 * the pending check and execution all cover this binding's one dirty bit and are also passed on to
 * the toolbar binding, so the two stay synchronized.
 */
package com.cydelio.se.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.cydelio.se.R;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ReportChartBinding extends PieChartBaseBinding  {

    /**
     * Slot 0 includes component_toolbar_2, and its binding goes to slot 1. The layout uses 17
     * slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[]{"component_toolbar_2"}, new int[]{1}, new int[]{R.layout.component_toolbar_2});
        // Ids for slots 2 to 16. Slots 0 and 1, the root and the included toolbar, have no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customerPicker, 2);
        viewsWithIds.put(R.id.info_customer_name_spinner, 3);
        viewsWithIds.put(R.id.info_customer_name, 4);
        viewsWithIds.put(R.id.magnifierIcon, 5);
        viewsWithIds.put(R.id.checkExtra, 6);
        viewsWithIds.put(R.id.framedate, 7);
        viewsWithIds.put(R.id.tv_from_date, 8);
        viewsWithIds.put(R.id.viewexpirationDateWrapper, 9);
        viewsWithIds.put(R.id.txt_due, 10);
        viewsWithIds.put(R.id.expirationDateWrapper, 11);
        viewsWithIds.put(R.id.tv_to_date, 12);
        viewsWithIds.put(R.id.info_receipt_branch, 13);
        viewsWithIds.put(R.id.chart1, 14);
        viewsWithIds.put(R.id.view_tran, 15);
        viewsWithIds.put(R.id.view_acc, 16);
    }
    /**
     * The included toolbar's binding, with its own dirty state, which this class forwards to.
     */
    private final ToolbarBinding toolbarBinding;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ReportChartBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 17, includes, viewsWithIds));
    }

    private ReportChartBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, because this binding registers no fields.
        super(_bindingComponent, root, 0
                , (PieChart) bindings[14]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[3]
                , (SearchableSpinner) bindings[13]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (Button) bindings[16]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[9]
        );
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // setContainedBinding makes this binding the container of the toolbar binding, so the
        // toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also consults the toolbar, whose flags this binding's own check cannot see.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit in use. The toolbar is invalidated as well, so the next pass covers both.
            dirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is recognised. Other ids return false to the caller.
        if (5 == variableId) {
            setViewModel((CustomerEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CustomerEditViewModel ViewModel) {
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Brings the toolbar binding up to date as part of this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
