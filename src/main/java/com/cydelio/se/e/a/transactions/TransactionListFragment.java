/*
 * Lists one kind of sales or stock document (picked by the view type in the fragment arguments) in
 * a RecyclerView whose DataListAdapter reads the lists held in SalesDocumentViewModel, so every
 * handler here edits those lists in place and then notifies the adapter. Online, pages are
 * requested from the view model and arrive through LiveData handlers that take off a trailing null
 * loading row and append the page; offline, Rx reads of stored records replace the whole list. A
 * connectivity change to online first checks for pending records, then reads the stored drafts of
 * the current type, maps them to post maps and uploads them in bulk, with progress coming back
 * through bulkPostResult. Row actions from the adapter arrive in onItemMove to print (HTML
 * fetched, rendered to a bitmap, sent to a Bluetooth printer), duplicate, or resend an approval
 * notification. Shared state includes the static onlineMode, noMorePages, loadingFlag,
 * searchOpened and viewModel.branchFilterId as the paging offset.
 */
package com.cydelio.se.e.a.transactions;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.cydelio.se.R;
import com.cydelio.se.a.e.datalist.DataListAdapter;
import com.cydelio.se.components.printer.PrinterConnection;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.callbacks.OnlineStatusProvider;
import com.cydelio.se.mapping.CheckMapper;
import com.cydelio.se.mapping.CreditMemoMapper;
import com.cydelio.se.mapping.ReceiptMapper;
import com.cydelio.se.mapping.SalesInvoiceMapper;
import com.cydelio.se.mapping.SalesOrderMapper;
import com.cydelio.se.mapping.SalesReturnMapper;
import com.cydelio.se.mapping.ShelfInventoryMapper;
import com.cydelio.se.mapping.StockTransfersMapper;
import com.cydelio.se.mapping.StockWithdrawalsMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.RefreshListBinding;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ConnectionDialog;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.MessageHandler;
import com.cydelio.se.utils.WebViewSnapshotTask;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.SearchCustomersActivity;
import com.cydelio.se.views.activities.TransactionsActivity;

import java.util.List;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.google.firebase.firestore.EventListener;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The adapter's DataActionListener, the connectivity listener and the snapshot BitmapCallback all
 * point back at this fragment, so row actions, network changes and rendered print images all end
 * up in the methods below. The view model comes from ViewModelProviders.of(this), so its lists
 * outlive a recreated view while the adapter is rebuilt.
 */
public class TransactionListFragment extends BaseFragment implements View.OnClickListener,
        OnlineStatusProvider, SwipeRefreshLayout.OnRefreshListener, DataListAdapter.DataActionListener
        , ConnectivityReceiver.ConnectivityListener, WebViewSnapshotTask.BitmapCallback {


    private static final String TAG = TransactionListFragment.class.getSimpleName();
    MenuItem favoritesMenuItem;
    RefreshListBinding binding;
    SearchView searchView;
    /**
     * Rebuilt by every setupRecyclerView call; it holds the view model's own list objects, which
     * is why the load handlers use clear and addAll on those lists rather than assigning new ones.
     */
    DataListAdapter adapter;
    SalesDocumentViewModel viewModel;
    /**
     * Customer picked in SearchCustomersActivity (request 5, result 2). While it is set, onRefresh
     * reloads for this customer rather than the full list; closing the search view sets it back to
     * null.
     */
    private Customer selectedCustomer;
    /**
     * Static, so every instance of this fragment shares one value. It is assigned only in
     * onConnectivityChanged, as isSync() and the connected state together, and starts false, so
     * until the first connectivity callback the buttons that need online mode show the offline
     * message.
     */
    private static boolean onlineMode = false;

    IntentFilter connectivityFilter;
    /**
     * Holds the Rx reads and uploads started here; onPause calls clear(), which disposes them but
     * lets the same container accept new ones after the next resume.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    // The read of the offline upload under way; a newer connectivity change replaces it
    private Disposable offlineSync;

    /**
     * A new receiver is made in each onResume and unregistered in onPause, so exactly one is
     * registered while the fragment is resumed.
     */
    ConnectivityReceiver connectivityReceiver;
    /**
     * True while the customer search is open. New-document screens are then started with request
     * code 5 instead of 2, so their result goes to the search branch of onActivityResult.
     */
    private boolean searchOpened;

    /**
     * Static PrinterConnection singleton, set up lazily by initPrinter the first time
     * onBitmapReady needs it, and then kept for later prints.
     */
    public static PrinterConnection printerManager = null;

    /**
     * Runs the 500 ms delays after clicks and results, and the delayed reloads.
     */
    Handler handler = new Handler();

    private FirebaseFirestore firestore;
    /**
     * Set true by each upload step just before it posts a bulk request, and set false when
     * bulkPostResult or uploadResult reports. While it is true, loadData(true) returns at once, so
     * the same drafts are not read and posted a second time.
     */
    boolean loadingFlag;
    private TextView titleView;
    private ImageView addCustomerButton;
    private ImageView settingsButton;


    /**
     * Created in onCreateView; several callbacks recreate it when it is null because they can run
     * outside the view's lifetime.
     */
    UserPrefs prefs2;
    private String userId;
    /**
     * Registration made by watchNotifications; the listener removes itself after its first
     * non-null snapshot, which turns the live query into a single read.
     */
    private ListenerRegistration notificationListener = null;
    /**
     * BluetoothAdapter.getDefaultAdapter() gives null on a device with no Bluetooth; printReceipt
     * looks it up again before giving up.
     */
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private static BluetoothDevice connectedPrinter;

    /**
     * Error path of the stock withdrawal read that feeds the upload in onOfflineDataSynced; it
     * shows a dialog and ignores the throwable.
     */
    private void onStockSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_problem_with_sync_stockDrawable));
    }


    /**
     * Offline result for SALES_RETURN. Maps the raw stored rows, then replaces the list in place
     * so the adapter keeps its reference. For example, 0 rows clears the list and shows the
     * empty-state container; 4 rows fill the list and show the RecyclerView. The refresh spinner
     * is stopped in both cases.
     */
    private void onSalesReturnsLoaded(List salesReturn) throws Exception {
        List<SalesReturn> salesReturns = SalesReturnMapper.toSalesReturnList(salesReturn);
        binding.swipeRefresh.setRefreshing(false);
        if (salesReturns.size() == 0) {
            viewModel.salesReturns.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.salesReturns.clear();
            viewModel.salesReturns.addAll(salesReturns);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Upload step for STOCK_TRANSFER: turns the stored transfers into post maps. With none,
     * nothing is shown or sent. With 12, the wait dialog starts at " 0 <from> 12" (the word comes
     * from R.string.from), and later progress replaces it through bulkPostResult.
     */
    private void onStockSyncedOffline(List invoices) throws Exception {
        List listMaps = StockTransfersMapper.toStockTransfersPostMaps(invoices);
        if (listMaps.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + listMaps.size());
            // Set before posting, so a connectivity change while the request runs does not read
            // and send the same transfers again.
            loadingFlag = true;
            viewModel.postStockTransferBulk(listMaps);
        }
    }


    /**
     * Error path of the offline SALES_RETURN read in loadData.
     */
    private void onSalesReturnsLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_sales_return));
    }


    /**
     * Error path of the stock transfer read that feeds onStockSyncedOffline.
     */
    private void onTransferSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_problem_with_sync_stockTransfer));
    }

    /**
     * Offline result for STOCK_WITH_DRAWALS, using the same replace-in-place pattern as the other
     * loaded handlers: an empty result clears the list and shows the empty state.
     */
    private void onStockWithdrawalsLoaded(List byOfflineStatus) throws Exception {
        List<StockWithDrawals> drawals = StockWithdrawalsMapper.toStockWithdrawalsList(byOfflineStatus);
        binding.swipeRefresh.setRefreshing(false);
        if (drawals.size() == 0) {
            viewModel.stockWithdrawals.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.stockWithdrawals.clear();
            viewModel.stockWithdrawals.addAll(drawals);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Upload step for SELFINVENTORY: maps stored shelf inventory records to post maps and, when
     * there is at least one, shows the " 0 <from> N" counter and posts them through
     * postBulkShelfInventory.
     */
    private void onSelfInventorySynced(List invoices) throws Exception {
        List shelfPostMap = ShelfInventoryMapper.toShelfInventoryPostMaps(invoices);
        if (shelfPostMap.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + shelfPostMap.size());
            loadingFlag = true;
            viewModel.postBulkShelfInventory(shelfPostMap);
        }
    }

    /**
     * Error path of the SELFINVENTORY upload read; it shows the stock transfer sync message.
     */
    private void onSelfInventorySyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_problem_with_sync_stockTransfer));
    }

    /**
     * Offline result for SELFINVENTORY, mapped by ShelfInventoryMapper and swapped into
     * viewModel.shelfInventories in place.
     */
    private void onSelfInventoryLoaded(List byOfflineStatus) throws Exception {
        List<ShelfInventory> inventory = ShelfInventoryMapper.toShelfInventories(byOfflineStatus);
        binding.swipeRefresh.setRefreshing(false);
        if (inventory.size() == 0) {
            viewModel.shelfInventories.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.shelfInventories.clear();
            viewModel.shelfInventories.addAll(inventory);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Error path of the offline SELFINVENTORY read; it shows the stock withdrawal message.
     */
    private void onSelfInventoryLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_stock_drawals));
    }

    /**
     * Online page result for RECEIPT. On SUCCESS with a non-empty list, the last entry is taken to
     * be the null loading row added by loadNextPage and is removed before the page is appended. An
     * empty list leaves the page untouched here. A page of exactly 50 keeps scroll paging on,
     * while 37 rows sets noMorePages so no further page is asked for.
     */
    private void handleReceiptsState(Resource<List<Receipt>> receiptList) {
        switch (receiptList.status) {
            case SUCCESS:
                // Hides the wait dialog and shows the list before the page is merged, so an empty
                // page still ends the LOADING state.
                showContent();
                if (!viewModel.receipts.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.receipts.remove(viewModel.receipts.size() - 1);
                    // After the removal the size equals the index the placeholder had; for
                    // example, 50 rows plus the placeholder make 51, and removing it leaves 50,
                    // the index passed to notifyItemRemoved.
                    int scrollPosition = viewModel.receipts.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (receiptList.data.size() != 0) {
                        viewModel.receipts.addAll(receiptList.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (receiptList.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;
            // Hides both the list and the empty-state container and opens the wait dialog; SUCCESS
            // or ERROR puts them back.
            case LOADING:


                showLoading();
                break;
            // showContent first and showErrorMessage next: the error message then hides the list
            // again and shows the message in the empty-state container.
            case ERROR:
                showContent();
                showErrorMessage(receiptList.message);
                break;
        }
    }

    /**
     * Online page result for CHECKS. Only SUCCESS is handled: it dismisses the wait dialog, drops
     * the trailing placeholder, appends the page and sets noMorePages when fewer than 50 rows came
     * back. LOADING and ERROR values pass through with no change on screen.
     */
    private void handleChecksState(Resource<List<Check>> checkList) {
        switch (checkList.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();

                if (!viewModel.checks.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.checks.remove(viewModel.checks.size() - 1);
                    int scrollPosition = viewModel.checks.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (checkList.data.size() != 0) {
                        viewModel.checks.addAll(checkList.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (checkList.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }

    /**
     * Offline result for STOCK_TRANSFER; it replaces viewModel.stockTransfers in place and toggles
     * the empty state on a zero-length result.
     */
    private void onStockTransfersLoaded(List byOfflineStatus) throws Exception {
        List<StockTransfers> transfers = StockTransfersMapper.toStockTransfersList(byOfflineStatus);
        binding.swipeRefresh.setRefreshing(false);
        if (transfers.size() == 0) {
            viewModel.stockTransfers.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.stockTransfers.clear();
            viewModel.stockTransfers.addAll(transfers);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Common end of a load: closes the wait dialog, shows the RecyclerView and hides the
     * empty-state container.
     */
    private void showContent() {
        AppUtils2.dismissWaitDialog();
        binding.appBar.recyclerView.setVisibility(View.VISIBLE);
        binding.noItemInclude.container.setVisibility(View.GONE);

    }

    /**
     * Online page result for CREDITMEMOS, with the same placeholder removal, append and 50-row end
     * test as the receipt handler, but acting on SUCCESS only.
     */
    private void handleCreditMemosState(Resource<List<CreditMemo>> creditMemos) {
        switch (creditMemos.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();

                if (!viewModel.creditMemos.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.creditMemos.remove(viewModel.creditMemos.size() - 1);
                    int scrollPosition = viewModel.creditMemos.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (creditMemos.data.size() != 0) {
                        viewModel.creditMemos.addAll(creditMemos.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (creditMemos.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }

    /**
     * Error path of the offline STOCK_TRANSFER read in loadData.
     */
    private void onStockTransferLoadError(Throwable throwable) throws Exception {

        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_problem_with_sync_stockTransfer));

    }


    /**
     * Wires the toolbar add button and the floating button. Both use DebouncedClickListener and
     * then wait a further 500 ms on handler before acting. The swipe layout is routed to
     * onRefresh.
     */
    private void setupClickListeners() {
        addCustomerButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Handle the single click in a Handler with a delayed runnable
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Order of checks: online mode first (offline shows
                        // msg_not_work_offline_mood), then a live network (ConnectionDialog when
                        // missing), then the permission value.
                        if (onlineMode) {
                            if (!AppUtils2.isNetworkConnected(getContext())) {
                                new ConnectionDialog(getContext()).show(new ConnectionDialog.LocationPermissionCallback() {
                                    @Override
                                    public void onResult(boolean isAllowedToContinue) {

                                    }
                                });
                                return;
                            }

                            // A stored "-1" denies the action; any other value, including an empty
                            // one, lets it go on.
                            if (!prefs2.getPreference("CanAddCredit_Sales").equals("-1")) {
                                Intent intent = new Intent(getContext(), TransactionsActivity.class);

                                // The extras are added only when a view type is set. The type sent
                                // is always SALES_INVOICE, whatever list this fragment is showing.
                                if (viewModel.viewType != null) {
                                    intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name());
                                    intent.putExtra("NEW_KEY", true);
                                    intent.putExtra("KEY_SHOW", false);
                                    intent.putExtra("KEY_EDIT", false);
                                    intent.putExtra("KEY_FROM_CUSTOMER", false);
                                }
                                // Request 5 lands in the search branch of onActivityResult, which
                                // keeps the search toolbar layout; request 2 is the normal reload
                                // path.
                                if (searchOpened) {
                                    startActivityForResult(intent, 5);
                                } else {
                                    startActivityForResult(intent, 2);
                                }
                            } else {
                                AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                            }
                        } else {
                            AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                        }
                    }


                }, 500); // Delay in milliseconds (adjust as needed)
            }
        });
        // Unlike the toolbar button, this one tests only for a network connection, not onlineMode,
        // before handing off to addNewTransaction.
        binding.fab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Handle the single click in a Handler with a delayed runnable
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppUtils2.isNetworkConnected(getContext())) {
                            addNewTransaction();
                        } else {
                            new ConnectionDialog(getContext()).show(new ConnectionDialog.LocationPermissionCallback() {
                                @Override
                                public void onResult(boolean isAllowedToContinue) {

                                }
                            });

                        }


                    }
                }, 500); // Delay in milliseconds (adjust as needed)
            }
        });

        binding.swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Online page result for SALES_INVOICE, acting on SUCCESS only: dismisses the wait dialog,
     * removes the trailing placeholder, appends the page and sets the end-of-pages flag when the
     * page has fewer than 50 rows.
     */
    private void handleSalesInvoicesState(Resource<List<SalesInvoice>> salesInvoices) {
        switch (salesInvoices.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();

                if (!viewModel.salesInvoices.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.salesInvoices.remove(viewModel.salesInvoices.size() - 1);
                    int scrollPosition = viewModel.salesInvoices.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (salesInvoices.data.size() != 0) {
                        viewModel.salesInvoices.addAll(salesInvoices.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (salesInvoices.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }

    /**
     * Gate for scroll paging. It is set true while a page request is pending (by loadNextPage and
     * the scroll listener) and by a page shorter than 50 rows. It is reset false by a full page or
     * by refreshList.
     */
    boolean noMorePages = false;

    /**
     * Starts the next page. A null is appended to the current type's list as a loading row and
     * notified at its index; for example, with 50 invoices the null sits at index 50. The request
     * itself waits 500 ms on handler. noMorePages is set first so further scroll events do not
     * queue a second page.
     */
    private void loadNextPage() {
        noMorePages = true;
        switch (viewModel.viewType) {
            case SALES_INVOICE:
                viewModel.salesInvoices.add(null);
                adapter.notifyItemInserted(viewModel.salesInvoices.size() - 1);
                break;
            case RECEIPT:
                viewModel.receipts.add(null);
                adapter.notifyItemInserted(viewModel.receipts.size() - 1);
                break;
            case CHECKS:
                viewModel.checks.add(null);
                adapter.notifyItemInserted(viewModel.checks.size() - 1);
                break;
            case CREDITMEMOS:
                viewModel.creditMemos.add(null);
                adapter.notifyItemInserted(viewModel.creditMemos.size() - 1);
                break;

            case SALES_ORDER:
                viewModel.salesOrders.add(null);
                adapter.notifyItemInserted(viewModel.salesOrders.size() - 1);
                break;
            case SALES_RETURN:
                viewModel.salesReturns.add(null);
                adapter.notifyItemInserted(viewModel.salesReturns.size() - 1);
                break;
            case STOCK_WITH_DRAWALS:
                viewModel.stockWithdrawals.add(null);
                adapter.notifyItemInserted(viewModel.stockWithdrawals.size() - 1);
                break;
            case STOCK_TRANSFER:
                viewModel.stockTransfers.add(null);
                adapter.notifyItemInserted(viewModel.stockTransfers.size() - 1);
                break;
            case SELFINVENTORY:
                viewModel.shelfInventories.add(null);
                adapter.notifyItemInserted(viewModel.shelfInventories.size() - 1);
                break;
        }


        // After 500 ms, online mode moves branchFilterId forward and asks for the next page. Offline
        // mode has nothing more to fetch, so it only takes the placeholder back out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable can run after prefs2 was lost, so it is recreated here before use.
                if (prefs2 == null) {
                    prefs2 = new UserPrefs(getContext());
                }
                if (onlineMode) {
                    // The offset step is CustomerViewModel.PAGE_SIZE, a constant of another view
                    // model, while the request size is SalesDocumentViewModel.PAGE_SIZE.
                    viewModel.branchFilterId = viewModel.branchFilterId + CustomerViewModel.PAGE_SIZE;
                    // The offset is moved forward before the call, so the page handler that later
                    // sees the result appends to rows already shown.
                    viewModel.loadForViewType(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
                } else {
                    /*Remove that null to stop the loading */
                    switch (viewModel.viewType) {
                        case RECEIPT:

                            // The size check keeps remove(size - 1) from running on an empty list,
                            // which would throw; an empty list returns without a notify.
                            if (viewModel.receipts.size() != 0) {
                                viewModel.receipts.remove(viewModel.receipts.size() - 1);
                            } else return;
                            // After removal the size equals the index the placeholder had, for
                            // example 51 entries go down to 50 and position 50 is notified.
                            adapter.notifyItemRemoved(viewModel.receipts.size());
                            break;
                        case CHECKS:

                            if (viewModel.checks.size() != 0) {
                                viewModel.checks.remove(viewModel.checks.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.checks.size());
                            break;
                        case CREDITMEMOS:

                            if (viewModel.creditMemos.size() != 0) {
                                viewModel.creditMemos.remove(viewModel.creditMemos.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.creditMemos.size());
                            break;
                        case SALES_INVOICE:

                            if (viewModel.salesInvoices.size() != 0) {
                                viewModel.salesInvoices.remove(viewModel.salesInvoices.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.salesInvoices.size());
                            break;
                        case SALES_ORDER:

                            if (viewModel.salesOrders.size() != 0) {
                                viewModel.salesOrders.remove(viewModel.salesOrders.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.salesOrders.size());
                            break;
                        case SALES_RETURN:

                            if (viewModel.salesReturns.size() != 0) {
                                viewModel.salesReturns.remove(viewModel.salesReturns.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.salesReturns.size());
                            break;
                        case STOCK_WITH_DRAWALS:

                            if (viewModel.stockWithdrawals.size() != 0) {
                                viewModel.stockWithdrawals.remove(viewModel.stockWithdrawals.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.stockWithdrawals.size());
                            break;
                        case STOCK_TRANSFER:

                            if (viewModel.stockTransfers.size() != 0) {
                                viewModel.stockTransfers.remove(viewModel.stockTransfers.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.stockTransfers.size());
                            break;
                        case SELFINVENTORY:

                            if (viewModel.shelfInventories.size() != 0) {
                                viewModel.shelfInventories.remove(viewModel.shelfInventories.size() - 1);
                            } else return;
                            adapter.notifyItemRemoved(viewModel.shelfInventories.size());
                            break;
                    }
                }
            }

        }, 500);
    }

    /**
     * Reloads from the first page. When the call does not come from a swipe (the spinner is not
     * showing), filterType is reset to 2; a pull-to-refresh keeps the current filter. Offset 0 and
     * noMorePages false let scroll paging start again.
     */
    private void refreshList() {

        if (!binding.swipeRefresh.isRefreshing()) {
            viewModel.filterType = 2;
        }
        viewModel.branchFilterId = 0;
        noMorePages = false;
        viewModel.loadDocuments(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
    }

    /**
     * Online page result for SALES_RETURN, acting on SUCCESS only, with the same placeholder
     * removal and 50-row end test as the other page handlers.
     */
    private void handleSalesReturnsState(Resource<List<SalesReturn>> salesReturnsList) {
        switch (salesReturnsList.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();

                if (!viewModel.salesReturns.isEmpty()) {

                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.salesReturns.remove(viewModel.salesReturns.size() - 1);
                    int scrollPosition = viewModel.salesReturns.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (salesReturnsList.data.size() != 0) {
                        viewModel.salesReturns.addAll(salesReturnsList.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (salesReturnsList.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }


    /**
     * Bluetooth print path for HTML from printOrShowError or a finished document. It needs a
     * Bluetooth adapter; if there is none, it closes the wait dialog and shows a toast.
     */
    private void printReceipt(String html) {

        if (bluetoothAdapter == null) {

            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            AppUtils2.dismissWaitDialog();
            Toast.makeText(getContext(), getString(R.string.bt_not_enabled_leaving), Toast.LENGTH_SHORT).show();
            return;
        }
        // verify bluetooth is on
        if (!bluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, 6);
        } else {
            //According to the Print type .. setup the printable....
            if (prefs2 == null) {
                prefs2 = new UserPrefs(getContext());
            }
            // Printer sizes 3 and 4 render the same snapshot of the HTML; the bitmap comes back in
            // onBitmapReady, which then picks the print width by size. Other sizes start no
            // snapshot.
            switch (prefs2.getPrinterSize()) {
                case 3:

                    new WebViewSnapshotTask(getActivity(), html, 850, this, 115).execute();
                    break;
                case 4:

                    new WebViewSnapshotTask(getActivity(), html, 850, this, 115).execute();
                    break;
            }


        }


    }

    /**
     * Adds a scroll listener that requests the next page when the last fully visible row is the
     * last index of the current type's list and noMorePages is false. Sales and cash invoices also
     * need at least 50 rows, so a first page of, say, 20 invoices never pages. STOCK_WITH_DRAWALS,
     * STOCK_TRANSFER and SELFINVENTORY have no case here and do not page on scroll.
     */
    private void setupScrollPaging() {
        binding.appBar.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in setupRecyclerView; the null
                // check covers the time before a layout manager is attached.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                switch (viewModel.viewType) {
                    case RECEIPT:
                        if (!noMorePages && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.receipts.size() - 1
                        ) {
                            loadNextPage();
                            noMorePages = true;
                        }
                        break;
                    case CHECKS:
                        if (!noMorePages && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.checks.size() - 1
                        ) {
                            loadNextPage();
                            noMorePages = true;
                        }
                        break;
                    case CREDITMEMOS:
                        if (!noMorePages && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.creditMemos.size() - 1
                        ) {
                            loadNextPage();
                            noMorePages = true;
                        }
                        break;
                    case SALES_INVOICE:
                    case CASH_INVOICE:
                        if (!noMorePages && viewModel.salesInvoices.size() >= 50 && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.salesInvoices.size() - 1
                        ) {
                            loadNextPage();
                            noMorePages = true;
                        }
                        break;
                    case SALES_ORDER:
                        if (!noMorePages && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.salesOrders.size() - 1
                        ) {
                            loadNextPage();
                            noMorePages = true;
                        }
                        break;
                    case SALES_RETURN:
                        if (!noMorePages && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.salesReturns.size() - 1
                        ) {
                            loadNextPage();
                            noMorePages = true;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Receives printable HTML from viewModel.printContent. Print type 1 goes to the system HTML
     * print through AppUtils2.printHtml; any other value goes to the Bluetooth path in
     * printReceipt.
     */
    private void printOrShowError(String response) {
        if (prefs2 == null) {
            prefs2 = new UserPrefs(getContext());
        }
        if (prefs2.getPrintType() == 1) {
            AppUtils2.dismissWaitDialog();

            AppUtils2.printHtml(getContext(), response);
        } else {
            printReceipt(response);
        }
    }

    /**
     * Gets the shared PrinterConnection and gives it a MessageHandler bound to the host activity.
     * Because printerManager is static, this runs at most once until that field is cleared.
     */
    private void initPrinter() {

        printerManager = PrinterConnection.getInstance();
        printerManager.setHandler(new MessageHandler(getActivity()));
    }

    /**
     * Online page result for SALES_ORDER, acting on SUCCESS only, with placeholder removal,
     * append, and noMorePages set when fewer than 50 rows arrive.
     */
    private void handleSalesOrdersState(Resource<List<SalesOrder>> salesOrders) {
        switch (salesOrders.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();

                if (!viewModel.salesOrders.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.salesOrders.remove(viewModel.salesOrders.size() - 1);
                    int scrollPosition = viewModel.salesOrders.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (salesOrders.data.size() != 0) {
                        viewModel.salesOrders.addAll(salesOrders.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (salesOrders.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }

    /**
     * Called on each resourceData SUCCESS; it stops the refresh spinner and builds a new adapter
     * over the current lists.
     */
    private void onListReady() {
        binding.swipeRefresh.setRefreshing(false);

        setupRecyclerView();

    }

    /**
     * Builds a new DataListAdapter over the view model's lists. onlineMode and viewType are passed
     * as values, so the adapter keeps the mode and type from this moment until this method runs
     * again. The context must be a BaseActivity, or the cast throws ClassCastException. It ends by
     * attaching the scroll paging listener.
     */
    private void setupRecyclerView() {

        binding.appBar.recyclerView.setNestedScrollingEnabled(false);

        adapter = new DataListAdapter(onlineMode, getContext(), 101, viewModel.receipts,
                viewModel.checks, viewModel.creditMemos, viewModel.salesOrders,
                viewModel.viewType, ((BaseActivity) getContext()), viewModel.salesReturns, viewModel.salesInvoices, this,
                binding.getRoot(), this, viewModel.stockWithdrawals, viewModel.stockTransfers, viewModel.shelfInventories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.appBar.recyclerView.setLayoutManager(layoutManager);
        binding.appBar.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.appBar.recyclerView.setAdapter(adapter);
        setupScrollPaging();
    }

    /**
     * Hides the list and shows the message in the empty-state container, used for both ERROR and
     * EMPTY results.
     */
    private void showErrorMessage(String message) {
        AppUtils2.dismissWaitDialog();

        binding.appBar.recyclerView.setVisibility(View.GONE);
        binding.noItemInclude.container.setVisibility(View.VISIBLE);
        binding.noItemInclude.messageText.setText(message);
    }

    /**
     * Reads the fragment arguments into the view model and then rebuilds the list. It is called on
     * creation, on refresh, after closing the search and after a duplicate. The click listeners
     * are wired again each time.
     */
    private void loadArguments() {

        setupClickListeners();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing KEY_VIEW_TYPE falls back to RECEIPT; a name that is not a ViewType
            // constant makes valueOf throw IllegalArgumentException.
            viewModel.viewType = ViewType.valueOf(bundle.getString("KEY_VIEW_TYPE") == null ? ViewType.RECEIPT.name() :
                    bundle.getString("KEY_VIEW_TYPE"));
            viewModel.customerId = bundle.getInt(AppUtils2.customerIdKey);
            viewModel.customerId2 = bundle.getInt("KEY_TRAN_TYPE");
            viewModel.branchId2 = bundle.getInt("KEY_TRAN_ID");
            // Bundle.getInt gives 0 for an absent key, so a missing KEY_TRAN_ID and an explicit 0
            // both clear branchId2 and customerId2 to null.
            if (viewModel.branchId2 == 0) {
                viewModel.branchId2 = null;
                viewModel.customerId2 = null;
            }


        }

        setupRecyclerView();

    }

    /**
     * Online page result for STOCK_WITH_DRAWALS, acting on SUCCESS only: drops the trailing
     * placeholder, appends the page and uses the 50-row end test.
     */
    private void handleStockWithdrawalsState(Resource<List<StockWithDrawals>> stockWithDrawals) {
        switch (stockWithDrawals.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (!viewModel.stockWithdrawals.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.stockWithdrawals.remove(viewModel.stockWithdrawals.size() - 1);
                    int scrollPosition = viewModel.stockWithdrawals.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (stockWithDrawals.data.size() != 0) {
                        viewModel.stockWithdrawals.addAll(stockWithDrawals.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (stockWithDrawals.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }

    /**
     * Puts the screen in loading state: list and empty state hidden, wait dialog shown.
     */
    private void showLoading() {
        binding.appBar.recyclerView.setVisibility(View.GONE);
        binding.noItemInclude.container.setVisibility(View.GONE);

        AppUtils2.showWaitDialog(getContext());
    }

    /**
     * Error path of the clearUploadedRecords call in deleteCustomer.
     */
    private void onCustomerDeleteError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));

    }

    /**
     * Online page result for STOCK_TRANSFER, acting on SUCCESS only, merged by the same
     * placeholder and 50-row rule.
     */
    private void handleStockTransfersState(Resource<List<StockTransfers>> stockTransfers) {
        switch (stockTransfers.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();

                if (!viewModel.stockTransfers.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.stockTransfers.remove(viewModel.stockTransfers.size() - 1);
                    int scrollPosition = viewModel.stockTransfers.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (stockTransfers.data.size() != 0) {
                        viewModel.stockTransfers.addAll(stockTransfers.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (stockTransfers.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }

    /**
     * Looks up the toolbar views in the host activity rather than in this fragment's layout, so
     * the activity must contain those ids. The favorites icon starts at the half star, with its
     * drawable id copied into the view tag because onClick reads the tag to choose the next filter
     * step.
     */
    private void bindViews() {

        titleView = getActivity().findViewById(R.id.title);
        addCustomerButton = getActivity().findViewById(R.id.menu_item_add_customer);
        settingsButton = getActivity().findViewById(R.id.menu_item_settings);
        settingsButton.setOnClickListener(this);
        getActivity().findViewById(R.id.menu_item_favorites).setOnClickListener(this);
        getActivity().findViewById(R.id.menu_item_settings).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.menu_item_search).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.menu_item_favorites).setVisibility(View.VISIBLE);
        ImageView imageView = getActivity().findViewById(R.id.menu_item_favorites);
        imageView.setImageResource(R.drawable.ic_star_half_black_24dp);
        imageView.setTag(R.drawable.ic_star_half_black_24dp);
        searchView = getActivity().findViewById(R.id.menu_item_search);

        // With a fixed customer, the title shows that customer's name (Arabic name when the locale
        // is "ar", English name otherwise) and the search view is hidden; without one, search is
        // offered.
        if (getCustomer() == null) {
            binding.title.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
        } else {
            binding.title.setText(LocaleHelper.getLanguage().equals("ar") ? getCustomer().getName() : getCustomer().getEnName());
            binding.title.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.INVISIBLE);
        }

        // Acts only when the search was opened here. It restores the toolbar, clears the picked
        // customer and search text, and reloads when sync is on. Returning false leaves SearchView
        // to collapse itself as usual.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (searchOpened) {
                    searchOpened = false;
                    switch (viewModel.viewType) {
                        case SALES_INVOICE:
                            addCustomerButton.setVisibility(View.VISIBLE);
                            break;
                    }
                    settingsButton.setVisibility(View.VISIBLE);
                    selectedCustomer = null;
                    titleView.setVisibility(View.VISIBLE);
                    viewModel.setSearchText(null);
                    if (prefs2 == null) {
                        prefs2 = new UserPrefs(getContext());
                    }
                    if (prefs2.isSync()) {
                        if (getCustomer() != null) {
                            viewModel.loadForCustomer(getCustomer());
                        } else {
                            loadArguments();
                            refreshList();
                        }
                    }

                }
                return false;
            }
        });
        titleView.setVisibility(View.VISIBLE);
        searchOpened = false;
        searchView.setIconified(true);

        // After the debounce and a 500 ms delay, opening the search marks searchOpened and clears
        // the hint. With no fixed customer and online mode, the toolbar is hidden and
        // SearchCustomersActivity starts under request 5. Offline it collapses again with a
        // message, and with a fixed customer it simply collapses.
        searchView.setOnSearchClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        searchOpened = true;
                        searchView.setQueryHint(null);
                        searchView.clearFocus();
                        if (getCustomer() == null) {
                            if (onlineMode) {
                                switch (viewModel.viewType) {
                                    case SALES_INVOICE:
                                        addCustomerButton.setVisibility(View.INVISIBLE);
                                        break;
                                }
                                settingsButton.setVisibility(View.INVISIBLE);
                                titleView.setVisibility(View.GONE);
                                Intent searchCustomersActivity = new Intent(getContext(), SearchCustomersActivity.class);
                                startActivityForResult(searchCustomersActivity, 5);
                            } else {
                                searchView.setIconified(true);
                                AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                            }
                        } else {
                            searchView.setIconified(true);
                        }
                    }
                }, 500); // Delay in milliseconds (adjust as needed)
            }
        });

    }

    /**
     * Upload step for SALES_INVOICE: maps stored drafts to post maps, starts the " 0 <from> N"
     * counter and posts them through postBulkSalesInvoices; an empty result does nothing.
     */
    private void onSalesInvoicesSynced(List invoices) throws Exception {
        List salesInvoicePostMapList = SalesInvoiceMapper.toPostMapList(invoices);
        if (salesInvoicePostMapList.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + salesInvoicePostMapList.size());
            loadingFlag = true;
            viewModel.postBulkSalesInvoices(salesInvoicePostMapList);
        }
    }

    /**
     * Online page result for SELFINVENTORY, acting on SUCCESS only, with placeholder removal,
     * append and the 50-row end test.
     */
    private void handleSelfInventoryState(Resource<List<ShelfInventory>> s2) {
        switch (s2.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (!viewModel.shelfInventories.isEmpty()) {
                    binding.noItemInclude.container.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    /*Remove that null to stop the loading */
                    viewModel.shelfInventories.remove(viewModel.shelfInventories.size() - 1);
                    int scrollPosition = viewModel.shelfInventories.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (s2.data.size() != 0) {
                        viewModel.shelfInventories.addAll(s2.data);
                    }
                    adapter.notifyDataSetChanged();
                    if (s2.data.size() < 50) {
                        noMorePages = true;
                    } else {
                        noMorePages = false;
                    }
                }
                break;

        }
    }

    /**
     * Entry point from connectivity changes and upload retries. Online, it starts the upload
     * check; offline, it reads the stored records of the current type into the list.
     */
    private void loadData(boolean online) {

        if (online) {
            if (loadingFlag) // an upload is under way: its drafts are not read and sent again
                return;
            // Only the newest online check runs: an earlier read still in flight is disposed
            // before a new one is started.
            if (offlineSync != null) offlineSync.dispose();
            // firstElement takes one emission from the stored-item stream. A non-empty result
            // makes onOfflineDataSynced show a message and stop; an empty result lets it go on to
            // upload.
            disposables.add(offlineSync = viewModel.getItemsByStatus(false).firstElement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(customers -> onOfflineDataSynced(customers), this::onLoadError));

        } else {
            // Offline lists are read unfiltered, so the filter is reset to 2 and the static
            // needsRefresh flag is cleared before the read.
            viewModel.filterType = 2;
            SalesDocumentViewModel.needsRefresh = false;

            switch (viewModel.viewType) {

                case RECEIPT:
                    // These offline reads are not limited to the first emission, so while
                    // subscribed each further emission replaces the list again through the same
                    // loaded handler.
                    disposables.add(viewModel.fetchReceiptPosts()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onReceiptsLoaded(list), this::onReceiptLoadError));
                    break;
                case CHECKS:
                    disposables.add(viewModel.getStockLedger()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onChecksLoaded(list), this::onChecksLoadError));
                    break;
                case CREDITMEMOS:
                    disposables.add(viewModel.getOfflineCreditMemos()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onCreditMemosLoaded(list), this::onCreditMemoLoadError));

                    break;
                case SALES_INVOICE:
                    disposables.add(viewModel.fetchItemDrafts()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onSalesInvoicesLoaded(list), this::onSalesInvoiceLoadError));

                    break;
                case SALES_ORDER:
                    disposables.add(viewModel.fetchSalesReturnEntities()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onSalesOrdersLoaded(list), this::onSalesOrderLoadError));

                    break;
                case SALES_RETURN:
                    disposables.add(viewModel.fetchSalesReturnEntitiesByOrder()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onSalesReturnsLoaded(list), this::onSalesReturnsLoadError));

                    break;
                case STOCK_WITH_DRAWALS:
                    disposables.add(viewModel.getOfflineStockWithdrawals()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onStockWithdrawalsLoaded(list), this::onStockWithdrawalsLoadError));

                    break;
                case STOCK_TRANSFER:
                    disposables.add(viewModel.getOfflineStockTransfers()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onStockTransfersLoaded(list), this::onStockTransferLoadError));

                    break;
                case SELFINVENTORY:
                    disposables.add(viewModel.getStoreItems()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> onSelfInventoryLoaded(list), this::onSelfInventoryLoadError));

                    break;
            }
        }
    }

    /**
     * Error path of the receipt upload read; it shows a fixed dialog and does not look at the
     * throwable.
     */
    private void onReceiptSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    /**
     * A non-empty result from getItemsByStatus(false) stops the upload and asks the user to go to
     * the customers screen. Otherwise, the first emission of stored records for the current type
     * goes to that type's upload step, and offlineSync points at this read so a later connectivity
     * change can dispose it.
     */
    private void onOfflineDataSynced(List customers) throws Exception {
        if (customers.size() > 0) {
            AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.please_navigate_to_customers_to_upload_offline_data));
        } else {
            switch (viewModel.viewType) {
                case RECEIPT:
                    disposables.add(offlineSync = viewModel.fetchReceiptPosts().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onReceiptsSynced(invoices), this::onReceiptSyncError));
                    break;
                case CHECKS:
                    disposables.add(offlineSync = viewModel.getStockLedger().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onChecksSynced(invoices), this::onChecksSyncError));
                    break;
                case CREDITMEMOS:
                    disposables.add(offlineSync = viewModel.getOfflineCreditMemos().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onCreditMemosSynced(invoices), this::onCreditMemoSyncError));

                    break;
                case SALES_INVOICE:
                    disposables.add(offlineSync = viewModel.fetchItemDrafts().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onSalesInvoicesSynced(invoices), this::onSalesInvoiceSyncError));


                    break;
                case SALES_ORDER:
                    disposables.add(offlineSync = viewModel.fetchSalesReturnEntities().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onSalesOrdersSynced(invoices), this::onSalesOrderSyncError));
                    break;
                case SALES_RETURN:
                    disposables.add(offlineSync = viewModel.fetchSalesReturnEntitiesByOrder().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onSalesReturnsSynced(invoices), this::onSalesReturnSyncError));
                    break;
                case STOCK_WITH_DRAWALS:
                    disposables.add(offlineSync = viewModel.getOfflineStockWithdrawals().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onStockWithdrawalsSynced(invoices), this::onStockSyncError));
                    break;
                case STOCK_TRANSFER:
                    disposables.add(offlineSync = viewModel.getOfflineStockTransfers().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onStockSyncedOffline(invoices), this::onTransferSyncError));
                    break;
                case SELFINVENTORY:
                    disposables.add(offlineSync = viewModel.getStoreItems().firstElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(invoices -> onSelfInventorySynced(invoices), this::onSelfInventorySyncError));
                    break;

            }

        }
    }

    /**
     * Error path of the getItemsByStatus(false) read in loadData.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));

    }

    /**
     * Upload step for CHECKS: maps stored checks with CheckMapper and, when there is at least one,
     * shows the counter and posts them through postChecksBulk.
     */
    private void onChecksSynced(List invoices) throws Exception {
        List checkPostMapList = CheckMapper.toCheckPostMapList(invoices);
        if (checkPostMapList.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + checkPostMapList.size());
            loadingFlag = true;
            viewModel.postChecksBulk(checkPostMapList);
        }
    }

    /**
     * Error path of the CHECKS upload read.
     */
    private void onChecksSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));

    }

    /**
     * Upload step for RECEIPT: maps stored receipts to post maps and posts them through
     * postReceiptBulk, after showing the " 0 <from> N" counter and setting loadingFlag.
     */
    private void onReceiptsSynced(List invoices) throws Exception {
        List receiptPostMapList = ReceiptMapper.toReceiptPostMapList(invoices);
        if (receiptPostMapList.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + receiptPostMapList.size());
            loadingFlag = true;
            viewModel.postReceiptBulk(receiptPostMapList);
        }
    }

    /**
     * Offline result for RECEIPT; it replaces viewModel.receipts in place and shows the empty
     * state when nothing is stored.
     */
    private void onReceiptsLoaded(List receipts) throws Exception {
        List<Receipt> receiptList = ReceiptMapper.toReceiptList(receipts);
        binding.swipeRefresh.setRefreshing(false);
        if (receiptList.size() == 0) {
            viewModel.receipts.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.receipts.clear();
            viewModel.receipts.addAll(receiptList);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Upload step for CREDITMEMOS: maps stored credit memos with CreditMemoMapper and posts them
     * through postCreditMemosBulk when the list is not empty.
     */
    private void onCreditMemosSynced(List invoices) throws Exception {
        List creditPostMapList = CreditMemoMapper.toCreditPostMapList(invoices);
        if (creditPostMapList.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + creditPostMapList.size());
            loadingFlag = true;
            viewModel.postCreditMemosBulk(creditPostMapList);
        }
    }

    /**
     * Error path of the offline RECEIPT read.
     */
    private void onReceiptLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_receipt));
    }

    /**
     * Error path of the CREDITMEMOS upload read.
     */
    private void onCreditMemoSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    /**
     * Offline result for CHECKS, mapped with CheckMapper and swapped into viewModel.checks in
     * place.
     */
    private void onChecksLoaded(List check) throws Exception {
        List<Check> checks = CheckMapper.toCheckList(check);

        binding.swipeRefresh.setRefreshing(false);
        if (checks.size() == 0) {
            viewModel.checks.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.checks.clear();
            viewModel.checks.addAll(checks);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }


    /**
     * Upload step for SALES_ORDER: maps stored orders with SalesOrderMapper and posts them through
     * postSalesOrderBulk when there is at least one.
     */
    private void onSalesOrdersSynced(List invoices) throws Exception {
        List salesOrderPostMapList = SalesOrderMapper.toPostMapList(invoices);
        if (salesOrderPostMapList.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + salesOrderPostMapList.size());
            loadingFlag = true;
            viewModel.postSalesOrderBulk(salesOrderPostMapList);
        }
    }


    /**
     * Error path of the offline CHECKS read.
     */
    private void onChecksLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_check));
    }


    /**
     * Error path of the SALES_INVOICE upload read.
     */
    private void onSalesInvoiceSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }


    /**
     * Offline result for CREDITMEMOS, replacing viewModel.creditMemos in place; an empty result
     * shows the empty state.
     */
    private void onCreditMemosLoaded(List creditMemos) throws Exception {
        List<CreditMemo> creditMemoList = CreditMemoMapper.toCreditMemoList(creditMemos);

        binding.swipeRefresh.setRefreshing(false);
        if (creditMemoList.size() == 0) {
            viewModel.creditMemos.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.creditMemos.clear();
            viewModel.creditMemos.addAll(creditMemoList);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }


    /**
     * Upload step for SALES_RETURN: maps stored returns with SalesReturnMapper and posts them
     * through postSalesReturnBulk when the list is not empty.
     */
    private void onSalesReturnsSynced(List invoices) throws Exception {
        List salesReturnPostMapList = SalesReturnMapper.toPostMapList(invoices);
        if (salesReturnPostMapList.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + salesReturnPostMapList.size());
            loadingFlag = true;
            viewModel.postSalesReturnBulk(salesReturnPostMapList);
        }
    }


    /**
     * Error path of the offline CREDITMEMOS read.
     */
    private void onCreditMemoLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_memo));
    }

    /**
     * Error path of the SALES_ORDER upload read.
     */
    private void onSalesOrderSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    /**
     * Offline result for SALES_INVOICE, mapped with SalesInvoiceMapper and swapped into
     * viewModel.salesInvoices in place.
     */
    private void onSalesInvoicesLoaded(List salesInvoiceEntityTypes) throws Exception {
        List<SalesInvoice> salesInvoices = SalesInvoiceMapper.toSalesInvoiceList(salesInvoiceEntityTypes);

        binding.swipeRefresh.setRefreshing(false);
        if (salesInvoices.size() == 0) {
            viewModel.salesInvoices.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.salesInvoices.clear();
            viewModel.salesInvoices.addAll(salesInvoices);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Error path of the offline SALES_INVOICE read.
     */
    private void onSalesInvoiceLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_sales_Invoice));
    }

    /**
     * Error path of the SALES_RETURN upload read.
     */
    private void onSalesReturnSyncError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }


    /**
     * Offline result for SALES_ORDER, replacing viewModel.salesOrders in place and toggling the
     * empty state on a zero-length result.
     */
    private void onSalesOrdersLoaded(List salesOrderEntityTypes) throws Exception {
        List<SalesOrder> salesOrders = SalesOrderMapper.toSalesOrderList(salesOrderEntityTypes);

        binding.swipeRefresh.setRefreshing(false);
        if (salesOrders.size() == 0) {
            viewModel.salesOrders.clear();
            binding.noItemInclude.container.setVisibility(View.VISIBLE);
        } else {
            viewModel.salesOrders.clear();
            viewModel.salesOrders.addAll(salesOrders);
            binding.noItemInclude.container.setVisibility(View.GONE);
            binding.appBar.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }


    /**
     * Upload step for STOCK_WITH_DRAWALS: maps stored withdrawals with StockWithdrawalsMapper and
     * posts them through postStockDrawalsBulk when at least one exists.
     */
    private void onStockWithdrawalsSynced(List invoices) throws Exception {
        List stockDrawalsPostMaps = StockWithdrawalsMapper.toStockDrawalsPostMaps(invoices);
        if (stockDrawalsPostMaps.size() > 0) {
            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(),
                    " 0 " + getResources().getString(R.string.from) + " " + stockDrawalsPostMaps.size());
            loadingFlag = true;
            viewModel.postStockDrawalsBulk(stockDrawalsPostMaps);
        }
    }

    /**
     * Error path of the offline STOCK_WITH_DRAWALS read.
     */
    private void onStockWithdrawalsLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_stock_drawals));
    }


    /**
     * Error path of the offline SALES_ORDER read.
     */
    private void onSalesOrderLoadError(Throwable throwable) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_retrive_offline_sales_Order));
    }




    /**
     * Called by the upload observers when their second count is not zero. It runs
     * viewModel.clearUploadedRecords on the IO scheduler; success has no visible effect and
     * failure shows a dialog. The subscription is in disposables, so onPause ends it.
     */
    public void deleteCustomer(int id) {
        disposables.add(viewModel.clearUploadedRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, this::onCustomerDeleteError));

    }

    /**
     * Sends the matching duplicate request for the current view type and, on success, calls
     * loadArguments, which rebuilds the adapter over the current lists. For a view type with no
     * case, single stays null and the wait dialog that onItemMove opened is closed.
     */
    public void deleteTransaction(int id) {
        Single<Integer> single = null;
        ApiService apiService = ((AppController) getContext().getApplicationContext()).getApiClient()
                .create(ApiService.class);
        switch (viewModel.viewType) {
            case CASH_INVOICE:
            case SALES_INVOICE:
                single = apiService.duplicateSalesInvoice(id);
                break;
            case RECEIPT:
                single = apiService.duplicateReceipt(id);

                break;
            case CHECKS:
                single = apiService.duplicateCheck(id);

                break;
            case CREDITMEMOS:
                single = apiService.duplicateCreditMemo(id);
                break;

            case SALES_ORDER:
                single = apiService.duplicateSalesOrder(id);
                break;
            case SALES_RETURN:
                single = apiService.duplicateSalesReturn(id);

                break;
            case STOCK_WITH_DRAWALS:
                single = apiService.duplicateStockWithdrawal(id);

                break;
            case STOCK_TRANSFER:
                single = apiService.duplicateStockTransfer(id);

                break;
            case SELFINVENTORY:
                single = apiService.duplicateShelfInventory(id);

                break;
        }

        if (single == null) {
            AppUtils2.dismissWaitDialog();
            return;
        }
        // This subscription is not kept in disposables, and onSubscribe ignores its Disposable, so
        // it keeps running after onPause and can finish after the view is gone.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Integer result) {
                        AppUtils2.dismissWaitDialog();
                        // binding is null after onDestroyView; returning here keeps a late result
                        // from rebuilding the list on a destroyed view.
                        if (binding == null) return;
                        loadArguments();


                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils2.dismissWaitDialog();

                        AppUtils2.showMessageDialog(getContext(),
                                "error deleting receipt");
                    }


                });

    }


    /**
     * Requests printable HTML for id with a fixed code per type and the company token. The result
     * arrives through printContent. A cash invoice is a sales invoice on the server.
     */
    public void printTransaction(int id) {
        UserPrefs prefs = new UserPrefs(getContext());

        switch (viewModel.viewType) {
            case CASH_INVOICE:
            case SALES_INVOICE:
                viewModel.fetchPrintHtml(id, "1", String.valueOf(prefs.getCompanyToken()));
                break;
            case RECEIPT:
                viewModel.fetchPrintHtml(id, "4", String.valueOf(prefs.getCompanyToken()));
                break;
            case CHECKS:
                viewModel.fetchPrintHtml(id, "3", String.valueOf(prefs.getCompanyToken()));
                break;
            case CREDITMEMOS:
                viewModel.fetchPrintHtml(id, "5", String.valueOf(prefs.getCompanyToken()));
                break;
            case SALES_ORDER:
                viewModel.fetchPrintHtml(id, "0", String.valueOf(prefs.getCompanyToken()));
                break;
            case SALES_RETURN:
                viewModel.fetchPrintHtml(id, "2", String.valueOf(prefs.getCompanyToken()));
                break;
            case STOCK_WITH_DRAWALS:
                viewModel.fetchPrintHtml(id, "10", String.valueOf(prefs.getCompanyToken()));
                break;
            case STOCK_TRANSFER:
                viewModel.fetchPrintHtml(id, "11", String.valueOf(prefs.getCompanyToken()));
                break;
            case SELFINVENTORY:
                viewModel.fetchPrintHtml(id, "12", String.valueOf(prefs.getCompanyToken()));
                break;
        }
    }

    /**
     * Reads the Notifications collection under the stored manager email, filtered by transactionID
     * equal to the id as text. The listener is scoped to the activity. On the first non-null
     * snapshot it counts the matches: 2 sends an approval notification through the view model,
     * while 3 or more shows the limit message. Either way the listener is then removed.
     */
    public void watchNotifications(int id) {
        prefs2 = new UserPrefs(getContext());

        firestore = FirebaseFirestore.getInstance();
        userId = prefs2.getManagerEmail();
        notificationListener = firestore.collection("Users/" + userId + "/Notifications")
                .whereEqualTo("transactionID", String.valueOf(id))
                .addSnapshotListener(getActivity(), new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                        if (value != null) {
                            int duplicationCount = value.size();
                            // Both sides of the conditional test count >= 3, so this is the same
                            // as that single test.
                            if (duplicationCount != 0 ? duplicationCount >= 3 : duplicationCount >= 3) {
                                AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.limited_duplicated_timer));
                            } else {

                                viewModel.sendNeedsApprovalNotification(id);
                            }
                            notificationListener.remove();

                        }

                    }
                });

    }

    /**
     * Sets the toolbar title for the current type. SALES_INVOICE shows the add button with its own
     * drawable, every other listed type hides it, and STOCK_TRANSFER also hides search. A type
     * with no case returns before the settings button is made visible.
     */
    public void updateTitle() {
        switch (viewModel.viewType) {
            case SALES_INVOICE:
                titleView.setText(getResources().getString(R.string.invoices));
                addCustomerButton.setImageDrawable(getResources().getDrawable(R.drawable.timeismoney));
                addCustomerButton.setVisibility(View.VISIBLE);
                break;
            case CASH_INVOICE:
                titleView.setText(getResources().getString(R.string.cash_invoices));
                addCustomerButton.setVisibility(View.INVISIBLE);
                break;
            case RECEIPT:
                titleView.setText(getResources().getString(R.string.receipts));

                addCustomerButton.setVisibility(View.INVISIBLE);

                break;
            case SELFINVENTORY:
                titleView.setText(getResources().getString(R.string.self_inventory));

                addCustomerButton.setVisibility(View.INVISIBLE);

                break;
            case CHECKS:
                titleView.setText(getResources().getString(R.string.checks));

                addCustomerButton.setVisibility(View.INVISIBLE);

                break;
            case CREDITMEMOS:
                titleView.setText(getResources().getString(R.string.credit_memos));

                addCustomerButton.setVisibility(View.INVISIBLE);

                break;
            case SALES_ORDER:
                titleView.setText(getResources().getString(R.string.sales_orders));

                addCustomerButton.setVisibility(View.INVISIBLE);

                break;
            case SALES_RETURN:
                titleView.setText(getResources().getString(R.string.returns));

                addCustomerButton.setVisibility(View.INVISIBLE);

                break;
            case STOCK_WITH_DRAWALS:
                titleView.setText(getResources().getString(R.string.stock_with_drawals));

                addCustomerButton.setVisibility(View.INVISIBLE);

                break;
            case STOCK_TRANSFER:
                titleView.setText(getResources().getString(R.string.stock_transfer));
                addCustomerButton.setVisibility(View.INVISIBLE);
                settingsButton.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.INVISIBLE);
                break;
            default:
                return;
        }
        settingsButton.setVisibility(View.VISIBLE);

    }

    /**
     * Opens TransactionsActivity to create a document of the current type. Each type checks its
     * own permission key, where "-1" denies. SALES_INVOICE is opened as CASH_INVOICE, while the
     * toolbar add button opens SALES_INVOICE. SALES_RETURN also needs onlineMode. prefs2 must
     * already exist, as onCreateView makes sure.
     */
    public void addNewTransaction() {
        Intent intent;
        switch (viewModel.viewType) {
            case SALES_INVOICE:
                if (!prefs2.getPreference("CanAddCredit_Sales").equals("-1")) {
                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", ViewType.CASH_INVOICE.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case RECEIPT:
                if (!prefs2.getPreference("CanAddReceipts").equals("-1")) {
                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case CHECKS:
                if (!prefs2.getPreference("CanAddChecks").equals("-1")) {
                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case CREDITMEMOS:
                if (!prefs2.getPreference("CanAddCredit_Memos").equals("-1")) {
                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case SALES_ORDER:
                if (!prefs2.getPreference("CanAddSales_Orders").equals("-1")) {

                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case SALES_RETURN:
                if (onlineMode) {
                    if (!prefs2.getPreference("CanAddReturn_Sales").equals("-1")) {

                        intent = new Intent(getContext(), TransactionsActivity.class);
                        if (viewModel.viewType != null) {
                            intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                            intent.putExtra("NEW_KEY", true);
                            intent.putExtra("KEY_SHOW", false);
                            intent.putExtra("KEY_EDIT", false);
                            intent.putExtra("KEY_FROM_CUSTOMER", false);
                        }
                        if (searchOpened) {
                            startActivityForResult(intent, 5);
                        } else {
                            startActivityForResult(intent, 2);
                        }
                    } else {
                        AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                }
                break;
            case STOCK_WITH_DRAWALS:
                if (!prefs2.getPreference("CanAddStock_Withdrawals").equals("-1")) {

                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case STOCK_TRANSFER:
                if (!prefs2.getPreference("CanAddStock_Transfers").equals("-1")) {

                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case SELFINVENTORY:
                if (!prefs2.getPreference("CanAddShelf_Inventory").equals("-1")) {

                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
            case CASH_INVOICE:
                if (!prefs2.getPreference("CanAddCash_Sales").equals("-1")) {
                    intent = new Intent(getContext(), TransactionsActivity.class);
                    if (viewModel.viewType != null) {
                        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                        intent.putExtra("NEW_KEY", true);
                        intent.putExtra("KEY_SHOW", false);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                    }
                    if (searchOpened) {
                        startActivityForResult(intent, 5);
                    } else {
                        startActivityForResult(intent, 2);
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                }
                break;
        }
    }


    /**
     * Result of WebViewSnapshotTask started in printReceipt, which has already checked the
     * Bluetooth adapter. A null bitmap or an empty stored device key ends the print with a toast
     * and closes the wait dialog. Otherwise the printer at the stored address is connected.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {

        if (bitmap != null) {
            AppUtils2.updateWaitDialogMessage(getContext(), getString(R.string.printing));
            if (prefs2 == null) {
                prefs2 = new UserPrefs(getContext());
            }
            if (!prefs2.getDeviceKey().equals("")) {
                // getRemoteDevice throws IllegalArgumentException when the stored key is not a
                // valid Bluetooth address.
                connectedPrinter = bluetoothAdapter.getRemoteDevice(prefs2.getDeviceKey());
                if (printerManager == null) {
                    initPrinter();
                }

                // The connection is reset and opened again for each print, then checked once after
                // a fixed 3000 ms. A failed connection at that point gets a toast and no retry.
                printerManager.reset();
                printerManager.connect(connectedPrinter);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (printerManager.isConnectionFailed()) {
                            AppUtils2.dismissWaitDialog();
                            Toast.makeText(getContext(),
                                    "Can not Connect for this printer .. Reconnect", Toast.LENGTH_SHORT).show();
                        } else {

                            //According to the Print type .. setup the printable....
                            if (prefs2 == null) {
                                prefs2 = new UserPrefs(getContext());
                            }

                            // The print width follows the printer size: size 3 prints at 400 and
                            // size 4 at 600. Other sizes return before the wait dialog is
                            // dismissed.
                            switch (prefs2.getPrinterSize()) {

                                case 3:
                                    printerManager.printImage(bitmap, 400);
                                    break;
                                case 4:
                                    printerManager.printImage(bitmap, 600);
                                    break;
                                default:
                                    return;
                            }

                            AppUtils2.dismissWaitDialog();
                        }
                    }
                }, 3000);
            } else {
                AppUtils2.dismissWaitDialog();
                Toast.makeText(getContext(), "There is No Blutooth Printer Connected",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            AppUtils2.dismissWaitDialog();
            Toast.makeText(getContext(), "Can't Generate image",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Online mode is true only when sync is enabled and the network is connected; with sync off, a
     * connected network still counts as offline. Every callback then reloads, either by starting
     * the upload check or by re-reading the stored lists.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (prefs2 == null) {
            prefs2 = new UserPrefs(getContext());
        }
        onlineMode = prefs2.isSync() ? isConnected : false;
        loadData(onlineMode);
    }


    /**
     * Forwards the id and the current onlineMode to viewModel.deleteItem.
     */
    @Override
    public void onItemDelete(ViewType viewType, int id) {

        viewModel.deleteItem(onlineMode, id);
    }

    /**
     * Collapses the search view when it is open. The return value is always true, whatever
     * onlineMode holds.
     */
    @Override
    public boolean isOnline() {
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        }
        return true;
    }


    /**
     * loadArguments runs first because it sets the view type and builds the adapter that the loads
     * fill. With a fixed customer that customer's documents are loaded; otherwise a full reload
     * happens only when sync is on. With sync off, the list comes from the offline read that a
     * connectivity change starts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadArguments();

        if (getCustomer() != null) {
            viewModel.loadForCustomer(getCustomer());
        } else {
            if (prefs2 == null) {
                prefs2 = new UserPrefs(getContext());
            }
            if (prefs2.isSync()) {
                refreshList();
            }
        }
    }

    /**
     * Request codes used here: 2 for a new document started while search is closed, 5 for customer
     * search or a document started during search, and 6 for the Bluetooth enable request. Case 4
     * is also handled. The data intent is read without a null check in most branches, so those
     * result codes expect an intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Log.d(TAG, "got result " + requestCode);

        if (prefs2 == null) {
            prefs2 = new UserPrefs(getContext());
        }
        switch (requestCode) {
            case 2:
                Log.d(TAG, "got result");

                // RESULT_OK with KEY_LISTENER hides the list at once and reloads after 500 ms, but
                // only in online mode: for a fixed customer, or from offset 0.
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "got result ok");
                    final boolean isListener = data.getBooleanExtra("KEY_LISTENER", false);
                    if (isListener) {
                        binding.appBar.recyclerView.setVisibility(View.GONE);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isListener) {
                                if (onlineMode) {

                                    if (getCustomer() != null) {
                                        AppUtils2.showWaitDialog(getContext());
                                        viewModel.loadForCustomer(getCustomer());

                                    } else {
                                        viewModel.branchFilterId = 0;
                                        viewModel.loadDocuments(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
                                    }
                                }
                            }
                        }
                    }, 500);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.d(TAG, "got result canceled");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            titleView.setVisibility(View.VISIBLE);
                            settingsButton.setVisibility(View.VISIBLE);
                            searchView.setIconified(true);
                            switch (viewModel.viewType) {
                                case SALES_INVOICE:
                                    addCustomerButton.setVisibility(View.VISIBLE);
                                    break;

                            }
                        }
                    });

                } else if (resultCode == 1) {
                    Log.d(TAG, "got result ok");
                    final boolean isListener = data.getBooleanExtra("KEY_LISTENER", false);
                    if (isListener) {
                        binding.appBar.recyclerView.setVisibility(View.GONE);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isListener) {
                                if (prefs2 == null) {
                                    prefs2 = new UserPrefs(getContext());
                                }
                                if (prefs2.isSync()) {
                                    if (getCustomer() != null) {
                                        AppUtils2.showWaitDialog(getContext());

                                        viewModel.loadForCustomer(getCustomer());

                                    } else {
                                        viewModel.branchFilterId = 0;
                                        viewModel.loadDocuments(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
                                    }
                                }
                            }
                        }
                    }, 500);
                } else if (resultCode == 5) {
                    final boolean isListener = data.getBooleanExtra("KEY_LISTENER", false);
                    final String print_data = data.getStringExtra("KEY_PRINT");
                    StringBuilder reference = new StringBuilder(print_data == null ? "" : print_data);
                    // Strip escaped tab sequences, then any remaining backslashes
                    for (int i = 0; i < reference.length(); i++) {
                        if (reference.charAt(i) == '\\') {
                            if (i + 1 < reference.length())
                                if (reference.charAt(i + 1) == 't') {
                                    if (i + 3 < reference.length() && reference.charAt(i + 2) == '\\') {
                                        reference.deleteCharAt(i);
                                        reference.deleteCharAt(i);
                                    } else {
                                        char m1 = reference.charAt(i + 1);
                                    }
                                    reference.deleteCharAt(i);
                                    reference.deleteCharAt(i);

                                }


                        }
                    }
                    // Then deletes the backslashes that remain, so an escaped quote such as \"
                    // becomes a plain quote.
                    for (int i = 0; i < reference.length(); i++) {
                        if (reference.charAt(i) == '\\') {

                            reference.deleteCharAt(i);

                        }
                    }
                    // A missing KEY_PRINT still builds an empty text, but nothing is printed for
                    // it.
                    if (print_data != null) printReceipt(reference.toString());
                    if (isListener) {
                        binding.appBar.recyclerView.setVisibility(View.GONE);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isListener) {
                                if (onlineMode) {

                                    if (getCustomer() != null) {
                                        AppUtils2.showWaitDialog(getContext());

                                        viewModel.loadForCustomer(getCustomer());

                                    } else {
                                        viewModel.branchFilterId = 0;
                                        viewModel.loadDocuments(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
                                    }
                                }
                            }

                        }
                    }, 1000);
                }

                break;
            case 4:
                // Result code 1 reloads after 500 ms with no check of online mode or sync.
                if (resultCode == 1) {
                    Log.d(TAG, "got result ok");
                    final boolean isListener = data.getBooleanExtra("KEY_LISTENER", false);
                    if (isListener) {
                        binding.appBar.recyclerView.setVisibility(View.GONE);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isListener) {
                                if (getCustomer() != null) {
                                    AppUtils2.showWaitDialog(getContext());

                                    viewModel.loadForCustomer(getCustomer());

                                } else {
                                    viewModel.branchFilterId = 0;
                                    viewModel.loadDocuments(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
                                }
                            }
                        }
                    }, 500);
                } else if (searchOpened) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            titleView.setVisibility(View.GONE);
                            settingsButton.setVisibility(View.INVISIBLE);
                            switch (viewModel.viewType) {
                                case SALES_INVOICE:
                                    addCustomerButton.setVisibility(View.INVISIBLE);
                                    break;
                            }
                        }
                    });
                } else {
                    // The try block keeps a null data intent from ending this branch; isListener
                    // then stays false and the toolbar is restored.
                    boolean isListener = false;
                    try {
                        isListener = data.getBooleanExtra("KEY_LISTENER", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isListener) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getCustomer() != null) {
                                    AppUtils2.showWaitDialog(getContext());

                                    viewModel.loadForCustomer(getCustomer());

                                } else {
                                    viewModel.branchFilterId = 0;
                                    viewModel.loadDocuments(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
                                }
                            }
                        }, 500);
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                titleView.setVisibility(View.VISIBLE);
                                settingsButton.setVisibility(View.VISIBLE);
                                switch (viewModel.viewType) {
                                    case SALES_INVOICE:
                                        addCustomerButton.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        });
                    }
                }

                break;
            case 5:
                // Result 2 is a picked customer under "ITEM". The toolbar switches to search
                // layout and the wait dialog opens; after 500 ms the customer's name becomes the
                // search hint and that customer's documents load. A missing customer returns,
                // leaving the wait dialog open.
                if (resultCode == 2) {
                    AppUtils2.showWaitDialog(getContext());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            titleView.setVisibility(View.GONE);
                            settingsButton.setVisibility(View.INVISIBLE);

                            switch (viewModel.viewType) {
                                case SALES_INVOICE:
                                    addCustomerButton.setVisibility(View.INVISIBLE);
                                    break;

                            }
                        }
                    });
                    selectedCustomer = (Customer) data.getSerializableExtra("ITEM");

                    if (selectedCustomer == null) return;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchView.setQueryHint(LocaleHelper.getLanguage().equals("ar") ? selectedCustomer.getName() : selectedCustomer.getEnName());
                            viewModel.loadForCustomer(selectedCustomer);

                        }
                    }, 500);
                } else {
                    // Any other search result keeps the search toolbar layout without loading.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            titleView.setVisibility(View.GONE);
                            settingsButton.setVisibility(View.INVISIBLE);
                            switch (viewModel.viewType) {
                                case SALES_INVOICE:
                                    addCustomerButton.setVisibility(View.INVISIBLE);
                                    break;
                            }
                        }
                    });
                }

                break;
            // Answer to the Bluetooth enable request from printReceipt: it closes the wait dialog
            // and shows a toast for either answer, without retrying the print.
            case 6:
                AppUtils2.dismissWaitDialog();
                Toast.makeText(getContext(),
                        resultCode == Activity.RESULT_OK ?
                                "When the request to enable Bluetooth returns" : getString(R.string.bt_not_enabled_leaving), Toast.LENGTH_SHORT)
                        .show();

                break;
            default:
                break;
        }
    }

    /**
     * Handles the toolbar ImageViews wired in bindViews. The settings, add and favorites actions
     * show the offline message unless onlineMode is on.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.menu_item_settings:
                if (onlineMode) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                    builder.setTitle(R.string.pick_sort);

                    // The sort dialog resets the offset to 0 and hands the chosen index to
                    // setDocumentType, which starts the reload.
                    builder.setItems(R.array.spinner_list_item_array_receipt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.branchFilterId = 0;
                            AppUtils2.showWaitDialog(getContext());
                            viewModel.setDocumentType(which);
                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                }
                break;
            case R.id.add_fab:
                addNewTransaction();
                break;
            case R.id.menu_item_add_customer:
                if (onlineMode) {
                    if (!prefs2.getPreference("CanAddCredit_Sales").equals("-1")) {
                        Intent intent = new Intent(getContext(), TransactionsActivity.class);

                        if (viewModel.viewType != null) {
                            intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name());
                            intent.putExtra("NEW_KEY", true);
                            intent.putExtra("KEY_SHOW", false);
                            intent.putExtra("KEY_EDIT", false);
                            intent.putExtra("KEY_FROM_CUSTOMER", false);
                        }
                        if (searchOpened) {
                            startActivityForResult(intent, 5);
                        } else {
                            startActivityForResult(intent, 2);
                        }
                    } else {
                        AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_permission_denied));
                    }
                } else {
                    AppUtils2.showMessageDialog(getContext(), getString(R.string.msg_not_work_offline_mood));
                }
                break;
            case R.id.menu_item_favorites:
                if (onlineMode) {
                    ImageView favouriteBtn = (ImageView) view;

                    // The tag holds the drawable id now shown; a missing tag becomes 0, which
                    // matches no case, so the filter stays unchanged and the reload below still
                    // runs.
                    Integer curVector2 = (Integer) favouriteBtn.getTag();
                    if (curVector2 == null) {
                        curVector2 = 0;
                    }
                    // Cycles the filter: all -> favorites only -> non-favorites -> all
                    switch (curVector2) {
                        case R.drawable.ic_star_half_black_24dp:
                            viewModel.isOpenOnly = true;
                            viewModel.filterType = 1;
                            favouriteBtn.setImageResource(R.drawable.ic_star_black_24dp);
                            favouriteBtn.setTag(R.drawable.ic_star_black_24dp);

                            break;
                        case R.drawable.ic_star_black_24dp:
                            viewModel.isOpenOnly = false;
                            viewModel.filterType = 0;
                            favouriteBtn.setImageResource(R.drawable.ic_star_border_black_24dp);
                            favouriteBtn.setTag(R.drawable.ic_star_border_black_24dp);

                            break;
                        case R.drawable.ic_star_border_black_24dp:
                            viewModel.isOpenOnly = false;
                            viewModel.filterType = 2;
                            favouriteBtn.setImageResource(R.drawable.ic_star_half_black_24dp);
                            favouriteBtn.setTag(R.drawable.ic_star_half_black_24dp);

                            break;
                    }

                    // The filtered reload is skipped while a search text is set in the view model.
                    if (viewModel.searchQuery == null) {

                        switch (viewModel.viewType) {

                            case RECEIPT:
                            case CHECKS:
                            case CREDITMEMOS:
                            case SALES_INVOICE:
                            case SALES_ORDER:
                            case SALES_RETURN:
                            case STOCK_WITH_DRAWALS:
                            case STOCK_TRANSFER:
                            case SELFINVENTORY:
                                // The offset goes back to 0 because the filter changes which rows
                                // form the first page.
                                viewModel.branchFilterId = 0;
                                if (getCustomer() != null) {

                                    viewModel.loadForCustomer(getCustomer());

                                } else {
                                    viewModel.loadDocuments(0, SalesDocumentViewModel.PAGE_SIZE, null, null);
                                }
                                break;
                            case CASH_INVOICE:

                                // For CASH_INVOICE the new filter is requested from offset 0.
                                viewModel.branchFilterId = 0;
                                viewModel.loadDocuments(0, SalesDocumentViewModel.PAGE_SIZE, null, null);
                                break;
                        }
                    }

                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                }
                break;


        }
    }

    /**
     * The menu's add item is hidden, and the ImageView with the same id in the activity toolbar,
     * handled in onClick, is used instead.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.customers_toolbar_menu, menu);
        favoritesMenuItem = menu.findItem(R.id.menu_item_favorites);
        menu.findItem(R.id.menu_item_add_customer).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Inflates the layout, creates prefs and the view model, and registers every observer on the
     * view lifecycle owner. The observers are removed when the view is destroyed and registered
     * again on the next onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RefreshListBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_list, container, false);
        prefs2 = new UserPrefs(getContext());
        viewModel = ViewModelProviders.of(this).get(SalesDocumentViewModel.class);
        viewModel.bulkPostResult.observe(getViewLifecycleOwner(), new Observer<Fourth<Integer, Integer, Boolean, String>>() {
            @Override
            public void onChanged(Fourth<Integer, Integer, Boolean, String> integerIntegerBooleanPair2) {
                // first == -1 marks a failed bulk post; any other value is progress. On progress
                // the second value is passed to sendNeedsApprovalNotification, and when it is not
                // zero deleteCustomer is called. third true means the batch has finished.
                if (integerIntegerBooleanPair2.first != -1) {
                    loadingFlag = false;
                    viewModel.retryCount = 0;

                    viewModel.sendNeedsApprovalNotification(integerIntegerBooleanPair2.second);
                    if (integerIntegerBooleanPair2.second != 0) {
                        deleteCustomer(integerIntegerBooleanPair2.first);
                    }
                    if (integerIntegerBooleanPair2.third) {

                        AppUtils2.dismissWaitDialog();
                        // After the final step, the list reloads from offset 0 after 500 ms to
                        // show the server copies of the uploaded records.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.branchFilterId = 0;

                                viewModel.loadDocuments(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, null, null);
                            }
                        }, 500);
                    } else {

                        // A step that is not final updates the counter as "first From second", for
                        // example "3 From 12".
                        AppUtils2.updateWaitDialogMessage(getContext(),
                                integerIntegerBooleanPair2.first + " " +
                                        "From " + integerIntegerBooleanPair2.second);
                    }
                } else {
                    // loadingFlag must be false before loadData, or loadData(true) would return at
                    // once. retryCount 0 and 1 both retry and increase the count; at 2 the server
                    // error dialog appears, so a batch gets two retries.
                    loadingFlag = false;
                    AppUtils2.dismissWaitDialog();
                    if (viewModel.retryCount < 2) {

                        loadData(onlineMode);
                        viewModel.retryCount++;
                    } else {
                        AppUtils2.dismissWaitDialog();

                        AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.server_error));
                    }

                }
            }
        });


        // Result of a single upload: clears loadingFlag, sends the approval notification for the
        // second value and, when that value is not zero, calls deleteCustomer.
        viewModel.uploadResult.observe(getViewLifecycleOwner(), new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> integerIntegerPair2) {
                loadingFlag = false;
                viewModel.sendNeedsApprovalNotification(integerIntegerPair2.second);
                if (integerIntegerPair2.second != 0) {
                    deleteCustomer(integerIntegerPair2.first);
                }
            }
        });

        // Each type's page result goes to its own handler; each handler edits only its own list.
        viewModel.receiptResults.observe(getViewLifecycleOwner(), value -> {
            handleReceiptsState(value);
        });

        viewModel.checksState.observe(getViewLifecycleOwner(), value -> {
            handleChecksState(value);
        });

        viewModel.creditMemosState.observe(getViewLifecycleOwner(), value -> {
            handleCreditMemosState(value);
        });

        viewModel.salesInvoicesResult.observe(getViewLifecycleOwner(), value -> {
            handleSalesInvoicesState(value);
        });

        viewModel.salesReturnListState.observe(getViewLifecycleOwner(), value -> {
            handleSalesReturnsState(value);

        });

        viewModel.salesOrdersListResult.observe(getViewLifecycleOwner(), value -> {
            handleSalesOrdersState(value);
        });

        viewModel.stockWithDrawalsData.observe(getViewLifecycleOwner(),
                value -> {
                    handleStockWithdrawalsState(value);
                });

        viewModel.stockTransfersData.observe(getViewLifecycleOwner(),
                value -> {
                    handleStockTransfersState(value);
                });

        viewModel.shelfInventoriesResult.observe(getViewLifecycleOwner(),
                value -> {
                    handleSelfInventoryState(value);
                });

        // General load status for the current list. SUCCESS rebuilds the adapter through
        // onListReady; EMPTY is shown the same way as ERROR, with the message in the empty-state
        // container.
        viewModel.resourceData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Resource stockResource = (Resource) value;
                switch (stockResource.status) {
                    case SUCCESS:
                        showContent();
                        onListReady();
                        break;
                    case LOADING:
                        showLoading();
                        break;
                    case ERROR:
                        showContent();
                        showErrorMessage(stockResource.message);

                        break;
                    case EMPTY:
                        showContent();

                        showErrorMessage(stockResource.message);
                        break;
                }
            }
        });
        // An empty string means no printable HTML came back; that closes the wait dialog and shows
        // a toast instead of printing.
        viewModel.printContent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!s.equals("")) {
                    printOrShowError(s);
                } else {
                    AppUtils2.dismissWaitDialog();

                    Toast.makeText(getContext(), "Something wrong ...", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Reset before bindViews, whose toolbar setup expects the search to be closed.
        searchOpened = false;
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks, such as a duplicate finishing, can tell the view is
        // gone.
        binding = null;
    }


    /**
     * From the options menu, sorting is offered whatever the online mode is, and branchFilterId is not
     * reset before sortBy.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_add_customer:
                addNewTransaction();
                break;
            case R.id.menu_item_settings:

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                builder.setTitle(R.string.pick_sort);

                builder.setItems(R.array.spinner_list_item_array_receipt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        AppUtils2.showWaitDialog(getContext());
                        viewModel.setDocumentType(which);
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unregisters the receiver made in onResume and disposes pending reads and uploads in
     * disposables. loadingFlag keeps the value it had.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            getContext().unregisterReceiver(connectivityReceiver);
        }
        disposables.clear();
    }

    /**
     * Registers a fresh receiver for the connectivity broadcast on each resume and sets this
     * fragment as its listener; onPause undoes the registration.
     */
    @Override
    public void onResume() {
        super.onResume();
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        getContext().registerReceiver(connectivityReceiver, connectivityFilter);
        connectivityReceiver.setListener(this);

    }

    /**
     * updateTitle runs before super.onStart and needs viewModel.viewType, which loadArguments set
     * in onActivityCreated.
     */
    @Override
    public void onStart() {
        updateTitle();

        super.onStart();
    }


    /**
     * Pull-to-refresh. With a fixed customer, that customer's documents load; with no searched
     * customer, the arguments are read again and the list reloads from offset 0. With a searched
     * customer, after 500 ms the name is put into the search field without submitting it and the
     * customer's documents load.
     */
    @Override
    public void onRefresh() {
        if (getCustomer() != null) {

            viewModel.loadForCustomer(getCustomer());

        } else {
            if (selectedCustomer == null) {
                loadArguments();
                refreshList();
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchView.setQuery(LocaleHelper.getLanguage().equals("ar") ? selectedCustomer.getName() : selectedCustomer.getEnName(), false);
                        viewModel.loadForCustomer(selectedCustomer);

                    }
                }, 500);

            }
        }
    }

    /**
     * Row action callback from the adapter. fromPosition carries the view id of the chosen action
     * and toPosition the document id. Print actions open the wait dialog and request printable
     * HTML, duplicate checks the type's permission first, and resend-approve reads the
     * notification count.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        String permission = "";
        switch (fromPosition) {

            case R.id.tv_dialog_customer_options_print_code:
            case R.id.mail:
            case R.id.print:
                AppUtils2.showWaitDialog(getContext());
                printTransaction(toPosition);
                break;

            case R.id.tv_dialog_customer_options_dublicate:
                switch (viewModel.viewType) {
                    case SALES_INVOICE:
                        permission = "CanDuplicateCredit_Sales";
                        break;
                    case RECEIPT:
                        permission = "CanDuplicateReceipts";

                        break;
                    case CREDITMEMOS:
                        permission = "CanDuplicateCredit_Memos";

                        break;
                    case CHECKS:
                        permission = "CanDuplicateChecks";

                        break;
                    case SALES_RETURN:
                        permission = "CanDuplicateReturn_Sales";

                        break;
                    case SALES_ORDER:
                        permission = "CanDuplicateSales_Orders";

                        break;
                    case STOCK_TRANSFER:
                        permission = "CanDuplicateStock_Transfers";
                        break;
                    case STOCK_WITH_DRAWALS:
                        permission = "CanDuplicateStock_Withdrawals";

                        break;
                    case SELFINVENTORY:
                        permission = "CanDuplicateShelf_Inventory";
                        break;
                    case CASH_INVOICE:
                        permission = "CanDuplicateCash_Sales";
                        break;
                }
                // A type with no case leaves the permission key empty, which is looked up like any
                // other key; "-1" denies.
                if (!prefs2.getPreference(permission).equals("-1")) {
                    AppUtils2.showWaitDialog(getContext());
                    deleteTransaction(toPosition);
                    // Counts duplicate requests per document under the id as key: for id 812
                    // stored as 0 the value becomes 1. The count goes up when the request starts,
                    // before its result is known.
                    prefs2.setIntValue(String.valueOf(toPosition), prefs2.getIntValue(String.valueOf(toPosition)) + 1);
                } else {
                    AppUtils2.showMessageDialog(getContext(),
                            getResources()
                                    .getString(R.string.msg_permission_denied));
                }

                break;
            case R.id.tv_dialog_customer_resend_approve:
                watchNotifications(toPosition);

                break;
        }
    }
}
