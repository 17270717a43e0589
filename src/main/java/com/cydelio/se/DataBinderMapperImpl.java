/*
 * Maps an Android layout resource id and an inflated root view to a generated ViewDataBinding for
 * 29 layouts. A static SparseIntArray turns each resource id into a local index from 1 to 29.
 * getDataBinder switches on that index, then reads the root view's tag, which names both the
 * layout and the resource folder it came from, and builds either the default-folder binding or the
 * layout-w600dp binding. Layouts missing from the table give null. collectDependencies supplies
 * the library's base adapters mapper as this mapper's one dependency. The View[] overload only
 * checks a tag and never builds a binding.
 */
package com.cydelio.se;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.se.databinding.PostedDraftBinding;
import com.cydelio.se.databinding.ReceiptFormBinding;
import com.cydelio.se.databinding.CatchReceiptBinding;
import com.cydelio.se.databinding.ReceiptFormAltBinding;
import com.cydelio.se.databinding.MsgErrorBinding;
import com.cydelio.se.databinding.FixedRecyclerBinding;
import com.cydelio.se.databinding.ErrorMessageItemBinding;
import com.cydelio.se.databinding.CatchReceiptFragmentBinding;
import com.cydelio.se.databinding.FixedRecyclerItemBinding;
import com.cydelio.se.databinding.ReceiptDetailsBinding;
import com.cydelio.se.databinding.PriceFormBinding;
import com.cydelio.se.databinding.CustomerItemBinding;
import com.cydelio.se.databinding.TabsBinding;
import com.cydelio.se.databinding.CustomerItemAltBinding;
import com.cydelio.se.databinding.ReportChartAltBinding;
import com.cydelio.se.databinding.TabsAltBinding;
import com.cydelio.se.databinding.FragmentAddTransferExtraBinding;
import com.cydelio.se.databinding.FragmentAddTransferExtraW600dpBinding;
import com.cydelio.se.databinding.ItemStatementBinding;
import com.cydelio.se.databinding.CustomerProfileBindingImpl;
import com.cydelio.se.databinding.ToolbarTitleSaveBindingImpl;
import com.cydelio.se.databinding.TransactionItemBindingImpl;
import com.cydelio.se.databinding.CustomerProfileBindingAltImpl;
import com.cydelio.se.databinding.ToolbarTitleSaveBindingAltImpl;
import com.cydelio.se.databinding.ReportFilterBindingImpl;
import com.cydelio.se.databinding.ReportFilterBindingAltImpl;
import com.cydelio.se.databinding.MainNavigationBindingImpl;
import com.cydelio.se.databinding.ExtraDetailsBinding;
import com.cydelio.se.databinding.HomeActivityBinding;
import com.cydelio.se.databinding.ExtraInfoBinding;
import com.cydelio.se.databinding.AccountFormBinding;
import com.cydelio.se.databinding.SearchScreenBinding;
import com.cydelio.se.databinding.CustomerFormBinding;
import com.cydelio.se.databinding.SearchScreenAltBinding;
import com.cydelio.se.databinding.ReceiptInfoBinding;
import com.cydelio.se.databinding.ReceiptInfoBinding2;
import com.cydelio.se.databinding.FragmentCustomerMainDataTabBinding;
import com.cydelio.se.databinding.ActivitySearchItemsBinding;
import com.cydelio.se.databinding.FragmentCustomerMainDataTabW600dpBinding;
import com.cydelio.se.databinding.HomeSearchBinding;
import com.cydelio.se.databinding.OrderFormBinding;
import com.cydelio.se.databinding.SalesOrderFormBinding;
import com.cydelio.se.databinding.CustomerListBinding;
import com.cydelio.se.databinding.MainCoordinatorBinding;
import com.cydelio.se.databinding.ContentListBinding;
import com.cydelio.se.databinding.ToolbarContainerBinding;
import com.cydelio.se.databinding.ReceiptFormBinding3;
import com.cydelio.se.databinding.SalesInvoiceBinding;
import com.cydelio.se.databinding.UserTotalChartBinding;
import com.cydelio.se.databinding.MainToolbarBinding;
import com.cydelio.se.databinding.UserTotalChartAltBinding;
import com.cydelio.se.databinding.MainToolbarAltBinding;
import com.cydelio.se.databinding.ProductFormBinding;
import com.cydelio.se.databinding.ProductFormAltBinding;
import com.cydelio.se.databinding.DashboardBinding;
import com.cydelio.se.databinding.PostedItemBinding;
import com.cydelio.se.databinding.DashboardSummaryBinding;
import com.cydelio.se.databinding.ReportChartBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity matches the 29 entries stored below, so the table does not need to
     * grow. Keys are R.layout ids and values are the case labels of the switch in getDataBinder.
     * Adding a layout therefore needs both a put here and a case there with the same number.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Example: R.layout.activity_add maps to 1, and case 1 then chooses between the two
        // activity_add bindings. No entry may use 0, because getDataBinder treats 0 and below as a
        // layout this mapper does not handle.
        layoutIds.put(R.layout.activity_add, 1);
        layoutIds.put(R.layout.activity_customer_statment, 2);
        layoutIds.put(R.layout.activity_cutomer_view, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_search_customers, 5);
        layoutIds.put(R.layout.activity_search_items, 6);
        layoutIds.put(R.layout.app_bar_main, 7);
        layoutIds.put(R.layout.app_component_toolbar, 8);
        layoutIds.put(R.layout.component_details_fragment_header, 9);
        layoutIds.put(R.layout.component_recycler_view, 10);
        layoutIds.put(R.layout.component_tabs, 11);
        layoutIds.put(R.layout.component_toolbar_2, 12);
        layoutIds.put(R.layout.fragment_add_drawalsandshelf_extra, 13);
        layoutIds.put(R.layout.fragment_add_financail_transaction, 14);
        layoutIds.put(R.layout.fragment_add_invoice_extra, 15);
        layoutIds.put(R.layout.fragment_add_invoicing_transaction, 16);
        layoutIds.put(R.layout.fragment_add_items, 17);
        layoutIds.put(R.layout.fragment_add_order_extra, 18);
        layoutIds.put(R.layout.fragment_add_return_extra, 19);
        layoutIds.put(R.layout.fragment_add_transfer_extra, 20);
        layoutIds.put(R.layout.fragment_customer_account_statement, 21);
        layoutIds.put(R.layout.fragment_customer_extra_data_tab, 22);
        layoutIds.put(R.layout.fragment_customer_main_data_tab, 23);
        layoutIds.put(R.layout.fragment_list, 24);
        layoutIds.put(R.layout.fragment_my_team, 25);
        layoutIds.put(R.layout.fragment_profile_prief, 26);
        layoutIds.put(R.layout.include_no_item, 27);
        layoutIds.put(R.layout.item_my_team, 28);
        // The indexes run from 1 to 29 without gaps, in alphabetical order of layout name, and
        // each index is used once.
        layoutIds.put(R.layout.item_statement, 29);
    }

    /**
     * Builds a new list on each call. The list holds only an instance of the data binding
     * library's base adapters DataBinderMapperImpl, the single mapper this one declares as a
     * dependency.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Single-root lookup. layoutId is a resource id, not the local index. view is the inflated
     * root, and its tag decides which of the two bindings for that layout is built. The result is
     * null for an unknown layout, a new binding when the tag matches, or an exception for a known
     * layout whose tag is missing or unexpected.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any resource id outside the
        // 29 entries comes back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts return before the tag is read, so an untagged view is accepted here when
        // its layout is not in the table.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Every known layout needs a tag because the tag alone selects the binding class. A null
        // tag fails with a RuntimeException instead of falling through to null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with two strings of the form layout/<name>_0 and
        // layout-w600dp/<name>_0, where <name> is the layout that the case number stands for in
        // the table. equals is called on the literal, so a tag that is not a String, or any other
        // string, never matches and reaches the throw at the end of the case. The two strings
        // always differ, so at most one branch can match and the order of the two checks does not
        // change the result.
        switch (localizedLayoutId) {
            case 1:
                // The w600dp string matches a root inflated from the layout-w600dp resource
                // folder, which Android selects when the available width is at least 600dp.
                if ("layout-w600dp/activity_add_0".equals(tag)) {
                    return new CatchReceiptFragmentBinding(bindingComponent, view);
                }
                if ("layout/activity_add_0".equals(tag)) {
                    return new CatchReceiptBinding(bindingComponent, view);
                }
                // A known layout with an unrecognised tag is a hard error that reports the tag it
                // received. This differs from an unknown layout, which quietly returns null.
                throw new IllegalArgumentException("The tag for activity_add is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_customer_statment_0".equals(tag)) {
                    return new ReportChartBinding(bindingComponent, view);
                }
                if ("layout-w600dp/activity_customer_statment_0".equals(tag)) {
                    return new ReportChartAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_statment is invalid. Received: " + tag);
            case 3:
                if ("layout-w600dp/activity_cutomer_view_0".equals(tag)) {
                    return new CustomerProfileBindingAltImpl(bindingComponent, view);
                }
                if ("layout/activity_cutomer_view_0".equals(tag)) {
                    return new CustomerProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cutomer_view is invalid. Received: " + tag);
            // Example: R.layout.activity_main maps to 4. A root tagged layout/activity_main_0
            // yields MainNavigationBindingImpl, the same layout from the w600dp folder yields
            // HomeActivityBinding, and a tag such as layout/activity_main_1 throws.
            case 4:
                if ("layout-w600dp/activity_main_0".equals(tag)) {
                    return new HomeActivityBinding(bindingComponent, view);
                }
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainNavigationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_search_customers_0".equals(tag)) {
                    return new SearchScreenBinding(bindingComponent, view);
                }
                if ("layout-w600dp/activity_search_customers_0".equals(tag)) {
                    return new SearchScreenAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_customers is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_search_items_0".equals(tag)) {
                    return new ActivitySearchItemsBinding(bindingComponent, view);
                }
                if ("layout-w600dp/activity_search_items_0".equals(tag)) {
                    return new HomeSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_items is invalid. Received: " + tag);
            case 7:
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new MainCoordinatorBinding(bindingComponent, view);
                }
                if ("layout-w600dp/app_bar_main_0".equals(tag)) {
                    return new ToolbarContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            case 8:
                if ("layout-w600dp/app_component_toolbar_0".equals(tag)) {
                    return new MainToolbarAltBinding(bindingComponent, view);
                }
                if ("layout/app_component_toolbar_0".equals(tag)) {
                    return new MainToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_component_toolbar is invalid. Received: " + tag);
            case 9:
                if ("layout/component_details_fragment_header_0".equals(tag)) {
                    return new PostedItemBinding(bindingComponent, view);
                }
                if ("layout-w600dp/component_details_fragment_header_0".equals(tag)) {
                    return new PostedDraftBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_details_fragment_header is invalid. Received: " + tag);
            case 10:
                if ("layout-w600dp/component_recycler_view_0".equals(tag)) {
                    return new FixedRecyclerItemBinding(bindingComponent, view);
                }
                if ("layout/component_recycler_view_0".equals(tag)) {
                    return new FixedRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_recycler_view is invalid. Received: " + tag);
            case 11:
                if ("layout/component_tabs_0".equals(tag)) {
                    return new TabsBinding(bindingComponent, view);
                }
                if ("layout-w600dp/component_tabs_0".equals(tag)) {
                    return new TabsAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_tabs is invalid. Received: " + tag);
            // The tag carries the full layout name including its own digits, so
            // component_toolbar_2 must appear as component_toolbar_2_0.
            case 12:
                if ("layout-w600dp/component_toolbar_2_0".equals(tag)) {
                    return new ToolbarTitleSaveBindingAltImpl(bindingComponent, view);
                }
                if ("layout/component_toolbar_2_0".equals(tag)) {
                    return new ToolbarTitleSaveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_toolbar_2 is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_add_drawalsandshelf_extra_0".equals(tag)) {
                    return new ExtraDetailsBinding(bindingComponent, view);
                }
                if ("layout-w600dp/fragment_add_drawalsandshelf_extra_0".equals(tag)) {
                    return new ExtraInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_drawalsandshelf_extra is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_add_financail_transaction_0".equals(tag)) {
                    return new ReceiptInfoBinding(bindingComponent, view);
                }
                if ("layout-w600dp/fragment_add_financail_transaction_0".equals(tag)) {
                    return new ReceiptInfoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_financail_transaction is invalid. Received: " + tag);
            case 15:
                if ("layout-w600dp/fragment_add_invoice_extra_0".equals(tag)) {
                    return new SalesOrderFormBinding(bindingComponent, view);
                }
                if ("layout/fragment_add_invoice_extra_0".equals(tag)) {
                    return new OrderFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_invoice_extra is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_add_invoicing_transaction_0".equals(tag)) {
                    return new ReceiptFormBinding3(bindingComponent, view);
                }
                if ("layout-w600dp/fragment_add_invoicing_transaction_0".equals(tag)) {
                    return new SalesInvoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_invoicing_transaction is invalid. Received: " + tag);
            case 17:
                if ("layout-w600dp/fragment_add_items_0".equals(tag)) {
                    return new ProductFormAltBinding(bindingComponent, view);
                }
                if ("layout/fragment_add_items_0".equals(tag)) {
                    return new ProductFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_items is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_add_order_extra_0".equals(tag)) {
                    return new ReceiptFormBinding(bindingComponent, view);
                }
                if ("layout-w600dp/fragment_add_order_extra_0".equals(tag)) {
                    return new ReceiptFormAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_order_extra is invalid. Received: " + tag);
            case 19:
                if ("layout-w600dp/fragment_add_return_extra_0".equals(tag)) {
                    return new PriceFormBinding(bindingComponent, view);
                }
                if ("layout/fragment_add_return_extra_0".equals(tag)) {
                    return new ReceiptDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_return_extra is invalid. Received: " + tag);
            // Every branch constructs a fresh binding from the given bindingComponent and view,
            // and nothing is cached. Two calls on the same view therefore create two separate
            // bindings.
            case 20:
                if ("layout-w600dp/fragment_add_transfer_extra_0".equals(tag)) {
                    return new FragmentAddTransferExtraW600dpBinding(bindingComponent, view);
                }
                if ("layout/fragment_add_transfer_extra_0".equals(tag)) {
                    return new FragmentAddTransferExtraBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_transfer_extra is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_customer_account_statement_0".equals(tag)) {
                    return new ReportFilterBindingImpl(bindingComponent, view);
                }
                if ("layout-w600dp/fragment_customer_account_statement_0".equals(tag)) {
                    return new ReportFilterBindingAltImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_account_statement is invalid. Received: " + tag);
            case 22:
                if ("layout-w600dp/fragment_customer_extra_data_tab_0".equals(tag)) {
                    return new CustomerFormBinding(bindingComponent, view);
                }
                if ("layout/fragment_customer_extra_data_tab_0".equals(tag)) {
                    return new AccountFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_extra_data_tab is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_customer_main_data_tab_0".equals(tag)) {
                    return new FragmentCustomerMainDataTabBinding(bindingComponent, view);
                }
                if ("layout-w600dp/fragment_customer_main_data_tab_0".equals(tag)) {
                    return new FragmentCustomerMainDataTabW600dpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_main_data_tab is invalid. Received: " + tag);
            case 24:
                if ("layout-w600dp/fragment_list_0".equals(tag)) {
                    return new ContentListBinding(bindingComponent, view);
                }
                if ("layout/fragment_list_0".equals(tag)) {
                    return new CustomerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
            case 25:
                if ("layout-w600dp/fragment_my_team_0".equals(tag)) {
                    return new UserTotalChartAltBinding(bindingComponent, view);
                }
                if ("layout/fragment_my_team_0".equals(tag)) {
                    return new UserTotalChartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_team is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_profile_prief_0".equals(tag)) {
                    return new DashboardBinding(bindingComponent, view);
                }
                if ("layout-w600dp/fragment_profile_prief_0".equals(tag)) {
                    return new DashboardSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_prief is invalid. Received: " + tag);
            case 27:
                if ("layout/include_no_item_0".equals(tag)) {
                    return new MsgErrorBinding(bindingComponent, view);
                }
                if ("layout-w600dp/include_no_item_0".equals(tag)) {
                    return new ErrorMessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_no_item is invalid. Received: " + tag);
            case 28:
                if ("layout-w600dp/item_my_team_0".equals(tag)) {
                    return new CustomerItemAltBinding(bindingComponent, view);
                }
                if ("layout/item_my_team_0".equals(tag)) {
                    return new CustomerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_team is invalid. Received: " + tag);
            // This is the highest index stored in the table, so the switch has exactly one case
            // for each stored value from 1 to 29.
            case 29:
                if ("layout-w600dp/item_statement_0".equals(tag)) {
                    return new TransactionItemBindingImpl(bindingComponent, view);
                }
                if ("layout/item_statement_0".equals(tag)) {
                    return new ItemStatementBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_statement is invalid. Received: " + tag);
            // Reached only for an index that has no case, and returns null the same way an unknown
            // layout does.
            default:
                return null;
        }
    }

    /**
     * Overload that takes several root views. It never constructs a binding and returns null in
     * every path that does not throw.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Throws only when the array is non-empty, the layout is in the table, and the first view
        // has no tag. A null or empty array, an unknown layout, or a tagged first view all lead to
        // null. Example: two views for R.layout.item_statement with views[0] untagged throw, and
        // with views[0] tagged return null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
