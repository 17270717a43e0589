package com.cydelio.se.viewmodels;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.StockWithdrawalsMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.LocaleHelper;
import g.c.o;
import g.c.r;
import g.c.u.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.z.a.e_2;

/**
 * Holds the form state and loaded lists for sales documents. The per-customer loaders refill the
 * checks, credit memos, receipts and invoices lists in place and report the outcome through
 * postResourceState.
 */
public class SalesDocumentViewModel extends ResultViewModel {
    public static boolean hasFullPage;
    /**
     * Invoice batches are compared with this size to decide hasFullPage.
     */
    public static final Integer PAGE_SIZE = 50;

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

    public boolean isEditable;
    public int postedId;
    public String remarks;
    private UserPrefs settings;
    public Check check;
    public Integer customerId;
    public CreditMemo creditMemo;
    public Customer customer;
    public boolean isOpenOnly;
    public SalesOrder salesOrder;
    public int filterType;
    public StockWithDrawals stockWithDrawals;
    public String searchQuery;
    public ShelfInventory shelfInventory;
    private Integer branchFilter;
    private Integer accountFilter;
    public SalesReturn salesReturn;
    public int pageIndex;
    public String reference;
    public boolean isLoading;
    public boolean isEditMode;
    public int selectedIndex;
    private List<Truble<Integer, String, Double>> troubles;
    public List<SanadLink> sanadLinks;
    public List<Store> stores;
    public List<StockType> stockTypes;
    public List<TransferType> transferTypes;
    public List<Receipt> receipts;
    public List<Check> checks;
    public List<SalesInvoice> salesInvoices;
    public List<StockWithDrawals> stockWithdrawals;
    public List<CreditMemo> creditMemos;
    private q<List<Attachment>> attachmentsLiveData;
    public q<Resource<StockWithDrawals>> stockWithdrawalResult;
    public q<Resource<StockTransfers>> stockTransferResult;
    public q<Resource<List<SalesOrder>>> salesOrdersListResult;
    private q<List<SalesOrder>> salesOrdersLiveData;
    public q<Boolean> saveSuccess;
    public q<String> referenceLiveData;
    public q<String> customerNameLiveData;
    private ObservableField<Boolean> flagField;
    private ObservableField<String> dateBinding;
    public ObservableField<String> referenceField;
    private ObservableField<String> remarksField;
    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;
    public ObservableField<String> transactionName;
    private AppController appController;
    private ApiService apiService;
    private final DaoRepository repository;

    @SuppressLint("CheckResult")
    private void loadChecks(Customer customer) {
        // customer must be non-null, since its id is read before the request is built.
        fetchChecks(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<Check>>>() {
                    @Override
                    public void a(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void b(e_2<List<Check>> t) {
                        if (t != null) {
                            Resource<Object> res;
                            // The status code is checked only when t.c() is false. When it is
                            // true, the no-internet error is posted straight away.
                            if (!t.c()) {
                                if (t.d() == null) {
                                    // If t.d() is null, nothing is posted, so the loading state
                                    // from subscription stays as the last state.
                                    return;
                                }
                                int statusCode = t.d().b();
                                // Both 200 and 201 count as success. Any other code picks an error
                                // message, and codes not listed fall back to no-internet.
                                if (statusCode != 200 && statusCode != 201) {
                                    switch (statusCode) {
                                        case 400:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false);
                                            break;
                                        case 401:
                                            // A 401 makes observers receive two errors in a row:
                                            // not-authorized here, then the no-internet error that
                                            // is posted below.
                                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                        case 500:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false);
                                            break;
                                        default:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                    }

                                } else {

                                    // A null list is treated as empty, so the result becomes
                                    // Resource.empty and not an error.
                                    List<Check> orders = t.d().a();
                                    if (orders == null)
                                        orders = new ArrayList<>();
                                    // The list is cleared and refilled rather than replaced.
                                    // Anything holding a reference to checks sees the new
                                    // contents, and the field must be non-null and mutable.
                                    checks.clear();
                                    checks.addAll(orders);

                                    if (orders.size() > 0) {
                                        res = Resource.success(true);
                                    } else {
                                        res = Resource.empty(appController.getResources().getString(R.string.empty), true);
                                    }
                                }
                            } else {
                                res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                            }

                            postResourceState(res);
                        }
                    }

                    @Override
                    public void onComplete() {

                        postMessage(true, null);
                        Log.d(TAG, "completed");

                    }
                });


    }

    private int getSelectedTransferTypeId() {
        if (transferTypes.size() != 0) {
            // selectedIndex is shared with getSelectedStockTypeId. It must be below
            // transferTypes.size(), or get throws IndexOutOfBoundsException. An empty list gives
            // 0.
            return transferTypes.get(selectedIndex).id;
        }
        return 0;
    }

    private void refreshData() throws Exception {
        // Passes null as the first argument. forceRefreshData differs only by passing true.
        postStatus(null, null);
    }

    private void forceRefreshData() throws Exception {
        postStatus(true, null);
    }

    @SuppressLint("CheckResult")
    private void loadWithdrawal(boolean reload) {
        // postedId must be set before this runs, because it selects both the remote record and the
        // local fallback.
        apiService.fetchStockWithdrawal(postedId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<StockWithDrawals>>() {
                    @Override
                    public void a(Throwable e) {
                        // A stream failure is only printed. No resource or message is posted, so
                        // observers are not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<StockWithDrawals> response) {
                        if (response.c()) {
                            // Fall back to the locally stored copy when the request failed
                            disposables.b(repository.getEmployeeById(postedId)
                                    .A(g.c.a0.a.c())
                                    .p(g.c.t.b.a.a())
                                    .w(employee -> {
                                        StockWithDrawals item = StockWithdrawalsMapper.toStockWithdrawals(employee);
                                        // This assignment has to come before copyStockDetails,
                                        // which reads the details through the field rather than
                                        // through item.
                                        stockWithDrawals = item;
                                        stockWithdrawalResult.m(Resource.success(item));
                                        if (isEditMode) {
                                            // The Arabic locale shows customerName. Every other
                                            // language shows customerEnName.
                                            if (LocaleHelper.getLanguage().equals("ar")) {
                                                customerNameLiveData.m(item.customerName);
                                            } else {
                                                customerNameLiveData.m(item.customerEnName);
                                            }
                                            // Details are copied only in edit mode. The display
                                            // branch below fills fields instead.
                                            copyStockDetails(stockWithDrawals.details);
                                            referenceLiveData.m(item.stockWithdrawalReference);
                                            saveSuccess.m(true);
                                            postMessage(true, null);
                                        } else {
                                            // Branches are reloaded before the form fields are
                                            // filled from the stored record.
                                            loadBranches(true);
                                            transactionName.set(item.transactionName);
                                            shipPersonField.set(item.shipPerson);
                                            contactPersonField.set(item.contactPerson);
                                            getSalesOrderReference().set(item.stockWithdrawalReference);
                                            getDateField().set(item.stockWithdrawalDate);
                                            getRemark().set(item.stockWithdrawalRemarks);
                                            shipPersonField.set(item.shipPerson);
                                            contactPersonField.set(item.contactPerson);
                                            if (LocaleHelper.getLanguage().equals("ar")) {
                                                getCustomerName().set(item.customerName);
                                            } else {
                                                getCustomerName().set(item.customerEnName);
                                            }
                                            customerId = item.customerId;
                                            // This reads back the reference that was just set on
                                            // the sales-order field, so it has to stay after that
                                            // set call.
                                            referenceLiveData.m(getSalesOrderReference().get());
                                        }

                                    }, throwable -> {
                                        Log.e(TAG, "Unable to update username", throwable);
                                    }));
                        } else {

                            // A 403 posts only the permission-denied message and leaves
                            // stockWithDrawals unchanged. If response.d() is null, requireNonNull
                            // throws a NullPointerException inside this callback.
                            if (Objects.requireNonNull(response.d()).b() == 403) {

                                postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                            } else {
                                StockWithDrawals item = response.d().a();
                                // A null body returns without posting anything, so
                                // stockWithdrawalResult keeps its last value.
                                if (item == null)
                                    return;

                                stockWithDrawals = item;
                                stockWithdrawalResult.m(Resource.success(item));
                                // Outside edit mode, the form fields are filled and branches are
                                // reloaded. In edit mode, only the live data and the copied
                                // details change, and saveSuccess is set to true.
                                if (!isEditMode) {
                                    loadBranches(true);
                                    transactionName.set(item.transactionName);
                                    shipPersonField.set(item.shipPerson);
                                    contactPersonField.set(item.contactPerson);
                                    getSalesOrderReference().set(item.stockWithdrawalReference);
                                    getDateField().set(item.stockWithdrawalDate);
                                    getRemark().set(item.stockWithdrawalRemarks);
                                    shipPersonField.set(item.shipPerson);
                                    contactPersonField.set(item.contactPerson);
                                    if (LocaleHelper.getLanguage().equals("ar")) {
                                        getCustomerName().set(item.customerName);
                                    } else {
                                        getCustomerName().set(item.customerEnName);
                                    }
                                    customerId = item.customerId;
                                    referenceLiveData.m(getSalesOrderReference().get());

                                } else {
                                    if (LocaleHelper.getLanguage().equals("ar")) {
                                        customerNameLiveData.m(item.customerName);
                                    } else {
                                        customerNameLiveData.m(item.customerEnName);
                                    }
                                    copyStockDetails(stockWithDrawals.details);
                                    referenceLiveData.m(item.stockWithdrawalReference);
                                    saveSuccess.m(true);
                                    postMessage(true, null);
                                }

                            }

                        }
                    }
                });


    }

    @SuppressLint("CheckResult")
    private void loadCreditMemos(Customer customer) {
        // customer must be non-null, since its id is read before the request is built.
        fetchCreditMemos(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<CreditMemo>>>() {
                    @Override
                    public void a(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void b(e_2<List<CreditMemo>> t) {
                        if (t != null) {
                            Resource<Object> res;
                            if (!t.c()) {
                                // If t.d() is null, nothing is posted, so the loading state from
                                // subscription stays as the last state.
                                if (t.d() == null) {
                                    return;
                                }
                                int statusCode = t.d().b();
                                // Both 200 and 201 count as success. Any other code picks an error
                                // message, and codes not listed fall back to no-internet.
                                if (statusCode != 200 && statusCode != 201) {
                                    switch (statusCode) {
                                        case 400:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false);
                                            break;
                                        case 401:
                                            // A 401 makes observers receive two errors in a row:
                                            // not-authorized here, then the no-internet error that
                                            // is posted below.
                                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                        case 500:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false);
                                            break;
                                        default:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                    }

                                } else {

                                    List<CreditMemo> orders = t.d().a();
                                    if (orders == null)
                                        orders = new ArrayList<>();
                                    // The list is refilled in place, so existing holders of
                                    // creditMemos see the new entries.
                                    creditMemos.clear();
                                    creditMemos.addAll(orders);

                                    if (orders.size() > 0) {
                                        res = Resource.success(true);
                                    } else {
                                        res = Resource.empty(appController.getResources().getString(R.string.empty), true);
                                    }
                                }
                            } else {
                                res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                            }

                            postResourceState(res);
                        }
                    }

                    @Override
                    public void onComplete() {

                        postMessage(true, null);
                        Log.d(TAG, "completed");

                    }
                });


    }

    private int getSelectedStockTypeId() {
        if (stockTypes.size() != 0) {
            // selectedIndex must be below stockTypes.size(), or get throws
            // IndexOutOfBoundsException. An empty list gives 0.
            return stockTypes.get(selectedIndex).id;
        }
        return 0;
    }

    @SuppressLint("CheckResult")
    private void loadReceipts(Customer customer) {
        // customer must be non-null, since its id is read before the request is built.
        fetchReceipts(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<Receipt>>>() {

                    @Override
                    public void a(Throwable e) {

                        // Unlike the other customer loaders, a stream failure here posts the
                        // failed-load message instead of the no-internet message.
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void b(e_2<List<Receipt>> t) {
                        if (t != null) {
                            Resource<Object> res;
                            if (!t.c()) {
                                // If t.d() is null, nothing is posted, so the loading state from
                                // subscription stays as the last state.
                                if (t.d() == null) {
                                    return;
                                }
                                int statusCode = t.d().b();
                                if (statusCode != 200 && statusCode != 201) {
                                    switch (statusCode) {
                                        case 400:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false);
                                            break;
                                        case 401:
                                            // A 401 makes observers receive two errors in a row:
                                            // not-authorized here, then the no-internet error that
                                            // is posted below.
                                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                        case 500:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false);
                                            break;
                                        default:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                    }

                                } else {

                                    List<Receipt> orders = t.d().a();
                                    if (orders == null)
                                        orders = new ArrayList<>();
                                    // The list is refilled in place, so existing holders of
                                    // receipts see the new entries.
                                    receipts.clear();
                                    receipts.addAll(orders);

                                    if (orders.size() > 0) {
                                        res = Resource.success(true);
                                    } else {
                                        res = Resource.empty(appController.getResources().getString(R.string.empty), true);
                                    }
                                }
                            } else {
                                res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                            }

                            postResourceState(res);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "getting receipt for customer complete");
                        postMessage(true, null);
                    }
                });

    }

    // Filter types 0 and 1 always send the open-only flag; the others send it only when it is set
    private g.c.q<e_2<List<StockWithDrawals>>> queryWithdrawals(int stockType, Integer pageSize, Integer pageIndex, String startDate, String endDate) {
        if (filterType == 0 || filterType == 1) {
            // Stock type 0 means no type filter and is sent as null. Any other value is passed as
            // given.
            return apiService.fetchStockWithdrawals(stockType == 0 ? null : stockType, searchQuery,
                    branchFilter, accountFilter, isOpenOnly, pageSize, pageIndex,
                    startDate == null ? null : startDate, endDate == null ? null : endDate);
        } else
            return apiService.fetchStockWithdrawals(stockType == 0 ? null : stockType, searchQuery,
                    branchFilter, accountFilter, isOpenOnly ? true : null, pageSize, pageIndex,
                    startDate == null ? null : startDate, endDate == null ? null : endDate);
    }

    @SuppressLint("CheckResult")
    private void loadSalesInvoices(Customer customer) {
        // customer must be non-null, since its id is read before the request is built.
        fetchSalesInvoices(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<SalesInvoice>>>() {
                    @Override
                    public void a(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void b(e_2<List<SalesInvoice>> t) {
                        if (t != null) {
                            Resource<Object> res;
                            if (!t.c()) {
                                // If t.d() is null, nothing is posted, and hasFullPage keeps its
                                // previous value.
                                if (t.d() == null) {
                                    return;
                                }
                                int statusCode = t.d().b();
                                if (statusCode != 200 && statusCode != 201) {
                                    switch (statusCode) {
                                        case 400:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false);
                                            break;
                                        case 401:
                                            // A 401 makes observers receive two errors in a row:
                                            // not-authorized here, then the no-internet error that
                                            // is posted below.
                                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                        case 500:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false);
                                            break;
                                        default:
                                            res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                                            break;
                                    }

                                } else {

                                    List<SalesInvoice> orders = t.d().a();
                                    if (orders == null)
                                        orders = new ArrayList<>();
                                    else
                                        hasFullPage = orders.size() >= PAGE_SIZE;

                                    // The list is refilled in place, so existing holders of
                                    // salesInvoices see the new page.
                                    salesInvoices.clear();
                                    salesInvoices.addAll(orders);

                                    if (orders.size() > 0) {
                                        res = Resource.success(true);
                                    } else {
                                        res = Resource.empty(appController.getResources().getString(R.string.empty), true);
                                    }
                                }
                            } else {
                                res = Resource.error(appController.getResources().getString(R.string.msg_no_internet), false);
                            }

                            postResourceState(res);
                        }
                    }

                    @Override
                    public void onComplete() {

                        postMessage(true, null);
                        Log.d(TAG, "completed");

                    }
                });


    }

    /**
     * The saved store id from settings is the result both when stores is empty and when no store
     * matches it.
     */
    private int getSelectedStoreId() {
        if (stores.size() != 0) {
            for (int i = 0; i < stores.size(); i++) {
                if (Integer.valueOf(stores.get(i).id) == settings.getStoreId()) {
                    return Integer.valueOf(stores.get(i).id);
                }

            }
            return settings.getStoreId();
        }
        return settings.getStoreId();
    }

    private void reloadData() throws Exception {
        // Passes null as the first argument. forceReloadData differs only by passing true.
        postStatus(null, null);
    }

    private void forceReloadData() throws Exception {
        postStatus(true, null);
    }

}
