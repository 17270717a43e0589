package com.cydelio.se.viewmodels;
import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PostStockTransferBulk;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockTransfersPost;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.StockTransfersMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import g.c.r;
import g.c.u.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l.z.a.e_2;

/**
 * View model behind the sales document screens. The ObservableField members hold the form values
 * that the stock transfer methods read and fill.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    public boolean isReturn;
    /**
     * Id returned by the last create or update response, or 0 when that text was not numeric. The
     * update path and loadStockTransferDetails both use it.
     */
    public int postedId;
    public boolean isReviewed;
    public String reference;
    public boolean isLoaded;
    public ViewType viewType;
    private UserPrefs settings;
    public Check check;
    public CreditMemo creditMemo;
    public Customer customer2;
    public SalesOrder salesOrder;
    public int filterType;
    public ShelfInventory shelfInventory;
    public StockTransfers stockTransfer;
    public SalesReturn salesReturn;
    public Location location;
    public int id;
    public String remarks;
    public int pageIndex;
    public boolean isLoading;
    public boolean isEditMode;
    public int branchId;
    public int selectedStoreIndex;
    public int selectedTypeIndex;
    public SingleLiveEvent<Boolean> isPostedLiveData;
    public List<Invoice> invoices;
    public List<SanadLink> sanadLinks;
    public List<StockType> stockTypes;
    public List<SellingOrderType> sellingOrderTypes;
    public List<Receipt> receipts;
    public List<ItemPost> itemPosts;
    public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult;
    public q<List<Note>> notesLiveData;
    public q<Resource<List<Check>>> checksTempLiveData;
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    public q<Resource<List<SalesInvoice>>> salesInvoicesResult;
    public q<Resource<StockTransfers>> stockTransferResult;
    public q<Boolean> saveSuccess;
    public q<String> referenceLiveData;
    public q<Customer> customerLiveData;
    public ObservableField<String> remarksField;
    public ObservableField<String> invoiceTotal;
    private ObservableField<String> customerSearchHint;
    private ObservableField<String> creditAmountField;
    private ObservableField<String> dateBinding;
    public ObservableField<String> referenceField;
    private ObservableField<String> remarksField2;
    public ObservableField<String> checkNumberText;
    private ObservableField<String> remarks2;
    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;
    public ObservableField<String> cancelHint;
    public ObservableField<String> transactionName;
    private AppController appController;
    private ApiService apiService;
    private final DaoRepository repository;

    public void postStockTransfer(boolean isPost, boolean directPrint){
        // settings is rebuilt on every call and is read again inside the response callbacks for
        // the review setting.
        settings = new UserPrefs(appController.getApplicationContext());
        StockTransfersPost stockTransferPost = new StockTransfersPost();
        stockTransferPost.stockTransferReference = getSalesOrderReference().get();
        stockTransferPost.autoGenerateSKU = true;
        stockTransferPost.printDirect = directPrint;
        // The transfer date is read from getRejectMessage(). loadStockTransfer writes a loaded
        // date back into the same field, so the two must stay paired.
        stockTransferPost.stockTransferDate = getRejectMessage().get();
        // When branchId is 0, the destination branch comes from UserPrefs. The destination store
        // likewise comes from UserPrefs when selectedStoreIndex is 0.
        stockTransferPost.toBranchId = branchId!=0?getSelectedBranchId():settings.getBranchId();
        stockTransferPost.toStoreId = selectedStoreIndex!=0?getSelectedStoreId():settings.getStoreId();
        stockTransferPost.branchId = getSelectedBranchId2();
        stockTransferPost.storeId = getSelectedStoreId2();
        stockTransferPost.shipPerson = shipPersonField.get();
        stockTransferPost.contactPerson = contactPersonField.get();
        stockTransferPost.stockTransferRemarks = remarksField.get();

        //items to stock item
        List<ItemPostStock> items = new ArrayList<>();
        for(int i=0; i < itemPosts.size(); i++){
            // Items with itemAmount 0 are neither sent nor stored.
            if(itemPosts.get(i).itemAmount !=0) {
               items.add(toItemPostStock(itemPosts.get(i)));
            }
        }
        // Row numbers are assigned after zero-amount items are filtered out, so they run 1..n
        // without gaps. With amounts [5, 0, 3], two items are sent, numbered 1 and 2. Numbering by
        // the index of the first loop would give 1 and 3.
        for (int n=0; n < items.size(); n++){
            ItemPostStock item = items.get(n);
            item.rowNumber =n+1;
        }

        stockTransferPost.items = items;
        // These text fields never go out as null. Any left null by the copied form values or by
        // StockTransfersPost itself become "".
        if(stockTransferPost.contactMobile ==null)stockTransferPost.contactMobile = "";
        if(stockTransferPost.contactPerson ==null)stockTransferPost.contactPerson = "";
        if(stockTransferPost.dailyNum ==null)stockTransferPost.dailyNum = "";
        if(stockTransferPost.stockTransferDescription ==null)stockTransferPost.stockTransferDescription = "";
        if(stockTransferPost.stockTransferRemarks ==null)stockTransferPost.stockTransferRemarks = "";
        if(stockTransferPost.shipMobile ==null)stockTransferPost.shipMobile = "";
        if(stockTransferPost.shipPerson ==null)stockTransferPost.shipPerson = "";
        if(stockTransferPost.transactionName ==null)stockTransferPost.transactionName = "";
        if(stockTransferPost.reviewDate ==null)stockTransferPost.reviewDate = "";

        stockTransferPost.stockTransferTypeId = getSelectedTransferTypeId();
        // Without a location, coordinates are sent as 0, 0 and isCorrectPlace is false.
        // isCorrectPlace is true only when a location and customer2 both exist and
        // compareLocationToCustomer returns 0.
        if(location !=null) {
            stockTransferPost.latitude = location.getLatitude();
            stockTransferPost.longitude = location.getLongitude();
            if(customer2 !=null) {
                stockTransferPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
            }else{
                stockTransferPost.isCorrectPlace = false;
            }
        }else{
            stockTransferPost.latitude = 0;
            stockTransferPost.longitude = 0;
            stockTransferPost.isCorrectPlace = false;
        }

        //general flags
        stockTransferPost.useOrder = true;
        stockTransferPost.addBySerial = true;
        stockTransferPost.applySerialNumber = true;
        // Review setting 0 forces isReviewed to true. Any other value sends the isReviewed flag as
        // it stands.
        if(settings.getReviewSetting()==0){
            stockTransferPost.isReviewed = true;
        }else{
            stockTransferPost.isReviewed = isReviewed;
        }

        stockTransferPost.attatchments = buildAttachmentPosts();
        stockTransferPost.notes = buildNotePosts();
        //send item to observer
        if(isLoading) {
            if (isPost) {
                apiService.createStockTransfer(stockTransferPost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {
                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                (e).printStackTrace();

                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(e_2<String> tResponse) {

                                if (tResponse.d() !=null) {
                                    // Only 200 and 201 are handled. 200 passes the returned text
                                    // as the status message, and 201 passes "REVIEW". Any other
                                    // code posts no status, and neither does a null returned text.
                                    if (tResponse.d().b() == 200) {
                                        if(tResponse.d().a() !=null) {
                                            // postedId becomes 0 when the returned text is not
                                            // numeric, so a later update or reload would use id 0.
                                            postedId = AppUtils2.isNumeric(tResponse.d().a()) ? Integer.parseInt(tResponse.d().a()) : 0;
                                            // The returned text, or "REVIEW", is passed on only
                                            // when isLoaded is set or review is off (setting 0).
                                            // Otherwise the message is empty. isLoading is read
                                            // when the response arrives, not when the request was
                                            // sent.
                                            if (isLoaded || settings.getReviewSetting()==0) {
                                                postStatus(isLoading ? false : true, tResponse.d().a());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    } else if (tResponse.d().b() == 201) {
                                        if(tResponse.d().a() !=null) {
                                            postedId = AppUtils2.isNumeric(tResponse.d().a()) ? Integer.parseInt(tResponse.d().a()) : 0;
                                            if (isLoaded || settings.getReviewSetting()==0) {
                                                postStatus(isLoading ? false : true, "REVIEW");
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                }else{
                                    postStatus(false, "error posting");
                                }
                            }

                            @Override
                            public void c(c_2 d)  {

                            }
                        });
            } else {
                disposables.b(repository.updateWarehouse(StockTransfersMapper.toStockTransfersEntity(stockTransferPost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(() -> onSaveSucceeded(), this::onSaveFailed2));
            }
        }else{
            if (isPost) {
                stockTransferPost.autoGenerateSKU = false;//overwrite
                stockTransferPost.id = postedId;
                apiService.updateStockTransfer(stockTransferPost.id, stockTransferPost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {
                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                (e).printStackTrace();

                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(e_2<String> tResponse) {

                                if (tResponse.d() !=null) {
                                    if (tResponse.d().b() == 200) {
                                        if(tResponse.d().a() !=null) {
                                            postedId = AppUtils2.isNumeric(tResponse.d().a()) ? Integer.parseInt(tResponse.d().a()) : 0;
                                            if (isLoaded || settings.getReviewSetting()==0) {
                                                postStatus(isLoading ? false : true, tResponse.d().a());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    } else if (tResponse.d().b() == 201) {
                                        if(tResponse.d().a() !=null) {
                                            postedId = AppUtils2.isNumeric(tResponse.d().a()) ? Integer.parseInt(tResponse.d().a()) : 0;
                                            if (isLoaded || settings.getReviewSetting()==0) {
                                                postStatus(isLoading ? false : true, "REVIEW");
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                }else{
                                    postStatus(false, "error posting");
                                }

                            }

                            @Override
                            public void c(c_2 d)  {

                            }
                        });
            } else {
                disposables.b(repository.insertWarehouse(StockTransfersMapper.toStockTransfersEntity(stockTransferPost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(() -> reloadOnSuccess(), this::onPostError2));
            }
        }
    }

    /**
     * Loads one transfer by id into the form. In edit mode only the details and the reference are
     * copied. Otherwise branch, store and header fields are filled. stockTransferResult is
     * published last, and only for a non-null transfer.
     */
    public void loadStockTransfer(int stokcTransferId){
        apiService.fetchStockTransfer(stokcTransferId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<StockTransfers>>() {
                    @Override
                    public void a(Throwable throwable) {
                        throwable.printStackTrace();

                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);

                    }

                    @Override
                    public void onSuccess(e_2<StockTransfers> stockTransfersResponse) {
                        // When c() is true, the server answer is not used and the stored row with
                        // the same id is mapped instead.
                        if (stockTransfersResponse.c()) {
                            stockTransfersResponse.a().printStackTrace();
                            // fall back to the locally stored transfer
                            disposables.b(repository.getWarehouseById(stokcTransferId).A(g.c.a0.a.c())
                                    .p(g.c.t.b.a.a())
                                    .w((stockTransfersL) -> {
                                                StockTransfers stockTransfersList = StockTransfersMapper.toStockTransfers(stockTransfersL);
                                                StockTransfers stockTransferItem = stockTransfersList;
                                                if(stockTransferItem!=null){
                                                    stockTransfer = stockTransferItem;
                                                    disposables.k();
                                                    if(isEditMode) {
                                                        copyStockDetails(stockTransfer.details);
                                                        // A stored transfer without a reference shows
                                                        // "Offline".
                                                        referenceLiveData.m(stockTransferItem.getStockTransferReference()!=null?stockTransferItem.getStockTransferReference():"Offline");
                                                        saveSuccess.m(true);
                                                        postMessage(true, null);
                                                    }else{
                                                        // Source and destination branch and store are
                                                        // selected before the header fields are set.
                                                        selectBranch(stockTransferItem.branchId);
                                                        selectBranchById(stockTransferItem.toBranchId);
                                                        selectStoreById(stockTransferItem.storeId);
                                                        setStoreIndexById(stockTransferItem.toStoreId);

                                                        transactionName.set(stockTransferItem.transactionName);
                                                        shipPersonField.set(stockTransferItem.shipPerson);
                                                        contactPersonField.set(stockTransferItem.contactPerson);

                                                        // String.valueOf turns a null reference into the
                                                        // text "null" rather than leaving the field empty.
                                                        getSalesOrderReference().set(String.valueOf(stockTransferItem.stockTransferReference));
                                                        getRejectMessage().set(stockTransferItem.stockTransferDate);
                                                        getRemark().set(stockTransferItem.stockTransferRemarks);

                                                        shipPersonField.set(stockTransferItem.shipPerson);
                                                        contactPersonField.set(stockTransferItem.contactPerson);

                                                        referenceLiveData.m(getSalesOrderReference().get());
                                                    }

                                                    stockTransferResult.m(Resource.success(stockTransferItem));
                                                }
                                            },
                                            (throwable1) -> Log.e(TAG, "Unable to update username", throwable1)));

                        }else {

                                // A 403 only shows the permission-denied message and leaves the
                                // form as it was.
                                if(stockTransfersResponse.d().b()==403){
                                    postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                                }else {
                                    StockTransfers stockTransferItem = stockTransfersResponse.d().a();
                                    if (stockTransferItem != null) {
                                        stockTransfer = stockTransferItem;
                                        disposables.k();
                                        if(isEditMode) {
                                            copyStockDetails(stockTransfer.details);
                                            referenceLiveData.m(stockTransferItem.stockTransferReference);
                                        }else{
                                            selectBranch(stockTransferItem.branchId);
                                            selectBranchById(stockTransferItem.toBranchId);
                                            selectStoreById(stockTransferItem.storeId);
                                            setStoreIndexById(stockTransferItem.toStoreId);

                                            transactionName.set(stockTransferItem.transactionName);
                                            shipPersonField.set(stockTransferItem.shipPerson);
                                            contactPersonField.set(stockTransferItem.contactPerson);
                                            getSalesOrderReference().set(String.valueOf(stockTransferItem.stockTransferReference));
                                            getRejectMessage().set(stockTransferItem.stockTransferDate);
                                            getRemark().set(stockTransferItem.stockTransferRemarks);
                                            shipPersonField.set(stockTransferItem.shipPerson);
                                            contactPersonField.set(stockTransferItem.contactPerson);
                                            referenceLiveData.m(getSalesOrderReference().get());
                                        }
                                        stockTransferResult.m(Resource.success(stockTransferItem));
                                    }
                                }
                            }
                    }
                });
    }

    public ObservableField<String> getInvoiceTotal() {
        return invoiceTotal;
    }

    /**
     * Flattens every map into one bulk request, in list order and then in each map's key order.
     * Each post is changed in place: id is reset to 0, autoGenerateSKU is turned on, and the
     * location fields are stamped as in postStockTransfer. A null map value fails at the id
     * assignment.
     */
    public void postStockTransferBulk(List<Map<Integer, StockTransfersPost>> stockTransfersPosts){
        List<StockTransfersPost> savedItems = new ArrayList<>();
        for (Map<Integer, StockTransfersPost> someMap : stockTransfersPosts){
            for (Integer someInt : someMap.keySet()){
                StockTransfersPost stockTransfersPost = someMap.get(someInt);
                stockTransfersPost.id = 0;
                someMap.get(someInt).autoGenerateSKU = true;
                if(location !=null) {
                    someMap.get(someInt).latitude = location.getLatitude();
                    someMap.get(someInt).longitude = location.getLongitude();
                    if(customer2 !=null) {
                        someMap.get(someInt).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
                    }else{
                        someMap.get(someInt).isCorrectPlace = false;
                    }
                }else{
                    someMap.get(someInt).latitude = 0;
                    someMap.get(someInt).longitude = 0;
                    someMap.get(someInt).isCorrectPlace = false;
                }
                savedItems.add(someMap.get(someInt));
            }
        }

        PostStockTransferBulk bulk = new PostStockTransferBulk();
        bulk.setItems(savedItems);
        appController.getRetrofit().b(ApiService.class)
                .createStockTransfersBulk(bulk)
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
                    public void onSuccess(e_2<Integer> tResponse) {
                        // A null d() posts -1 with SALES_RETURN to bulkPostResult.
                        if (tResponse.d() !=null) {
                            if(tResponse.d().b()==201 || tResponse.d().b()==200){
                                // Success is reported only when the returned count equals the
                                // number of posts sent. With 4 posts sent and 4 returned,
                                // bulkPostResult receives (1, 4, true, "RECEIPT"). A different or
                                // null count, or a code other than 200 or 201, posts nothing.
                                if(tResponse.d().a() !=null && tResponse.d().a()==bulk.getItems().size()) {
                                    bulkPostResult.m(new Fourth<>(1, tResponse.d().a(),true, ViewType.RECEIPT.name()));
                                }
                            }
                        } else {
                            //error posting
                            bulkPostResult.m(new Fourth<>(-1, null,true, ViewType.SALES_RETURN.name()));
                        }
                    }

                    @Override
                    public void c(c_2 d)  {
                        disposables.b(d);
                    }
                });
    }

    /**
     * Reloads the transfer at postedId. Unlike loadStockTransfer, it publishes stockTransferResult
     * before the form is filled. In view mode it reloads branches with loadBranches(true) instead
     * of selecting them by id, and it writes the date to getDateField() rather than
     * getRejectMessage().
     */
    public void loadStockTransferDetails(boolean isUpdated) {
        apiService.fetchStockTransfer(postedId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<StockTransfers>>() {
                    @Override
                    public void a(Throwable throwable) {
                        throwable.printStackTrace();

                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);

                    }

                    @Override
                    public void onSuccess(e_2<StockTransfers> stockTransfersResponse) {
                        if (stockTransfersResponse.c()) {
                            // fall back to the locally stored transfer
                            disposables.b(repository.getWarehouseById(postedId).A(g.c.a0.a.c())
                                    .p(g.c.t.b.a.a())
                                    .w((stockTransfersL) -> {
                                                StockTransfers stockTransfersList = StockTransfersMapper.toStockTransfers(stockTransfersL);
                                                StockTransfers stockTransferItem = stockTransfersList;
                                                stockTransfer = stockTransferItem;

                                                stockTransferResult.m(Resource.success(stockTransferItem));

                                                // In edit mode a reload also sets saveSuccess to
                                                // true and posts a success message. The server path
                                                // at 506 does the same.
                                                if(isEditMode) {
                                                    copyStockDetails(stockTransfer.details);
                                                    referenceLiveData.m(stockTransferItem.stockTransferReference);
                                                    saveSuccess.m(true);
                                                    postMessage(true, null);
                                                }else{
                                                    loadBranches(true);
                                                    transactionName.set(stockTransferItem.transactionName);
                                                    shipPersonField.set(stockTransferItem.shipPerson);
                                                    contactPersonField.set(stockTransferItem.contactPerson);

                                                    getSalesOrderReference().set(stockTransferItem.stockTransferReference);
                                                    getDateField().set(stockTransferItem.stockTransferDate);
                                                    getRemark().set(stockTransferItem.stockTransferRemarks);

                                                    shipPersonField.set(stockTransferItem.shipPerson);
                                                    contactPersonField.set(stockTransferItem.contactPerson);

                                                    referenceLiveData.m(getSalesOrderReference().get());
                                                }
                                            },
                                            (throwable1) -> Log.e(TAG, "Unable to update username", throwable1)));

                        }else {

                            if(stockTransfersResponse.d().b()==403){
                                postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                            }else {
                                StockTransfers stockTransferItem = stockTransfersResponse.d().a();
                                if (stockTransferItem != null) {
                                    stockTransfer = stockTransferItem;
                                    stockTransferResult.m(Resource.success(stockTransferItem));
                                    if(isEditMode) {
                                        copyStockDetails(stockTransfer.details);
                                        referenceLiveData.m(stockTransferItem.stockTransferReference);
                                        saveSuccess.m(true);
                                        postMessage(true, null);
                                    }else{
                                        loadBranches(true);
                                        transactionName.set(stockTransferItem.transactionName);
                                        shipPersonField.set(stockTransferItem.shipPerson);
                                        contactPersonField.set(stockTransferItem.contactPerson);
                                        getSalesOrderReference().set(stockTransferItem.stockTransferReference);
                                        getDateField().set(stockTransferItem.stockTransferDate);
                                        getRemark().set(stockTransferItem.stockTransferRemarks);
                                        shipPersonField.set(stockTransferItem.shipPerson);
                                        contactPersonField.set(stockTransferItem.contactPerson);
                                        referenceLiveData.m(getSalesOrderReference().get());
                                    }

                                }
                            }
                        }
                    }
                });
    }

    public ObservableField<String> getCreditAmountField() {
        return creditAmountField;
    }

    /**
     * Maps the view type to the code passed to loadReference together with postedId: SALES_ORDER
     * 0, SALES_INVOICE 1, SALES_RETURN 2, CHECKS 3, RECEIPT 4, CREDITMEMOS 5, STOCK_WITH_DRAWALS
     * 10, STOCK_TRANSFER 11, SELFINVENTORY 12. Other types do nothing, and a null viewType throws
     * NullPointerException at the switch.
     */
    public void submitByViewType(String reference){
        switch (viewType){
            case SALES_ORDER:
                loadReference(postedId, "0", reference);
                break;
            case SALES_INVOICE:
                loadReference(postedId, "1", reference);
                break;
            case SALES_RETURN:
                loadReference(postedId, "2", reference);
                break;
            case CHECKS:
                loadReference(postedId, "3", reference);
                break;
            case RECEIPT:
                loadReference(postedId, "4", reference);
                break;
            case CREDITMEMOS:
                loadReference(postedId, "5", reference);
                break;
            case STOCK_WITH_DRAWALS:
                loadReference(postedId, "10", reference);
                break;
            case STOCK_TRANSFER:
                loadReference(postedId, "11", reference);
                break;
            case SELFINVENTORY:
                loadReference(postedId, "12", reference);
                break;
        }
    }

}
