package com.cydelio.se.viewmodels;
import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.CheckMapper;
import com.cydelio.se.mapping.CreditMemoMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CheckPost;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.CreditPost;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PostCheckBulk;
import com.cydelio.se.data.models.PostCreditMemoBulk;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import g.c.r;
import g.c.u.c_2;

import i.g0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l.z.a.e_2;

/**
 * Drives posting and loading for one sales document at a time. The fields are shared state that
 * the post methods read, and `viewType` selects which document kind applies.
 */
public class SalesDocumentViewModel extends ResultViewModel {
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    private final DaoRepository repository;
    private UserPrefs settings;
    private ObservableField<String> customerSearchHint;
    private ObservableField<String> addressText, dismissMessage, remarksField2, nameText, cancelHint, dueDateField;
    private ObservableField<Boolean> customerNameField2;
    private ApiService apiService;
    private AppController appController;
    public ObservableField<String> referenceField, barcodeText,discountText, checkNumberText;
    public int accountIndex, postedId, selectedStoreIndex, pageIndex, salesOrderId, branchId, pageCount, currentPage, branchIndexById, filterType;
    public boolean isLoading, isAttachmentMode, creditReviewRequired, checkReviewRequired;
    public Boolean isAddAccount;
    public Integer customerId, branchFilterId;
    public q<Resource<List<Check>>> checksLiveData, checkResults;
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    public q<Resource<StockTransfers>> stockTransferResult;
    public q<Resource<List<CreditMemo>>> creditMemoResults;
    public q<Resource<List<Receipt>>> receiptResults, receiptEditResults;
    public q<String> totalBinding, messageLiveData2;
    public q<List<Unit>> unitsLiveData;
    public q<Fourth<Integer,Integer,Boolean,String>> bulkPostResult;
    public q<Integer> invoiceCount;
    public q<List<Note>> notesLiveData;
    private q<List<Attachment>> attachmentsLiveData;
    public String creditLimit, remarks;
    private List<Truble<Integer, String, Double>> troubles;
    public List<StockType> stockTypes;
    public List<ShelfInventory> shelfInventories;
    public List<SanadReceiptPost> sanadReceiptPosts;
    public List<Note> notes;
    public List<Details> details;
    public List<Unit> units;
    public ViewType viewType;
    public SalesReturn salesReturn;
    public Customer customer, customer2;
    public CreditMemo creditMemo;
    public Receipt receipt;
    public Check check;
    public List<SanadLink> sanadLinks;
    public Location location;
    public SingleLiveEvent<Boolean> isPostedLiveData;
    public ShelfInventory shelfInventory;
    /**
     * Routes to the loader for the current `viewType`. A null `viewType` throws when the switch
     * runs. Any type not listed here does nothing.
     */
    public void dispatchPost(boolean isFinal) {
        switch (viewType) {
            case RECEIPT:
                loadReceipt(isFinal);
                break;
            case CHECKS:
                loadCheck(isFinal);

                break;
            case CREDITMEMOS:
                loadCreditMemo(isFinal);
                break;
            case SALES_INVOICE:
                loadSalesInvoice(isFinal);
                break;
            case SALES_ORDER:

                loadSalesOrder(isFinal);
                break;
            case SALES_RETURN:
                // The sales-return loader takes no flag, so `isFinal` is ignored for this type.
                loadSalesReturn();
                break;
            case STOCK_WITH_DRAWALS:
                loadWithdrawal(isFinal);
                break;
            case STOCK_TRANSFER:
                loadStockTransfer(isFinal);
                break;
            case SELFINVENTORY:
                loadCurrentShelfInventory(isFinal);
                break;

        }
    }
    public g.c.f_2<List<SellingOrderType>> getSellingOrderTypes() {
        return repository.getSellingOrderTypes();
    }
    /**
     * Posts one check. `isLoading` chooses create or update. When `add` is false, the local
     * voucher table is written in parallel with the network call. That path reads
     * `customer2.name`, so `customer2` must be non-null.
     */
    public void postCheck(boolean add, boolean printDirect) {
        // Settings are re-read on every post, so account, branch and manager values are current at
        // send time.
        settings = new UserPrefs(appController.getApplicationContext());
        CheckPost checkPost = new CheckPost();
        checkPost.autoGenerateSKU = true;
        checkPost.printDirect = printDirect;
        checkPost.infoReceiptDate = getRejectMessage().get();
        checkPost.checkDueDate = getDisplayName().get();
        // An index of 0 means nothing is selected, so the user's default account is used. Branch
        // follows the same rule on the next line.
        checkPost.accountId = accountIndex != 0 ? getSelectedBankAccountId() : settings.getAccountId();
        checkPost.infoReceiptBranch = branchId != 0 ? getSelectedBranchId() : settings.getDefaultBranch();
        checkPost.infoReceiptCustomerName = customerId;
        checkPost.infoReceiptValue = AppUtils2.parseLocalizedDouble(getBranchName().get());
        checkPost.infoReceiptStatement = getRemark().get();
        checkPost.checkDueDate = getDisplayName().get();
        // With no manager (id 0), there is nobody to review, so the check is marked reviewed.
        // Otherwise `checkReviewRequired` decides.
        if (settings.getManagerId()==0){
            checkPost.isReviewed=true;
        }else {
            checkPost.isReviewed= checkReviewRequired;
        }
        // `isReviewed` and the statement must be set before this call, because they are copied
        // into every linked invoice entry.
        checkPost.invoices = buildSanadPosts(sanadReceiptPosts, checkPost.isReviewed, checkPost.infoReceiptStatement);
        checkPost.convertFactor =1;
        checkPost.currency = 0;
        // Without a fix, coordinates are sent as 0.0/0.0 and the place is marked incorrect. With a
        // fix but no `customer2`, the place is also marked incorrect.
        if (location!=null){
            checkPost.latitude = location.getLatitude();
            checkPost.longitude = location.getLongitude();
            if (customer2!=null)
                checkPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
            else
                checkPost.isCorrectPlace = false;
        }else {
            checkPost.latitude = 0.0;
            checkPost.longitude = 0.0;
            checkPost.isCorrectPlace = false;
        }
        // Attachments and notes are only sent when a new check is created.
        if (isLoading) {
            checkPost.attachments = buildAttachmentPosts();
            checkPost.notes = buildNotePosts();

        }
        // Every branch below assigns `call`, so it is non-null when subscribed.
        g.c.q<e_2<String>> call = null;
        ApiService apiService = appController.getRetrofit().b(ApiService.class);
        if (isLoading) {
            if (add)
                call = apiService.createCheck(checkPost);
            else{
                call = apiService.createCheck(checkPost);
                // This local write runs independently of the network result. The draft is stored
                // even if the post later fails.
                disposables.b(repository.insertVoucher(CheckMapper.toCheckEntity(customer2.name,customer2.enName,checkPost)).h(g.c.a0.a.c()).e(g.c.t.b.a.a())
                        .f(() -> {
                            onDraftSucceeded();
                            // does not need to return any value here
                        }, e -> Log.e(TAG, "Unable to update username", e)));
            }

        } else {
            // An update resends the reference number and server id, and targets `postedId` in the
            // URL.
            if (add) {
                 checkPost.infoReceiptNumber=getSalesOrderReference().get();
                 checkPost.id=postedId;
                 call = apiService.updateCheck(postedId, checkPost);
            }
            else {
                call = apiService.updateCheck(postedId, checkPost);
                disposables.b(repository.updateVoucher(CheckMapper.toCheckEntity(customer2.name,customer2.enName,checkPost)).h(g.c.a0.a.c()).e(g.c.t.b.a.a())
                        .f(() -> {
                            onUpdateSucceeded();
                            // does not need to return any value here
                        }, e -> Log.e(TAG, "Unable to update username", e)));
            }
        }

        // The request runs on the io scheduler and the callbacks run on the main thread. The
        // subscription is added to `disposables` so it is dropped with the view model.
        call.k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<String>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(e_2<String> result) {
                        // Only status 200 and 201 post a status. Any other code with a non-null
                        // `d()` produces no callback to the UI.
                        if (result.d() != null) {
                            if (result.d().b() == 200) {
                                if (result.d().a() != null) {
                                    // The server id is parsed only if the body is numeric,
                                    // otherwise 0. For example, "57" gives 57 and "OK" gives 0.
                                    postedId = AppUtils2.isNumeric(result.d().a()) ? Integer.parseInt(result.d().a()) : 0;
                                    // Both branches post the same flag: false after a create, true
                                    // after an update. Only the message differs, either the body
                                    // or "".
                                    if (checkReviewRequired || settings.getManagerId()==0) {
                                        postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, result.d().a());
                                    } else {
                                        postStatus(!isLoading ? Boolean.TRUE : Boolean.FALSE, "");
                                    }
                                }

                            } else if (result.d().b() == 201) {

                                // A 201 with a body posts "REVIEW" instead of the body as the
                                // message when review applies.
                                if (result.d().a() != null) {

                                    postedId = AppUtils2.isNumeric(result.d().a()) ? Integer.parseInt(result.d().a()) : 0;
                                    if (checkReviewRequired || settings.getManagerId()==0)
                                        postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, "REVIEW");
                                    else
                                        postStatus(!isLoading ? Boolean.TRUE : Boolean.FALSE, "");
                                }
                            }

                        } else
                            postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });

    }
    /**
     * Replaces the shared `notes` list in place, so holders of that list see the new contents.
     * `invoiceCount` is set to the number of notes, not invoices.
     */
    public void loadNotes(int invoiceId, int deviceId) {
        appController.getRetrofit().b(ApiService.class).fetchNotes(invoiceId,deviceId).k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<Note>>>() {
                    @Override
                    public void a(Throwable e) {


                    }

                    @Override
                    public void onSuccess(e_2<List<Note>> result) {
                        // When `c()` is true, only the throwable from `a()` is printed. The notes
                        // list and live data are left unchanged.
                        if (result.c()) {

                            result.a().printStackTrace();
                        } else {
                            List<Note> notes2 = result.d().a();
                            notes.clear();
                            notes.addAll(notes2);
                            notesLiveData.m(notes);
                            invoiceCount.m(notes.size());
                        }
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });
    }
    public g.c.f_2<List<StockType>> getStockTypes() {
        return repository.getStockTypes();
    }
    /**
     * Flattens every map's values into one bulk request. Order follows each map's key iteration
     * order.
     */
    public void postChecksBulk(List<Map<Integer, CheckPost>> checkPosts) {
        List<CheckPost> checkPosts2 = new ArrayList<>();
        for (Map<Integer, CheckPost> integerCheckPostMap : checkPosts) {
            for (Integer key : integerCheckPostMap.keySet()) {
                // The caller's `CheckPost` objects are changed in place. The id is forced to 0 and
                // auto-numbering is turned on, so each entry is sent as new.
                integerCheckPostMap.get(key).id = 0;
                integerCheckPostMap.get(key).autoGenerateSKU = true;
                if (location!=null){
                    integerCheckPostMap.get(key).latitude = location.getLatitude();
                    integerCheckPostMap.get(key).longitude = location.getLongitude();
                    if (customer2!=null)
                        integerCheckPostMap.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
                    else
                        integerCheckPostMap.get(key).isCorrectPlace = false;
                }else {
                    integerCheckPostMap.get(key).latitude = 0.0;
                    integerCheckPostMap.get(key).longitude = 0.0;
                    integerCheckPostMap.get(key).isCorrectPlace = false;
                }
                checkPosts2.add(integerCheckPostMap.get(key));
            }

        }
        // The item list is kept on the request object so the response count can be compared
        // against its size.
        PostCheckBulk purchasePostBulk = new PostCheckBulk();
        purchasePostBulk.setItems(checkPosts2);
        appController.getRetrofit().b(ApiService.class).postBulkChecks(purchasePostBulk)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<Integer>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(e_2<Integer> result) {
                        if (result.d() != null) {
                            if (result.d().b() == 201 || result.d().b() == 200) {
                                if (result.d().a() != null) {
                                    // The `Integer` is unboxed against the `int` size, so this
                                    // compares by value. For example, 3 sent and 3 returned emits
                                    // 1. A lower count on 200/201 emits nothing.
                                    if (result.d().a() == purchasePostBulk.getItems().size()) {
                                        bulkPostResult.m(new Fourth<>(1, result.d().a(), true, ViewType.RECEIPT.name()));

                                    }

                                }

                           }else
                                bulkPostResult.m(new Fourth<>(-1, null, true, ViewType.CHECKS.name()));

                        }

                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });
    }
    /**
     * Replaces `units` with the response list and reports success before the live data is updated.
     */
    public void loadUnits(int id) {
        apiService.fetchItemUnits(id).
                k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<Unit>>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        AppUtils2.dismissWaitDialog();
                    }

                    @Override
                    public void onSuccess(e_2<List<Unit>> result) {
                        if (result.c()) {
                            Log.d(TAG, "Error: ");
                            if (result.a() != null)
                                postStatus(Boolean.FALSE, result.a().getMessage());

                        } else {
                            if (result.d() != null) {
                                units = result.d().a();
                                postStatus(Boolean.TRUE, null);
                                unitsLiveData.m(result.d().a());

                            }
                        }
                    }

                    @Override
                    public void c(c_2 d) {

                    }
                });
    }
    public g.c.f_2<List<Unit>> getUnits() {
        return repository.getUnits();
    }
    /**
     * Fetches printable content for one entity from the given URL and publishes it as text on
     * `messageLiveData2`.
     */
    public void loadPrintContent(int entityId, String url) {
        apiService.fetchPrintContent(entityId, url).k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<g0>>() {
                    @Override
                    public void a(Throwable e) {


                    }

                    @Override
                    public void onSuccess(e_2<g0> result) {

                        if (result.d() != null) {
                            // Reading the body with `u()` can throw `IOException`. That failure is
                            // only printed and no message is posted.
                            try {
                                if (result.d().a() != null) {

                                    messageLiveData2.m(result.d().a().u());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void c(c_2 d) {

                    }
                });
    }
    /**
     * Same flow as `postCheck`. `isReview` plays the role of `add`: when it is false, a local
     * invoice row is inserted or the credit memo row is updated alongside the call.
     */
    public void postCreditMemo(boolean isReview, boolean printDirect) {
        CreditPost creditPost = new CreditPost();
        // Re-read here because `settings.getManagerId()` is also used later, inside the response
        // callback.
        settings = new UserPrefs(appController.getApplicationContext());
        creditPost.accountId = accountIndex != 0 ? getSelectedBankAccountId() : settings.getAccountId();
        creditPost.infoReceiptBranch = branchId != 0 ? getSelectedBranchId() : settings.getDefaultBranch();
        creditPost.printDirect = printDirect;
        creditPost.infoReceiptCustomerName = customerId;
        creditPost.infoReceiptDate = discountText.get();
        creditPost.salesOrderId = 0;
        // The amount is turned into a string and then parsed with the locale-aware parser, so it
        // goes through the same path as typed input.
        creditPost.infoReceiptValue = AppUtils2.parseLocalizedDouble(String.valueOf(getCreditAmount().get()));
        creditPost.infoReceiptStatement = getRemark().get();
        if (location!=null){
            creditPost.latitude = location.getLatitude();
            creditPost.longitude = location.getLongitude();
            if (customer2!=null)
                creditPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
            else
                creditPost.isCorrectPlace = false;
        }else {
            creditPost.latitude = 0.0;
            creditPost.longitude = 0.0;
            creditPost.isCorrectPlace = false;
        }
        creditPost.convertFactor =1;
        creditPost.currency = 0;
        creditPost.vaTaxValue = AppUtils2.parseLocalizedDouble(customerSearchHint.get());
        creditPost.vaTaxPercent = AppUtils2.parseLocalizedDouble(addressText.get());
        // `String.valueOf` turns a null field into the text "null", not an empty string.
        creditPost.mht = String.valueOf(dismissMessage.get());
        // With no manager (id 0), the memo is marked reviewed. Otherwise `creditReviewRequired`
        // decides.
        if (settings.getManagerId()==0){
            creditPost.isReviewed=true;
        }else {
            creditPost.isReviewed= creditReviewRequired;
        }
        creditPost.invoices = buildSanadPosts(sanadReceiptPosts, creditPost.isReviewed, creditPost.infoReceiptStatement);
        // Notes are only attached on create. Unlike checks, credit memos send no attachments.
        if (isLoading) {
            creditPost.notes = buildNotePosts();


        }
        g.c.q<e_2<String>> call = null;
        ApiService apiService = appController.getRetrofit().b(ApiService.class);
        if (isLoading) {
            // Auto-numbering is requested only on this create path.
            if (isReview) {
                creditPost.autoGenerateSKU = true;
                call = apiService.createCreditMemo(creditPost);
            }
            else{
                call = apiService.createCreditMemo(creditPost);
                // This local insert is not tied to the network result. `customer2` must be
                // non-null here.
                disposables.b(repository.insertInvoice(CreditMemoMapper.toCreditEntity(customer2.name,customer2.enName,creditPost)).h(g.c.a0.a.c()).e(g.c.t.b.a.a())
                        .f(() -> {
                            reloadOnPost();
                            // does not need to return any value here
                        }, e -> Log.e(TAG, "Unable to update username", e)));
            }

        } else {
            // An update carries `postedId` both in the body and in the URL, together with the
            // current reference number.
            if (isReview) {
                creditPost.id = postedId;
                creditPost.infoReceiptNumber=getSalesOrderReference().get();
                call = apiService.updateCreditMemo(postedId, creditPost);
            }
            else {
                call = apiService.updateCreditMemo(postedId, creditPost);
                disposables.b(repository.updateCreditMemo(CreditMemoMapper.toCreditEntity(customer2.name,customer2.enName,creditPost)).h(g.c.a0.a.c()).e(g.c.t.b.a.a())
                        .f(() -> {
                            reloadOnUpdate();
                            // does not need to return any value here
                        }, e -> Log.e(TAG, "Unable to update username", e)));
            }

        }
        // The subscription is tracked in `disposables`. Only status 200 and 201 post a status.
        call.k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<String>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(e_2<String> result) {
                        // A null `d()` posts "error posting". A non-2xx code with a body posts
                        // nothing.
                        if (result.d() != null) {

                            if (result.d().b() == 200) {
                                if (result.d().a() != null) {
                                    postedId = AppUtils2.isNumeric(result.d().a()) ? Integer.parseInt(result.d().a()) : 0;
                                    if (creditReviewRequired || settings.getManagerId()==0)
                                        postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, result.d().a());
                                    else
                                        postStatus(!isLoading ? Boolean.TRUE : Boolean.FALSE, "");
                                }

                            } else if (result.d().b() == 201) {

                                if (result.d().a() != null) {
                                    postedId = AppUtils2.isNumeric(result.d().a()) ? Integer.parseInt(result.d().a()) : 0;
                                    if (creditReviewRequired || settings.getManagerId()==0)
                                        postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, "REVIEW");
                                    else
                                        postStatus(!isLoading ? Boolean.TRUE : Boolean.FALSE, "");
                                }
                            }
                        } else
                            postStatus(Boolean.FALSE, "error posting");

                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });

    }
    public q<List<Attachment>> getAttachments() {
        return attachmentsLiveData;
    }
    public ObservableField<String> getInvoiceNumber() {
        return checkNumberText;
    }
    /**
     * Flattens the maps of credit posts into one bulk request, changing each caller object in
     * place.
     */
    public void postCreditMemosBulk(List<Map<Integer, CreditPost>> purchasePost2) {
        List<CreditPost> purchasePosts = new ArrayList<>();
        for (Map<Integer, CreditPost> integerCreditPostMap : purchasePost2) {
            for (Integer key : integerCreditPostMap.keySet()) {
                // Forcing the id to 0 makes the server treat every entry as a new memo.
                integerCreditPostMap.get(key).id = 0;
                integerCreditPostMap.get(key).autoGenerateSKU = true;
                if (location!=null){
                    integerCreditPostMap.get(key).latitude = location.getLatitude();
                    integerCreditPostMap.get(key).longitude = location.getLongitude();
                    if (customer2!=null)
                        integerCreditPostMap.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
                    else
                        integerCreditPostMap.get(key).isCorrectPlace = false;
                }else {
                    integerCreditPostMap.get(key).latitude = 0.0;
                    integerCreditPostMap.get(key).longitude = 0.0;
                    integerCreditPostMap.get(key).isCorrectPlace = false;
                }
                purchasePosts.add(integerCreditPostMap.get(key));
            }

        }
        // The item count kept here is what the returned count must equal for success to be
        // emitted.
        PostCreditMemoBulk purchasePostBulk = new PostCreditMemoBulk();
        purchasePostBulk.setItems(purchasePosts);
        appController.getRetrofit().b(ApiService.class).postBulkCreditMemos(purchasePostBulk)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<Integer>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(e_2<Integer> result) {
                        if (result.d() != null) {
                            if (result.d().b() == 201 || result.d().b() == 200) {
                                if (result.d().a() != null) {
                                    // The comparison is by value after unboxing. A count mismatch
                                    // on 200/201 emits nothing.
                                    if (result.d().a() == purchasePostBulk.getItems().size()) {
                                        bulkPostResult.m(new Fourth<>(1, result.d().a(), true,ViewType.RECEIPT.name()));

                                    }

                                }

                            }

                        } else {
                            // The failure result is emitted only when `d()` is null. A non-2xx
                            // code with a body emits nothing.
                            bulkPostResult.m( new Fourth<>(-1, null, true,ViewType.CREDITMEMOS.name()));
                        }
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });
    }

}
