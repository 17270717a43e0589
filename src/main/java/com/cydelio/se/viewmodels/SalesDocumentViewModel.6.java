package com.cydelio.se.viewmodels;

import android.util.Log;

import androidx.databinding.j_2;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.DetailsStock;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import g.c.o;
import g.c.u.c_2;

import java.util.ArrayList;
import java.util.List;

import l.z.a.e_2;

/**
 * Holds the lists, selections and totals for sales documents, and loads a customer's returns,
 * orders, stock withdrawals and shelf inventory into the public lists.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    public Customer customer;

    public Customer customer2;

    public Check check;

    public SalesReturn salesReturn;

    private AppController appController;

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

    public List<BankAccount> bankAccounts;

    public List<Store> stores;

    public List<Details> details;

    public List<StockType> stockTypes;

    public List<SellingOrderType> sellingOrderTypes;

    public List<SalesOrder> salesOrders;

    public List<ShelfInventory> shelfInventories;

    public List<StockWithDrawals> stockWithdrawals;

    public List<SanadLink> sanadLinks;

    public List<SalesReturn> salesReturns;

    public List<Branch> branches;

    private List<SalesOrder> salesOrderCache;

    /**
     * Static like hasFullPage, so every instance reads and writes the same counter.
     */
    public static int pageCounter = 0;

    /**
     * Static, so every instance and all four loaders share it. Whichever response arrives last
     * decides its value.
     */
    public static boolean hasFullPage = false;

    public q<Resource<List<SalesReturn>>> salesReturnsResult;

    public SingleLiveEvent<Resource<SalesReturn>> salesReturnEvent;

    public q<Resource<List<SalesReturn>>> salesReturnListState;

    public q<Resource<List<StockWithDrawals>>> stockWithDrawalsList;

    public q<Resource<List<Customer>>> customersResult;

    public q<Customer> customerLiveData;

    public int branchId;

    public int branchIndexById;

    public int selectedStoreIndex;

    public int secondStoreIndex;

    public int pageIndex;

    public double invoiceTotal2;

    public double totalVat;

    public double discountTotal;

    public int storeCount;

    public j_2<String> invoiceTotal;

    public j_2<String> customerNameField;

    public j_2<String> customerNameEnField;

    // Fills the total fields only when they are missing or all still "0.0".
    private void formatTotals() {
        String invoiceT = "";
        Double vatT;
        Double discountT;
        // If any of the three fields is null, all three are rewritten. If all three hold exactly
        // "0.0" they are rewritten too. Any other text, including "0" or "0.00", counts as filled
        // and the method returns without change.
        if (customerNameEnField.e() != null && customerNameField.e() != null && invoiceTotal.e() != null) {
            if (customerNameEnField.e().equals("0.0") &&
                    customerNameField.e().equals("0.0") &&
                    invoiceTotal.e().equals("0.0")) {
                vatT = AppUtils2.parseLocalizedDouble(String.valueOf(discountTotal));
                discountT = AppUtils2.parseLocalizedDouble(String.valueOf(totalVat));
                invoiceT = String.valueOf(invoiceTotal2);
            } else {
                return;
            }
        } else {
            vatT = AppUtils2.parseLocalizedDouble(String.valueOf(discountTotal));
            discountT = AppUtils2.parseLocalizedDouble(String.valueOf(totalVat));
            invoiceT = String.valueOf(invoiceTotal2);
        }

        // invoiceTotal2 is turned into text and back through parseLocalizedDouble before it is
        // stored. The field therefore holds what that parse returns, not the raw text.
        Double totalInvoiceT = AppUtils2.parseLocalizedDouble(invoiceT);
        customerNameEnField.f(String.valueOf(vatT));
        customerNameField.f(String.valueOf(discountT));
        invoiceTotal.f(String.valueOf(totalInvoiceT));
    }


    private void loadSalesReturns(Customer customer) {
        // customer must not be null, because getId is called on it directly.
        fetchSalesReturns(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<SalesReturn>>>() {
                    @Override
                    public void c(c_2 disposable) {
                        // The subscription goes into disposables with the others this model holds,
                        // so they can all be released together.
                        disposables.b(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void b(e_2<List<SalesReturn>> result) {
                        // A null result is ignored and no state is posted for it.
                        if (result != null) {
                            // When result.c() is true the body is never read and the no-internet
                            // error is posted.
                            if (!result.c()) {

                                // A response with no body returns without posting anything, so the
                                // loading state posted on subscribe is still the last one posted.
                                if (result.d() == null) return;

                                switch (result.d().b()) {
                                    // Both 200 and 201 take the success path.
                                    case 200:
                                    case 201:
                                        List<SalesReturn> dataList = result.d().a();

                                        if (dataList == null) {
                                            dataList = new ArrayList<>();
                                        } else {
                                            // A list of 50 or more rows sets hasFullPage and a
                                            // shorter one clears it, so 50 rows gives true and 49
                                            // gives false. A null list keeps the previous value.
                                            hasFullPage = dataList.size() >= 50;
                                        }
                                        // Clearing before adding means each load replaces the
                                        // previous customer's returns instead of appending to
                                        // them.
                                        salesReturns.clear();
                                        salesReturns.addAll(dataList);
                                        // An empty list is posted as an empty state with the
                                        // localized empty text, not as success.
                                        if (dataList.size() > 0) {
                                            postResourceState(Resource.success(true));
                                        } else {
                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        }
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                        break;
                                    case 401:
                                        // the not-authorized message is followed by the generic one
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                    // 500 has its own message. Any code not listed falls to the
                                    // no-internet error.
                                    case 500:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                        break;
                                    default:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                }


                            } else {

                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void onComplete() {
                        // Completion posts a message with no text, not a new resource state.
                        postMessage(true, null);
                        Log.d(TAG, "completed");
                    }
                });
    }


    /**
     * Scans the whole list, so the last branch with a matching branchId wins. No match leaves
     * branchIndexById as it was.
     */
    private void selectBranchById(int id) {
        if (branches.size() != 0) {
            for (int i = 0; i < branches.size(); i++) {
                if (branches.get(i).branchId == id) {
                    branchIndexById = i;
                }
            }
        }
    }

    private void loadSalesOrders(Customer customer) {
        // customer must not be null. The response handling matches loadSalesReturns: null bodies
        // post nothing, 200 and 201 succeed, and other codes post errors.
        fetchSalesOrders(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<SalesOrder>>>() {
                    @Override
                    public void c(c_2 disposable) {
                        disposables.b(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void b(e_2<List<SalesOrder>> result) {
                        if (result != null) {
                            if (!result.c()) {

                                if (result.d() == null) return;

                                switch (result.d().b()) {
                                    case 200:
                                    case 201:
                                        List<SalesOrder> dataList = result.d().a();

                                        if (dataList == null) {
                                            dataList = new ArrayList<>();
                                        } else {
                                            // Shares the static hasFullPage with the other
                                            // loaders. A null list leaves it unchanged.
                                            hasFullPage = dataList.size() >= 50;
                                        }
                                        // Replaces the previous orders instead of appending to
                                        // them.
                                        salesOrders.clear();
                                        salesOrders.addAll(dataList);
                                        if (dataList.size() > 0) {
                                            postResourceState(Resource.success(true));
                                        } else {
                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        }
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                        break;
                                    case 401:
                                        // the not-authorized message is followed by the generic one
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                    case 500:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                        break;
                                    default:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                }


                            } else {

                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void onComplete() {
                        postMessage(true, null);
                        Log.d(TAG, "completed");
                    }
                });
    }


    private void loadStockWithdrawals(Customer customer) {
        // customer must not be null. The status handling matches the other loaders.
        fetchStockWithDrawals(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<StockWithDrawals>>>() {
                    @Override
                    public void c(c_2 disposable) {
                        disposables.b(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void b(e_2<List<StockWithDrawals>> result) {
                        if (result != null) {
                            if (!result.c()) {

                                if (result.d() == null) return;

                                switch (result.d().b()) {
                                    case 200:
                                    case 201:
                                        List<StockWithDrawals> dataList = result.d().a();

                                        if (dataList == null) {
                                            dataList = new ArrayList<>();
                                        } else {
                                            hasFullPage = dataList.size() >= 50;
                                        }
                                        // Replaces the previous withdrawals instead of appending
                                        // to them.
                                        stockWithdrawals.clear();
                                        stockWithdrawals.addAll(dataList);
                                        if (dataList.size() > 0) {
                                            postResourceState(Resource.success(true));
                                        } else {
                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        }
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                        break;
                                    case 401:
                                        // the not-authorized message is followed by the generic one
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                    case 500:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                        break;
                                    default:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                }

                            } else {

                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void onComplete() {
                        // Unlike the returns and orders loaders, completion here posts a success
                        // state after whatever b posted.
                        postResourceState(Resource.success(true));
                    }
                });
    }

    private void selectStoreById(int id) {
        if (stores.size() != 0) {
            for (int i = 0; i < stores.size(); i++) {
                // Comparing an Integer with an int unboxes it, so this compares values, not
                // references. The last match wins, and no match leaves selectedStoreIndex
                // unchanged.
                if (Integer.valueOf(stores.get(i).id) == id) {
                    selectedStoreIndex = i;
                }
            }
        }
    }

    private void loadShelfInventory(Customer customer) {
        // customer must not be null. The status handling matches the other loaders.
        fetchShelfInventories(customer.getId())
                .l(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .a(new o<e_2<List<ShelfInventory>>>() {
                    @Override
                    public void c(c_2 disposable) {
                        disposables.b(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void b(e_2<List<ShelfInventory>> result) {
                        if (result != null) {
                            if (!result.c()) {

                                if (result.d() == null) return;

                                switch (result.d().b()) {
                                    case 200:
                                    case 201:
                                        List<ShelfInventory> dataList = result.d().a();

                                        if (dataList == null) {
                                            dataList = new ArrayList<>();
                                        } else {
                                            hasFullPage = dataList.size() >= 50;
                                        }
                                        // Replaces the previous shelf rows instead of appending to
                                        // them.
                                        shelfInventories.clear();
                                        shelfInventories.addAll(dataList);
                                        if (dataList.size() > 0) {
                                            postResourceState(Resource.success(true));
                                        } else {
                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        }
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                        break;
                                    case 401:
                                        // the not-authorized message is followed by the generic one
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                    case 500:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                        break;
                                    default:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                }
                            } else {

                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void onComplete() {
                        // Completion posts a success state after whatever b posted.
                        postResourceState(Resource.success(true));
                    }


                });
    }

    /**
     * Rebuilds details from stock rows. The old contents are always dropped, and a null argument
     * leaves details empty.
     */
    private void copyStockDetails(List<DetailsStock> stockDetails) {
        details.clear();
        if (stockDetails != null) {
            for (int i = 0; i < stockDetails.size(); i++) {
                Details stockDetail = new Details();
                stockDetail.batchNumber = stockDetails.get(i).batchNumber;
                // Numeric fields of the stock row are stored as text here, so a brandId of 7
                // becomes "7".
                stockDetail.brand = String.valueOf(stockDetails.get(i).brandId);
                stockDetail.categoryCode = stockDetails.get(i).categoryCode;
                stockDetail.categoryEname = stockDetails.get(i).categoryEname;
                stockDetail.categoryName = stockDetails.get(i).categoryName;
                stockDetail.expireDate = stockDetails.get(i).expireDate;
                stockDetail.id = String.valueOf(stockDetails.get(i).id);
                stockDetail.isSync = stockDetails.get(i).isSync;
                stockDetail.itemAmount = stockDetails.get(i).itemAmount;
                stockDetail.itemBalance = String.valueOf(stockDetails.get(i).itemBalnce);
                stockDetail.itemGroupId = stockDetails.get(i).itemGroupId;
                stockDetail.itemId = stockDetails.get(i).itemId;
                stockDetail.itemName = stockDetails.get(i).itemName;
                // When the stock row has no English name, itemName is used in its place.
                if (stockDetails.get(i).itemEName == null) {
                    stockDetail.itemEName = stockDetails.get(i).itemName;
                }
                stockDetail.itemUnitId = String.valueOf(stockDetails.get(i).itemUnitId);
                stockDetail.lastModifiedDate = stockDetails.get(i).lastModifiedDate;
                stockDetail.lastModifiedUserId = String.valueOf(stockDetails.get(i).lastModifiedUserId);
                stockDetail.newUniqueBarcode = stockDetails.get(i).newUniqueBarcode;
                stockDetail.remarks = stockDetails.get(i).remarks;
                stockDetail.rowNumber = String.valueOf(stockDetails.get(i).rowNumber);
                stockDetail.serialNo = stockDetails.get(i).serialNo;
                stockDetail.storeId = String.valueOf(stockDetails.get(i).storeId);
                stockDetail.syncDate = stockDetails.get(i).syncDate;
                stockDetail.syncInvoice = stockDetails.get(i).syncInvoice;
                stockDetail.syncUserId = String.valueOf(stockDetails.get(i).syncUserId);
                stockDetail.tvaDpai = stockDetails.get(i).tvaDpai;
                stockDetail.tvaMp = stockDetails.get(i).tvaMp;
                stockDetail.unitCode = stockDetails.get(i).unitCode;
                stockDetail.unitEname = stockDetails.get(i).unitEname;
                stockDetail.unitName = stockDetails.get(i).unitName;

                details.add(stockDetail);
            }
        }
    }

    /**
     * Uses the same matching rule as selectStoreById but writes secondStoreIndex. No match leaves
     * that index as it was.
     */
    private void setStoreIndexById(int id) {
        if (stores.size() != 0) {
            for (int i = 0; i < stores.size(); i++) {
                if (Integer.valueOf(stores.get(i).id) == id) {
                    secondStoreIndex = i;
                }
            }
        }
    }


    /**
     * Publishes the mapped customers as a success. The list arrives untyped and is handed to
     * CustomerMapper as is.
     */
    private void publishCustomers(List data) throws Exception {
        customersResult.m(Resource.success(CustomerMapper.toCustomerList(data)));
    }

    private void publishError(Throwable error) throws Exception {
        // A throwable with no message is reported with an empty string, so the error text passed
        // on is never null.
        customersResult.m(Resource.error(error.getMessage() == null ? "" : error.getMessage(), null));
    }

    /**
     * Returns 0 for an empty list. Otherwise branchId is used as a list index and must lie within
     * branches.
     */
    private int getSelectedBranchId2() {
        if (branches.size() != 0) {
            return branches.get(branchId).branchId;
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 when there are no stores. Otherwise selectedStoreIndex must be a valid index into
     * stores.
     */
    private int getSelectedStoreId2() {
        if (stores.size() != 0) {
            return stores.get(selectedStoreIndex).id;
        } else {
            return 0;
        }
    }


    /**
     * onSyncSuccess and onPostSuccess both post a success status with no message.
     */
    private void onSyncSuccess() throws Exception {
        postStatus(true, null);
    }

    /**
     * The throwable is ignored, and this failure always reports the fixed text "error posting".
     */
    private void onSaveFailed(Throwable th) throws Exception {
        postStatus(false, "error posting");
    }

    /**
     * The throwable is ignored here as well, and the same fixed text is reported.
     */
    private void onPostingFailed(Throwable th) throws Exception {
        postStatus(false, "error posting");

    }

    private void onPostSuccess() throws Exception {
        postStatus(true, null);
    }

    /**
     * Builds a stock posting row from an item post, one field at a time.
     */
    private ItemPostStock toItemPostStock(ItemPost itemPost) {
        ItemPostStock itemPostStock = new ItemPostStock();

        itemPostStock.rowNumber = itemPost.rowNumber;
        itemPostStock.itemId = itemPost.itemId;
        itemPostStock.itemUnitId = itemPost.itemUnitId;
        // A storeId of 0 is treated as unset and replaced by getSelectedStoreId().
        itemPostStock.storeId = itemPost.storeId == 0 ? getSelectedStoreId() : itemPost.storeId;
        itemPostStock.itemBalnce = itemPost.itemBalance;
        itemPostStock.itemAmount = itemPost.itemAmount;
        itemPostStock.expireDate = itemPost.expireDate;
        itemPostStock.serialNo = itemPost.serialNo;
        itemPostStock.newUniqueBarcode = itemPost.newUniqueBarcode;
        itemPostStock.batchNumber = itemPost.batchNumber;
        itemPostStock.tvaDpai = itemPost.tvaDpai;
        itemPostStock.tvaMp = itemPost.tvaMp;
        // remarks is always sent as an empty string, whatever the source row holds.
        itemPostStock.remarks = "";

        return itemPostStock;
    }

    /**
     * A null customerInfo leaves customer, customer2 and customerLiveData untouched, but the
     * message is posted either way.
     */
    private void applyCustomerInfo(CustomerInfo customerInfo) throws Exception {
        if (customerInfo != null) {
            this.customer = CustomerMapper.toCustomer(customerInfo);
            // toCustomer is called a second time here, instead of reusing the object assigned to
            // customer.
            customer2 = CustomerMapper.toCustomer(customerInfo);
            customerLiveData.m(customer);
        }
        postMessage(true, null);
    }

    /**
     * Rebuilds details from new Details objects copied field by field, so assigning a field on a
     * copied row does not change the source row. The old contents are always dropped, and a null
     * list leaves details empty.
     */
    private void copyDetails(List<Details> detailsLst) {
        details.clear();
        if (detailsLst != null) {
            for (int i = 0; i < detailsLst.size(); i++) {
                Details detail = new Details();

                detail.addReportClosed = detailsLst.get(i).addReportClosed;
                detail.addReportPK = detailsLst.get(i).addReportPK;
                detail.addedInvoiceType = detailsLst.get(i).addedInvoiceType;
                detail.batchNumber = detailsLst.get(i).batchNumber;
                detail.brand = detailsLst.get(i).brand;
                detail.categoryCode = detailsLst.get(i).categoryCode;
                detail.categoryEname = detailsLst.get(i).categoryEname;
                detail.categoryName = detailsLst.get(i).categoryName;
                detail.costCenter = detailsLst.get(i).costCenter;
                detail.crmGroupID = detailsLst.get(i).crmGroupID;
                detail.crmLabsID = detailsLst.get(i).crmLabsID;
                detail.expireDate = detailsLst.get(i).expireDate;
                detail.id = detailsLst.get(i).id;
                detail.isDeleted = detailsLst.get(i).isDeleted;
                detail.isReviewed = detailsLst.get(i).isReviewed;
                detail.isSync = detailsLst.get(i).isSync;
                detail.itemAmount = detailsLst.get(i).itemAmount;
                detail.itemBalance = detailsLst.get(i).itemBalance;
                detail.itemCreditValue = detailsLst.get(i).itemCreditValue;
                detail.itemDiscountValue = detailsLst.get(i).itemDiscountValue;
                detail.itemDiscountPercent = detailsLst.get(i).itemDiscountPercent;
                detail.itemFinalPrice = detailsLst.get(i).itemFinalPrice;
                detail.itemGroupId = detailsLst.get(i).itemGroupId;
                detail.itemId = detailsLst.get(i).itemId;
                detail.itemName = detailsLst.get(i).itemName;
                // A missing English name falls back to itemName. Otherwise the source's English
                // name is kept.
                if (detailsLst.get(i).itemEName == null) {
                    detail.itemEName = detailsLst.get(i).itemName;
                } else {
                    detail.itemEName = detailsLst.get(i).itemEName;
                }
                detail.itemNetPrice = detailsLst.get(i).itemNetPrice;
                detail.itemUnitId = detailsLst.get(i).itemUnitId;
                detail.itemVatPercent = detailsLst.get(i).itemVatPercent;
                detail.itemVatValue = detailsLst.get(i).itemVatValue;
                detail.lastModifiedDate = detailsLst.get(i).lastModifiedDate;
                detail.lastModifiedUserId = detailsLst.get(i).lastModifiedUserId;
                detail.newUniqueBarcode = detailsLst.get(i).newUniqueBarcode;
                detail.purchasingReportId = detailsLst.get(i).purchasingReportId;
                detail.remarks = detailsLst.get(i).remarks;
                detail.rowNumber = detailsLst.get(i).rowNumber;
                detail.salesInvoiceId = detailsLst.get(i).salesInvoiceId;
                detail.serialNo = detailsLst.get(i).serialNo;
                detail.serializedNumber = detailsLst.get(i).serializedNumber;
                detail.storeCode = detailsLst.get(i).storeCode;
                detail.storeId = detailsLst.get(i).storeId;
                detail.storeName = detailsLst.get(i).storeName;
                detail.syncDate = detailsLst.get(i).syncDate;
                detail.syncInvoice = detailsLst.get(i).syncInvoice;
                detail.syncUserId = detailsLst.get(i).syncUserId;
                detail.tvaDpai = detailsLst.get(i).tvaDpai;
                detail.tvaMp = detailsLst.get(i).tvaMp;
                detail.unitCode = detailsLst.get(i).unitCode;
                detail.unitEname = detailsLst.get(i).unitEname;
                detail.unitName = detailsLst.get(i).unitName;

                this.details.add(detail);
            }
        }
    }

}
