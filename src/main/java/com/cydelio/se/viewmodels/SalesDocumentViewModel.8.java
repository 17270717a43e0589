package com.cydelio.se.viewmodels;
import android.annotation.SuppressLint;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import com.cydelio.se.R;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesInvoicePost;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.SalesInvoiceMapper;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import com.cydelio.se.utils.retry.RetryWithDelay;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

/**
 * Holds the editing state for receipts, checks, credit memos, sales invoices, orders and returns.
 * Lookup lists are loaded from the API or the local repository. The shared lists are refilled in
 * place and then re-published.
 */
public class SalesDocumentViewModel extends ResultViewModel {


    private final DaoRepository repository;
    private AppController appController;
    private UserPrefs settings;
    public List<Invoice> invoices;
    public SalesInvoice salesInvoice;
    public SalesOrder salesOrder;
    private ApiService apiService;
    public List<SanadLink> sanadLinks;
    public Receipt receipt;
    public Location location;
    public Integer branchFilterId;
    public Check check;
    public CreditMemo creditMemo;
    public String reference;
    public int filterType;
    public String remarks;
    public SalesReturn salesReturn;
    public int pageIndex;
    public int salesOrderId;
    public int branchId;
    private MutableLiveData<List<SalesOrder>> salesOrdersLiveData2;
    public boolean isApproved;
    private List<SalesOrder> salesOrderCache;
    public List<Branch> branches;
    public int accountIndex;
    public boolean isReviewed2;
    public List<SalesInvoice> salesInvoices;
    public boolean isLoading;
    public int selectedStoreIndex;
    public List<StockWithDrawals> stockWithdrawals;
    public boolean isAttachmentMode;
    public String description;
    public boolean isEditable;
    private MutableLiveData<List<Invoice>> invoicesLiveData;
    public SingleLiveEvent<List<SanadReceiptPost>> receiptPostResult;
    public int stockTypeIndex;
    public int selectionIndex;
    public SingleLiveEvent<List<Item>> itemsResult;
    public MutableLiveData<List<SanadReceiptPost>> sanadReceiptsLiveData;
    public MutableLiveData<List<Note>> notesLiveData;
    public MutableLiveData<Resource<List<Check>>> checksLiveData;
    public MutableLiveData<List<ItemPost>> itemPostsLiveData;
    public MutableLiveData<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult;
    public MutableLiveData<List<PriceStrategy>> priceStrategiesLiveData;
    public MutableLiveData<Integer> countLiveData;
    public MutableLiveData<LoginResponse> loginResponseLiveData;
    public ObservableField<String> remarksField;
    public ObservableField<String> invoiceTotal;
    public ObservableField<String> customerNameField;
    public ObservableField<String> customerNameEnField;
    private ObservableField<String> addressText;
    public ObservableField<String> referenceField;
    private ObservableField<String> branchText;
    private ObservableField<String> dueDateField;
    private ObservableField<String> priceType;
    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;
    public ObservableField<String> cancelHint;
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    public static final Integer PAGE_SIZE = 50;
    public ShelfInventory shelfInventory;
    public Customer customer2;
    public List<ItemPost> itemPosts;
    public ViewType viewType;
    private List<Truble<Integer, String, Double>> troubles;
    private Integer branchFilter;
    private Integer accountFilter;
    public List<BankAccount> bankAccounts;

    // Maps the chosen filter to branch and account filter values, then reloads the list.
    public void setDocumentType(int filterType) {

        // filterType 0 to 5 maps to branchFilter = filterType / 2 and accountFilter = filterType %
        // 2. For example, 5 gives a branch filter of 2 and an account filter of 1. Values outside
        // 0 to 5 keep the previous filters. The reload then passes branchFilterId, not these two
        // fields.
        switch (filterType) {
            case 0:
                branchFilter = 0;
                accountFilter = 0;
                break;
            case 1:
                branchFilter = 0;
                accountFilter = 1;
                break;
            case 2:
                branchFilter = 1;
                accountFilter = 0;
                break;
            case 3:
                branchFilter = 1;
                accountFilter = 1;
                break;
            case 4:
                branchFilter = 2;
                accountFilter = 0;
                break;
            case 5:
                branchFilter = 2;
                accountFilter = 1;
                break;
        }
        dispatchLoad(branchFilterId, PAGE_SIZE, null, null);
    }


    /**
     * networkFlag selects the remote API; false reads the local repository instead. Either way
     * bankAccounts is refilled in place and re-published.
     */
    public void loadBankAccounts(boolean networkFlag) {
        if (networkFlag) {
            appController.getRetrofit().b(ApiService.class).D()

                    .k(Schedulers.c())
                    .g(AndroidSchedulers.mainThread())
                    .a(new SingleObserver<Result<List<BankAccount>>>() {

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                        }

                        @Override
                        @SuppressWarnings("ConstantConditions")
                        public void onSuccess(@NonNull Result<List<BankAccount>> listResponse) {
                            // A failed result or a null body leaves the previous bankAccounts and
                            // accountIndex untouched.
                            if (!listResponse.isError()) {
                                List<BankAccount> response = listResponse.response().body();
                                if (response != null) {

                                    // Clearing and refilling keeps the same list instance, so
                                    // anything already holding bankAccounts sees the new entries.
                                    bankAccounts.clear();
                                    bankAccounts.addAll(response);
                                    if (!isLoading) {
                                        switch (viewType) {
                                            case RECEIPT:
                                                if (receipt != null) {
                                                    // accountIndex becomes the position of the
                                                    // document's account in bankAccounts, or -1 when no
                                                    // entry is equal to it. The RECEIPT, CHECKS and
                                                    // CREDITMEMOS cases set it only when that document
                                                    // is non-null.
                                                    accountIndex = bankAccounts.indexOf(new BankAccount(receipt.accountId, receipt.accountName));
                                                }
                                                break;
                                            case CHECKS:
                                                if (check != null) {
                                                    accountIndex = bankAccounts.indexOf(new BankAccount(check.accountId, check.accountName));
                                                }
                                                break;
                                            case CREDITMEMOS:
                                                if (creditMemo != null) {
                                                    accountIndex = bankAccounts.indexOf(new BankAccount(creditMemo.accountId, creditMemo.accountName));
                                                }

                                                break;
                                        }

                                    }
                                    getBankAccounts().m(bankAccounts);
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.b(d);
                        }
                    });
        } else {
            // The offline path empties the list before the query finishes, so bankAccounts stays
            // empty until applyBankAccounts runs.
            bankAccounts.clear();
            disposables.b(repository.getBankAccounts()

                    .A(Schedulers.c())
                    .p(AndroidSchedulers.mainThread())
                    .w(bankAccounts -> {
                                applyBankAccounts(bankAccounts);
                            }, throwable -> {
                                Log.e(TAG, "Unable to update username", throwable);

                            }
                    ));
        }
    }

    public g.c.f_2<List<Item>> fetchItems(int offset) {
        return repository.getAllItems();

    }


    public void loadInvoices(int customerId) {
        appController.getRetrofit()
                .b(ApiService.class)
                .m(customerId, true)
                .k(Schedulers.c())
                .g(AndroidSchedulers.mainThread())
                .a(new SingleObserver<Result<List<Invoice>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(@NonNull Result<List<Invoice>> listResponse) {
                        if (listResponse.response() != null) {
                            // In attachment loading mode, only the response entry whose id matches
                            // salesInvoice.id is kept. invoices is not cleared here, so the match
                            // is appended to whatever it already holds.
                            if (isLoading && isAttachmentMode) {
                                troubles.clear();
                                if (salesInvoice != null) {
                                    for (int i = 0; i < listResponse.response().body().size(); i++) {
                                        if (salesInvoice.id == listResponse.response().body().get(i).getId()) {
                                            invoices.add(listResponse.response().body().get(i));
                                            troubles.add(new Truble(listResponse.response().body().get(i).getId(), "FROM_POP",0.0));
                                        }
                                    }
                                }
                            } else {
                                // A fresh load drops the previous invoices and their entries.
                                // Otherwise the response is merged into the existing list.
                                if (isLoading) {
                                    troubles.clear();
                                    invoices.clear();
                                }
                                // Merging skips any response invoice whose id is already listed,
                                // so repeated pages do not duplicate rows. The check compares
                                // every pair, so its cost grows with both list sizes.
                                if (invoices.size() != 0) {
                                    for (Invoice invoice : listResponse.response().body()) {
                                        boolean retry = false;
                                        for (Invoice invoice1 : invoices) {
                                            if (invoice.id == invoice1.id) {
                                                retry = true;
                                            }
                                        }
                                        if (!retry)
                                            invoices.add(invoice);

                                    }
                                } else
                                    invoices.addAll(listResponse.response().body());
                                // Keeps one entry per loaded invoice
                                if (troubles.size() != 0) {
                                    // Existing entries keep their amounts. Only invoices without
                                    // an entry are added, and they start at 0.0.
                                    for (Invoice inv : invoices) {
                                        try {
                                            boolean isDub = false;
                                            for (Truble<Integer, String, Double> truble : troubles) {
                                                if (inv.id == truble.first)
                                                    isDub = true;
                                            }
                                            if (!isDub) troubles.add(new Truble(inv.getId(), "FROM_POP", 0.0));
                                        } catch (ConcurrentModificationException ex) {
                                            Log.d(TAG, "onSuccess: " + ex.getMessage());
                                        }
                                    }
                                } else {
                                    // On the first fill, approved documents start every invoice at
                                    // 0.0. Otherwise each invoice starts at its current paid
                                    // amount.
                                    if (isApproved) {
                                        for (Invoice inv : invoices) {
                                            troubles.add(new Truble(inv.getId(), "FROM_POP", 0.0));
                                        }
                                    } else {
                                        for (Invoice inv : invoices) {

                                            troubles.add(new Truble(inv.getId(), "FROM_POP", inv.getCurrentPaidAmount()));
                                        }
                                    }
                                }
                            }


                            // The count always equals the merged list size. Receipt posts are
                            // recalculated after every load so they follow the new invoice and
                            // entry lists.
                            invoicesLiveData.m(invoices);
                            countLiveData.m(invoices.size());
                            recalculateReceiptPosts();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.b(d);
                    }

                });
    }

    /**
     * Same pattern as loadBankAccounts: true loads through apiService, false through the
     * repository. A failed or empty-body response keeps the old branches.
     */
    public void loadBranches(boolean networkFlag) {
        if (networkFlag) {
            apiService.K()
                    .k(Schedulers.c())
                    .g(AndroidSchedulers.mainThread())
                    .a(new SingleObserver<Result<List<Branch>>>() {
                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                        }

                        @Override
                        @SuppressWarnings("ConstantConditions")
                        public void onSuccess(@NonNull Result<List<Branch>> listResponse) {
                            if (!listResponse.isError()) {
                                List<Branch> response = listResponse.response().body();
                                if (response != null) {
                                    Log.d(TAG, "array size: " + response.size());
                                    branches.clear();
                                    branches.addAll(response);
                                    if (!isLoading) {
                                        switch (viewType) {
                                            case RECEIPT:
                                                if (receipt != null) {
                                                    // Stores the position of the document's branch
                                                    // within branches, or -1 when no entry is equal to
                                                    // it. Only runs while isLoading is false. View types
                                                    // not listed here leave branchId unchanged.
                                                    branchId = branches.indexOf(new Branch(receipt.branchId, receipt.branchName));
                                                }
                                                break;
                                            case CHECKS:
                                                if (check != null) {
                                                    branchId = branches.indexOf(new Branch(check.branchId, check.branchName));
                                                }
                                                break;
                                            case CREDITMEMOS:
                                                if (creditMemo != null) {
                                                    branchId = branches.indexOf(new Branch(creditMemo.branchId, creditMemo.branchName));
                                                }

                                                break;
                                            case SALES_RETURN:
                                                if (salesReturn != null) {
                                                    branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                }

                                                break;
                                            case SALES_INVOICE:
                                                if (salesInvoice != null) {
                                                    branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                                                }

                                                break;
                                            case SALES_ORDER:
                                                if (salesOrder != null) {
                                                    branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                                                }
                                                break;

                                        }
                                    }
                                    getBranches().m(branches);
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.b(d);
                        }
                    });
        } else {
            disposables.b(repository.getBranches()
                    .A(Schedulers.c())
                    .p(AndroidSchedulers.mainThread())
                    .w(branches -> {
                                applyBranches(branches);
                            }, throwable -> {
                                Log.e(TAG, "Unable to update username", throwable);

                            }
                    ));
        }
    }

    /**
     * Only the exact string "en" uses searchItems. Every other language searches by name. lang
     * must not be null, since equals is called on it.
     */
    public g.c.f_2<List<Item>> fetchLocalizedItems(String query, String lang) {
        if (lang.equals("en")) {
            return repository.searchItems(query);
        } else {
            return repository.getItemsByName(query);
        }
    }


    public void loadSalesInvoices(int customerId) {
        appController.getRetrofit().b(ApiService.class)
                .d(customerId, true)
                .k(Schedulers.c())
                .g(AndroidSchedulers.mainThread())
                .a(new SingleObserver<Result<List<SalesInvoice>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(@NonNull Result<List<SalesInvoice>> listResponse) {
                        // Each result replaces salesInvoices as a whole rather than merging. A
                        // null body is published as a successful null list.
                        if (listResponse.response() != null) {
                            salesInvoices = listResponse.response().body();
                            salesInvoicesLiveData.m(Resource.success(salesInvoices));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.b(d);
                        // The loading state is posted at subscription time, before any result
                        // arrives.
                        postResourceState(Resource.loading(false));
                    }

                });
    }

    public g.c.f_2<List<PriceStrategy>> fetchPriceStrategies() {
        return repository.getPriceStrategies();

    }

    public void loadSalesOrders(int customerId) {
        appController.getRetrofit()
                .b(ApiService.class)
                .fetchSalesOrdersByCustomer(customerId, null, null, null, null)
                .k(Schedulers.c())
                .g(AndroidSchedulers.mainThread())
                .a(new SingleObserver<Result<List<SalesOrder>>>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(@NonNull Result<List<SalesOrder>> listResponse) {
                        // When the response is missing, the previously cached orders are published
                        // again.
                        if (listResponse.response() != null) {
                            salesOrderCache = listResponse.response().body();
                        }
                        salesOrdersLiveData2.m(salesOrderCache);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.b(d);
                    }
                });
    }


    public g.c.f_2<List<QuantityDiscounts>> fetchQuantityDiscounts(int itemId, int itemUnit) {

        return repository.getQuantityDiscounts(itemId, itemUnit);
    }


    public void loadStockWithdrawals(int branchID, int pageIndex, Integer accFilter, String q, String sortOrder) {
        // Failures pass through RetryWithDelay(3, 2000) before reaching onError.
        queryWithdrawals(branchID, branchFilterId, accFilter, q, sortOrder)
                .h(new RetryWithDelay(3, 2000))
                .k(Schedulers.c())
                .g(AndroidSchedulers.mainThread())
                .a(new SingleObserver<Result<List<StockWithDrawals>>>() {
                    @Override
                    public void onError(Throwable e) {
                        postResourceState(Resource.error(e.getMessage(), false));
                    }

                    @SuppressLint("SwitchIntDef")
                    @Override
                    public void onSuccess(@NonNull Result<List<StockWithDrawals>> response) {
                        if (response != null) {
                            if (!response.isError()) {
                                // A result with no HTTP response returns without posting any
                                // state, so the loading state stays in place.
                                if (response.response() == null) return;
                                switch (response.response().code()) {
                                    case 200:
                                    case 201:
                                        // 200 and 201 both replace the withdrawal list. A null
                                        // body counts as empty and posts the empty state instead
                                        // of success.
                                        List<StockWithDrawals> list = response.response().body();
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        stockWithdrawals.clear();
                                        stockWithdrawals.addAll(list);
                                        if (list.size() > 0) {
                                            postResourceState(Resource.success(true));

                                        } else {

                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        }
                                        break;
                                    case 401:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                    case 500:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));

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
                    public void onSubscribe(Disposable d) {
                        postResourceState(Resource.loading(false));

                    }
                });
    }


    /**
     * Returns the receiptPostResult instance, not sanadReceiptsLiveData.
     */
    public MutableLiveData<List<SanadReceiptPost>> getSanadReceiptsResult() {
        return receiptPostResult;
    }


    @SuppressWarnings("ConstantConditions")
    public void saveSalesInvoice(boolean isNetworkOpen, boolean printInvoice) {
        // UserPrefs is re-created on every save, so the defaults and managerId are read fresh each
        // time.
        settings = new UserPrefs(appController.getApplicationContext());

        SalesInvoicePost salesInvoicePost = new SalesInvoicePost();

        salesInvoicePost.autoGenerateSKU = true;
        salesInvoicePost.isCashInvoice = true;
        salesInvoicePost.printDirect = printInvoice;
        salesInvoicePost.salesInvoiceReference = getSalesOrderReference().get();
        // The invoice date is read from getRejectMessage() and the due date from getDisplayName().
        // The total comes from invoiceTotal, the discount from customerNameEnField, the tax from
        // customerNameField and the tax percent from getCustomerHint().
        salesInvoicePost.salesInvoiceDate = getRejectMessage().get();
        salesInvoicePost.salesInvoiceDueDate = getDisplayName().get();
        salesInvoicePost.currency = 0;
        salesInvoicePost.convertFactor = 1.0;
        // customer2 is dereferenced here, so it must be non-null whenever this method runs.
        salesInvoicePost.customerId = customer2.id;
        // branchId holds a list position taken from indexOf in loadBranches, not a branch id.
        // Position 0 falls back to the default branch in UserPrefs. Any other value, including -1
        // when the document's branch was not found, goes through getSelectedBranchId().
        salesInvoicePost.branchId = (branchId != 0) ? getSelectedBranchId() : settings.getDefaultBranch();
        // As with the branch, store position 0 means the default store from UserPrefs is sent.
        salesInvoicePost.storeId = (selectedStoreIndex != 0) ? getSelectedStoreId() : settings.getDefaultStore();
        salesInvoicePost.salesOrderId = salesOrderId;
        salesInvoicePost.priceType = priceType.get();
        salesInvoicePost.salesInvoiceType = String.valueOf(0);
        salesInvoicePost.shipPerson = shipPersonField.get();
        salesInvoicePost.contactPerson = contactPersonField.get();
        salesInvoicePost.salesInvoiceRemarks = remarksField.get();
        salesInvoicePost.totalInvoiceValue = AppUtils2.parseLocalizedDouble(invoiceTotal.get());
        salesInvoicePost.totalDiscountValue = AppUtils2.parseLocalizedDouble(customerNameEnField.get());
        if (customerNameField.get() != null)
            salesInvoicePost.vaTaxValue = AppUtils2.parseLocalizedDouble(customerNameField.get());
        salesInvoicePost.vaTaxPercent = AppUtils2.parseLocalizedDouble(getCustomerHint().get());

        List<ItemPost> itemPostList = new ArrayList<>();
        // Rows with an itemAmount of 0 are left out of the post.
        for (int i = 0; i < itemPosts.size(); i++) {
            if (itemPosts.get(i).itemAmount != 0) {
                itemPostList.add(itemPosts.get(i));
            }
        }
        // Kept rows are renumbered from 1 with no gaps. For amounts [2, 0, 5], the kept rows get 1
        // and 2. These are the same ItemPost objects held in itemPosts, so their rowNumber changes
        // there too.
        for (int i = 0; i < itemPostList.size(); i++) {
            itemPostList.get(i).rowNumber = i + 1;
        }
        salesInvoicePost.items = itemPostList;
        // Attachments and notes are attached only while isLoading is true.
        if (isLoading) {
            salesInvoicePost.attatchments = buildAttachmentPosts();
            salesInvoicePost.notes = buildNotePosts();
        }
        salesInvoicePost.atsTaxValue = 0.0;
        // From here on, any text field still null becomes "" and any code-like field becomes "0",
        // so none of them goes out as null.
        if (salesInvoicePost.contactMobile == null) {
            salesInvoicePost.contactMobile = "";
        }
        if (salesInvoicePost.contactPerson == null) {
            salesInvoicePost.contactPerson = "";
        }
        if (salesInvoicePost.dailyNum == null) {
            salesInvoicePost.dailyNum = "";
        }
        if (salesInvoicePost.dailyType == null) {
            salesInvoicePost.dailyType = "";
        }
        if (salesInvoicePost.frieghtBy == null) {
            salesInvoicePost.frieghtBy = "0";
        }
        if (salesInvoicePost.leadgerBookId == null) {
            salesInvoicePost.leadgerBookId = "0";
        }

        if (salesInvoicePost.mht == null) {
            salesInvoicePost.mht = "0";
        }
        salesInvoicePost.postTaxValue = 0.0;
        if (salesInvoicePost.priceType == null) {
            salesInvoicePost.priceType = "0";
        }
        if (salesInvoicePost.salesInvoiceDescription == null) {
            salesInvoicePost.salesInvoiceDescription = "";
        }
        if (salesInvoicePost.salesInvoiceRemarks == null) {
            salesInvoicePost.salesInvoiceRemarks = "";
        }

        if (salesInvoicePost.shipMobile == null) {
            salesInvoicePost.shipMobile = "";
        }
        if (salesInvoicePost.shipPerson == null) {
            salesInvoicePost.shipPerson = "";
        }
        if (salesInvoicePost.totalDiscountPercent == null) {
            salesInvoicePost.totalDiscountPercent = "0";
        }
        if (salesInvoicePost.transactionName == null) {
            salesInvoicePost.transactionName = "";
        }
        // A managerId of 0 in UserPrefs marks every invoice as reviewed. Otherwise the user's
        // isReviewed2 choice is sent.
        if (settings.getManagerId() == 0) {
            salesInvoicePost.isReviewed = true;
        } else {
            salesInvoicePost.isReviewed = isReviewed2;
        }
        // Without a location fix, coordinates are sent as 0.0 and isCorrectPlace is false. With
        // one, the place is correct only when compareLocationToCustomer returns 0.
        if (location != null) {
            salesInvoicePost.latitude = location.getLatitude();
            salesInvoicePost.longitude = location.getLongitude();
            if (customer2 != null) {
                salesInvoicePost.isCorrectPlace = (AppUtils2.compareLocationToCustomer(customer2, location) == 0);
            } else {
                salesInvoicePost.isCorrectPlace = false;
            }
        } else {
            salesInvoicePost.latitude = 0.0;
            salesInvoicePost.longitude = 0.0;
            salesInvoicePost.isCorrectPlace = false;
        }

        // Online, the response goes to handlePostResponse. Offline, the post is mapped together
        // with the customer's two names and saved through the repository, and onRevisionSucceeded
        // runs after it completes.
        if (isNetworkOpen) {
            this.apiService.submitSalesInvoice(salesInvoicePost)
                    .k(Schedulers.c())
                    .g(AndroidSchedulers.mainThread())
                    .i(response -> handlePostResponse(response),
                            throwable -> {
                            }
                    );
        } else {
            // With no customer2 the offline branch stores nothing.
            if (customer2 != null) {
                disposables.b(repository.updateCustomer(SalesInvoiceMapper.toSalesInvoiceEntity(customer2.name, customer2.enName, salesInvoicePost))
                        .h(Schedulers.c())
                        .e(AndroidSchedulers.mainThread())
                        .f(() -> {
                                    onRevisionSucceeded();

                                },
                                throwable -> {
                                    Log.e(TAG, "Unable to update username", throwable);

                                }
                        ));
            }
        }
    }
}
