/*
 * Collects the app's navigation actions. Most methods build a list or detail fragment and tag it
 * with a ViewType name under KEY_VIEW_TYPE. They then swap it into R.id.main_fragments_container_v
 * through BaseActivity.replaceFragment, with true as the last argument. startTransaction and
 * openSettings launch activities instead, and onClick does nothing. No state is kept between
 * calls. Each method relies on the passed activity being a BaseActivity, or a MainActivity where
 * that type is required, that hosts the main container.
 */
package com.cydelio.se.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cydelio.se.R;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.base.HomeFragment;
import com.cydelio.se.base.MyTeamFragment;
import com.cydelio.se.base.ReviewsFragment;
import com.cydelio.se.base.StockFragment;
import com.cydelio.se.e.a.transactions.TransactionListFragment;
import com.cydelio.se.attachments.PricesListFragment;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.views.activities.ActivitySettings;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.MainActivity;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.cydelio.se.views.fragments.Profile.ProfileInfoFragment;
import com.cydelio.se.views.fragments.customers.CustomersFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerAccountStatementFragment;

import java.io.Serializable;
import java.util.List;

public class Navigator implements View.OnClickListener {

    /**
     * Shows the account statement with no arguments. It reuses the CustomerMainDataTabFragment tag
     * that the customer, team, price list, profile and receipt screens also use.
     */
    public void openCustomerDataTab(Activity activity) {
        CustomerAccountStatementFragment fragment = new CustomerAccountStatementFragment();
        ((BaseActivity) activity).replaceFragment(fragment,
                "CustomerMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Checks the stored add permission for the view type before opening TransactionsActivity for a
     * new record.
     */
    public void startTransaction(Activity activity, ViewType viewType) {
        UserPrefs prefs = new UserPrefs(activity);
        String pref = "";
        //CheckPermission
        switch (viewType) {
            case SALES_RETURN:
                pref = "CanAddReturn_Sales";
                break;
            case SALES_ORDER:
                pref = "CanAddSales_Orders";
                break;
            case SALES_INVOICE:
                pref = "CanAddCredit_Sales";
                break;
            case CASH_INVOICE:
                pref = "CanAddCash_Sales";
                break;
            case CHECKS:
                pref = "CanAddChecks";
                break;
            case CREDITMEMOS:
                pref = "CanAddCredit_Memos";
                break;
            case RECEIPT:
                pref = "CanAddReceipts";
                break;
        }
        // A stored value of -1 denies access and any other value allows it. For example, if
        // CanAddCash_Sales holds -1, a CASH_INVOICE request shows the permission-denied dialog and
        // starts nothing.
        if (!prefs.getPreference(pref).equals("-1")) {
            Intent intent = new Intent(activity, TransactionsActivity.class);
            if (viewType != null) {
                // The view type travels as its enum name, so the receiver has to turn it back into
                // a ViewType with valueOf. NEW_KEY true and the three false flags mark the
                // new-record case.
                intent.putExtra("KEY_VIEW_TYPE", viewType.name());
                intent.putExtra("NEW_KEY", true);
                intent.putExtra("KEY_SHOW", false);
                intent.putExtra("KEY_EDIT", false);
                intent.putExtra("KEY_FROM_CUSTOMER", false);
            }
            // Request code 3 identifies this launch in the caller's onActivityResult.
            activity.startActivityForResult(intent, 3);
        } else {
            // The dialog is given the application context rather than the activity itself.
            AppUtils2.showMessageDialog(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Uses the same TransactionListFragment as the other transaction tabs; only the CHECKS name in
     * its arguments makes it list checks.
     */
    public void openCheckTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.CHECKS.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "CheckMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * The team list is passed as a Serializable extra. The cast requires the runtime list to
     * implement Serializable (ArrayList does), otherwise it throws ClassCastException; a null list
     * passes through.
     */
    public void openSettings(Activity activity, List<MyTeamResponse> teamResponseList) {
        Intent intent = new Intent(activity, ActivitySettings.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST_TEAM", (Serializable) teamResponseList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Credit invoices: the shared list fragment with the SALES_INVOICE type.
     */
    public void openCreditInvoicesTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "CreditInvoicesMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Cash invoices: the shared list fragment with the CASH_INVOICE type.
     */
    public void openCashInvoicesTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.CASH_INVOICE.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "CashInvoicesMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Credit memos: the shared list fragment with the CREDITMEMOS type.
     */
    public void openCreditMemosTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.CREDITMEMOS.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "CreditMemosMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Opens the customer list with no arguments.
     */
    public void openCustomerTab(Activity activity) {
        CustomersFragment fragment = new CustomersFragment();
        ((BaseActivity) activity).replaceFragment(fragment,
                "CustomerMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Opens the home screen with no arguments, under its own tag.
     */
    public void openHomeTab(Activity activity) {
        HomeFragment fragment = new HomeFragment();
        ((BaseActivity) activity).replaceFragment(fragment,
                "HomeMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Takes MainActivity directly, so no cast is needed. The team list goes into the fragment
     * arguments next to the MY_TEAM type, with the same Serializable requirement as openSettings.
     */
    public void openMyTeamTab(MainActivity activity, List<MyTeamResponse> teamResponseList) {
        Fragment fragment = new MyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.MY_TEAM.name());
        bundle.putSerializable("LIST_TEAM", (Serializable) teamResponseList);
        fragment.setArguments(bundle);
        activity.replaceFragment(fragment,
                "CustomerMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Sales orders: the shared list fragment with the SALES_ORDER type.
     */
    public void openOrdersTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.SALES_ORDER.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment, "OrderMainDataTabFragment",
                R.id.main_fragments_container_v, true);
    }

    /**
     * Uses PricesListFragment rather than the shared transaction list; it still receives a view
     * type name.
     */
    public void openPriceListTab(Activity activity) {
        Fragment fragment = new PricesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.PRICE_LIST.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "CustomerMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Profile screen with the PROFILE_INFO type, under the customer tag.
     */
    public void openProfileTab(Activity activity) {
        Fragment fragment = new ProfileInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.PROFILE_INFO.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "CustomerMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Receipts: the shared list fragment with the RECEIPT type.
     */
    public void openReceiptTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.RECEIPT.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "CustomerMainDataTabFragment", R.id.main_fragments_container_v,
                true);
    }

    /**
     * Sales returns: the shared list fragment with the SALES_RETURN type, under its own tag.
     */
    public void openReturnTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.SALES_RETURN.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "ReturnMainDataTabFragment",
                R.id.main_fragments_container_v, true);
    }

    /**
     * Reviews screen with the REVIEWS type; it reuses the OrderMainDataTabFragment tag.
     */
    public void openReviewsTab(Activity activity) {
        Fragment fragment = new ReviewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.REVIEWS.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment, "OrderMainDataTabFragment",
                R.id.main_fragments_container_v, true);
    }

    /**
     * Empty, so any view that routes clicks here gets no response.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Self-inventory: the shared list fragment with the SELFINVENTORY type.
     */
    public void openSelfInventoryTab(Activity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.SELFINVENTORY.name());
        fragment.setArguments(bundle);
        ((BaseActivity) activity).replaceFragment(fragment,
                "OrderMainDataTabFragment",
                R.id.main_fragments_container_v, true);
    }

    /**
     * Requires MainActivity; opens StockFragment with the STOCK type.
     */
    public void openStockTab(MainActivity activity) {
        Fragment fragment = new StockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.STOCK.name());
        fragment.setArguments(bundle);
        activity.replaceFragment(fragment,
                "OrderMainDataTabFragment",
                R.id.main_fragments_container_v, true);
    }

    /**
     * Stock withdrawals: the shared list fragment with the STOCK_WITH_DRAWALS type.
     */
    public void openStockWithdrawalsTab(MainActivity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.STOCK_WITH_DRAWALS.name());
        fragment.setArguments(bundle);
        activity.replaceFragment(fragment, "OrderMainDataTabFragment",
                R.id.main_fragments_container_v, true);
    }

    /**
     * Stock transfers: the shared list fragment with the STOCK_TRANSFER type.
     */
    public void openStockTransferTab(MainActivity activity) {
        Fragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VIEW_TYPE", ViewType.STOCK_TRANSFER.name());
        fragment.setArguments(bundle);
        activity.replaceFragment(fragment,
                "OrderMainDataTabFragment",
                R.id.main_fragments_container_v, true);
    }
}
