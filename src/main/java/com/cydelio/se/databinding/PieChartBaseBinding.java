/*
 * Abstract base that holds a chart layout's views for concrete bindings: a PieChart, label and
 * value texts, a searchable period spinner, an action button and the chart's FrameLayout.
 * Subclasses pass fifteen mapped views to the constructor. The constructor hands the binding
 * component, root and observable slot count to ViewDataBinding and keeps seven of the views as
 * public fields; the rest are accepted but not stored.
 */
package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PieChartBaseBinding extends ViewDataBinding {

    // views
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final android.widget.TextView labelText;
    public final android.widget.FrameLayout chartContainer;
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner periodSpinner;
    public final android.widget.TextView valueTextOne;
    public final android.widget.TextView valueTextTwo;
    public final android.widget.Button actionButton;

    /**
     * Parameters are positional, and subclasses cast their mapped views in exactly this order, so
     * inserting or swapping a parameter shifts which view lands in which field.
     */
    protected PieChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.PieChart pieChart
        , android.widget.LinearLayout labelLayout
        , android.widget.LinearLayout valueLayout
        , android.widget.LinearLayout periodLayout
        , android.widget.FrameLayout labelLayoutLeft
        , android.widget.TextView labelText
        , android.widget.FrameLayout chartContainer
        , com.toptoche.searchablespinnerlibrary.SearchableSpinner periodSpinner
        , android.widget.ImageView dropDownIv
        , android.widget.TextView valueTextOne
        , android.widget.TextView valueTextTwo
        , android.widget.TextView labelTextTwo
        , android.widget.Button actionButton
        , android.widget.TextView headerText
        , android.widget.LinearLayout headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
        this.labelText = labelText;
        this.chartContainer = chartContainer;
        this.periodSpinner = periodSpinner;
        this.valueTextOne = valueTextOne;
        this.valueTextTwo = valueTextTwo;
        this.actionButton = actionButton;
    }

}
