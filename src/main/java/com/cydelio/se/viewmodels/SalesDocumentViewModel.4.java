package com.cydelio.se.viewmodels;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.SalesReturnMapper;
import com.cydelio.se.mapping.ShelfInventoryMapper;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.SingleLiveEvent;
import g.c.r;
import g.c.u.c_2;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

/**
 * Loads a sales return or a shelf inventory by postedId and shows it in one of two ways. When
 * isEditMode is set, the loaders publish the customer name, reference and details through live
 * data. Otherwise they fill the form fields.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

    private final DaoRepository repository;

    private AppController appController;

    private ApiService apiService;

    public List<Branch> branches;
    public List<Attachment> attachments;

    public Integer customerId;

    public List<StockType> stockTypes;
    public List<SellingOrderType> sellingOrderTypes;


    public SalesReturn salesReturn;
    public String reference;
    public boolean isEditable;
    public StockWithDrawals stockWithDrawals;
    public int pageIndex;

    public boolean isActive;
    public SalesOrder salesOrder;
    /**
     * These three totals are copied from the loaded sales return, whether it came from the server
     * or from the local copy.
     */
    public double totalVat;
    public double invoiceTotal2;
    public double discountTotal;
    public SingleLiveEvent<List<Item>> itemsEvent;
    public q<Resource<List<SalesOrder>>> salesOrdersResult;
    public q<Resource<List<ShelfInventory>>> shelfInventoriesResult;
    public q<Boolean> saveSuccess;
    public q<String> referenceLiveData;
    public q<String> customerNameLiveData;

    /**
     * Fetches the sales return for postedId. If the request comes back as an error Result, the
     * locally stored copy is shown instead. Both paths end by posting the return on
     * salesReturnEvent.
     */
    private void fetchSalesReturnDetails() {

        apiService.fetchSalesReturn(postedId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<Result<SalesReturn>>() {
                    // Fills the form from the locally stored copy of the sales return.
                    private void showCachedSalesReturn(SalesReturnEntity entity) throws Exception {
                        SalesReturn salesReturn1 = SalesReturnMapper.toSalesReturn(entity);
                        SalesDocumentViewModel.this.salesReturn = salesReturn1;

                        totalVat = salesReturn1.vaTaxValue;
                        discountTotal = salesReturn1.totalDiscountValue;
                        invoiceTotal2 = salesReturn1.totalInvoiceValue;
                        // Edit mode publishes for observers. The other branch writes straight into
                        // the bound form fields.
                        if (isEditMode) {
                            // Only "ar" selects the Arabic customer name. Every other language
                            // gets the English name.
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.m(salesReturn1.customerName);
                            } else {
                                customerNameLiveData.m(salesReturn1.customerEnName);
                            }
                            copyDetails(SalesDocumentViewModel.this.salesReturn.details);
                            String reference = salesReturn1.salesReturnReference;
                            // A stored copy may have no return reference. "Offline" is shown for
                            // it, while the server path below passes the reference through
                            // unchanged.
                            if (reference != null) {
                                referenceLiveData.m(reference);
                            } else {
                                referenceLiveData.m("Offline");
                            }
                            // saveSuccess and the message are posted only after the details are
                            // copied, so observers reacting to them see the loaded lines.
                            saveSuccess.m(true);
                            postMessage(true, null);

                        } else {
                            loadBranches(true);
                            loadStores(true);
                            // String.valueOf turns a null reference into the text "null", not an
                            // empty field.
                            getSalesOrderReference().set(String.valueOf(salesReturn1.salesInvoiceReference));
                            getDateField().set(salesReturn1.salesReturnDate);
                            getBranchName().set(String.valueOf(salesReturn1.totalInvoiceValue));
                            getRemark().set(salesReturn1.salesReturnRemark);
                            transactionName.set(salesReturn1.transactionName);
                            shipPersonField.set(salesReturn1.shipPerson);
                            contactPersonField.set(salesReturn1.contactPerson);
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                getInvoiceNumber().set(salesReturn1.customerName);

                            } else {
                                getInvoiceNumber().set(salesReturn1.customerEnName);

                            }

                            getInvoiceReference().set(salesReturn1.salesInvoiceReference);
                            String reference = salesReturn1.salesReturnReference;
                            if (reference != null) {
                                referenceLiveData.m(reference);
                            } else {
                                referenceLiveData.m("Offline");
                            }
                        }
                        // Posted in both modes, so salesReturnEvent observers are notified
                        // whichever output was filled.
                        salesReturnEvent.m(Resource.success(salesReturn1));
                    }

                    @Override
                    public void onSuccess(Result<SalesReturn> result) {
                        // An error Result carries no response. It has to be handled here, before
                        // response() is read below.
                        if (result.isError()) {
                            // The request failed, so the locally stored copy is shown instead.
                            disposables.b(repository.getSalesReturnById(postedId)
                                    .A(g.c.a0.a.c())
                                    .p(g.c.t.b.a.a())
                                    .w(entity -> showCachedSalesReturn(entity), e -> Log.e(TAG, "Unable to update username", e)));
                            return;
                        }

                        SalesReturn salesReturn1 = result.response().body();
                        // Retrofit gives a null body for unsuccessful responses. In that case
                        // nothing is published and observers get no event.
                        if (salesReturn1 == null) return;

                        SalesDocumentViewModel.this.salesReturn = salesReturn1;

                        totalVat = salesReturn1.vaTaxValue;
                        discountTotal = salesReturn1.totalDiscountValue;
                        invoiceTotal2 = salesReturn1.totalInvoiceValue;
                        if (isEditMode) {
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.m(salesReturn1.customerName);
                            } else {
                                customerNameLiveData.m(salesReturn1.customerEnName);
                            }
                            copyDetails(SalesDocumentViewModel.this.salesReturn.details);
                            referenceLiveData.m(salesReturn1.salesReturnReference);
                            saveSuccess.m(true);
                            postMessage(true, null);

                        } else {
                            loadBranches(true);
                            loadStores(true);
                            getSalesOrderReference().set(String.valueOf(salesReturn1.salesInvoiceReference));
                            getDateField().set(salesReturn1.salesReturnDate);
                            getBranchName().set(String.valueOf(salesReturn1.totalInvoiceValue));
                            getRemark().set(salesReturn1.salesReturnRemark);
                            transactionName.set(salesReturn1.transactionName);
                            shipPersonField.set(salesReturn1.shipPerson);
                            contactPersonField.set(salesReturn1.contactPerson);
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                getInvoiceNumber().set(salesReturn1.customerName);

                            } else {
                                getInvoiceNumber().set(salesReturn1.customerEnName);

                            }

                            getInvoiceReference().set(salesReturn1.salesInvoiceReference);
                            referenceLiveData.m(salesReturn1.salesReturnReference);
                        }
                        salesReturnEvent.m(Resource.success(salesReturn1));
                    }

                    @Override
                    public void a(Throwable e) {
                        // Failures that reach here are only printed. No status or message is
                        // posted to observers.
                        e.printStackTrace();
                    }

                    @Override
                    public void c(c_2 disposable) {
                        // Each subscription is added to disposables together with the other
                        // subscriptions of this view model.
                        disposables.b(disposable);
                    }
                });
    }

    /**
     * Stores the list position of the branch whose branchId equals i. If several match, the last
     * one wins. If none match, branchId keeps its previous value.
     */
    private void selectBranch(int i) {
        if (branches.size() != 0) {
            for (int k = 0; k < branches.size(); k++) {
                if (branches.get(k).branchId == i) {
                    branchId = k;
                }
            }
        }
    }

    /**
     * Returns the id of the selected type, or 0 when the list is empty.
     */
    private int getSellingOrderTypeId() {
        if (sellingOrderTypes.size() != 0) {
            return sellingOrderTypes.get(selectedIndex).selling_Order_Type_Id;
        }
        return 0;
    }

    /**
     * Holds a position in branches, not a branch id. selectBranch sets it.
     */
    public int branchId;

    public int accountIndex;

    /**
     * Position in sellingOrderTypes. getSellingOrderTypeId reads it, so it must be in range
     * whenever that list is non-empty.
     */
    public int selectedIndex;



    public String remarks;


    private ObservableField<String> dateBinding;


    private ObservableField<String> invoiceReferenceBinding;


    public q<String> totalBinding;

    private ObservableField<String> remarkField;
    public ObservableField<String> referenceField;

    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;

    public CreditMemo creditMemo;

    private ObservableField<Boolean> isSaveEnabled;

    public int filterType;
    public String searchQuery;

    private Integer accountFilter;
    private Integer branchFilter;

    public ObservableField<String> transactionName;

    public SingleLiveEvent<Resource<SalesReturn>> salesReturnEvent;
    public List<ItemPost> itemPosts;


    /**
     * A customerId of null or 0 is sent as null. For filterType 0 or 1, isOpenOnly is sent as it
     * is, false included. For other filter types false becomes null, so only true is ever sent.
     */
    private g.c.q<Result<List<Check>>> fetchChecks(Integer customerId, Integer pageIndex, Integer pageSize, String salesManCode, String demType) {
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchChecks(customerId == null || customerId==0 ? null : customerId, searchQuery, branchFilter, accountFilter, isOpenOnly,
                    pageIndex, pageSize, salesManCode == null ? null : salesManCode, demType == null ? null : demType);
        } else {
            return apiService.fetchChecks(customerId == null || customerId==0? null : customerId, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null,
                    pageIndex, pageSize, salesManCode == null ? null : salesManCode, demType == null ? null : demType);
        }
    }

    /**
     * Chooses which outputs the loaders fill: live data and copied details when true, form fields
     * when false.
     */
    public boolean isEditMode;
    public boolean isOpenOnly;
    /**
     * Id of the document being loaded. Both the server fetch and the local fallback lookup use it.
     */
    public int postedId;

    public ObservableField<String> cancelHint;

    public SingleLiveEvent<Boolean> isPostedLiveData;
    public List<SanadLink> sanadLinks;
    public q<List<SanadReceiptPost>> sanadReceiptsLiveData;
    public List<SanadReceiptPost> sanadReceiptPosts;
    public Integer branchId2;
    public Integer customerId2;
    public q<Resource<List<SalesInvoice>>> salesInvoicesResult;
    public ShelfInventory shelfInventory;
    /**
     * Position in stockTypes, set by selectStockType.
     */
    public int stockTypeIndex;
    public Check check;

    public q<Resource<ShelfInventory>> shelfInventoryResult;

    public q<Resource<List<StockWithDrawals>>> stockWithDrawalsData;

    public List<BankAccount> bankAccounts;

    /**
     * Same mapping as the other list fetches: customer 0 or null is sent as null, and a false
     * open-only flag is sent as null. customerId2 and branchId2 are passed as they are.
     */
    private g.c.q<Result<List<ShelfInventory>>> fetchShelfInventories2(Integer customerId) {
        return apiService.fetchShelfInventoryList(customerId == null || customerId == 0 ? null : customerId, searchQuery, branchFilter, accountFilter,
                isOpenOnly ? true : null, customerId2, branchId2);
    }

    /**
     * Same argument mapping as fetchShelfInventories2, against the customer checks endpoint.
     */
    private g.c.q<Result<List<Check>>> fetchCheckList(Integer customerId) {
        return apiService.fetchCustomerChecks(customerId == null || customerId == 0 ? null : customerId, searchQuery, branchFilter, accountFilter,
                isOpenOnly ? true : null, customerId2, branchId2);
    }

    /**
     * Same argument mapping as fetchShelfInventories2, against the credit memos endpoint.
     */
    private g.c.q<Result<List<CreditMemo>>> fetchCreditMemos2(Integer customerId) {
        return apiService.fetchCreditMemosByTransaction(customerId == null || customerId == 0 ? null : customerId, searchQuery, branchFilter, accountFilter,
                isOpenOnly ? true : null, customerId2, branchId2);
    }

    /**
     * Stores the list position of the stock type whose id matches. The last match wins, and with
     * no match stockTypeIndex is left unchanged.
     */
    private void selectStockType(int stockTypeId) {
        if (stockTypes.size() != 0) {
            for (int i = 0; i < stockTypes.size(); i++) {
                if (stockTypes.get(i).id == stockTypeId) {
                    stockTypeIndex = i;
                }
            }
        }
    }

    /**
     * The two refresh methods and the two reset methods post the same statuses: null for no
     * loading, true for loading.
     */
    private void refreshAgain() throws Exception {
        postStatus(null, null);
    }

    private void refreshAgainWithLoading() throws Exception {
        postStatus(true, null);
    }

    private void resetStatus() throws Exception {
        postStatus(null, null);
    }

    private void resetStatusWithLoading() throws Exception {
        postStatus(true, null);
    }

    /**
     * Loads a shelf inventory by id. An error Result publishes a new empty ShelfInventory and
     * fills the outputs from it. A 403 posts the permission message and stops. A null body stops
     * silently.
     */
    private void loadShelfInventoryById(int postedId) {
        apiService.fetchShelfInventory(postedId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<Result<ShelfInventory>>() {


                    @Override
                    public void onSuccess(Result<ShelfInventory> result) {
                        if (result.isError()) {
                            result.error().printStackTrace();
                            shelfInventory = new ShelfInventory();
                            shelfInventoryResult.m(Resource.success(shelfInventory));
                            disposables.k();
                            if (!isEditMode) {
                                loadBranches(true);
                                transactionName.set(shelfInventory.transactionName);
                                shipPersonField.set(shelfInventory.shipPerson);
                                contactPersonField.set(shelfInventory.contactPerson);
                                getSalesOrderReference().set(String.valueOf(shelfInventory.shelfInventoryReference));
                                getRejectMessage().set(shelfInventory.shelfInventoryDate);
                                getRemark().set(shelfInventory.shelfInventoryRemarks);
                                shipPersonField.set(shelfInventory.shipPerson);
                                contactPersonField.set(shelfInventory.contactPerson);
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    getInvoiceNumber().set(shelfInventory.customerName);

                                } else {
                                    getInvoiceNumber().set(shelfInventory.customerEnName);
                                }
                                customerId = shelfInventory.customerId;
                                // Read back from the field just set, so the live data and the form
                                // show the same reference text.
                                referenceLiveData.m(getSalesOrderReference().get());
                            } else {
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    customerNameLiveData.m(shelfInventory.customerName);
                                } else {
                                    customerNameLiveData.m(shelfInventory.customerEnName);
                                }
                                copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                                String reference = shelfInventory.shelfInventoryReference;
                                // An empty ShelfInventory may have no reference, and "Offline" is
                                // shown then.
                                if (reference == null) {
                                    referenceLiveData.m("Offline");
                                } else {
                                    referenceLiveData.m(reference);
                                }
                                saveSuccess.m(true);
                                postMessage(true, null);
                            }
                            return;
                        }

                        // Checked before the body is read. A 403 has a null body, so without this
                        // check it would fall into the silent null-body return below.
                        if (result.response().code() == 403) {
                            postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                            return;
                        }

                        ShelfInventory shelfInventory2 = result.response().body();
                        if (shelfInventory2 == null) return;
                        shelfInventory = shelfInventory2;

                        shelfInventoryResult.m(Resource.success(shelfInventory2));
                        disposables.k();
                        if (!isEditMode) {
                            loadBranches(true);
                            transactionName.set(shelfInventory.transactionName);
                            shipPersonField.set(shelfInventory.shipPerson);
                            contactPersonField.set(shelfInventory.contactPerson);
                            getSalesOrderReference().set(String.valueOf(shelfInventory.shelfInventoryReference));
                            getRejectMessage().set(shelfInventory.shelfInventoryDate);
                            getRemark().set(shelfInventory.shelfInventoryRemarks);


                            shipPersonField.set(shelfInventory.shipPerson);
                            contactPersonField.set(shelfInventory.contactPerson);
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                getInvoiceNumber().set(shelfInventory.customerName);

                            } else {
                                getInvoiceNumber().set(shelfInventory.customerEnName);
                            }
                            customerId = shelfInventory.customerId;
                            referenceLiveData.m(getSalesOrderReference().get());

                        } else {
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.m(shelfInventory.customerName);
                            } else {
                                customerNameLiveData.m(shelfInventory.customerEnName);
                            }
                            copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                            // Unlike the error path, a null reference here is passed through as
                            // null, not "Offline".
                            referenceLiveData.m(shelfInventory.shelfInventoryReference);
                            saveSuccess.m(true);
                            postMessage(true, null);
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void c(c_2 disposable) {
                        disposables.b(disposable);
                    }
                });
    }

    /**
     * customerId is a primitive int here, so only 0 is turned into null. The isOpenOnly handling
     * by filterType is the same as in fetchChecks.
     */
    private g.c.q<Result<List<StockTransfers>>> fetchStockTransfers(int customerId, Integer pageIndex, Integer pageSize, String salesManCode, String demType) {
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchStockTransfers(customerId == 0 ? null : customerId, searchQuery, branchFilter, accountFilter, isOpenOnly,
                    pageIndex, pageSize, salesManCode == null ? null : salesManCode, demType == null ? null : demType);
        } else {
            return apiService.fetchStockTransfers(customerId == 0 ? null : customerId, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null,
                    pageIndex, pageSize, salesManCode == null ? null : salesManCode, demType == null ? null : demType);
        }
    }

    /**
     * Loads the shelf inventory for postedId. When the request comes back as an error Result, it
     * falls back to the locally stored product with that id.
     */
    private void loadCurrentShelfInventory(boolean salesReturn) {

        apiService.fetchShelfInventory(postedId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<Result<ShelfInventory>>() {
                    // Fills the form from the locally stored copy of the shelf inventory.
                    private void showCachedShelfInventory(Product product) throws Exception {
                        // The local product is converted through ShelfInventoryMapper, so both
                        // paths fill the same ShelfInventory fields.
                        shelfInventory = ShelfInventoryMapper.toShelfInventory(product);
                        shelfInventoryResult.m(Resource.success(shelfInventory));
                        if (isEditMode) {
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.m(shelfInventory.customerName);
                            } else {
                                customerNameLiveData.m(shelfInventory.customerEnName);
                            }
                            copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                            referenceLiveData.m(shelfInventory.shelfInventoryReference);
                            saveSuccess.m(true);
                            postMessage(true, null);
                        } else {
                            loadBranches(true);
                            transactionName.set(shelfInventory.transactionName);
                            shipPersonField.set(shelfInventory.shipPerson);
                            contactPersonField.set(shelfInventory.contactPerson);
                            // No String.valueOf here, so a null reference stays null in the field
                            // and in referenceLiveData.
                            getSalesOrderReference().set(shelfInventory.shelfInventoryReference);
                            getDateField().set(shelfInventory.shelfInventoryDate);
                            getRemark().set(shelfInventory.shelfInventoryRemarks);
                            shipPersonField.set(shelfInventory.shipPerson);
                            contactPersonField.set(shelfInventory.contactPerson);
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                getInvoiceNumber().set(shelfInventory.customerName);
                            } else {
                                getInvoiceNumber().set(shelfInventory.customerEnName);
                            }
                            customerId = shelfInventory.customerId;
                            referenceLiveData.m(getSalesOrderReference().get());
                        }
                    }

                    @Override
                    public void onSuccess(Result<ShelfInventory> result) {


                        // An error Result has no response, so the fallback must run before
                        // response().code() is read.
                        if (result.isError()) {
                            // The request failed, so the locally stored copy is shown instead.
                            disposables.b(repository.getProductById(postedId)
                                    .A(g.c.a0.a.c())
                                    .p(g.c.t.b.a.a())
                                    .w(product -> showCachedShelfInventory(product), e -> Log.e(TAG, "Unable to update username", e)));

                            return;
                        }

                        // A 403 only posts the permission message. shelfInventory and all outputs
                        // keep their previous values.
                        if (result.response().code() == 403) {
                            postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                        } else {
                            ShelfInventory shelfInventory2 = result.response().body();
                            // A null body leaves shelfInventory unchanged and publishes nothing.
                            if (shelfInventory2 == null) return;
                            shelfInventory = shelfInventory2;
                            shelfInventoryResult.m(Resource.success(shelfInventory2));

                            if (isEditMode) {
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    customerNameLiveData.m(shelfInventory2.customerName);

                                } else {
                                    customerNameLiveData.m(shelfInventory2.customerEnName);
                                }
                                copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                                referenceLiveData.m(shelfInventory2.shelfInventoryReference);

                                saveSuccess.m(true);
                                postMessage(true, null);


                            } else {
                                loadBranches(true);
                                transactionName.set(shelfInventory2.transactionName);
                                shipPersonField.set(shelfInventory2.shipPerson);
                                contactPersonField.set(shelfInventory2.contactPerson);
                                getSalesOrderReference().set(shelfInventory2.shelfInventoryReference);
                                getDateField().set(shelfInventory2.shelfInventoryDate);
                                getRemark().set(shelfInventory2.shelfInventoryRemarks);
                                shipPersonField.set(shelfInventory2.shipPerson);
                                contactPersonField.set(shelfInventory2.contactPerson);
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    getInvoiceNumber().set(shelfInventory2.customerName);

                                } else {
                                    getInvoiceNumber().set(shelfInventory2.customerEnName);
                                }
                                customerId = shelfInventory2.customerId;
                                referenceLiveData.m(getSalesOrderReference().get());
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void c(c_2 disposable) {
                        disposables.b(disposable);
                    }
                });


    }


}
