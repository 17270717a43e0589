package com.cydelio.se.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.SalesOrderMapper;
import com.cydelio.se.mapping.SalesReturnMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.PostSalesOrderBulk;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesOrderPost;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.SingleLiveEvent;
import g.c.r;
import g.c.u.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l.z.a.e_2;

/**
 * Holds the form state and network or local persistence for sales orders and sales returns.
 * Results are reported through postStatus, the LiveData fields, and bulkPostResult.
 */
public class SalesDocumentViewModel extends ResultViewModel {
    public q<Boolean> saveSuccess;
    public q<String> referenceLiveData;
    public q<String> customerNameLiveData;
    public ObservableField<String> amountField;
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    private final DaoRepository repository;
    private AppController appController;
    private ApiService apiService;
    private UserPrefs settings;
    public ObservableField<String> remarksField;
    public ObservableField<String> invoiceTotal;
    public q<Resource<List<CreditMemo>>> creditMemoResults;
    public q<Resource<List<Check>>> checksLiveData;
    public int documentType;
    public boolean isEditMode;
    public q<String> totalBinding;
    private ObservableField<String> referenceField2;
    public ObservableField<String> referenceField, customerNameEnField;
    public ObservableField<String> customerNameField;
    private ObservableField<Boolean> customerNameField2;
    private ObservableField<String> invoiceReferenceBinding;
    private ObservableField<String> remarksField2;
    private ObservableField<String> dueDateField;
    private ObservableField<String> priceType;
    private ObservableField<String> dateBinding;
    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;
    public ObservableField<String> cancelHint;
    public SingleLiveEvent<List<Item>> itemsResult;
    public int branchId;
    public boolean isLoading;
    public int postedId;
    public List<ItemPost> itemPosts;

    public boolean isReviewed;
    public boolean isEditable;
    public String remarks;
    public String label;
    public double invoiceTotal2;
    public double discountTotal;
    public double totalVat;


    public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult;
    public ObservableField<String> transactionName;
    public SalesReturn salesReturn;
    public SalesInvoice salesInvoice;
    public q<Resource<List<SalesOrder>>> salesOrdersLiveData;
    public List<SanadLink> sanadLinks;
    public List<SanadReceiptPost> sanadReceiptPosts;
    public Customer customer2;
    public SingleLiveEvent<Resource<SalesReturn>> salesReturnEvent;
    public Check check;
    public Integer customerId;
    public CreditMemo creditMemo;
    public ShelfInventory shelfInventory;
    public Location location;
    public int pageIndex;
    public int selectedIndex;
    public SalesOrder salesOrder;
    public List<BankAccount> bankAccounts;
    public int pendingIndex;
    public int filterType;
    public int typeId;
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;

    /**
     * Builds a SalesOrderPost from the bound fields and sends or stores it. networkAvailable
     * chooses the server or the local repository, and print is passed through as printDirect.
     */
    public void submitSalesOrder(boolean networkAvailable, boolean print) {

        // Settings are re-read from the application context on every submit.
        settings = new UserPrefs(appController.getApplicationContext());
        SalesOrderPost orderPost = new SalesOrderPost();
        orderPost.salesOrderReferance = getSalesOrderReference().get();
        orderPost.autoGenerateSKU = true;
        orderPost.salesOrderDate = getRejectMessage().get();
        orderPost.salesOrderDueDate = getDisplayName().get();
        orderPost.printDirect = print;
        orderPost.customerId = this.customerId;
        // A branchId of 0 falls back to the user's default branch. Any other value uses
        // getSelectedBranchId(), not branchId itself.
        orderPost.branchId = branchId == 0 ? settings.getDefaultBranch() : getSelectedBranchId();
        // priceTypeId is left at its default when no price type is selected.
        if(priceType.get() != null)
            orderPost.priceTypeId = AppUtils2.parseLocalizedInteger(priceType.get());
        orderPost.shipPerson = shipPersonField.get();
        orderPost.contactPerson = contactPersonField.get();
        // The total goes through parseLocalizedInteger's companion parseLocalizedDouble, so it may
        // hold localized digits.
        orderPost.totalInvoiceValue = AppUtils2.parseLocalizedDouble(invoiceTotal.get());
        // Discount and VAT are parsed with Double.parseDouble, unlike the total above, so these
        // fields must hold plain numeric text. Null throws NullPointerException and localized
        // digits or separators throw NumberFormatException, either of which aborts the submit
        // before anything is sent or stored.
        orderPost.totalDiscountValue = Double.parseDouble(customerNameEnField.get());
        orderPost.vaTaxValue = Double.parseDouble(customerNameField.get());
        orderPost.salesOrderRemarks = remarksField.get();

        List<ItemPost> list = new ArrayList<>();
        // Lines with itemAmount 0 are dropped, then the kept lines are renumbered from 1 without
        // gaps. For amounts [2, 0, 5], two items are sent with rowNumber 1 and 2. The kept
        // ItemPost objects are the same ones held in itemPosts, so their rowNumber changes there
        // too.
        for(int i=0; i < itemPosts.size(); i++) {
            if(itemPosts.get(i).itemAmount != 0)
                list.add(itemPosts.get(i));
        }
        for(int i=0; i < list.size(); i++) {
            list.get(i) .rowNumber = i+1;
        }
        ItemPost[] arry = new ItemPost[list.size()];
        orderPost.items = list;
        // Null text fields are sent as empty strings, so the request never carries null for them.
        if(orderPost.contactMobile == null) {
            orderPost.contactMobile = "";
        }
        if (orderPost.contactPerson == null) {
            orderPost.contactPerson = "";
        }
        if (orderPost.dailyNum == null) {
            orderPost.dailyNum = "";
        }
        if (orderPost.salesOrderDescription == null) {
            orderPost.salesOrderDescription = "";
        }
        if (orderPost.salesOrderDueDate == null) {
            orderPost.salesOrderDueDate = "";
        }
        if (orderPost.salesOrderRemarks == null) {
            orderPost.salesOrderRemarks = "";
        }
        if (orderPost.shipMobile == null) {
            orderPost.shipMobile = "";
        }
        if (orderPost.shipPerson == null) {
            orderPost.shipPerson = "";
        }
        if (orderPost.transactionName == null) {
            orderPost.transactionName = "";
        }

        // Without a location, coordinates are sent as 0 and isCorrectPlace is false. With one, the
        // place counts as correct only when compareLocationToCustomer returns 0, and it is always
        // false if customer2 is null.
        if(location != null) {
            orderPost.latitude = location.getLatitude();
            orderPost.longitude = location.getLongitude();
            if(customer2 != null)
                orderPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
            else
                orderPost.isCorrectPlace = false;
        }
        else {
            orderPost.latitude = 0;
            orderPost.longitude = 0;
            orderPost.isCorrectPlace = false;
        }
        // These flags are the same on every submit, whatever is in the form.
        orderPost.convertFactor = 1;
        orderPost.applyTax = true;
        orderPost.useOrder =true;
        orderPost.applyDiscount = true;
        orderPost.applyFrieght = true;
        orderPost.addBySerial = true;
        orderPost.applySerialNumber = true;
        orderPost.salesOrderTypeId = getSellingOrderTypeId();
        
        // A manager id of 0 forces isReviewed to true. Otherwise the view model's isReviewed flag
        // is sent as is.
        if(settings.getManagerId() == 0)
            orderPost.isReviewed = true;
        else
            orderPost.isReviewed = isReviewed;

        // isLoading selects create (true) or update (false). Attachments and notes are only built
        // on the create path.
        if(isLoading) {
            orderPost.attatchments = buildAttachmentPosts();
            orderPost.notes = buildNotePosts();
        }

        if (isLoading) {
            // Without a network, the order is written to the local repository instead, using
            // customer2's names. customer2 must therefore be non-null on this path.
            if (networkAvailable) {
                apiService.createSalesOrder(orderPost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {
                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(e_2<String> response) {
                                if (response.d()!= null){
                                    // 200 and 201 both store the body as postedId, or 0 if it is
                                    // not numeric. 201 reports "REVIEW" instead of the returned
                                    // text. A null body returns without posting any status, and
                                    // any other status code with a response also posts nothing.
                                    if (response.d().b()==200){
                                        if ((response.d().a() == null))
                                            return;
                                        else {
                                            postedId = (AppUtils2.isNumeric(response.d().a())) ? Integer.parseInt(response.d().a()) : 0;
                                            if (isReviewed || settings.getManagerId() == 0) {
                                                // The first argument is the negation of isLoading
                                                // read when the callback runs, so on the create path
                                                // it is false unless isLoading changed meanwhile.
                                                postStatus(!isLoading, response.d().a());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                    else if(response.d().b()==201) {
                                        if(response.d().a() == null)
                                            return;
                                        else{
                                            postedId = (AppUtils2.isNumeric(response.d().a())) ? Integer.parseInt(response.d().a()) : 0;
                                            if (isReviewed || settings.getManagerId() == 0) {
                                                postStatus(isLoading ? false : true, "REVIEW");
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                }
                                else {
                                    postStatus(false, "error posting");
                                }
                            }

                            @Override
                            public void c(c_2 d) {

                            }
                        });
            }
            else {
                // reloadDocumentWithFlag runs once the local insert completes. A failure is only
                // logged and never reaches postStatus.
                disposables.b(repository.insertSupplier(SalesOrderMapper.toSalesOrderEntity(customer2.name, customer2.enName, orderPost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(() -> reloadDocumentWithFlag(), e -> Log.e(TAG, "Unable to update username", e)));
            }
        }
        else {
            if (networkAvailable) {
                // An update sends postedId both in the path and as the body id, so it must already
                // hold the server id from an earlier create.
                orderPost.id = postedId;
                apiService.updateSalesOrder(postedId, orderPost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {
                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(e_2<String> response) {
                                if (response.d()!= null){
                                    if (response.d().b()==200){
                                        if ((response.d().a() == null))
                                            return;
                                        else {
                                            postedId = (AppUtils2.isNumeric(response.d().a())) ? Integer.parseInt(response.d().a()) : 0;
                                            if (isReviewed || settings.getManagerId() == 0) {
                                                postStatus(!isLoading, response.d().a());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                    else if(response.d().b()==201) {
                                        if(response.d().a() == null)
                                            return;
                                        else{
                                            postedId = (AppUtils2.isNumeric(response.d().a())) ? Integer.parseInt(response.d().a()) : 0;
                                            if (isReviewed || settings.getManagerId() == 0) {
                                                postStatus(isLoading ? false : true, "REVIEW");
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                }
                                else {
                                    postStatus(false, "error posting");
                                }
                            }

                            @Override
                            public void c(c_2 d) {

                            }
                        });
            }
            else {
                disposables.b(repository.updateSupplier(SalesOrderMapper.toSalesOrderEntity(customer2.name, customer2.enName, orderPost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(() -> refreshWithLoading(), e -> Log.e(TAG, "Unable to update username", e)));
            }
        }
    }

    /**
     * Returns amountField, which loadSalesReturn fills with the return's total invoice value.
     */
    public ObservableField<String> getBranchName() {
        return amountField;
    }

    /**
     * Flattens every map in data into one bulk request. An empty list still sends an empty batch.
     */
    public void postSalesOrderBulk(List<Map<Integer, SalesOrderPost>> data) {
        List<SalesOrderPost> orderPosts = new ArrayList<>();
        for (Map<Integer, SalesOrderPost> singleMap : data) {
            for (Integer key : singleMap.keySet()) {
                // The id is forced to 0 for every order in the batch, and every order is stamped
                // with the same location and the same customer2 match.
                singleMap.get(key).id = 0;
                singleMap.get(key).autoGenerateSKU = true;
                if(location != null) {
                    singleMap.get(key).latitude = location.getLatitude();
                    singleMap.get(key).longitude = location.getLongitude();
                    if(customer2 != null)
                        singleMap.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
                    else
                        singleMap.get(key).isCorrectPlace = false;
                }
                else {
                    singleMap.get(key).latitude = 0;
                    singleMap.get(key).longitude = 0;
                    singleMap.get(key).isCorrectPlace = false;
                }
                orderPosts.add(singleMap.get(key));
            }
        }
        PostSalesOrderBulk post = new PostSalesOrderBulk();
        post.setItems(orderPosts);
        appController.getRetrofit()
                .b(ApiService.class)
                .postBulkSalesOrders(post)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<Integer>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }

                    @Override
                    public void onSuccess(e_2<Integer> response) {
                        if (response.d()!= null){
                            // Success is emitted only when the returned count equals the number of
                            // orders sent. A mismatch, a null count, or another status code with a
                            // response emits nothing at all.
                            if (response.d().b()==201 || response.d().b()==200){
                                if(response.d().a() == null)
                                    return;
                                else{
                                    if(response.d().a() == post.getItems().size())
                                        bulkPostResult.m(new Fourth<>(1, response.d().a(), true, ViewType.RECEIPT.name()));
                                }
                            }
                        }
                        else {
                            // A missing response is reported as -1 with a null count, tagged
                            // SALES_ORDER instead of RECEIPT.
                            bulkPostResult.m(new Fourth<>(-1, null, true, ViewType.SALES_ORDER.name()));
                        }
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });
    }

    /**
     * Loads a sales return and copies its totals into the view model. In edit mode it publishes
     * the results to LiveData. Otherwise it fills the form fields.
     */
    public void loadSalesReturn(int id){
        apiService.fetchSalesReturn(id)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<SalesReturn>>() {
                    @Override
                    public void a(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<SalesReturn> response) {
                        // When c() holds, the return is read from the local repository by
                        // postedId, not by the id argument, and the response body is ignored.
                        if (response.c()) {
                            disposables.b(repository.getOrderById(postedId)
                                    .A(g.c.a0.a.c())
                                    .p(g.c.t.b.a.a())
                                    .w(entity -> {
                                        SalesReturn result = SalesReturnMapper.toSalesReturn(entity);
                                        salesReturn = result;
                                        totalVat = result.vaTaxValue;
                                        discountTotal = result.totalDiscountValue;
                                        invoiceTotal2 = result.totalInvoiceValue;
                                        if(isEditMode) {
                                            customerNameLiveData.m( LocaleHelper.getLanguage().equals("ar") ? result.customerName : result.customerEnName);
                                            copyDetails(salesReturn.details);
                                            // The choice between the real reference and "Offline"
                                            // is made by salesInvoiceReference, but the value
                                            // published is salesReturnReference.
                                            if(result.salesInvoiceReference != null)
                                                referenceLiveData.m(result.salesReturnReference);
                                            else
                                                referenceLiveData.m("Offline");
                                            saveSuccess.m(true);
                                            postMessage(true, null);
                                        }
                                        else {
                                            // Outside edit mode the local branch passes false to
                                            // loadBranches and loadStores, while the remote branch
                                            // passes true.
                                            loadBranches(false);
                                            loadStores(false);
                                            getSalesOrderReference().set(String.valueOf(result.salesInvoiceReference));
                                            // The local branch writes the date through
                                            // getDateField, and the remote branch writes it
                                            // through getRejectMessage.
                                            getDateField().set(result.salesReturnDate);
                                            getBranchName().set(String.valueOf(result.totalInvoiceValue));
                                            getRemark().set(result.salesReturnRemark);
                                            transactionName.set(result.transactionName);
                                            shipPersonField.set(result.shipPerson);
                                            contactPersonField.set(result.contactPerson);
                                            getInvoiceNumber().set(LocaleHelper.getLanguage().equals("ar") ? result.customerName : result.customerEnName);
                                            getInvoiceReference().set(result.salesInvoiceReference);
                                            if(result.salesInvoiceReference != null)
                                                referenceLiveData.m(result.salesReturnReference);
                                            else
                                                referenceLiveData.m("Offline");
                                        }
                                        salesReturnEvent.m(Resource.success(result));
                                        disposables.k();
                                    }, e -> Log.e(TAG, "Unable to update username", e)));
                        }
                        else {
                            SalesReturn result = response.d().a();
                            salesReturn = result;
                            totalVat = result.vaTaxValue;
                            discountTotal = result.totalDiscountValue;
                            invoiceTotal2 = result.totalInvoiceValue;
                            // In edit mode the remote branch always publishes
                            // salesReturnReference, with no "Offline" fallback.
                            if(isEditMode) {
                                customerNameLiveData.m( LocaleHelper.getLanguage().equals("ar") ? result.customerName : result.customerEnName);
                                copyDetails(salesReturn.details);
                                referenceLiveData.m(result.salesReturnReference);
                                saveSuccess.m(true);
                                postMessage(true, null);
                            }
                            else {
                                loadBranches(true);
                                loadStores(true);
                                getSalesOrderReference().set(String.valueOf(result.salesInvoiceReference));
                                getRejectMessage().set(result.salesReturnDate);
                                getBranchName().set(String.valueOf(result.totalInvoiceValue));
                                getRemark().set(result.salesReturnRemark);
                                transactionName.set(result.transactionName);
                                shipPersonField.set(result.shipPerson);
                                contactPersonField.set(result.contactPerson);
                                getInvoiceNumber().set(LocaleHelper.getLanguage().equals("ar") ? result.customerName : result.customerEnName);
                                getInvoiceReference().set(result.salesInvoiceReference);
                                referenceLiveData.m(result.salesReturnReference);
                            }
                            salesReturnEvent.m(Resource.success(result));
                            disposables.k();
                        }
                    }
                });
    }

    public ObservableField<String> getDateField2() {
        return dateBinding;
    }

}
