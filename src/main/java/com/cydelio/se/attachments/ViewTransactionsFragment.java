/*
 * Shows a read-only view of one sales or stock document held in the activity-scoped
 * SalesDocumentViewModel, as a two-column header grid, a list of line items and VAT, discount and
 * total values. onCreateView gets the view model, subscribes to each document's LiveData and
 * inflates the layout. onActivityCreated then binds the views and hides sections according to
 * viewModel.viewType. When a document's result reaches SUCCESS, setupRecyclers fills the shared
 * rows list for the grid, builds the item list from the document's details and posts the totals
 * after a delay. Credit memos, checks and receipts have no item list; their header rows are built
 * when saveSuccess fires.
 */
package com.cydelio.se.attachments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.ui.adapters.DetailsAdapter;
import com.cydelio.se.customer.detail.CustomerDataAdapter;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewTransactionsFragment extends BaseFragment {
    private static final String TAG = ViewTransactionsFragment.class.getSimpleName();
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment;
     * populateRows posts its delayed reveal of the content through it.
     */
    Handler handler = new Handler();
    /**
     * This same list object is passed to every CustomerDataAdapter built here, so populateRows
     * clears and refills it in place rather than replacing it. Each map holds Title, Data and Key,
     * plus either color or show and drawableColor, depending on which builder made it.
     */
    List<HashMap<String, String>> rows = new ArrayList<>();
    /**
     * Set in onCreateView from the activity's ViewModelProvider; its viewType chooses the branch
     * in bindViews, setupItemList, populateRows and the saveSuccess observer.
     */
    SalesDocumentViewModel viewModel;
    /**
     * Made visible by the default branch of bindViews and hidden by the delayed task at the end of
     * populateRows.
     */
    LinearLayout progressBar ;
    private View rootView;
    private RecyclerView recyclerView;

    private RecyclerView itemRecycler;
    private TextView itemText;
    private LinearLayout vatLayout;
    private LinearLayout totalLayout;
    private FrameLayout itemFrame;
    /**
     * Looked up in the activity's view, not rootView. The document observers show it when the
     * loaded document is not reviewed and hide it when it is.
     */
    private FrameLayout draftFrame;
    private TextView taxValue;
    private TextView sumValue;
    private TextView discountValue;
    private LinearLayout discountLayout;

    /**
     * Hidden by the default branch of bindViews and made visible 750 ms after populateRows runs.
     */
    private ConstraintLayout salesOrderExtra;
    /**
     * Replaced by each call to setupGridAdapter or setupSummaryGrid. The span lookups read this
     * field when they run, so they see whichever adapter was assigned last.
     */
    private CustomerDataAdapter adapter;
    private DetailsAdapter detailsAdapter;
    /**
     * Filled in onCreateView from the activity intent's KEY_LIST_DETAILS extra; it stays null when
     * the intent has no extras.
     */
    List<Details> details;




    /**
     * Waits 500 ms before writing the VAT, total and discount text. Because the Runnable reads
     * viewModel.totalVat, invoiceTotal2 and discountTotal when it runs, not when it is posted, any
     * values the view model sets within that delay are the ones displayed. Each value is turned
     * into a string, passed through AppUtils2.parseLocalizedDouble and printed again with
     * String.valueOf.
     */
    private void updateTotals() {
        Log.d(TAG, "calculateSum: " + viewModel.invoiceTotal2);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                taxValue.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.totalVat))));
                sumValue.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.invoiceTotal2))));
                discountValue.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.discountTotal))));
            }
        }, 500);

    }

    /**
     * Closes the wait dialog that showLoading opened.
     */
    private void onLoaded() {
        AppUtils2.dismissWaitDialog();
    }

    /**
     * Needs rootView and viewModel to be set already, so it can only run after onCreateView;
     * onActivityCreated calls it through initViews.
     */
    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        itemRecycler = rootView.findViewById(R.id.item_recycler);
        salesOrderExtra = rootView.findViewById(R.id.salesOrderExtra);
        itemText = rootView.findViewById(R.id.item_text);
        discountLayout = rootView.findViewById(R.id.lin_discount);
        totalLayout = rootView.findViewById(R.id.lin_total);
        draftFrame = getActivity().findViewById(R.id.frame_draft);
        vatLayout = rootView.findViewById(R.id.lin_vat);
        itemFrame=rootView.findViewById(R.id.frame_item);
        discountValue = rootView.findViewById(R.id.discount_value);
        sumValue = rootView.findViewById(R.id.sum_value);
        taxValue = rootView.findViewById(R.id.tax_value);
        progressBar = rootView.findViewById(R.id.progressBar);





        // Credit memos, checks and receipts lose both the item section and the totals. Stock
        // withdrawals, transfers and shelf inventory lose only the totals. All other types, the
        // sales invoice, order and return, show everything and the progress indicator, and keep
        // salesOrderExtra hidden until populateRows reveals it. The non-default branches leave the
        // progress indicator and salesOrderExtra at whatever visibility the layout gives them.
        switch (viewModel.viewType) {
            case CREDITMEMOS:
            case CHECKS:
            case RECEIPT:
                itemText.setVisibility(View.GONE);
                itemFrame.setVisibility(View.GONE);
                // falls through: these types also hide the totals
            case STOCK_WITH_DRAWALS:
            case STOCK_TRANSFER:
            case SELFINVENTORY:
                vatLayout.setVisibility(View.GONE);
                totalLayout.setVisibility(View.GONE);
                discountLayout.setVisibility(View.GONE);
                break;
            default:
                itemText.setVisibility(View.VISIBLE);
                itemFrame.setVisibility(View.VISIBLE);
                vatLayout.setVisibility(View.VISIBLE);
                totalLayout.setVisibility(View.VISIBLE);
                discountLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                salesOrderExtra.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Builds a plain row with show set to false and no drawableColor.
     */
    private HashMap<String, String> createRow(int title, String data) {
        return createRowShown(title, data, false);
    }

    // The map is raw so the key, color and flag values keep their own types.
    private HashMap<String, String> createColoredRow(int title, String data, int color) {
        HashMap row = new HashMap<>();
        row.put("Title", getContext().getString(title));
        row.put("Data", data);
        // Key keeps the string resource id as an Integer, while Title holds its localized text.
        row.put("Key", title);
        row.put("color", color);

        return row;
    }

    /**
     * Builds a row that carries the show flag but has a null drawableColor.
     */
    private HashMap<String, String> createRowShown(int title, String data, boolean showColor) {
        return createRowFull(title, data, showColor, null);
    }

    /**
     * Stores show as a Boolean and drawableColor as a possibly null Integer, so readers of these
     * maps must cast the values to those types.
     */
    private HashMap<String, String> createRowFull(int title, String data, boolean showColor, Integer drawableColor) {
        HashMap row = new HashMap<>();
        row.put("Title", getContext().getString(title));
        row.put("Data", data);
        row.put("Key", title);
        row.put("show", showColor);
        row.put("drawableColor", drawableColor);

        return row;
    }

    /**
     * The grid comes first because setupGridAdapter fills rows. setupItemList then attaches the
     * line items and schedules the totals.
     */
    private void setupRecyclers() {
        setupGridAdapter();
        setupItemList();
    }

    /**
     * Uses a two-column grid. A row whose adapter view type is 1 fills both columns, and a row of
     * type 2 takes one column, so two type-2 rows sit side by side.
     */
    private void setupGridAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        adapter = new CustomerDataAdapter(getActivity(), rows, CustomerDataAdapter.LabelStyle.GRAY_LABEL);


        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                switch (itemType) {
                    case 1:
                        return 2;
                    case 2:
                        return 1;
                }
                return -1;
            }
        });
        // The adapter is attached before populateRows fills rows. The adapter holds the same list
        // object, so it reads the rows that are added afterwards.
        recyclerView.setAdapter(adapter);

        populateRows();
    }

    /**
     * Picks the line items for the current document. Sales invoices, returns and orders already
     * hold Details lists. The three stock types pass their own detail lists through
     * viewModel.toDetails. Any other viewType throws IllegalStateException, so this is only
     * reached for those six types.
     */
    private void setupItemList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemRecycler.setLayoutManager(layoutManager);


        List<Details> details = null;
        switch (viewModel.viewType) {
            case SALES_INVOICE:
                details = viewModel.salesInvoice.details;
                break;
            case SALES_RETURN:
                details = viewModel.salesReturn.details;
                break;
            case SALES_ORDER:
                details = viewModel.salesOrder.details;
                break;
                case STOCK_WITH_DRAWALS:
                details= viewModel.toDetails(viewModel.stockWithDrawals.details);
                break;
            case STOCK_TRANSFER:
                details= viewModel.toDetails(viewModel.stockTransfer.details);
                break;
            case SELFINVENTORY:
                details= viewModel.toDetails(viewModel.shelfInventory.details);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewModel.viewType);
        }


       // Taken together, the two branches attach a new DetailsAdapter in VIEW mode only when the
       // list is non-null and non-empty. A null or empty list leaves itemRecycler with whatever
       // adapter it already had.
       if ( details!=null&&details.size()==0){
           if (details.size() != 0) {
               DetailsAdapter adapter = new DetailsAdapter(viewModel.viewType, getActivity(), null, details,
                       DetailsAdapter.Mode.VIEW
                       , false, null, this);
               this.detailsAdapter = adapter;
               itemRecycler.setAdapter(adapter);
           }
       }else {
           if (details!=null&&details.size()!=0){
               DetailsAdapter adapter = new DetailsAdapter(viewModel.viewType, getActivity(), null, details,
                       DetailsAdapter.Mode.VIEW
                       , false, null, this);
               this.detailsAdapter = adapter;
               itemRecycler.setAdapter(adapter);
           }
       }
        // The totals are scheduled whether or not an item adapter was attached.
        updateTotals();
    }

    /**
     * Builds a fresh adapter and two-column layout over the same rows list, with the same span
     * rules as setupGridAdapter. Unlike setupGridAdapter, it does not call populateRows. It is
     * itself called from inside populateRows once the rows are added, so the new adapter starts
     * with the full list.
     */
    private void setupSummaryGrid() {
        adapter = new CustomerDataAdapter(getActivity(), rows, CustomerDataAdapter.LabelStyle.GRAY_LABEL);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                switch (itemType) {
                    case 1:
                        return 2;
                    case 2:
                        return 1;
                }
                return -1;
            }
        });

        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        bindViews();

    }

    /**
     * Opens a blocking wait dialog over the host activity; onLoaded closes it.
     */
    private void showLoading() {

        AppUtils2.showWaitDialog(getActivity());
    }

    /**
     * Empties rows and appends the header entries for the current viewType in display order. When
     * the selected document is null, its case breaks at once and leaves rows empty, but the
     * delayed reveal at the end still runs. For credit memos, checks and receipts, the grid
     * adapter is rebuilt here through updateSummaryGrid. For the other types, the adapter set up
     * in setupGridAdapter already holds this list.
     */
    public void populateRows() {
        if (rows != null) {
            rows.clear();
        }


        switch (viewModel.viewType) {
            case SALES_INVOICE:
                SalesInvoice salesInvoice = viewModel.salesInvoice;
                if (salesInvoice == null) break;
                // Date and due date rows are tinted with the accent color through
                // createColoredRow.
                rows.add(createColoredRow(R.string.date, viewModel.salesInvoice.salesInvoiceDate, R.color.colorAccent));
                rows.add(createColoredRow(R.string.due_date, viewModel.salesInvoice.salesInvoiceDueDate, R.color.colorAccent));

                rows.add(createRow(R.string.branch, viewModel.salesInvoice.branchName));
                rows.add(createRow(R.string.warehouse, viewModel.salesInvoice.storeName));


                // Parsed so the current-paid row shows the number's double form. For example, a
                // paid amount of 60 is shown as "60.0".
                double currentPaid = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.currentPaidAmount));
                rows.add(createColoredRow(R.string.current_paid, currentPaid + "", R.color.colorPrimary));


                double totalValue=  AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.totalInvoiceValue));
                double paided =  AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.currentPaidAmount));
                // The unpaid row appears only when the invoice total is larger than the amount
                // paid. For a total of 100 and 60 paid, it reads "40.0" with show set and an
                // accent drawable color. Otherwise a blank R.string.empty row takes its place, so
                // the row count stays the same either way.
                if (totalValue > paided) {

                    double value = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.totalInvoiceValue)) - AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.currentPaidAmount));
                    rows.add(createRowFull(R.string.unpaid,value + "", true, R.color.colorAccent));
                } else {

                    rows.add(createRow(R.string.empty, ""));
                }

                rows.add(createRow(R.string.contact_person, viewModel.salesInvoice.contactPerson));
                rows.add(createRow(R.string.ship_person, viewModel.salesInvoice.shipPerson));
                rows.add(createRow(R.string.description, viewModel.salesInvoice.salesInvoiceRemarks));

                rows.add(createRow(R.string.reference, viewModel.salesInvoice.salesInvoiceReference));

                // The posted and sync rows are added only when their flags are set, and both carry
                // show set to true; every document type uses this same pattern.
                if (viewModel.salesInvoice.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.salesInvoice.postDate, true));

                if (viewModel.salesInvoice.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.salesInvoice.syncDate, true));


                break;
            case SALES_ORDER:
                SalesOrder salesOrder = viewModel.salesOrder;
                if (salesOrder == null) break;
                rows.add(createColoredRow(R.string.date, viewModel.salesOrder.salesOrderDate, R.color.colorAccent));
                rows.add(createColoredRow(R.string.due_date, viewModel.salesOrder.salesOrderDueDate, R.color.colorAccent));

                rows.add(createRow(R.string.branch, viewModel.salesOrder.branchName));

                rows.add(createRow(R.string.contact_person, viewModel.salesOrder.contactPerson));
                rows.add(createRow(R.string.description, viewModel.salesOrder.salesOrderRemarks));

                rows.add(createRow(R.string.reference, viewModel.salesOrder.salesOrderReferance));
                if (viewModel.salesOrder.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.salesOrder.postDate, true));
                if (viewModel.salesOrder.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.salesOrder.syncDate, true));
                break;
            case SALES_RETURN:
                SalesReturn salesReturn = viewModel.salesReturn;
                if (salesReturn == null) break;
                rows.add(createRow(R.string.reference, viewModel.salesReturn.salesReturnReference));
                rows.add(createColoredRow(R.string.date, viewModel.salesReturn.salesReturnDate, R.color.colorAccent));
                rows.add(createRow(R.string.branch, viewModel.salesReturn.branchName));
                rows.add(createRow(R.string.warehouse, viewModel.salesReturn.storeName));
                rows.add(createRow(R.string.contact_person, viewModel.salesReturn.contactPerson));
                rows.add(createRow(R.string.ship_person, viewModel.salesReturn.shipPerson));
                rows.add(createRow(R.string.description, viewModel.salesReturn.salesReturnRemark));
                // Adds a blank row with the R.string.empty title and empty data.
                rows.add(createRow(R.string.empty, ""));
                if (viewModel.salesReturn.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.salesReturn.postDate, true));


                if (viewModel.salesReturn.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.salesReturn.syncDate, true));
                break;
            case CREDITMEMOS:

                CreditMemo creditMemo = viewModel.creditMemo;
                if (creditMemo == null) break;
                rows.add(createRow(R.string.reference, creditMemo.memoReference));
                rows.add(createColoredRow(R.string.date, viewModel.creditMemo.memoDate, R.color.colorAccent));
                rows.add(createRow(R.string.branch, viewModel.creditMemo.branchName));
                rows.add(createRow(R.string.empty, ""));

                // When LocaleHelper reports Arabic, the customer row shows customerName; in any
                // other language it shows customerEnName.
                if (LocaleHelper.getLanguage().equals("ar")) {
                    rows.add(createRow(R.string.customer_name, viewModel.creditMemo.customerName));

                } else {
                    rows.add(createRow(R.string.customer_name, viewModel.creditMemo.customerEnName));

                }

                rows.add(createRow(R.string.empty, ""));

                // mht is added as it is, while vaTaxValue and memoValue are turned into strings by
                // concatenation.
                rows.add(createRow(R.string.before_tax, viewModel.creditMemo.mht));
                rows.add(createRow(R.string.tax_value, viewModel.creditMemo.vaTaxValue + ""));
                rows.add(createColoredRow(R.string.value, viewModel.creditMemo.memoValue + "", R.color.colorPrimary));
                rows.add(createRow(R.string.empty, ""));
                rows.add(createRow(R.string.description, viewModel.creditMemo.memoRemarks));
                // This row is filled from memoReference, the same field used in the reference row
                // above.
                rows.add(createRow(R.string.SalesInvoice_Number, viewModel.creditMemo.memoReference));

                if (viewModel.creditMemo.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.creditMemo.postDate, true));
                if (viewModel.creditMemo.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.creditMemo.syncDate, true));

                // Rebuilds the grid only after every credit memo row has been added.
                updateSummaryGrid();
                break;
            case CHECKS:
                Check check = viewModel.check;
                if (check == null) break;
                rows.add(createRow(R.string.reference, check.checkReference));
                rows.add(createRow(R.string.empty, ""));
                rows.add(createColoredRow(R.string.due_date, viewModel.check.checkDueDate, R.color.colorAccent));
                rows.add(createColoredRow(R.string.recieve_date, viewModel.check.checkDate, R.color.colorAccent));
                rows.add(createRow(R.string.branch, viewModel.check.branchName));
                rows.add(createRow(R.string.empty, ""));
                rows.add(createRow(R.string.account, viewModel.check.accountName));
                rows.add(createRow(R.string.empty, ""));
                if (LocaleHelper.getLanguage().equals("ar")) {
                    rows.add(createRow(R.string.customer_name, viewModel.check.customerName));

                } else {
                    rows.add(createRow(R.string.customer_name, viewModel.check.customerEnName));

                }
                rows.add(createColoredRow(R.string.value, viewModel.check.checkValue + "", R.color.colorPrimary));

                rows.add(createRow(R.string.description, viewModel.check.remarks));

                // The invoice-number row is filled from checkReference, the same field used in the
                // reference row.
                rows.add(createRow(R.string.SalesInvoice_Number, viewModel.check.checkReference));

                if (viewModel.check.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.check.postDate, true));

                if (viewModel.check.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.check.syncDate, true));
                // As for credit memos, the grid is rebuilt after the check's rows are complete.
                updateSummaryGrid();
                break;
            case RECEIPT:
                Receipt receipt = viewModel.receipt;
                if (receipt == null) break;
                rows.add(createRow(R.string.reference, receipt.recieptNumber));
                rows.add(createRow(R.string.empty, ""));
                rows.add(createColoredRow(R.string.date, viewModel.receipt.recieptDate, R.color.colorAccent));
                rows.add(createRow(R.string.empty, ""));
                rows.add(createRow(R.string.branch, viewModel.receipt.branchName));
                rows.add(createRow(R.string.empty, ""));

                rows.add(createRow(R.string.account, viewModel.receipt.accountName));
                rows.add(createRow(R.string.empty, ""));
                if (LocaleHelper.getLanguage().equals("ar")) {
                    rows.add(createRow(R.string.customer_name, viewModel.receipt.customerName));

                } else {
                    rows.add(createRow(R.string.customer_name, viewModel.receipt.customerEnName));

                }
                rows.add(createColoredRow(R.string.value, viewModel.receipt.recieptValue + "", R.color.colorPrimary));

                rows.add(createRow(R.string.description, viewModel.receipt.recieptRemarks));
                rows.add(createRow(R.string.empty, ""));
                if (viewModel.receipt.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.receipt.postDate, true));
                if (viewModel.receipt.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.receipt.syncDate, true));
                // As for credit memos, the grid is rebuilt after the receipt's rows are complete.
                updateSummaryGrid();
                break;

            case STOCK_WITH_DRAWALS:
                StockWithDrawals stockWithDrawals = viewModel.stockWithDrawals;
                if (stockWithDrawals == null) break;
                rows.add(createColoredRow(R.string.date, viewModel.stockWithDrawals.stockWithdrawalDate, R.color.colorAccent));
                rows.add(createRow(R.string.branch, viewModel.stockWithDrawals.branchName));
                rows.add(createRow(R.string.contact_person, viewModel.stockWithDrawals.contactPerson));


                rows.add(createRow(R.string.description, viewModel.stockWithDrawals.stockWithdrawalRemarks));
                rows.add(createRow(R.string.reference, viewModel.stockWithDrawals.stockWithdrawalReference));
                if (viewModel.stockWithDrawals.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.stockWithDrawals.postDate, true));
                if (viewModel.stockWithDrawals.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.stockWithDrawals.syncDate, true));
                break;
            case STOCK_TRANSFER:
                StockTransfers stockTransfer = viewModel.stockTransfer;
                if (stockTransfer == null) break;
                rows.add(createColoredRow(R.string.date, viewModel.stockTransfer.stockTransferDate, R.color.colorAccent));
                // In Arabic, both the branch and the store name are shown. In any other language,
                // only the English store name is shown and there is no branch row.
                if (LocaleHelper.getLanguage().equals("ar")) {
                    rows.add(createRow(R.string.branch, viewModel.stockTransfer.branchName));
                    rows.add(createRow(R.string.warehouse, viewModel.stockTransfer.storeName));

                } else {
                    rows.add(createRow(R.string.warehouse, viewModel.stockTransfer.storeEName));

                }

                rows.add(createRow(R.string.contact_person, viewModel.stockTransfer.contactPerson));
                rows.add(createRow(R.string.description, viewModel.stockTransfer.stockTransferRemarks));
                rows.add(createRow(R.string.reference, viewModel.stockTransfer.stockTransferReference));
                if (viewModel.stockTransfer.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.stockTransfer.postDate, true));
                if (viewModel.stockTransfer.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.stockTransfer.syncDate, true));
                break;
            case SELFINVENTORY:
                ShelfInventory shelfInventory = viewModel.shelfInventory;
                if (shelfInventory == null) break;
                rows.add(createColoredRow(R.string.date, viewModel.shelfInventory.shelfInventoryDate, R.color.colorAccent));
                rows.add(createRow(R.string.branch, viewModel.shelfInventory.branchName));

                rows.add(createRow(R.string.contact_person, viewModel.shelfInventory.contactPerson));

                rows.add(createRow(R.string.description, viewModel.shelfInventory.shelfInventoryRemarks));
                rows.add(createRow(R.string.reference, viewModel.shelfInventory.shelfInventoryReference));
                if (viewModel.shelfInventory.isPosted)
                    rows.add(createRowShown(R.string.posted, viewModel.shelfInventory.postDate, true));
                if (viewModel.shelfInventory.isSync)
                    rows.add(createRowShown(R.string.sync_date, viewModel.shelfInventory.syncDate, true));
                break;
        }


        // Waits 750 ms, which is longer than the 500 ms totals delay, before revealing
        // salesOrderExtra and hiding the progress indicator. This runs even when no rows were
        // added.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                salesOrderExtra.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }
        }, 750);
    }

    private void updateSummaryGrid() {
        setupSummaryGrid();

    }

    /**
     * By this point onCreateView has set viewModel and rootView, and the activity's view exists
     * for the frame_draft lookup that bindViews needs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Scoping the view model to the activity means this fragment reads the document state the
        // activity and its other fragments load into it.
        viewModel = ViewModelProviders.of(getActivity()).get(SalesDocumentViewModel.class);
        new UserPrefs(getContext());

        // Each document observer follows the same pattern. SUCCESS closes the dialog, shows the
        // draft frame when the document is not reviewed and hides it when it is, then builds the
        // grid and item list. LOADING opens the dialog, and any other status just closes it.
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed.
        viewModel.salesInvoiceResult.observe(getViewLifecycleOwner(), new Observer<Resource<SalesInvoice>>() {
            @Override
            public void onChanged(Resource<SalesInvoice> invoiceResource) {
                switch (invoiceResource.status) {
                    case SUCCESS:
                        onLoaded();
                        // On SUCCESS, data is dereferenced directly, so the Resource must carry a
                        // non-null document.
                        if (invoiceResource.data.isReviewed) {
                            draftFrame.setVisibility(View.GONE);
                        } else {
                            draftFrame.setVisibility(View.VISIBLE);
                        }
                        setupRecyclers();


                        break;
                    case LOADING:
                        showLoading();
                        break;
                    default:
                        onLoaded();
                }
            }

        });
        viewModel.salesOrderLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<SalesOrder>>() {
            @Override
            public void onChanged(Resource<SalesOrder> salesOrderResource) {

                switch (salesOrderResource.status) {
                    case SUCCESS:
                        onLoaded();
                        if (salesOrderResource.data.isReviewed) {
                            draftFrame.setVisibility(View.GONE);
                        } else {
                            draftFrame.setVisibility(View.VISIBLE);
                        }
                        setupRecyclers();

                        break;
                    case LOADING:
                        showLoading();
                        break;
                    default:
                        onLoaded();
                }

            }
        });
        viewModel.stockTransferResult.observe(getViewLifecycleOwner(), new Observer<Resource<StockTransfers>>() {
            @Override
            public void onChanged(Resource<StockTransfers> stockTransferResource) {

                switch (stockTransferResource.status) {
                    case SUCCESS:
                        onLoaded();
                        if (stockTransferResource.data.isReviewed) {
                            draftFrame.setVisibility(View.GONE);
                        } else {
                            draftFrame.setVisibility(View.VISIBLE);
                        }

                        setupRecyclers();

                        break;
                    case LOADING:
                        showLoading();
                        break;
                    default:
                        onLoaded();
                }

            }
        });
        viewModel.shelfInventoryResult.observe(getViewLifecycleOwner(), new Observer<Resource<ShelfInventory>>() {
            @Override
            public void onChanged(Resource<ShelfInventory> shelfInventoryResource) {

                switch (shelfInventoryResource.status) {
                    case SUCCESS:
                        onLoaded();
                        if (shelfInventoryResource.data.isReviewed) {

                            draftFrame.setVisibility(View.GONE);
                        } else {
                            draftFrame.setVisibility(View.VISIBLE);
                        }
                        setupRecyclers();


                        break;
                    case LOADING:
                        showLoading();
                        break;
                    default:
                        onLoaded();
                }

            }
        });
        // Unlike the other observers, this one reacts only to SUCCESS and never opens or closes
        // the wait dialog.
        viewModel.salesReturnEvent.observe(getViewLifecycleOwner(), new Observer<Resource<SalesReturn>>() {
            @Override
            public void onChanged(Resource<SalesReturn> salesReturnResource) {

                switch (salesReturnResource.status) {
                    case SUCCESS:
                        if (salesReturnResource.data.isReviewed) {

                            draftFrame.setVisibility(View.GONE);
                        } else {
                            draftFrame.setVisibility(View.VISIBLE);
                        }
                        setupRecyclers();

                        break;
                }

            }
        });
        viewModel.stockWithdrawalResult.observe(getViewLifecycleOwner(), new Observer<Resource<StockWithDrawals>>() {
            @Override
            public void onChanged(Resource<StockWithDrawals> stockWithDrawalsResource) {

                switch (stockWithDrawalsResource.status) {
                    case SUCCESS:
                        onLoaded();

                        if (stockWithDrawalsResource.data.isReviewed) {
                            draftFrame.setVisibility(View.GONE);
                        } else {

                            draftFrame.setVisibility(View.VISIBLE);
                        }
                        setupRecyclers();

                        break;
                    case LOADING:
                        showLoading();
                        break;
                    default:
                        onLoaded();
                }

            }
        });

        // On its first emission, this removes every observer this view owner has on saveSuccess,
        // so it reacts only once. Only credit memos, checks and receipts repopulate their header
        // rows here; every other type ignores the event.
        viewModel.saveSuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saveSucess) {
                viewModel.saveSuccess.removeObservers(getViewLifecycleOwner());

                switch (viewModel.viewType) {
                    case CREDITMEMOS:
                    case CHECKS:
                    case RECEIPT:
                        populateRows();
                }
            }
        });
        // When the intent carries extras, the serialized KEY_LIST_DETAILS value is cast to a raw
        // List.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            details = (List) bundle.getSerializable("KEY_LIST_DETAILS");


        }
        // Inflates with the activity's inflater without attaching to container, and keeps the view
        // in rootView for bindViews to use later.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_view_transactions, container, false);
        rootView = view;


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
