package com.cydelio.se.viewmodels;
import android.location.Location;
import android.util.Log;

import androidx.databinding.j_2;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.DetailsStock;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.retry.RetryWithDelay;
import com.cydelio.se.views.activities.TransactionsActivity;
import g.c.r;
import g.c.u.c_2;

import i.g0;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import l.z.a.e_2;

/**
 * ViewModel for the transaction screens. It loads the list that matches viewType and turns stock
 * rows into Details or ItemPost objects while keeping VAT, invoice and discount totals. It also
 * deletes a transaction either through apiService or from the local repository.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    public j_2<String> remarksField;
    public j_2<String> customerNameField;
    public j_2<String> customerNameEnField;
    public j_2<String> referenceField;
    public j_2<String> invoiceTotal;
    private j_2<String> dismissMessage;
    private j_2<String> accountNameField;

    private UserPrefs settings;
    private final DaoRepository repository;

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    public Boolean hasMoreCustomers;

    public q<Boolean> saveSuccess;
    public q<String> messageLiveData2;
    public q<List<Note>> notesLiveData;
    public q<Resource<List<Receipt>>> receiptResults;
    public q<Resource<List<Check>>> checksLiveData;
    public q<Resource<StockWithDrawals>> stockWithdrawalResult;
    public ViewType viewType;

    public q<Item> selectedItem;

    private j_2<String> invoiceReferenceBinding;

    public j_2<String> dateBinding;
    public q<Double> amountLiveData ;
    public List<Receipt> receipts;
    public List<Unit> units;
    private j_2<String> dateText;
    private j_2<String> nameText;
    public double invoiceTotal2;
    public boolean isLoading;
    public  int selectedIndex;
    public List<SalesInvoice> salesInvoices;
    public List<ShelfInventory> shelfInventories;
    public List<SalesReturn> salesReturns;
    public List<CreditMemo> creditMemos;
    public int pageIndex;

    public q<Integer> invoiceCount;
    public q<Integer> totalCount;
    public  static boolean hasFullPage;
    public int branchId;
    public int branchIndexById;
    public int currentPage;
    public String searchQuery;
    private Integer accountFilter;
    private Integer branchFilter;
    public double totalVat;
    public Integer branchFilterId;
    public Location location;
    public SalesOrder salesOrder;
    private List<SalesOrder> salesOrderCache;
    public SalesReturn salesReturn;
    public CreditMemo creditMemo;
    public Check check;
    public String remarks;
    public ShelfInventory shelfInventory;
    public int salesOrderId;

    public boolean isReadOnly;

    public q<Resource<List<Item>>> itemsResult2;
    public q<List<String>> itemCodeList;
    private AppController controller;
    public List<StockType> stockTypes;
    public List<ItemPost> itemPosts;
    private ApiService apiService;
    public List<SanadLink> sanadLinks;
    public double discountTotal;
    public q<Fourth <Integer, Integer, Boolean, String >>bulkPostResult;

    public int closedCount;
    private j_2<String> vatValue ;


    /**
     * Dispatches the load for the current viewType and does nothing when viewType is null. Every
     * case passes the user id from UserPrefs as the first argument.
     */
    public void loadForViewType(Integer page, Integer limit, String searchQuery, String query) {
        // Recreated on each call, so every load reads the user id from the current preferences.
        // controller must be set.
        settings = new UserPrefs(controller.getApplicationContext());

        if (viewType != null) {

            switch (viewType) {
                case RECEIPT:
                    int currentUserId = settings.getUserId();
                    loadReceipts(currentUserId, page, limit, searchQuery, query);
                    break;
                case CHECKS:
                    loadChecks2(settings.getUserId(), page, limit, searchQuery, query);
                    break;
                case SALES_INVOICE:
                    loadSalesInvoices(settings.getUserId(), page, limit, searchQuery, query);
                    break;
                case SELFINVENTORY:
                    loadShelfInventory(settings.getUserId(), page, limit, searchQuery, query);
                    break;
                case  SALES_RETURN:
                    loadSalesReturns2(settings.getUserId(), page, limit, searchQuery, query);
                    break;
                case STOCK_WITH_DRAWALS:
                    loadStockWithDrawals(settings.getUserId(), page, limit, searchQuery, query);
                    break;
                case STOCK_TRANSFER:
                    loadStockTransfers(settings.getUserId(), page, limit, searchQuery, query);
                    break;
                case CREDITMEMOS:
                    // Credit memos are loaded by page and limit only. searchQuery and query are
                    // not passed on.
                    loadCreditMemosQuietly(settings.getUserId(), page, limit);
                    break;
                case SALES_ORDER:
                    loadSalesOrders(settings.getUserId(), page, limit, searchQuery, query);
                    break;

            }
        }


    }


    public g.c.f_2<List<CheckPost2>> getStockLedger() {
        return repository.getVouchers();
    }

    /**
     * Adds direction to the count and clamps the result at 0. For example, a count of 1 with
     * direction -2 gives 0. Nothing happens while invoiceCount holds null.
     */
    public void adjustCount(int direction) {
        if (invoiceCount.d() != null) {

            int total = invoiceCount.d();
            int newTotal = 0;
            newTotal = total + direction;
            if (newTotal < 0) {
                newTotal = 0;
            }

            invoiceCount.m(newTotal);
        }
    }



    /**
     * An empty itemPosts puts the "required" text on referenceField and fails. Otherwise
     * invoiceReferenceBinding is cleared. itemPosts must be non-null.
     */
    public boolean validateItems2(TransactionsActivity instance) {

        String message = controller.getResources().getString(R.string.required);
        if (itemPosts.size() == 0) {
            referenceField.f(message);
            return false;
        } else {
            invoiceReferenceBinding.f(null);
            return true;
        }
    }



    public g.c.b insertSellingOrderTypes(List<SellingOrderType> sellingOrderTypes) {
        return repository.insertSellingOrderTypes(sellingOrderTypes);
    }

    public g.c.f_2<List<ReceiptPost2>> fetchReceiptPosts() {
        return  repository.getReceipts();
    }

    /**
     * Copies stock rows into Details, one per row and in the same order. Row number, unit id,
     * store id and balance are converted with String.valueOf, so a row number of 3 becomes "3".
     */
    public List<Details> toDetails(List<DetailsStock> stockLeders) {


        List<Details> details = new ArrayList<>();
        for (int i = 0; i < stockLeders.size(); i++) {

            Details detail = new Details();
            detail.itemAmount = stockLeders.get(i).itemAmount;
            detail.rowNumber = String.valueOf(stockLeders.get(i).rowNumber);
            detail.itemId = stockLeders.get(i).itemId;
            detail.itemUnitId = String.valueOf(stockLeders.get(i).itemUnitId);
            detail.storeId = String.valueOf(stockLeders.get(i).storeId);
            detail.itemName = stockLeders.get(i).itemName;
            detail.itemGroupId = stockLeders.get(i).itemGroupId;
            detail.itemBalance = String.valueOf(stockLeders.get(i).itemBalnce);
            detail.itemAmount = stockLeders.get(i).itemAmount;
            detail.remarks = stockLeders.get(i).remarks;
            detail.expireDate = stockLeders.get(i).expireDate;
            detail.serialNo = stockLeders.get(i).serialNo;
            detail.newUniqueBarcode = stockLeders.get(i).newUniqueBarcode;
            detail.batchNumber = stockLeders.get(i).batchNumber;
            detail.tvaDpai = stockLeders.get(i).tvaDpai;
            detail.tvaMp = stockLeders.get(i).tvaMp;

            details.add(detail);
        }

        return details;


    }

    public g.c.b insertStores(List<Store> stores) {
        return  repository.insertStores(stores);
    }

    public g.c.f_2<List<ItemDraft>> fetchItemDrafts() {
        return  repository.getCustomers();
    }

    /**
     * Builds one ItemPost per Details row and adds each row's VAT value, final price and discount
     * value to the running totals.
     */
    public void buildItemPosts(List<Details>  stockLedgers) {


        List<ItemPost> posts = new ArrayList<>();
        for (int i = 0; i < stockLedgers.size(); i++) {

            ItemPost post = new ItemPost();

            String language = LocaleHelper.getLanguage();
            // The English name is used only when the language is exactly "en". Every other
            // language gets itemName.
            post.itemName = language.equals("en") ?   stockLedgers.get(i).itemEName : stockLedgers.get(i).itemName;
            post.itemCreditValue = stockLedgers.get(i).itemCreditValue;
            post.itemUnitId = Integer.valueOf(stockLedgers.get(i).itemUnitId);
            post.newUniqueBarcode = stockLedgers.get(i).newUniqueBarcode;
            post.itemAmount = stockLedgers.get(i).itemAmount;
            post.purchasingReportId = stockLedgers.get(i).purchasingReportId;
            post.remarks = stockLedgers.get(i).remarks;
            post.tvaDpai = stockLedgers.get(i).tvaDpai;
                post.batchNumber = stockLedgers.get(i).batchNumber;
            post.tvaMp = stockLedgers.get(i).tvaMp;
            post.itemDiscountPercent = stockLedgers.get(i).itemDiscountPercent;
            post.serializedNumber = stockLedgers.get(i).serializedNumber;
            post.addReportPK = stockLedgers.get(i).addReportPK;
            post.itemDiscountValue = stockLedgers.get(i).itemDiscountValue;
            post.remarks = language.equals("ar") ? stockLedgers.get(i).unitName : stockLedgers.get(i).unitName;
            post.crmLabsID = stockLedgers.get(i).crmLabsID;
            // The fractional part is truncated toward zero, so 12.75 becomes 12 and -1.5 becomes
            // -1. This integer is what is added to totalVat below.
            post.itemVatValue = (int) Double.valueOf(stockLedgers.get(i).itemVatValue).intValue();
            // When rowNumber is null, post.rowNumber keeps the default that ItemPost gives it.
            if ( stockLedgers.get(i).rowNumber != null)
            post.rowNumber = AppUtils2.parseLocalizedInteger(stockLedgers.get(i).rowNumber);
            post.costCenter = stockLedgers.get(i).costCenter;
            post.itemId = stockLedgers.get(i).itemId;
            // A null percent becomes 0. A non-numeric one throws NumberFormatException.
            post.itemVatPercent = stockLedgers.get(i).itemVatPercent != null ? Double.parseDouble(stockLedgers.get(i).itemVatPercent) : 0;
            post.serialNo = stockLedgers.get(i).serialNo;
            // A null addedInvoiceType defaults to "1".
            post.addedInvoiceType = stockLedgers.get(i).addedInvoiceType != null ? stockLedgers.get(i).addedInvoiceType  : "1";
            post.itemFinalPrice = stockLedgers.get(i).itemFinalPrice;
            post.crmGroupID = stockLedgers.get(i).crmGroupID;
            post.itemBalance = AppUtils2.parseLocalizedDouble(stockLedgers.get(i).itemBalance);
            post.expireDate = stockLedgers.get(i).expireDate;
            post.brand = stockLedgers.get(i).brand;
            post.itemNetPrice = stockLedgers.get(i).itemNetPrice;
            // A null storeId defaults to 2. A non-numeric storeId throws NumberFormatException.
            post.storeId = stockLedgers.get(i).storeId != null ? Integer.valueOf(stockLedgers.get(i).storeId) : 2;
            // Only "true", in any letter case, gives true. Null or any other text gives false.
            post.addReportClosed = Boolean.parseBoolean(stockLedgers.get(i).addReportClosed);


            posts.add(post);
            DecimalFormat formatter = new DecimalFormat("##.###");
            DecimalFormat format  = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            // Each row's VAT total starts from the text of customerNameField when that text is
            // non-null, and from the stored totalVat otherwise. The invoice total (from
            // invoiceTotal) and the discount total (from customerNameEnField) follow the same
            // rule.
            double total = customerNameField.e() != null ? AppUtils2.parseLocalizedDouble(customerNameField.e()) : totalVat ;
            totalVat = total +  post.itemVatValue ;


            double total2 = invoiceTotal.e() != null ? AppUtils2.parseLocalizedDouble(invoiceTotal.e()) : invoiceTotal2;
            // The final price is turned into text and parsed back with the localized parser before
            // it is added. For example, an invoiceTotal text of "100" and a price of 25.5 give
            // 125.5.
            invoiceTotal2 = total2 +  AppUtils2.parseLocalizedDouble(String.valueOf(post.itemFinalPrice));


            double discountS = customerNameEnField.e() != null ? AppUtils2.parseLocalizedDouble(String.valueOf(customerNameEnField.e())) : discountTotal;
            discountTotal = discountS +   post.itemDiscountValue;


        }
        // itemPosts is replaced only after every row converts. If a parse throws partway through,
        // the previous list and the totals already accumulated for earlier rows remain.
        itemPosts = posts;
        // This runs only after all rows are added, so it sees the complete totals.
        formatTotals();
    }



    public g.c.b insertUnits(List<Unit> units) {
        return repository.insertUnits(units);
    }


    /**
     * Loads receipts for the user. Codes 200 and 201 fill receipts and post success or empty. 400
     * and 500 post their own error messages.
     */
    public void fetchReceipts(int currentUserId, Integer page, Integer limit, String search, String sort) {
         requestReceipts(currentUserId, page, limit, search, sort )
                 .k(g.c.a0.a.c()).g(g.c.t.b.a.a()).h(new RetryWithDelay(3, 2000)).a(new r<e_2<List<Receipt>>>() {
             @Override
             public void c(c_2 d) {
                 disposables.b(d);
                 postResourceState(Resource.loading(false));
             }

             @Override
             public void onSuccess(e_2<List<Receipt>> listResponse) {

                 if (listResponse != null) {

                     if (!listResponse.c()) {
                         // When d() is null, nothing is posted after the loading state.
                         if (listResponse.d() == null) return;

                         switch (listResponse.d().b()) {
                             case 200:
                             case 201:
                                     List<Receipt> result = listResponse.d().a();
                                     if (result == null) {
                                         result = new ArrayList<>();
                                     }

                                     // The list is refilled in place, so anything holding the same
                                     // receipts list sees the new rows. receipts must be non-null.
                                     // A null result was turned into an empty list so the empty
                                     // state is posted.
                                     receipts.clear();
                                     receipts.addAll(result);
                                        if (result.size () > 0)
                                     postResourceState(Resource.success(Boolean.TRUE));
                                        else
                                            postResourceState(Resource.empty(controller.getResources().getString(R.string.empty), Boolean.TRUE));

                                     return;
                             case 400:
                                 postResourceState(Resource.error(controller.getResources().getString(R.string.msg_failed_load_data), Boolean.FALSE));
                                 return;
                             case 401:

                                 postResourceState(Resource.error(controller.getResources().getString(R.string.msg_not_authorized), Boolean.FALSE));
                                 break;
                             case 500:

                                 postResourceState(Resource.error(controller.getResources().getString(R.string.msg_unable_connect), Boolean.FALSE));
                                 return;

                         }
                         // Codes with no case here reach this generic no-internet error, as does
                         // the 401 case after its own post.
                         postResourceState(Resource.error(controller.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));

                     } else {
                         postResourceState(Resource.error(controller.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));

                     }
                 }
             }

             @Override
             public void a(Throwable e) {

                 // Unlike the other outcomes, a thrown error is posted to receiptResults with an
                 // empty list rather than through postResourceState.
                 receiptResults.m(Resource.error(controller.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));


             }
         });
    }

    public g.c.f_2<List<BankAccountPost>> fetchSalesReturnEntities() {
        return repository.getSuppliers();
    }

    /**
     * Copies stock rows into ItemPost, one per row and in the same order, keeping each field's
     * original type.
     */
    public List<ItemPost> toItemPosts(List<DetailsStock> stockLeders) {

        List<ItemPost> details = new ArrayList<>();
        for (int i = 0; i < stockLeders.size(); i++) {

            ItemPost detail = new ItemPost();
            detail.itemAmount = stockLeders.get(i).itemAmount;
            detail.rowNumber = stockLeders.get(i).rowNumber;
            detail.itemId = stockLeders.get(i).itemId;
            detail.itemUnitId = stockLeders.get(i).itemUnitId;
            detail.storeId = stockLeders.get(i).storeId;
            detail.itemBalance = stockLeders.get(i).itemBalnce;
            detail.itemAmount = stockLeders.get(i).itemAmount;
            detail.remarks = stockLeders.get(i).remarks;
            detail.expireDate = stockLeders.get(i).expireDate;
            detail.serialNo = stockLeders.get(i).serialNo;
            detail.newUniqueBarcode = stockLeders.get(i).newUniqueBarcode;
            detail.batchNumber = stockLeders.get(i).batchNumber;
            detail.tvaDpai = stockLeders.get(i).tvaDpai;
            detail.tvaMp = stockLeders.get(i).tvaMp;
            detail.itemName = stockLeders.get(i).itemName;


            details.add(detail);
        }

        return details;
    }

    public g.c.b insertUsers(List<APIUser> users) {
        return repository.insertApiUsers(users);
    }

    public g.c.f_2<List<SalesReturnEntity>> fetchSalesReturnEntitiesByOrder() {
        return repository.getOrders();
    }

    public g.c.b insertStockTypes(List<StockType> stockTypes) {
        return repository.insertStockTypes(stockTypes);
    }


    /**
     * Loads one page of sales invoices and replaces the contents of salesInvoices on codes 200 or
     * 201. Other codes post an error state, and nothing is posted when d() is null.
     */
    public void fetchSalesInvoices(int userId, int page, int limit, String searchQuery, String sort) {

        requestSalesInvoices(userId, page, limit, searchQuery == null ? null : searchQuery, sort == null ? null : sort)
                .h(new RetryWithDelay(3, 2000))
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<SalesInvoice>>>() {

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onSuccess(e_2<List<SalesInvoice>> listResponse) {

                        if (listResponse != null) {


                            if (!listResponse.c()) {
                                if (listResponse.d() == null) return;

                                switch (listResponse.d().b()) {
                                    case 200:
                                    case 201:
                                        List<SalesInvoice> result = listResponse.d().a();
                                        // A null result becomes an empty list but leaves
                                        // hasFullPage unchanged. Because hasFullPage is static,
                                        // the value then comes from the last non-null page,
                                        // possibly one loaded by another instance.
                                        if (result == null) {
                                            result = new ArrayList<>();
                                        } else {
                                            // a full page of 50 means more pages may follow
                                            hasFullPage = result.size() >= 50;
                                        }


                                        salesInvoices.clear();
                                        salesInvoices.addAll(result);
                                        if (result.size() > 0) {
                                            postResourceState(Resource.success(Boolean.TRUE));


                                        } else {

                                            postResourceState(Resource.empty(controller.getResources().getString(R.string.empty), Boolean.TRUE));


                                        }


                                        return;
                                    case 400:
                                        postResourceState(Resource.error(controller.getResources().getString(R.string.msg_failed_load_data), Boolean.FALSE));
                                        return;
                                    case 401:

                                        postResourceState(Resource.error(controller.getResources().getString(R.string.msg_not_authorized), Boolean.FALSE));
                                        break;
                                    case 500:

                                        postResourceState(Resource.error(controller.getResources().getString(R.string.msg_unable_connect), Boolean.FALSE));
                                        return;

                                }
                                postResourceState(Resource.error(controller.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));

                            } else {
                                postResourceState(Resource.error(controller.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));

                            }
                        }

                    }

                    @Override
                    public void a(Throwable e) {

                        // The posted message is the throwable's own message, which may be null.
                        postResourceState(Resource.error(e.getMessage(), Boolean.FALSE));

                    }


                });


    }


    public g.c.f_2<List<Product>> getStoreItems() {
        return repository.getProducts();
    }


    public g.c.b insertTransferTypes(List<TransferType> data) {
        return repository.insertTransferTypes(data);
    }


    // With isDuplicate the transaction is handled on the server, otherwise it is deleted locally and the list reloaded.
    public void deleteTransaction(boolean isDuplicate, int id) {

        if (isDuplicate) {
            g.c.q<e_2<g0>> post = null;
            // viewType must be one of the cases below. Otherwise post stays null and subscribing
            // to it throws NullPointerException. A null viewType already throws at this switch.
            switch (viewType) {

                case RECEIPT:
                    post = apiService.deleteReceipt(id);
                    break;

                case CHECKS:
                    post = apiService.deleteCheck(id);
                    break;
                case SALES_INVOICE:
                    post = apiService.deleteSalesInvoice(id);
                    break;
                case SALES_ORDER:
                    post = apiService.deleteSalesOrder(id);
                    break;
                case SALES_RETURN:
                    post = apiService.deleteSalesReturn(id);
                    break;
                case STOCK_TRANSFER:
                    post = apiService.deleteStockTransfer(id);
                    break;
                case STOCK_WITH_DRAWALS:
                    post = apiService.deleteStockWithdrawal(id);
                    break;
                case CREDITMEMOS:
                    post = apiService.deleteCreditMemo(id);
                    break;

            }


            // Only the disposable is recorded on subscribe. No loading state is posted for
            // deletes.
            post
                    .k(g.c.a0.a.c())
                    .g(g.c.t.b.a.a())
                    .a(new r<e_2<g0>>() {

                        @Override
                        public void c(c_2 d) {
                            disposables.b(d);
                        }

                        @Override
                        public void onSuccess(e_2<g0> value) {

                            // When the code is 400, the message is the text from value.d().d().u()
                            // with every double quote removed. It stays empty when value.d().d()
                            // is null or reading it throws IOException. Any other code posts
                            // (null, null).
                            if (value.d().b() == 400) {
                                String resultMessageJson = "";

                                if (value.d().d() != null) {
                                    try {
                                        resultMessageJson = value.d().d().u().replace("\"", "");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }

                                postStatus(false, resultMessageJson);

                            } else postStatus(null, null);

                        }

                        @Override
                        public void a(Throwable e) {
                            // Any thrown error posts this fixed message instead of the throwable's
                            // text.
                            postStatus(false, "error duplicateTransaction");
                        }


                    });


        } else {
            // Local deletes reload only the list for their own type when they complete. A failure
            // is only logged and posts no state. RECEIPT and SALES_INVOICE both call
            // deleteStoreById and differ only in the reload that follows. Types without a case
            // here do nothing.
            switch (viewType) {

                case RECEIPT:

                    disposables.b(repository.deleteStoreById(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                reloadData3();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Reciept", throwable);
                            }));


                    break;

                case CHECKS:

                    disposables.b(repository.deleteSupplierById(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                refreshData();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Check", throwable);
                            }));

                    break;
                case CREDITMEMOS:

                    disposables.b(repository.deleteCreditMemoById(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                refreshAgain();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Memo", throwable);
                            }));

                    break;
                case SALES_INVOICE:
                    disposables.b(repository.deleteStoreById(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                reloadData2();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Reciept", throwable);
                            }));

                    break;

                case SALES_ORDER:
                    disposables.b(repository.deleteUnitById(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                reloadDataAlt();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete order", throwable);
                            }));

                    break;

                case SALES_RETURN:
                    disposables.b(repository.deleteBranchById(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                refreshDocument();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Return", throwable);
                            }));

                    break;

                case STOCK_WITH_DRAWALS:
                    disposables.b(repository.clearBranchesByIndex(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                refreshQuietly();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Drawals", throwable);
                            }));

                    break;


                case STOCK_TRANSFER:
                    disposables.b(repository.deleteInvoiceById(id)
                            .h(g.c.a0.a.c())
                            .e(g.c.t.b.a
                                    .a())
                            .f(() -> {
                                reloadDocument();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Transfer", throwable);
                            }));

                    break;


            }

        }
    }

}
