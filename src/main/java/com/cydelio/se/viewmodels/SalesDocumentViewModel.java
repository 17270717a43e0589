package com.cydelio.se.viewmodels;
import android.location.Location;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.services.prefs.SPManager;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.SingleLiveEvent;
import com.cydelio.se.utils.retry.RetryWithDelay;
import g.c.r;
import g.c.u.c_2;

import java.util.ArrayList;
import java.util.List;

import l.z.a.e_2;

/**
 * View model behind the sales document screens. Each loader turns the outcome of one server
 * request into a Resource and posts it to its own observable field, so a screen watches only the
 * field for the list it shows.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    /**
     * Static, so the value is shared by every instance of this view model and outlives any one of
     * them.
     */
    public static boolean needsRefresh;
    public static final Integer PAGE_SIZE = 50;
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    /**
     * Static like needsRefresh: one page counter is shared by all instances, not kept per screen.
     */
    public static int pageCounter = 0;
    public boolean hasMorePages;
    public boolean creditReviewRequired;
    public boolean checkReviewRequired;
    public int pendingIndex;
    public boolean hasMoreCustomers;
    public String description;
    public boolean isDirty;
    public int postedId;
    public boolean isAttachmentMode;
    public String reference;
    public boolean isReadOnly;
    public ViewType viewType;
    public Customer customer;
    private SPManager spManager;
    public int currentPage;
    public int documentId;
    public Receipt receipt;
    public Check check;
    public Integer customerId;
    public CreditMemo creditMemo;
    public Integer branchId2;
    public SalesInvoice salesInvoice;
    public Integer customerId2;
    public Customer selectedCustomer;
    /**
     * Shared filter for the invoice and sales order fetches. Where it is sent as "isOpenOnly ?
     * true : null", a false value goes out as null rather than false.
     */
    public boolean isOpenOnly;
    public SalesOrder salesOrder;
    public int filterType;
    public StockWithDrawals stockWithDrawal;
    /**
     * searchQuery, branchFilter and accountFilter go with every invoice and sales order list
     * request, so set them before starting a load.
     */
    public String searchQuery;
    public ShelfInventory shelfInventory;
    private Integer branchFilter;
    public StockTransfers stockTransfer;
    private Integer accountFilter;
    public SalesReturn salesReturn;
    public double grandTotal;
    public double totalVat;
    public double discountTotal;
    public Location location;
    public boolean isSaving;
    public boolean isPosting;
    public boolean isDeleting;

    public int salesOrderId = 0;
    public String creditLimit = "";
    public String remarks = "";
    public int pageIndex = 0;
    public boolean isLoading = true;
    public boolean isApproved = false;
    public boolean isEditMode = false;
    public boolean isEditable = false;
    public boolean isConfirmed = false;
    public List<Details> details = new ArrayList<>();
    public Integer branchFilterId = 0;
    public Boolean isSubmitted = Boolean.FALSE;
    public int branchId = 0;
    public int branchIndexById = 0;
    public int closedCount = 0;
    public int selectedStoreIndex = 0;
    public int accountIndex = 0;
    public int stockCount = 0;
    public int selectedIndex = 0;
    public int documentType = 0;
    public List<Attachment> attachments = new ArrayList<>();
    public SingleLiveEvent<Boolean> isPostedLiveData = new SingleLiveEvent<>();
    public List<Note> notes = new ArrayList<>();
    private List<Truble<Integer, String, Double>> itemAmounts = new ArrayList<>();
    public List<Invoice> invoices = new ArrayList<>();
    public List<SanadLink> sanadLinks = new ArrayList<>();
    public List<SanadReceiptPost> sanadReceiptPosts = new ArrayList<>();
    private List<SalesOrder> pendingSalesOrders = new ArrayList<>();
    public List<Branch> branches = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();
    public List<BankAccount> bankAccounts = new ArrayList<>();
    public List<StockType> stockTypes = new ArrayList<>();
    public List<SellingOrderType> sellingOrderTypes = new ArrayList<>();
    public List<TransferType> transferTypes = new ArrayList<>();
    public List<Unit> units = new ArrayList<>();
    public List<PriceStrategy> priceStrategies = new ArrayList<>();
    public List<Receipt> receipts = new ArrayList<>();
    public List<Check> checks = new ArrayList<>();
    public List<SalesInvoice> salesInvoices = new ArrayList<>();
    public List<SalesOrder> salesOrders = new ArrayList<>();
    public List<StockWithDrawals> stockWithdrawals = new ArrayList<>();
    public List<StockTransfers> stockTransfers = new ArrayList<>();
    public List<ShelfInventory> shelfInventories = new ArrayList<>();
    public List<SalesReturn> salesReturns = new ArrayList<>();
    public List<CreditMemo> creditMemos = new ArrayList<>();
    public List<ItemPost> itemPosts = new ArrayList<>();

    public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult = new q<>();
    public q<Resource<List<Item>>> itemsResource = new q<>();
    public q<Item> selectedItem = new q<>();
    public q<Customer> selectedCustomerLiveData = new q<>();
    private AppController appController;
    private ApiService apiService;
    private final DaoRepository repository;

    private q<List<Store>> storesLiveData = new q<>();
    private q<List<Branch>> branchesLiveData = new q<>();
    private q<List<BankAccount>> bankAccountsLiveData = new q<>();
    private q<List<Invoice>> invoicesLiveData = new q<>();
    public q<TotalResponse> totalResponse = new q<>();
    public SingleLiveEvent<List<SanadReceiptPost>> receiptPostResult = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Item>> itemsResult = new SingleLiveEvent<>();
    public q<List<SanadReceiptPost>> sanadReceiptsLiveData = new q<>();
    public q<List<Note>> notesLiveData = new q<>();
    private q<List<Attachment>> attachmentsLiveData = new q<>();
    public q<Resource<List<Receipt>>> receiptResults = new q<>();
    public q<Resource<List<Receipt>>> receiptEditResults = new q<>();
    public q<Resource<List<Check>>> checkResults = new q<>();
    public q<Resource<List<Check>>> checkEditResults = new q<>();
    public q<Resource<List<CreditMemo>>> creditMemoResults = new q<>();
    public q<List<ItemPost>> itemPostsLiveData = new q<>();
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData = new q<>();
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult = new SingleLiveEvent<>();
    public q<Resource<List<SalesInvoice>>> salesInvoicesResult = new q<>();
    public q<Resource<List<SalesOrder>>> salesOrdersLiveData = new q<>();
    public q<Resource<List<StockWithDrawals>>> stockWithDrawalsData = new q<>();
    public q<Resource<List<ShelfInventory>>> shelfInventoriesResult = new q<>();
    public q<Resource<SalesOrder>> salesOrderLiveData = new q<>();
    public q<Resource<StockWithDrawals>> stockWithdrawalResult = new q<>();
    public q<Resource<ShelfInventory>> shelfInventoryResult = new q<>();
    public q<Resource<StockTransfers>> stockTransferResult = new q<>();
    public q<Resource<List<SalesOrder>>> salesOrdersListResult = new q<>();
    private q<List<SalesOrder>> salesOrdersLiveData2 = new q<>();
    public q<Resource<List<SalesReturn>>> salesReturnsResult = new q<>();
    public SingleLiveEvent<Resource<SalesReturn>> salesReturnEvent = new SingleLiveEvent<>();
    public q<Resource<List<SalesReturn>>> salesReturnListState = new q<>();
    public q<Resource<List<StockWithDrawals>>> stockWithDrawalsList = new q<>();
    public q<Resource<List<StockTransfers>>> stockTransfersData = new q<>();
    public q<Resource<List<Customer>>> customersResult = new q<>();
    public q<List<PriceStrategy>> priceStrategiesLiveData = new q<>();
    public q<List<Unit>> unitsLiveData = new q<>();
    public q<Boolean> saveSuccess = new q<>();
    public q<Boolean> deleteSuccess = new q<>();
    public q<String> referenceLiveData = new q<>();
    public q<String> customerNameLiveData = new q<>();
    public q<Customer> customerLiveData = new q<>();
    public q<Integer> invoiceCount = new q<>();
    public q<Integer> attachmentCount = new q<>();
    public q<Double> amountLiveData = new q<>();
    public q<List<StockResponse>> stockResponses = new q<>();
    public q<String> statusMessage = new q<>();
    public q<Integer> countLiveData = new q<>();
    public q<List<String>> itemCodeList = new q<>();
    public ObservableField<String> salesOrderHint = new ObservableField<>();
    private ObservableField<String> accountHint = new ObservableField<>();
    public ObservableField<String> accountNameField = new ObservableField<>();
    public ObservableField<String> barcodeText = new ObservableField<>();
    public ObservableField<String> customerName = new ObservableField<>();
    public ObservableField<String> amountField = new ObservableField<>();
    public ObservableField<String> remarksField = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<String> invoiceTotal = new ObservableField<>();
    public ObservableField<String> customerNameField = new ObservableField<>();
    private ObservableField<String> customerNameEnField = new ObservableField<>();
    private ObservableField<String> dateText = new ObservableField<>();
    private ObservableField<String> customerSearchHint = new ObservableField<>();
    private ObservableField<String> addressText = new ObservableField<>();
    private ObservableField<String> dismissMessage = new ObservableField<>();
    private ObservableField<String> creditAmountField = new ObservableField<>();
    private ObservableField<Boolean> checkedField = new ObservableField<>();
    private ObservableField<String> nameText = new ObservableField<>();
    private ObservableField<String> codeText = new ObservableField<>();
    private ObservableField<String> codeText2 = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    private ObservableField<String> transactionName = new ObservableField<>();
    public q<String> totalBinding = new q<>();
    private ObservableField<String> branchNameBinding = new ObservableField<>();
    private ObservableField<String> remarksField2 = new ObservableField<>();
    private ObservableField<String> branchText = new ObservableField<>();
    private ObservableField<String> dueDateField = new ObservableField<>();
    private ObservableField<String> accountText = new ObservableField<>();
    private ObservableField<String> priceType = new ObservableField<>();
    public ObservableField<String> descriptionField = new ObservableField<>();
    public ObservableField<String> contactMobileField = new ObservableField<>();
    private ObservableField<String> checkNumberText = new ObservableField<>();
    public q<String> invoiceReference = new q<>();
    public ObservableField<String> nameField = new ObservableField<>();
    public ObservableField<String> addressField = new ObservableField<>();
    public ObservableField<String> contactPersonField = new ObservableField<>();
    public ObservableField<String> shipPersonField = new ObservableField<>();

    public q<LoginResponse> loginResponse = new q<>();
    public q<Pair<Boolean, String>> loginResult = new q<>();
    public q<String> messageLiveData = new q<>();
    public ObservableField<String> cancelHint = new ObservableField<>();
    public ObservableField<String> submitHint = new ObservableField<>();

    /**
     * The counters start at 0 so observers get a number before any document is loaded.
     */
    public SalesDocumentViewModel() {
        appController = AppController.getInstance();
        this.apiService = appController
                .getRetrofit()
                .b(ApiService.class);
        invoiceCount.m(0);
        attachmentCount.m(0);
        countLiveData.m(0);

        repository = DatabaseManager.getInstance(appController.getBaseContext()).getRepository();
    }

    /**
     * Loads sales orders for the given filters into salesOrdersListResult. Every error carries an
     * empty list, so observers never get a null list.
     */
    private void loadSalesOrders(int branchId, Integer accountId, Integer pageIndex, String name, String code) {
        fetchSalesOrdersFiltered(branchId, accountId, pageIndex, name, code)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<SalesOrder>>>() {
                    @Override
                    public void a(Throwable e) {
                        // A failed request posts the same message as a failed response that cannot
                        // be read.
                        salesOrdersListResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }

                    @Override
                    public void onSuccess(e_2<List<SalesOrder>> Result) {
                        // A null result posts nothing, so observers keep their last state.
                        if (Result != null) {
                            // When c() reports true, the generic load-failure error is posted and
                            // d() is never read.
                            if (!Result.c()) {
                                // With no d() nothing is posted, so a loading indicator driven by
                                // this field stays as it was.
                                if (Result.d() == null) {
                                    return;
                                }
                                int responseCode = Result.d().b();
                                // Both 200 and 201 count as success.
                                if ((responseCode == 200) || (responseCode == 201)) {
                                    List<SalesOrder> response = Result.d().a();
                                    // A missing body is shown as an empty list rather than an
                                    // error.
                                    if (response == null) {
                                        response = new ArrayList<>();
                                    }
                                    salesOrdersListResult.m(Resource.success(response));
                                } else if (responseCode == 500) {

                                    // A 500 is shown as a connection problem, not a data problem.
                                    salesOrdersListResult.m(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                } else if (responseCode == 400) {
                                    salesOrdersListResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                } else if (responseCode == 401) {
                                    salesOrdersListResult.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                    salesOrdersListResult.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                } else {
                                    // Any status not handled above, including 3xx and other 4xx
                                    // and 5xx codes, is shown as no internet.
                                    salesOrdersListResult.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                }
                            } else {
                                salesOrdersListResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            }
                        }
                    }


                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);

                    }
                });
    }

    /**
     * Lists sales invoices with the shared filter fields. A page of 0 is sent as null, the same as
     * no page, so callers may pass 0 for the first page.
     */
    private g.c.q<e_2<List<SalesInvoice>>> fetchSalesInvoices(Integer page) {
        if (page == null || page == 0) {
            page = null;
        }
        return apiService.fetchSalesInvoices(
                page, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }

    private g.c.q<LoginResponse> requestLogin(LoginPost post) {
        return apiService.login(post);
    }

    /**
     * Same as fetchSalesInvoices, including the page 0 to null rule, but calls the by-customer
     * endpoint.
     */
    private g.c.q<e_2<List<SalesInvoice>>> fetchSalesInvoicesPaged(Integer page) {
        if (page == null || page == 0) {
            page = null;
        }
        return apiService.fetchSalesInvoicesByCustomer(page, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }


    /**
     * Loads sales returns into salesReturnListState. The status codes map to the same messages as
     * loadSalesOrders, and every error carries an empty list.
     */
    private void loadSalesReturns2(Integer branchId, Integer accountId, Integer pageIndex, String name, String code) {
        getSalesReturns(branchId, accountId, pageIndex, name, code)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<SalesReturn>>>() {
                    @Override
                    public void a(Throwable e) {
                        salesReturnListState.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }

                    @Override
                    public void onSuccess(e_2<List<SalesReturn>> Result) {
                        if (Result != null) {
                            if (!Result.c()) {
                                if (Result.d() == null) {
                                    return;
                                }
                                int responseCode = Result.d().b();
                                if ((responseCode == 200) || (responseCode == 201)) {
                                    List<SalesReturn> response = Result.d().a();
                                    if (response == null) {
                                        response = new ArrayList<>();
                                    }
                                    salesReturnListState.m(Resource.success(response));
                                } else if (responseCode == 500) {

                                    salesReturnListState.m(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                } else if (responseCode == 400) {
                                    salesReturnListState.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                } else if (responseCode == 401) {
                                    salesReturnListState.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                    salesReturnListState.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                } else {
                                    salesReturnListState.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                }
                            } else {
                                salesReturnListState.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            }
                        }
                    }


                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);

                    }
                });
    }

    /**
     * This fetch passes the page unchanged: 0 is not turned into null here.
     */
    private g.c.q<e_2<List<SalesOrder>>> fetchSalesOrders(int customerId, Integer accountId, Integer page) {
        return apiService.fetchSalesOrdersForCustomer(customerId, accountId, page);
    }

    /**
     * Replaces the store list and publishes it. A null response leaves stores null and publishes
     * nothing.
     */
    private void onStoresLoaded(List<Store> response) throws Exception {
        // The old list is emptied before the field is pointed at the new one, so anyone still
        // holding the old list sees it empty.
        stores.clear();
        stores = response;
        if (response != null) {
            Log.d(TAG, "array size: " + stores.size());
            // When an existing document is shown, select the store it was saved with
            if (!isLoading) {
                switch (viewType) {
                    case SALES_INVOICE:
                        if (salesInvoice != null) {
                            // indexOf returns -1 when no store in the list equals the saved one,
                            // so selectedStoreIndex can be -1.
                            selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                        }
                        break;
                    case SALES_RETURN:
                        if (salesReturn != null) {
                            selectedStoreIndex = stores.indexOf(new Store(salesReturn.storeId));
                        }
                        break;
                    // Other document types keep their current selectedStoreIndex.
                    default:
                        break;
                }
            }
            // Published only after selectedStoreIndex is set, so observers reading the index with
            // the list see the matching selection.
            getStoreList().m(stores);

        }

    }


    /**
     * Posts a TRUE status with no message through postStatus.
     */
    private void reloadData() throws Exception {
        postStatus(Boolean.TRUE, null);
    }

    /**
     * Loads shelf inventories into shelfInventories and reports the outcome as a Resource<Boolean>
     * through postResourceState, not as a list field. The second filter sent is branchFilterId,
     * not typeId.
     */
    private void loadShelfInventories(int branchId, int typeId, Integer page, String name, String code) {
        queryShelfInventories(branchId, branchFilterId, page, name, code)
                .h(new RetryWithDelay(3, 2000))
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<ShelfInventory>>>() {
                    @Override
                    public void a(Throwable e) {

                        // The raw exception message is posted, and it may be null.
                        postResourceState(Resource.error(e.getMessage(), false));
                    }

                    @Override
                    public void onSuccess(e_2<List<ShelfInventory>> Result) {
                        if (Result != null) {
                            if (!Result.c()) {
                                if (Result.d() == null) {
                                    return;
                                }
                                int responseCode = Result.d().b();
                                if ((responseCode == 200) || (responseCode == 201)) {
                                    List<ShelfInventory> response = Result.d().a();
                                    if (response == null) {
                                        response = new ArrayList<>();
                                    }
                                    // Clearing and refilling keeps the same list instance, so
                                    // adapters bound to shelfInventories see the new rows without
                                    // being given a new list.
                                    shelfInventories.clear();
                                    shelfInventories.addAll(response);
                                    // An empty result posts Resource.empty with the "empty" text
                                    // instead of success, so the screen can show its empty state.
                                    if (response.size() > 0)
                                        postResourceState(Resource.success(true));
                                    else {
                                        postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                    }
                                } else if (responseCode == 500) {

                                    // Error states carry false and success and empty states carry
                                    // true.
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                } else if (responseCode == 400) {
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                } else if (responseCode == 401) {
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                } else {
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                }
                            } else {
                                // Here a result whose c() reports true is shown as no internet,
                                // while the other loaders show it as a failed load.
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            }

                        }
                    }


                    @Override
                    public void c(c_2 d) {
                        // Loading is posted as soon as the request is subscribed, before any
                        // result arrives.
                        postResourceState(Resource.loading(false));

                    }
                });
    }

    /**
     * Lists sales orders with the shared filters plus the given page, name and code. A customerId
     * of 0 is sent as null.
     */
    private g.c.q<e_2<List<SalesOrder>>> fetchSalesOrdersFiltered(int customerId,
                                                                  Integer accountId,
                                                                  Integer pageIndex,
                                                                  String name,
                                                                  String code) {

        // Filter types 0 and 1 send the open-only flag as it is, the others only when it is set
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchSalesOrdersByUser(
                    customerId == 0 ? null : customerId,
                    searchQuery,
                    branchFilter,
                    accountFilter,
                    isOpenOnly,
                    accountId,
                    pageIndex,
                    name == null ? null : name,
                    code == null ? null : code
            );
        } else {
            // Example: with filterType 2 and isOpenOnly false the flag goes out as null, while
            // with filterType 0 it goes out as false.
            return apiService.fetchSalesOrdersByUser(
                    customerId == 0 ? null : customerId,
                    searchQuery,
                    branchFilter,
                    accountFilter,
                    isOpenOnly ? true : null,
                    accountId,
                    pageIndex,
                    name == null ? null : name,
                    code == null ? null : code
            );
        }
    }


}
