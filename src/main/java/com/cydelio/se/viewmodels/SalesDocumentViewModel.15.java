package com.cydelio.se.viewmodels;
import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.mapping.StockWithdrawalsMapper;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PostStockDrawalsBulk;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockDrawalsPost;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import g.c.r;
import g.c.u.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import l.z.a.e_2;

/**
 * ViewModel behind the sales document screen. The code here builds stock withdrawal posts from the
 * bound form fields, sends them to the server or stores them locally, loads one back into the
 * form, and posts batches. Its public fields are read and written directly by the view.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

    public Check check;
    public CreditMemo creditMemo;
    public SalesOrder salesOrder;
    public SalesReturn salesReturn;
    public ShelfInventory shelfInventory;
    public StockWithDrawals stockWithDrawals;
    public Location location;
    private AppController appController;
    private final DaoRepository repository;
    private UserPrefs settings;
    /**
     * Id of the last withdrawal the server accepted. It is the target of the next update, and it
     * is 0 when the returned text is not numeric, e.g. "57" gives 57 but "REVIEW" gives 0.
     */
    public int postedId;
    public int selectedIndex;
    public String remarks;


    public List<StockType> stockTypes;
    public List<SellingOrderType> sellingOrderTypes;
    public List<PriceStrategy> priceStrategies;
    public List<Note> notes;
    public List<SanadLink> sanadLinks;

    public boolean isLoading;
    /**
     * Chooses create (true) or update/local insert (false) in postStockWithdrawal. The response
     * callbacks read it again when they run.
     */
    public boolean isEditable;
    public boolean isReviewed;
    public boolean isEditMode;
    public boolean isAllDataLoaded;
    public List<StockWithDrawals> stockWithdrawals;

    public int pageIndex;
    public int rowCount;
    /**
     * Only compared with 0, to choose between the selected branch and the default branch from
     * settings.
     */
    public int branchId;
    public int filterType;


    public Customer customer;
    /**
     * Customer used for the location check and for the names stored with local saves. Only the
     * server path of loadCustomer assigns it.
     */
    public Customer customer2;
    public List<ShelfInventory> shelfInventories;
    public Integer customerId;
    public int salesOrderId;
    public String reference;
    private ApiService apiService;

    public List<ItemPost> itemPosts;



    public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult;
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    public q<Resource<StockWithDrawals>> stockWithdrawalResult;

    public q<Resource<ShelfInventory>> shelfInventoryResult;
    public q<Boolean> saveSuccess;
    public q<String> referenceLiveData;
    public q<String> customerNameLiveData;
    public q<Customer> customerLiveData;
    public q<Resource<List<ShelfInventory>>> shelfInventoriesResult;
    public q<Resource<List<Check>>> checksLiveData;

    public ObservableField<String> customerNameField;


    public ObservableField<String> remarksField;
    public ObservableField<String> referenceField;
    public ObservableField<String> customerNameEnField;


    private ObservableField<String> descriptionField;
    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;
    public ObservableField<String> transactionName;
    private ObservableField<String> cancelHint;
    private ObservableField<Boolean> enabledField;
    public ObservableField<String> noteField;
    public ObservableField<String> dateField;





    /**
     * The isLoading parameter shadows the field: true sends to the server, false writes to the
     * local repository. The date, reference and remarks come from the same accessors that
     * loadStockWithdrawal fills, so a loaded document posts back with its own values.
     */
    public void postStockWithdrawal(boolean isLoading,boolean printDirect) {
        // Settings are re-read on every call and used later by the response callbacks, so this
        // must run before the branch and manager checks below.
        settings = new UserPrefs(appController.getApplicationContext());
        StockDrawalsPost stockDrawalsPost = new StockDrawalsPost();

        stockDrawalsPost.stockWithdrawalReference = getSalesOrderReference().get();
        stockDrawalsPost.autoGenerateSKU = true;
        stockDrawalsPost.printDirect = printDirect;
        stockDrawalsPost.stockWithdrawalDate=getRejectMessage().get();
        stockDrawalsPost.customerId = customerId;
        if (branchId != 0) stockDrawalsPost.branchId = getSelectedBranchId();
        else stockDrawalsPost.branchId = settings.getDefaultBranch();
        stockDrawalsPost.shipPerson = shipPersonField.get();
        stockDrawalsPost.contactPerson = contactPersonField.get();
        stockDrawalsPost.stockWithdrawalRemarks = remarksField.get();


        // only items with an amount are posted
        List<ItemPostStock> p = new ArrayList<>();
        for (int i = 0; i < itemPosts.size(); i++) {
            if(itemPosts.get(i).itemAmount!=0)
                p.add(toItemPostStock(itemPosts.get(i)));
        }
        // Renumber the kept rows from 1 with no gaps. For amounts 5, 0, 3, two rows are posted,
        // numbered 1 and 2.
        int i = 0;
        for (ItemPostStock sample : p) {

            sample.rowNumber = ++i;
        }
        stockDrawalsPost.items = p;


        // Every text field listed here leaves as "" rather than null, whether or not it was set
        // above.
        if (stockDrawalsPost.contactMobile == null) stockDrawalsPost.contactMobile = "";
        if (stockDrawalsPost.contactPerson == null) stockDrawalsPost.contactPerson = "";
        if (stockDrawalsPost.dailyNum == null) stockDrawalsPost.dailyNum = "";
        if (stockDrawalsPost.stockWithdrawalDescription == null)
            stockDrawalsPost.stockWithdrawalDescription = "";
        if (stockDrawalsPost.stockWithdrawalRemarks == null)
            stockDrawalsPost.stockWithdrawalRemarks = "";
        if (stockDrawalsPost.shipMobile == null) stockDrawalsPost.shipMobile = "";
        if (stockDrawalsPost.shipPerson == null) stockDrawalsPost.shipPerson = "";
        if (stockDrawalsPost.transactionName == null) stockDrawalsPost.transactionName = "";
        if (stockDrawalsPost.reviewDate == null) stockDrawalsPost.reviewDate = "";
        stockDrawalsPost.stockWithdrawalTypeId = getSelectedStockTypeId();
        stockDrawalsPost.storeId = getSelectedStoreId();


        // isCorrectPlace is true only when a location exists, customer2 is loaded, and the
        // comparison returns 0. Without a location, 0/0 coordinates are sent.
        if (location != null) {
            stockDrawalsPost.latitude = location.getLatitude();
            stockDrawalsPost.longitude = location.getLongitude();
            if (customer2 != null)
                stockDrawalsPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
            else stockDrawalsPost.isCorrectPlace = false;
        } else {
            stockDrawalsPost.latitude = 0;
            stockDrawalsPost.longitude = 0;
            stockDrawalsPost.isCorrectPlace = false;
        }
        stockDrawalsPost.useOrder = true;
        stockDrawalsPost.addBySerial = true;
        stockDrawalsPost.applySerialNumber = true;
        // With a manager id of 0, the document is always sent as reviewed, whatever the isReviewed
        // field holds.
        if (settings.getManagerId() == 0) {
            stockDrawalsPost.isReviewed = true;
        } else {
            stockDrawalsPost.isReviewed = isReviewed;
        }
        stockDrawalsPost.attatchments = buildAttachmentPosts();
        stockDrawalsPost.notes = buildNotePosts();

        // post to the server, or save to the local database
        if (isEditable) {
           if(isLoading){
                apiService.createStockWithdrawal(stockDrawalsPost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {


                            @Override
                            public void c(c_2 d) {

                            }

                            @Override
                            public void onSuccess(e_2<String> responseBody) {
                                // 200 and 201 set postedId the same way. 200 passes the returned
                                // text as the message, and 201 passes "REVIEW". Unless all data is
                                // loaded or the manager id is 0, the message is "". Any other
                                // value, or a null returned text, ends the callback with no status
                                // posted.
                                if (responseBody.d() != null) {
                                    if (responseBody.d().b() == 200) {
                                        if(responseBody.d().a()==null)return;
                                        postedId = AppUtils2.isNumeric(responseBody.d().a()) ? Integer.parseInt(responseBody.d().a()) : 0;
                                        // The flag sent is the negation of isEditable as read when
                                        // the response arrives.
                                        if (isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(isEditable?Boolean.FALSE:Boolean.TRUE, responseBody.d().a());
                                        else postStatus(!isEditable?Boolean.TRUE:Boolean.FALSE, "");
                                    } else if (responseBody.d().b() == 201) {
                                        if(responseBody.d().a()==null)return;
                                        postedId = AppUtils2.isNumeric(responseBody.d().a()) ? Integer.parseInt(responseBody.d().a()) : 0;
                                        if (isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(isEditable?Boolean.FALSE:Boolean.TRUE, "REVIEW");
                                        else postStatus(!isEditable?Boolean.TRUE:Boolean.FALSE, "");
                                    }
                                } else {
                                    postStatus(Boolean.FALSE, "error posting");

                                }
                            }

                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(Boolean.FALSE, "error posting");

                            }
                        });
           }else{
               // Throws NullPointerException before anything is written if no customer was loaded,
               // because the stored entity needs its Arabic and English names.
               Objects.requireNonNull(customer2);
               disposables.b(repository.updateEmployee(StockWithdrawalsMapper.toStockWithdrawalsEntity(customer2.name,customer2.enName,stockDrawalsPost))
                       .h(g.c.a0.a.c())
                       .e(g.c.t.b.a.a())
                       .f(() -> {

                           onSyncSuccess();
                       }, error -> {
                           onPostError(error);
                       }));
           }

        } else {
            if(isLoading){
                // Update path: the server keeps existing SKUs, and the request carries postedId
                // both in the call and in the body.
                stockDrawalsPost.autoGenerateSKU = false;
                stockDrawalsPost.id = postedId;
                apiService.updateStockWithdrawal(postedId,stockDrawalsPost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {


                            @Override
                            public void c(c_2 d) {

                            }

                            @Override
                            public void onSuccess(e_2<String> responseBody) {
                                if (responseBody.d() != null) {
                                    if (responseBody.d().b() == 200) {
                                        if(responseBody.d().a()==null)return;
                                        postedId = AppUtils2.isNumeric(responseBody.d().a()) ? Integer.parseInt(responseBody.d().a()) : 0;
                                        if(isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(isEditable?Boolean.FALSE:Boolean.TRUE, responseBody.d().a());
                                        else postStatus(!isEditable?Boolean.TRUE:Boolean.FALSE, "");
                                    } else if (responseBody.d().b() == 201) {
                                        if(responseBody.d().a()==null)return;
                                        postedId = AppUtils2.isNumeric(responseBody.d().a()) ? Integer.parseInt(responseBody.d().a()) : 0;
                                        if(isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(isEditable?Boolean.FALSE:Boolean.TRUE, "REVIEW");
                                        else postStatus(!isEditable?Boolean.TRUE:Boolean.FALSE, "");
                                    }
                                } else {
                                    postStatus(Boolean.FALSE, "error posting");

                                }
                            }

                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(Boolean.FALSE, "error posting");

                            }
                        });
            }else{
                // Same customer requirement as the local create path. Here the result goes to
                // onPostSucceeded/onPostFailed instead of onSyncSuccess/onPostError.
                Objects.requireNonNull(customer2);
                disposables.b(repository.insertEmployee(StockWithdrawalsMapper.toStockWithdrawalsEntity(customer2.name,customer2.enName,stockDrawalsPost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(this::onPostSucceeded, this::onPostFailed));
            }


        }
    }

    /**
     * Loads one withdrawal. Outside edit mode it fills the form fields and branches. In edit mode
     * it copies the details and reports saveSuccess. Failures are only printed, and no message is
     * posted.
     */
    public void loadStockWithdrawal(int stockWithdrawalId) {
        apiService.fetchStockWithdrawal(stockWithdrawalId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<StockWithDrawals>>() {
                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);

                    }

                    @Override
                    public void onSuccess(e_2<StockWithDrawals> stockWithDrawalsDocument) {

                        StockWithDrawals stockWithDrawal;
                        // In this branch a new empty StockWithDrawals fills the form.
                        // requireNonNull throws if the accompanying Throwable is null.
                        if (stockWithDrawalsDocument.c()) {
                            Throwable throwable = Objects.requireNonNull(stockWithDrawalsDocument.a());
                            throwable.printStackTrace();
                            stockWithDrawal = new StockWithDrawals();
                            // The field must be assigned before copyStockDetails, which reads
                            // details through the field rather than the local.
                            stockWithDrawals = stockWithDrawal;
                            stockWithdrawalResult.m(Resource.success(stockWithDrawal));
                            disposables.k();

                            if (!isEditMode) {
                                loadBranches(true);
                                transactionName.set(stockWithDrawal.transactionName);
                                shipPersonField.set(stockWithDrawal.shipPerson);
                                contactPersonField.set((stockWithDrawal.contactPerson));
                                getSalesOrderReference().set(String.valueOf(stockWithDrawal.stockWithdrawalReference));
                                getRejectMessage().set(stockWithDrawal.stockWithdrawalDate);
                                getRemark().set((stockWithDrawal.stockWithdrawalRemarks));
                                shipPersonField.set((stockWithDrawal.shipPerson));
                                contactPersonField.set(stockWithDrawal.contactPerson);
                                // Arabic locale shows customerName, and every other language shows
                                // customerEnName.
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    getInvoiceNumber().set((stockWithDrawal.customerName));
                                } else {
                                    getInvoiceNumber().set((stockWithDrawal.customerEnName));
                                }
                                customerId = stockWithDrawal.customerId;
                                referenceLiveData.m(getSalesOrderReference().get());
                            } else {
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    customerNameLiveData.m(stockWithDrawal.customerName);
                                } else {
                                    customerNameLiveData.m(stockWithDrawal.customerEnName);
                                }

                                copyStockDetails(stockWithDrawals.details);
                                // A document without a reference is shown as "Offline".
                                if (stockWithDrawal.stockWithdrawalReference == null)
                                    referenceLiveData.m(("Offline"));
                                else
                                    referenceLiveData.m(stockWithDrawal.stockWithdrawalReference);
                                saveSuccess.m(true);
                                postMessage(true, null);
                            }

                        } else {
                            // requireNonNull throws if there is no response object. A 403 posts
                            // only the permission message and stops before any field changes.
                            if (Objects.requireNonNull(stockWithDrawalsDocument.d()).b() == 403) {
                                postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                                return;
                            }
                            stockWithDrawal = stockWithDrawalsDocument.d().a();
                        stockWithDrawals = stockWithDrawal;
                        stockWithdrawalResult.m(Resource.success(stockWithDrawal));
                        disposables.k();

                        if (!isEditMode) {
                            loadBranches(true);
                            transactionName.set(stockWithDrawal.transactionName);
                            shipPersonField.set(stockWithDrawal.shipPerson);
                            contactPersonField.set((stockWithDrawal.contactPerson));
                            getSalesOrderReference().set(String.valueOf(stockWithDrawal.stockWithdrawalReference));
                            getRejectMessage().set(stockWithDrawal.stockWithdrawalDate);
                            getRemark().set((stockWithDrawal.stockWithdrawalRemarks));
                            shipPersonField.set((stockWithDrawal.shipPerson));
                            contactPersonField.set(stockWithDrawal.contactPerson);
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                getInvoiceNumber().set((stockWithDrawal.customerName));
                            } else {
                                getInvoiceNumber().set((stockWithDrawal.customerEnName));
                            }
                            customerId = stockWithDrawal.customerId;
                            referenceLiveData.m(getSalesOrderReference().get());
                        } else {
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.m(stockWithDrawal.customerName);
                            } else {
                                customerNameLiveData.m(stockWithDrawal.customerEnName);
                            }

                            // Reads the field assigned just above, the same ordering rule as in
                            // the other branch.
                            copyStockDetails(stockWithDrawals.details);
                            referenceLiveData.m(stockWithDrawal.stockWithdrawalReference);
                            saveSuccess.m(true);
                            postMessage(true, null);
                        }
                    }
                    }

                    @Override
                    public void a(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }


    public ObservableField<String> getCustomerName() {
        return this.customerNameField;
    }
    public ObservableField<String> getCustomerNameEn() {
        return this.customerNameEnField;
    }


    /**
     * True fetches the customer from the server, false reads it from the local repository.
     */
    public void loadCustomer(boolean lateralHashCode) {
        if (lateralHashCode) {
            appController.getRetrofit().b(ApiService.class).fetchCustomer(customerId).k(g.c.a0.a.c())
                    .g(g.c.t.b.a.a())
                    .a(new r<e_2<Customer>>() {
                        @Override
                        public void c(c_2 d) {

                        }

                        @Override
                        public void onSuccess(e_2<Customer> responseBody) {
                            if (responseBody != null && responseBody.d() != null) {
                                Customer fetched = responseBody.d().a();
                                if (fetched != null ) {
                                    // Both customer fields take the fetched object, which also
                                    // enables the location check and local saves.
                                    customer = fetched;
                                    customer2=fetched;
                                    customerLiveData.m(fetched);

                                }
                            }
                            // Reports success even when no customer came back.
                            postMessage(true, null);

                        }

                        @Override
                        public void a(Throwable e) {
                            postMessage(false, "");

                        }
                    });


        } else {
            // The local lookup is skipped entirely when customerId is null, and nothing is posted.
            if (customerId != null) {
                disposables.b(repository.getPaymentByIndex(customerId)
                        .A(g.c.a0.a.c())
                        .p(g.c.t.b.a.a())
                        .w(customer -> {

                                    applyCustomerInfo(customer);
                                }, throwable -> Log.e(TAG, "Unable to update username", throwable))
                );
            }
        }
    }










    public void postStockDrawalsBulk(List<Map<Integer, StockDrawalsPost>> list) {

        List<StockDrawalsPost> posts = new ArrayList<>();
        for (Map<Integer, StockDrawalsPost> postReceipt : list) {
            for (Integer key : postReceipt.keySet()) {
                postReceipt.get(key).id = 0;
                postReceipt.get(key).autoGenerateSKU = true;
                if (location != null) {
                    postReceipt.get(key).latitude = location.getLatitude();
                    postReceipt.get(key).longitude = location.getLongitude();
                    // The single customer2 decides isCorrectPlace for every post in the batch,
                    // whichever customer a post belongs to.
                    if (customer2 != null)
                        postReceipt.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
                    else postReceipt.get(key).isCorrectPlace = false;
                } else {
                    postReceipt.get(key).latitude = 0;
                    postReceipt.get(key).longitude = 0;
                    postReceipt.get(key).isCorrectPlace = false;
                }
                posts.add(postReceipt.get(key));
            }
        }
        PostStockDrawalsBulk postReceiptsBulk = new PostStockDrawalsBulk();
        postReceiptsBulk.setItems(posts);


        appController.getRetrofit().b(ApiService.class).postBulkStockWithdrawals(postReceiptsBulk)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<Integer>>() {


                    @Override
                    public void c(c_2 d) {
                        // Unlike postStockWithdrawal, this subscription is added to disposables.
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<Integer> responseBody) {
                        // With 3 posts, a returned count of 3 posts result 1. A count of 2, or any
                        // other status, posts nothing to bulkPostResult.
                        if (responseBody.d() != null) {
                            // success only when every document of the batch was accepted
                            if ((responseBody.d().b() == 201 || responseBody.d().b() == 200)
                                    && responseBody.d().a() != null
                                    && responseBody.d().a().intValue() == postReceiptsBulk.getItems().size())
                                bulkPostResult.m(new Fourth<>(1, responseBody.d().a(), true, ViewType.RECEIPT.name()));
                        } else
                        {
                            // Reported as -1 with the SALES_RETURN name, while success uses the
                            // RECEIPT name.
                            bulkPostResult.m(new Fourth<>(-1, null, true, ViewType.SALES_RETURN.name()));


                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        // Transport errors go through postStatus, not bulkPostResult, so bulk
                        // observers see nothing.
                        postStatus(false, "error posting");

                    }
                });
    }





}
