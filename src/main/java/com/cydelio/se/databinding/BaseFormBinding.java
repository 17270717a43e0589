/*
 * Gives a form screen fixed references to its views: text inputs for account, store and name,
 * searchable spinners for branch, commissioner and order, a recycler list with an empty label and
 * an included empty-state binding, and the layouts that group them. A subclass collects the views
 * and hands them all to the protected constructor in one call. After that the fields are final and
 * callers read them directly. The protected viewModel slot is shared with subclasses, which set it
 * and read it when they bind. Nothing here observes data or schedules a rebind; that is left to
 * ViewDataBinding and the subclass.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class BaseFormBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so screen code reaches views through them instead of
     * looking them up, and each is assigned exactly once in the constructor.
     */
    public final FloatingActionButton addFab;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout detailsLayout;
    public final TextView branchLabel;
    public final LinearLayout accountLayout;
    public final TextInputEditText accountInput;
    public final TextView accountLabel;
    public final TextView storeLabel;
    public final TextInputEditText storeInput;
    public final RelativeLayout storeLayout;
    public final TextView nameLabel;
    public final TextInputEditText nameInput;
    public final SearchableSpinner branchSpinner;
    public final SearchableSpinner commissionerSpinner;
    public final TextView commissionerLabel;
    public final SearchableSpinner orderSpinner;
    public final RecyclerView recyclerList;
    public final TextView emptyLabel;
    public final LinearLayout orderLayout;
    public final LinearLayout receiptLayout;
    public final ConstraintLayout rootConstraint;
    public final ItemBaseBinding emptyState;
    public final LinearLayout footerLayout;
    public final LinearLayout sideLayout;
    public final LinearLayout handToLayout;
    public final TextView handToLabel;
    public final TextView receiptLabel;
    public final LinearLayout commissionerLayout;
    public final TextView handToInput;
    public final LinearLayout extraLayout;

    /**
     * This class never assigns it and has no setter, so it stays null until a subclass sets it.
     */
    protected SalesDocumentViewModel viewModel;

    /**
     * Takes more views than it keeps: only the parameters assigned below become fields. Two are
     * renamed on the way, middleLayout becoming detailsLayout and itemBase becoming emptyState.
     * Many parameters share a type, so a caller that swaps two of them still compiles; check the
     * argument order against this signature.
     */
    protected BaseFormBinding(Object component, View view, int rootId, FloatingActionButton addFab, LinearLayout topLayout, LinearLayout headerLayout,
            LinearLayout bodyLayout, TextView titleLabel, TextView branchLabel, LinearLayout accountLayout, RelativeLayout itemLayout,
            TextInputEditText accountInput, LinearLayout middleLayout, TextView accountLabel, TextView storeLabel, TextInputEditText storeInput,
            RelativeLayout storeLayout, FrameLayout emptyFrame, TextView nameLabel, TextInputEditText nameInput,
            SearchableSpinner branchSpinner, SearchableSpinner commissionerSpinner, TextView commissionerLabel, SearchableSpinner orderSpinner,
            RecyclerView recyclerList, TextView emptyLabel, ImageView salesReceiptSpinner, ImageView promotionSpinner, LinearLayout orderLayout,
            LinearLayout receiptLayout, LinearLayout bodyContainer, ImageView bodyExtra, ConstraintLayout rootConstraint, ItemBaseBinding itemBase,
            LinearLayout footerLayout, LinearLayout sideLayout, LinearLayout handToExtra, LinearLayout handToLayout, TextView detailLabel,
            TextView handToLabel, TextView salesOrderLabel, TextView receiptLabel, LinearLayout commissionerLayout, TextView handToInput,
            LinearLayout extraLayout) {
        // Must run first. component, the root view and the int pass straight to ViewDataBinding,
        // which uses the int to size its array of observer slots.
        super(component, view, rootId);

        this.addFab = addFab;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.detailsLayout = middleLayout;
        this.branchLabel = branchLabel;
        this.accountLayout = accountLayout;
        this.accountInput = accountInput;
        this.accountLabel = accountLabel;
        this.storeLabel = storeLabel;
        this.storeInput = storeInput;
        this.storeLayout = storeLayout;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.branchSpinner = branchSpinner;
        this.commissionerSpinner = commissionerSpinner;
        this.commissionerLabel = commissionerLabel;
        this.orderSpinner = orderSpinner;
        this.recyclerList = recyclerList;
        this.emptyLabel = emptyLabel;
        this.orderLayout = orderLayout;
        this.receiptLayout = receiptLayout;
        this.rootConstraint = rootConstraint;
        this.emptyState = itemBase;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.handToLayout = handToLayout;
        this.handToLabel = handToLabel;
        this.receiptLabel = receiptLabel;
        this.commissionerLayout = commissionerLayout;
        this.handToInput = handToInput;
        this.extraLayout = extraLayout;
    }
}
