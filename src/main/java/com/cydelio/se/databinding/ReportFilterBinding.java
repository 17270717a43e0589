/*
 * Abstract binding base for a report filter screen with a pie chart. The constructor receives
 * fifteen views in the order the subclasses cast them and keeps seven as public final fields.
 * Several fields are filled from parameters with other names, so the assignments below are the
 * only guide to which view each field holds.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ReportFilterBinding extends ViewDataBinding {
    @NonNull
    public final PieChart chart;
    @NonNull
    public final TextView customerNameLabel;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final TextView dueLabel;
    @NonNull
    public final SearchableSpinner customerSpinner;
    @NonNull
    public final TextView receiptBranchLabel;
    @NonNull
    public final Button applyButton;

    protected ReportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PieChart chart, LinearLayout checkExtra, LinearLayout customerPicker,
                                  LinearLayout expirationDateWrapper, FrameLayout dateFrame,
                                  TextView customerNameLabel, FrameLayout customerSpinner,
                                  TextView fromDateTxtInput, SearchableSpinner receiptBranchSpinner,
                                  TextView toDateTxtInput, ImageView magnifierIcon, TextView txtDue,
                                  Button applyButton, TextView viewTran,
                                  LinearLayout viewExpirationDateWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.customerNameLabel = customerNameLabel;
        // chartContainer takes the FrameLayout passed as customerSpinner, which the subclasses
        // read from slot 2, info_customer_name_spinner.
        this.chartContainer = customerSpinner;
        // dueLabel is the view passed as fromDateTxtInput, slot 7 (info_from_date).
        this.dueLabel = fromDateTxtInput;
        // customerSpinner holds receiptBranchSpinner (slot 12, info_receipt_branch), and
        // receiptBranchLabel on the next line holds toDateTxtInput (slot 11, info_to_date).
        this.customerSpinner = receiptBranchSpinner;
        this.receiptBranchLabel = toDateTxtInput;
        this.applyButton = applyButton;
    }
}
