/*
 * Declares the binding contract for a view with a line chart and a transaction list: subclasses
 * get both views through the constructor and take a UserTotalResponse through setUserTotal.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.cydelio.se.data.models.UserTotalResponse;

public abstract class UserTotalBinding extends ViewDataBinding {

    /**
     * Public finals, so callers reach the chart and list directly.
     */
    public final LineChart totalChart;
    public final RecyclerView transactionList;

    protected UserTotalBinding(Object bindingComponent, View view, int localFieldCount, LineChart totalChart, LinearLayout transactionHeader, RecyclerView transactionList) {
        super(bindingComponent, view, localFieldCount);
        this.totalChart = totalChart;
        this.transactionList = transactionList;
    }

    public abstract void setUserTotal(UserTotalResponse userTotal);
}
