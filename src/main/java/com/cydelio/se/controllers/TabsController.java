/*
 * Drives a four-tab strip in the host activity's layout and swaps each tab's fragment into a given
 * container. The constructor runs setUp, which binds the tab views, builds Tab records and shows
 * the default first-tab content. Later clicks pass through onClick to selectTab, which restyles
 * every tab and opens the clicked one. The section, mode and view type decide what appears. Only
 * section 1000 creates tabs or opens anything, and mode 2 switches the first two tabs to a
 * different pair of fragments. The activity must be a BaseActivity whose layout holds the tab ids.
 */
package com.cydelio.se.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Tab;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.invoicing.transaction.AddFinancialTransactionFragment;
import com.cydelio.se.invoicing.transaction.DrawalsShelfExtraFragment;
import com.cydelio.se.invoicing.transaction.InvoiceExtraFragment;
import com.cydelio.se.invoicing.transaction.InvoicingTransactionFragment;
import com.cydelio.se.invoicing.transaction.OrderExtraFragment;
import com.cydelio.se.invoicing.transaction.ReturnExtraFragment;
import com.cydelio.se.invoicing.transaction.TransferExtraFragment;
import com.cydelio.se.attachments.AttachmentsFragment;
import com.cydelio.se.attachments.NotesFragment;
import com.cydelio.se.attachments.ReceiptInvoicesFragment;
import com.cydelio.se.attachments.ViewTransactionsFragment;
import com.cydelio.se.views.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TabsController implements View.OnClickListener {

    private Activity activity;
    private FrameLayout secondTabWrapper;
    private View secondTabLine;
    private TextView firstTab, secondTab, thirdTab, fourthTab,
            secondTabCount, thirdTabCount, fourthTabCount;
    /**
     * Filled once in createTabs. It stays empty unless section is 1000, and then clicks neither
     * restyle nor open anything.
     */
    private List<Tab> tabs = new ArrayList<>();
    /**
     * section and mode are compared against 1000 and 2, and containerId is the view the fragments
     * replace. viewTypeCode is the int form passed to fragments that read KEY_VIEW_TYPE as an int.
     */
    private int mode, section, containerId, viewTypeCode;
    final ViewType viewType;

    /**
     * All setup happens here, so the activity's content view must already be set. Otherwise
     * findViewById returns null and bindViews fails when it sets the listeners.
     */
    public TabsController(Activity activity, int section, int mode, int containerId, ViewType viewType, int viewTypeCode) {
        this.activity = activity;
        this.mode = mode;
        this.section = section;
        this.containerId = containerId;
        this.viewType = viewType;
        this.viewTypeCode = viewTypeCode;
        setUp();
    }

    /**
     * First-tab content in mode 2. Sales, invoice and stock types get
     * InvoicingTransactionFragment, while RECEIPT, CREDITMEMOS and CHECKS get
     * AddFinancialTransactionFragment. Both receive the view type as its name string.
     */
    private void openFinancialTransaction() {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", viewType.name());
        Fragment fragment = null;
        switch (viewType) {
            case SALES_RETURN:
            case SALES_ORDER:
            case SALES_INVOICE:
            case CASH_INVOICE:
            case STOCK_WITH_DRAWALS:
            case STOCK_TRANSFER:
            case SELFINVENTORY:
                fragment = new InvoicingTransactionFragment();
                break;
            case RECEIPT:
            case CREDITMEMOS:
            case CHECKS:
                fragment = new AddFinancialTransactionFragment();
                break;
        }
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment, "FragmentAddTransactionFinancial",
                containerId, false);
    }

    /**
     * Second-tab content in mode 2. The KEY_VIEW_TYPE argument is an int viewTypeCode for the
     * return, order, invoice and receipt fragments, but the enum name string for the withdrawal,
     * self-inventory and transfer fragments. A fragment reading the other kind gets the Bundle
     * default.
     */
    private void openSalesTransaction() {
        Bundle bundle = new Bundle();
        Fragment fragment = null;
        switch (viewType) {
            case SALES_RETURN:
                bundle.putInt("KEY_VIEW_TYPE", viewTypeCode);
                fragment = new ReturnExtraFragment();
                break;
            case SALES_ORDER:
                bundle.putInt("KEY_VIEW_TYPE", viewTypeCode);
                fragment = new OrderExtraFragment();
                break;
            case SALES_INVOICE:
            case CASH_INVOICE:
                bundle.putInt("KEY_VIEW_TYPE", viewTypeCode);
                fragment = new InvoiceExtraFragment();
                break;
            case STOCK_WITH_DRAWALS:
            case SELFINVENTORY:
                bundle.putString("KEY_VIEW_TYPE", viewType.name());
                fragment = new DrawalsShelfExtraFragment();
                break;
            case STOCK_TRANSFER:
                bundle.putString("KEY_VIEW_TYPE", viewType.name());
                fragment = new TransferExtraFragment();
                break;
            case RECEIPT:
            case CREDITMEMOS:
            case CHECKS:
                bundle.putInt("KEY_VIEW_TYPE", viewTypeCode);
                fragment = new ReceiptInvoicesFragment();
                break;
        }
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment, fragment.getClass().getName(),
                containerId, false);
    }

    /**
     * Marks only the tab with this id selected and opens its fragment. It restyles every tab on
     * each call, so the previous selection loses its selected look. Clicking the tab that is
     * already selected opens its fragment again.
     */
    private void selectTab(int id) {
        for (Tab tab : tabs) {
            if (tab.getId() == id) {
                tab.setSelected(true);
                openTabFragment(tab);
            } else {
                tab.setSelected(false);
            }
            // The drawable and color are read after setSelected, so each tab's look follows the
            // flag that was just set.
            tab
                    .getTextView()
                    .setBackground(ResourceHelper.getDrawable2(tab.getDrawable()));
            tab
                    .getTextView()
                    .setTextColor(ResourceHelper.getColor2(tab.getColor()));
        }
    }

    /**
     * First tab when mode is not 2: ViewTransactionsFragment, with the view type name.
     */
    private void openSalesReturnData() {
        Fragment fragment = new ViewTransactionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", viewType.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment, "SalesReturnDataFragment",
                containerId, false);
    }

    /**
     * Second tab when mode is not 2: always ReceiptInvoicesFragment with the int code, whatever
     * the view type.
     */
    private void openReceiptData() {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VIEW_TYPE", viewTypeCode);
        Fragment fragment = new ReceiptInvoicesFragment();
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                ReceiptInvoicesFragment.class.getName(),
                containerId, false);
    }

    /**
     * Finds the tab and count views in the activity's current layout.
     */
    private void bindViews() {
        LinearLayout componentTabs = (LinearLayout) activity.findViewById(R.id.component_tabs);
        firstTab = (TextView) activity.findViewById(R.id.first_tab);
        secondTab = (TextView) activity.findViewById(R.id.second_tab);
        thirdTab = (TextView) activity.findViewById(R.id.third_tab);
        fourthTab = (TextView) activity.findViewById(R.id.fourth_tab);
        secondTabCount = (TextView) activity.findViewById(R.id.second_tab_count);
        thirdTabCount = (TextView) activity.findViewById(R.id.third_tab_count);
        fourthTabCount = (TextView) activity.findViewById(R.id.forth_tab_count);
        secondTabWrapper = (FrameLayout) activity.findViewById(R.id.secondTabWrapper);
        secondTabLine = activity.findViewById(R.id.secondTabLine);
        // All four tabs send their clicks to onClick in this class.
        firstTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        fourthTab.setOnClickListener(this);
    }

    /**
     * The first and second tabs call open methods that replace the fragment themselves. The third
     * and fourth only create NotesFragment or AttachmentsFragment and leave the swap to the shared
     * step below.
     */
    private void openTabFragment(Tab tab) {
        BaseFragment fragment = null;
        switch (tab.getId()) {
            case R.id.first_tab:
                if (section == 1000) {
                    if (mode == 2) { // Financial Transaction
                        openFinancialTransaction();
                    } else { // Sales Return
                        openSalesReturnData();
                    }
                }
                break;
            case R.id.second_tab:
                if (section == 1000) {
                    if (mode == 2) { // Sales Transaction
                        openSalesTransaction();
                    } else { // Receipt
                        openReceiptData();
                    }
                }
                break;
            case R.id.third_tab:
                if (section == 1000) {
                    fragment = new NotesFragment();
                }
                break;
            case R.id.fourth_tab:
                if (section == 1000) {
                    fragment = new AttachmentsFragment();
                }
                break;
        }
        // Null when the first or second tab has already done the swap, or when section is not
        // 1000.
        if (fragment != null) {
            ((BaseActivity) activity)
                    .replaceFragment(fragment,
                            fragment.getClass().getName(), containerId, false);
        }
    }

    /**
     * The order matters: createTabs needs the views from bindViews. showDefaultTab opens the first
     * tab's content without marking any Tab selected, so no tab is restyled until the first click.
     */
    private void setUp() {
        bindViews();
        createTabs();
        showDefaultTab();
    }

    /**
     * Adds four tabs in strip order; the first and last use their own end shapes and the middle
     * two share the center shapes.
     */
    private void createTabs() {
        if (section == 1000) {
            tabs.add(new Tab(R.id.first_tab,
                    firstTab, false,
                    R.drawable.shape_first_tab_normal,
                    R.drawable.shape_first_tab_selected));

            tabs.add(new Tab(R.id.second_tab,
                    secondTab, false,
                    R.drawable.shape_center_tab_normal,
                    R.drawable.shape_center_tab_selected));

            tabs.add(new Tab(R.id.third_tab,
                    thirdTab, false,
                    R.drawable.shape_center_tab_normal,
                    R.drawable.shape_center_tab_selected));

            tabs.add(new Tab(R.id.fourth_tab,
                    fourthTab, false,
                    R.drawable.shape_last_tab_normal,
                    R.drawable.shape_last_tab_selected));
            // Only sales and stock types change the strip. In mode 2 the second tab is relabelled
            // with R.string.options, its count is hidden and its wrapper and line are shown. In
            // other modes, return, withdrawal, transfer and self-inventory hide the second tab's
            // wrapper and line; order and invoice types keep them. RECEIPT, CREDITMEMOS and CHECKS
            // leave the layout as it is.
            switch (viewType) {
                case SALES_RETURN:
                case SALES_ORDER:
                case SALES_INVOICE:
                case CASH_INVOICE:
                case STOCK_WITH_DRAWALS:
                case STOCK_TRANSFER:
                case SELFINVENTORY:
                    if (mode == 2) {
                        secondTab.setText(activity.getText(R.string.options));
                        secondTabCount.setVisibility(View.GONE);
                        secondTabWrapper.setVisibility(View.VISIBLE);
                        secondTabLine.setVisibility(View.VISIBLE);
                    } else {
                        if (viewType == ViewType.SALES_RETURN ||
                                viewType == ViewType.STOCK_WITH_DRAWALS ||
                                viewType == ViewType.STOCK_TRANSFER ||
                                viewType == ViewType.SELFINVENTORY) {
                            secondTabWrapper.setVisibility(View.GONE);
                            secondTabLine.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Mirrors the first-tab branch of openTabFragment for section 1000.
     */
    private void showDefaultTab() {
        if (section == 1000) {
            if (mode == 2) {
                openFinancialTransaction();
            } else {
                openSalesReturnData();
            }
        }
    }

    /**
     * Appending an empty string turns the count into text; setText(int) would treat the number as
     * a string resource id. The other two setters work the same way.
     */
    public void setFourthTabCount(int count) {
        fourthTabCount.setText(count + "");
    }

    public void setSecondTabCount(int count) {
        secondTabCount.setText(count + "");
    }

    public void setThirdTabCount(int count) {
        thirdTabCount.setText(count + "");
    }

    @Override
    public void onClick(View v) {
        // Only the four tab ids are handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.first_tab:
                selectTab(R.id.first_tab);
                break;
            case R.id.second_tab:
                selectTab(R.id.second_tab);
                break;
            case R.id.third_tab:
                selectTab(R.id.third_tab);
                break;
            case R.id.fourth_tab:
                selectTab(R.id.fourth_tab);
                break;
        }
    }
}
