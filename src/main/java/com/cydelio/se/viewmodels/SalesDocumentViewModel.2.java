package com.cydelio.se.viewmodels;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.CheckMapper;
import com.cydelio.se.mapping.CreditMemoMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.retry.RetryWithDelay;

import g.c.m_2;
import g.c.r;
import g.c.u.c_2;
import java.util.ArrayList;
import java.util.List;

import l.z.a.e_2;

/**
 * View model for the sales document screens (checks, credit memos, stock transfers, stock
 * withdrawals, shelf inventory, sales returns). Network results reach the UI only through the q
 * fields and the ObservableField getters. Callers set postedId, documentType, isEditMode and the
 * filter fields before starting a load.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

    public boolean isLoading;
    public int postedId;
    public int salesOrderId;
    public boolean isAllDataLoaded;
    public String reference;
    public boolean isProcessing;
    public ViewType viewType;
    private UserPrefs settings;
    public Check check;
    public CreditMemo creditMemo;
    public Integer branchId2;
    public Integer customerId2;
    public boolean isOpenOnly;
    public SalesOrder salesOrder;
    public int documentType;
    public String searchQuery;
    public ShelfInventory shelfInventory;
    private Integer branchFilter;
    private Integer accountFilter;
    public SalesReturn salesReturn;
    public int pageIndex;
    public String filterText;
    public int resultIndex;
    public boolean isRefreshing;
    public boolean isEditMode;
    public List<Details> details;
    public Integer branchFilterId;
    public int selectedIndex;
    public int selectedOrderTypeIndex;
    public int totalCount;
    public List<SanadLink> sanadLinks;
    public List<SellingOrderType> sellingOrderTypes;
    public List<StockTransfers> stockTransfers;
    public List<SalesReturn> salesReturns;

    public q<Resource<List<StockWithDrawals>>> stockWithDrawalsData;
    public q<Resource<List<ShelfInventory>>> shelfInventoriesResult;
    public q<Resource<List<StockTransfers>>> stockTransfersData;
    public q<Boolean> saveSuccess;
    public q<String> referenceLiveData;
    public q<String> customerNameLiveData;

    public ObservableField<String> amountText;
    private ObservableField<String> bankNameText;
    private ObservableField<String> checkNumber;
    private ObservableField<String> noteText;
    private ObservableField<String> accountText;
    private ObservableField<Boolean> isEditable;
    private ObservableField<String> dateText;
    public ObservableField<String> referenceText;
    public q<String> messageLiveData;
    private ObservableField<String> remarkText;
    private ObservableField<String> dueDateText;
    private ObservableField<String> totalText;
    public ObservableField<String> taxText;
    public ObservableField<String> statusText;
    public q<LoginResponse> loginResponse;
    public q<String> errorLiveData;
    private AppController appController;
    private ApiService apiService;
    private final DaoRepository repository;


    /**
     * Loads one page of shelf inventory into shelfInventoriesResult. Every failure path posts an
     * empty list together with the message, so observers never receive null data.
     */
    private void loadShelfInventory(int pageNumber, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        getShelfInventory(pageNumber, branchId, customerId, dateFrom, dateTo).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<ShelfInventory>>>() {
                    @Override
                    public void c(c_2 d) {
                        // Adds the subscription to disposables so it is held with the view model's
                        // other pending requests.
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<List<ShelfInventory>> t) {
                        // A null response or a null t.d() posts nothing, so observers keep
                        // whatever state they had before.
                        if (t != null) {
                            if (t.c()) {
                                shelfInventoriesResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else {
                                if (t.d() == null)
                                    return;
                                // Only 200 and 201 count as success. Any code other than 400, 401
                                // or 500 is shown with the no-internet message.
                                switch (t.d().b()) {
                                    case 200:
                                    case 201:
                                        List<ShelfInventory> items = t.d().a();
                                        // A success with no body is shown as an empty list, not as
                                        // an error.
                                        if (items == null)
                                            items = new ArrayList<>();
                                        shelfInventoriesResult.m(Resource.success(items));
                                        break;
                                    case 400:
                                        shelfInventoriesResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        shelfInventoriesResult.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        shelfInventoriesResult.m(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        shelfInventoriesResult.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        // A thrown error gets the same generic message as t.c(), whatever the
                        // cause.
                        shelfInventoriesResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }
                });
    }

    private g.c.q<e_2<List<SalesOrder>>> getSalesOrdersByTransaction(Integer recordId) {
        // A recordId of null or 0 is sent as null, and isOpenOnly false is sent as null. So the
        // open-only flag only ever goes out as true.
        return apiService.fetchSalesOrdersByTransaction(recordId == null || recordId == 0 ? null : recordId, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }

    /**
     * Same flow as loadShelfInventory, but results go to stockTransfersData.
     */
    private void loadStockTransfers(int pageNumber, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        getStockTransfers(pageNumber, branchId, customerId, dateFrom, dateTo).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<StockTransfers>>>() {
                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<List<StockTransfers>> t) {
                        if (t != null) {
                            if (t.c()) {
                                stockTransfersData.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else {
                                if (t.d() == null)
                                    return;
                                switch (t.d().b()) {
                                    case 200:
                                    case 201:
                                        List<StockTransfers> items = t.d().a();
                                        if (items == null)
                                            items = new ArrayList<>();
                                        stockTransfersData.m(Resource.success(items));
                                        break;
                                    case 400:
                                        stockTransfersData.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        stockTransfersData.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        stockTransfersData.m(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        stockTransfersData.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        stockTransfersData.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }
                });
    }

    /**
     * Leaves selectedOrderTypeIndex unchanged when no type has this id. With duplicate ids the
     * last match wins. Throws NullPointerException if sellingOrderTypes is null.
     */
    private void selectOrderType(int orderTypeId) {
        if (sellingOrderTypes.size() != 0) {
            for (int i = 0; i < sellingOrderTypes.size(); i++) {
                if (sellingOrderTypes.get(i).selling_Order_Type_Id == orderTypeId) {
                    selectedOrderTypeIndex = i;
                }
            }
        }
    }

    /**
     * Differs from reloadDataForced only in passing null instead of true as the first postStatus
     * argument.
     */
    private void reloadData() throws Exception {
        postStatus(null, null);
    }

    private void reloadDataForced() throws Exception {
        postStatus(true, null);
    }

    /**
     * Loads the check for postedId. If the response has its c() flag set, it falls back to the
     * local voucher with the same id. In that fallback, failover true maps the local record but
     * fills no field and posts nothing. The check field is only assigned from a remote result.
     */
    private void loadCheck(boolean failover) {
        apiService.fetchCheck(postedId).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<Check>>() {
                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<Check> chequeResponse) {
                        if (chequeResponse.c()) {
                            chequeResponse.a().printStackTrace();
                            // fall back to the locally stored check
                            disposables.b(repository.getVoucherById(postedId)
                            .A(g.c.a0.a.c()).p(g.c.t.b.a.a()).w(user -> {
                                        // In this local path branches and bank accounts load with
                                        // false; the remote path below passes true.
                                        Check check1 = CheckMapper.toCheck(user);
                                        if (!failover) {
                                            loadBranches(false);
                                            loadBankAccounts(false);
                                            getSalesOrderReference().set(String.valueOf(check1.checkReference));
                                            getDateField().set(check1.checkDate);
                                            // The check amount is written into getBranchName, and
                                            // the fields below reuse other getters. Screens
                                            // binding these getters read check data from them.
                                            getBranchName().set(String.valueOf(check1.checkValue));
                                            getRemark().set(check1.remarks);
                                            // Arabic shows customerName; every other language
                                            // shows customerEnName.
                                            if (LocaleHelper.getLanguage().equals("ar"))
                                                getInvoiceNumber().set(check1.customerName);
                                            else
                                                getInvoiceNumber().set(check1.customerEnName);
                                            // getRejectMessage holds the check date and
                                            // getDisplayName the due date.
                                            getRejectMessage().set(check1.checkDate);
                                            getDisplayName().set(check1.checkDueDate);
                                            // Posted after the reference field is set, so the live
                                            // data repeats exactly the text shown in that field.
                                            referenceLiveData.m(getSalesOrderReference().get());
                                            saveSuccess.m(true);
                                        }
                                    }, err -> Log.e(TAG, "Unable to update username", err)));
                        } else {
                            // In edit mode only the reference, customer name and save flag are
                            // published. The form fields are left as the user has them.
                            Check x = chequeResponse.d().a();
                            check = x;
                            if (isEditMode) {
                                // A null reference is not posted, so referenceLiveData keeps its
                                // previous value.
                                if (x.checkReference != null)
                                    referenceLiveData.m(x.checkReference);
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    customerNameLiveData.m(x.customerName);
                                else
                                    customerNameLiveData.m(x.customerEnName);
                                saveSuccess.m(true);
                                postMessage(true, null);
                            } else {
                                loadBranches(true);
                                loadBankAccounts(true);
                                getSalesOrderReference().set(String.valueOf(x.checkReference));
                                getDateField().set(x.checkDate);
                                getBranchName().set(String.valueOf(x.checkValue));
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    getInvoiceNumber().set(x.customerName);
                                else
                                    getInvoiceNumber().set(x.customerEnName);
                                // Remarks are only overwritten when the server sends some, while
                                // the local fallback always overwrites them.
                                if (x.remarks != null)
                                    getRemark().set(x.remarks);
                                getRejectMessage().set(x.checkDate);
                                getDisplayName().set(x.checkDueDate);
                                referenceLiveData.m(getSalesOrderReference().get());
                            }
                        }
                    }

                    // A thrown network error posts nothing and does not try the local fallback.
                    @Override
                    public void a(Throwable e) {
                    }
                });
    }

    /**
     * Reports through postResourceState and refills the stockTransfers list in place instead of
     * posting to stockTransfersData. The branchId parameter is not used.
     */
    private void loadStockTransfersPage(int pageNumber, int branchId, Integer customerId, String dateFrom, String dateTo) {
        // the branch filter field is used here instead of branchId
        getStockTransfers(pageNumber, branchFilterId, customerId, dateFrom, dateTo).h(new RetryWithDelay(3, 2000)).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<StockTransfers>>>() {
                    @Override
                    public void c(c_2 d) {
                        // Here the subscribe callback only posts the loading state.
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onSuccess(e_2<List<StockTransfers>> t) {
                        if (t != null) {
                            // Unlike the other loaders, a c() result here shows the no-internet
                            // message.
                            if (t.c()) {
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            } else {
                                if (t.d() == null)
                                    return;
                                switch (t.d().b()) {
                                    case 200:
                                    case 201:
                                        List<StockTransfers> items = t.d().a();
                                        if (items == null)
                                            items = new ArrayList<>();
                                        // Clears and refills the same list object, so anything
                                        // holding a reference to stockTransfers sees the new rows.
                                        // The list must already exist.
                                        stockTransfers.clear();
                                        stockTransfers.addAll(items);
                                        // An empty page is reported as Resource.empty, not as
                                        // success.
                                        if (items != null && items.size() > 0)
                                            postResourceState(Resource.success(true));
                                        else
                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                        break;
                                    case 401:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        break;
                                    case 500:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                        break;
                                    default:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        // Shows the throwable's own message after RetryWithDelay has given up.
                        // That message may be null.
                        postResourceState(Resource.error(e.getMessage(), false));
                    }
                });
    }

    /**
     * For documentType 0 or 1 isOpenOnly is sent as a plain true or false. For any other type
     * false is sent as null. For example, type 2 with isOpenOnly false sends null, while type 1
     * sends false.
     */
    private g.c.q<e_2<List<SalesReturn>>> getSalesReturns(Integer recordId, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        if (documentType != 0 && documentType != 1) {
            return apiService.fetchSalesReturns(recordId != null && recordId != 0 ? recordId : null, searchQuery, branchFilter, accountFilter,
                    isOpenOnly ? true : null, customerId2, branchId2, branchId, customerId, dateFrom, dateTo);
        }
        return apiService.fetchSalesReturns(recordId != null && recordId != 0 ? recordId : null, searchQuery, branchFilter, accountFilter,
                isOpenOnly, customerId2, branchId2, branchId, customerId, dateFrom, dateTo);
    }

    /**
     * Loads the credit memo for postedId, with the same fallback rules as loadCheck. Here the
     * local record comes from getInvoiceById, and fromDb true leaves every field untouched.
     */
    private void loadCreditMemo(boolean fromDb) {
        apiService.fetchCreditMemo(postedId).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<CreditMemo>>() {
                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<CreditMemo> chequeResponse) {
                        if (chequeResponse.c()) {
                            chequeResponse.a().printStackTrace();
                            // fall back to the locally stored credit memo
                            disposables.b(repository.getInvoiceById(postedId)
                                    .A(g.c.a0.a.c()).p(g.c.t.b.a.a()).w(user -> {
                                        CreditMemo creditMemo1 = CreditMemoMapper.toCreditMemo(user);
                                        if (!fromDb) {
                                            loadBranches(false);
                                            loadBankAccounts(false);
                                            getSalesOrderReference().set(String.valueOf(creditMemo1.memoReference));
                                            getDateField().set(creditMemo1.memoDate);
                                            // The memo value is passed through
                                            // parseLocalizedDouble before display, so the field
                                            // shows the parsed number rather than the raw text.
                                            getBranchName().set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(creditMemo1.memoValue))));
                                        getRemark().set(creditMemo1.memoRemarks);
                                        // In this local path mht is shown as stored. The remote
                                        // path below parses it through parseLocalizedDouble first.
                                        getDismissMessage().set(creditMemo1.mht);
                                        getChecksError().set(String.valueOf(creditMemo1.vaTaxValue));
                                        getCustomerHint().set(String.valueOf(creditMemo1.vaTaxPercent));
                                        if (LocaleHelper.getLanguage().equals("ar"))
                                            getInvoiceNumber().set(creditMemo1.customerName);
                                    else
                                        getInvoiceNumber().set(creditMemo1.customerEnName);
                                    referenceLiveData.m(getSalesOrderReference().get());
                                    saveSuccess.m(true);
                                }
                            }, err -> Log.e(TAG, "Unable to update username", err)));
                        } else {
                            // Edit mode checks creditMemo1 for null before using it. The view
                            // branch below reads its fields directly.
                            CreditMemo creditMemo1 = chequeResponse.d().a();
                            creditMemo = creditMemo1;
                            if (isEditMode) {
                                if (creditMemo1 != null) {
                                    if (LocaleHelper.getLanguage().equals("ar"))
                                        customerNameLiveData.m(creditMemo1.customerName);
                                    else
                                        customerNameLiveData.m(creditMemo1.customerEnName);
                                    referenceLiveData.m(creditMemo1.memoReference);
                                    saveSuccess.m(true);
                                    postMessage(true, null);
                                }
                            } else {
                                loadBranches(true);
                                loadBankAccounts(true);
                                getSalesOrderReference().set(String.valueOf(creditMemo1.memoReference));
                                getDateField().set(creditMemo1.memoDate);
                                // Only the remote view path fills getRejectMessage (with the memo
                                // date) and getCheckNumberText (with the memo value).
                                getRejectMessage().set(creditMemo1.memoDate);
                                getBranchName().set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(creditMemo1.memoValue))));
                                getRemark().set(creditMemo1.memoRemarks);
                                getDismissMessage().set(String.valueOf(AppUtils2.parseLocalizedDouble(creditMemo1.mht)));
                                getCheckNumberText().set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(creditMemo1.memoValue))));
                                getChecksError().set(String.valueOf(creditMemo1.vaTaxValue));
                                getCustomerHint().set(String.valueOf(creditMemo1.vaTaxPercent));
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    getInvoiceNumber().set(creditMemo1.customerName);
                                else
                                    getInvoiceNumber().set(creditMemo1.customerEnName);

                                referenceLiveData.m(getSalesOrderReference().get());
                            }
                        }
                    }

                    // A thrown network error posts nothing and does not try the local fallback.
                    @Override
                    public void a(Throwable e) {
                    }
                });
    }

    /**
     * Same flow as loadShelfInventory, but results go to stockWithDrawalsData.
     */
    private void loadStockWithDrawals(int pageNumber, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        getStockWithDrawals(pageNumber, branchId, customerId, dateFrom, dateTo).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<StockWithDrawals>>>() {
                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<List<StockWithDrawals>> t) {
                        if (t != null) {
                            if (t.c()) {
                                stockWithDrawalsData.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else {
                                if (t.d() == null)
                                    return;
                                switch (t.d().b()) {
                                    case 200:
                                    case 201:
                                        List<StockWithDrawals> items = t.d().a();
                                        if (items == null)
                                            items = new ArrayList<>();
                                        stockWithDrawalsData.m(Resource.success(items));
                                        break;
                                    case 400:
                                        stockWithDrawalsData.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        stockWithDrawalsData.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        stockWithDrawalsData.m(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        stockWithDrawalsData.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        stockWithDrawalsData.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }
                });
    }

    private m_2<e_2<List<Check>>> getChecks(Integer customerId) {
        return fetchCheckList(customerId).m();
    }

    /**
     * Same as reloadData; it passes null as the first postStatus argument.
     */
    private void reloadData2() throws Exception {
        postStatus(null, null);
    }

    /**
     * Same as reloadDataForced; it passes true as the first postStatus argument.
     */
    private void reloadDataForced2() throws Exception {
        postStatus(true, null);
    }

    private g.c.q<e_2<List<StockWithDrawals>>> getStockWithDrawalsByTransaction(Integer recordId) {
        // Same null mapping as getSalesOrdersByTransaction: recordId null or 0 becomes null, and
        // isOpenOnly false becomes null.
        return apiService.fetchStockWithdrawalsByTransaction(recordId == null || recordId == 0 ? null : recordId, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }

}
