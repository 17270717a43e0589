package com.cydelio.se.viewmodels;
import android.location.Location;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.SingleLiveEvent;
import com.cydelio.se.utils.retry.RetryWithDelay;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;
import com.cydelio.se.mapping.CheckMapper;
import com.cydelio.se.mapping.CreditMemoMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import io.reactivex.Observable;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.mapping.ReceiptMapper;
import com.cydelio.se.mapping.SalesInvoiceMapper;
import com.cydelio.se.mapping.SalesOrderMapper;
import java.util.Objects;
import com.cydelio.se.mapping.SalesReturnMapper;
import com.cydelio.se.mapping.ShelfInventoryMapper;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.db.entities.Product;
import android.annotation.SuppressLint;
import com.cydelio.se.mapping.StockWithdrawalsMapper;
import io.reactivex.Observer;
import com.cydelio.se.data.models.DetailsStock;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.data.models.ForgetPasswordPost;
import java.text.DecimalFormat;
import androidx.annotation.NonNull;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.SalesInvoicePost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ConcurrentModificationException;
import com.cydelio.se.data.models.CheckPost;
import com.cydelio.se.data.models.CreditPost;
import com.cydelio.se.data.models.PostCheckBulk;
import com.cydelio.se.data.models.PostCreditMemoBulk;
import okhttp3.ResponseBody;
import java.io.IOException;
import java.util.Map;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.models.PostRecieptBulk;
import com.cydelio.se.data.models.ReceiptPost;
import java.util.Set;
import com.cydelio.se.data.models.PostSalesInvoiceBulk;
import com.cydelio.se.data.models.PostSalesOrderBulk;
import com.cydelio.se.data.models.SalesOrderPost;
import com.cydelio.se.data.models.PostReturnBulk;
import com.cydelio.se.data.models.SalesReturnPost;
import com.cydelio.se.data.models.PostShelfInventoryBulk;
import com.cydelio.se.data.models.ShelfInventoryPost;
import com.cydelio.se.data.models.PostStockDrawalsBulk;
import com.cydelio.se.data.models.StockDrawalsPost;
import com.cydelio.se.data.models.PostStockTransferBulk;
import com.cydelio.se.data.models.StockTransfersPost;
import com.cydelio.se.mapping.StockTransfersMapper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import android.app.Activity;
import com.cydelio.se.data.db.entities.StoredEntry;
import com.cydelio.se.data.db.entities.StoredRecord;
import com.cydelio.se.data.db.entities.StoredRow;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.db.entities.MemoPost;
import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.APIUser;
import java.text.NumberFormat;
import java.util.Locale;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import retrofit2.HttpException;
import retrofit2.Response;
import com.cydelio.se.data.models.SalesInvoiceEditObject;
import com.cydelio.se.data.models.SalesOrderEditObject;
import com.cydelio.se.data.models.SalesReturnEditObject;
import com.cydelio.se.data.models.ShelfInventoryEditObject;
import com.cydelio.se.data.models.StockDrawalsEditObject;
import com.cydelio.se.data.models.StockTransferEditObject;

/**
 * View model behind the sales document screens. Each loader turns the outcome of one server
 * request into a Resource and posts it to its own observable field, so a screen watches only the
 * field for the list it shows.
 *
 * View model for the sales document screens (checks, credit memos, stock transfers, stock
 * withdrawals, shelf inventory, sales returns). Network results reach the UI only through the q
 * fields and the ObservableField getters. Callers set postedId, documentType, isEditMode and the
 * filter fields before starting a load.
 *
 * Loads a sales return or a shelf inventory by postedId and shows it in one of two ways. When
 * isEditMode is set, the loaders publish the customer name, reference and details through live
 * data. Otherwise they fill the form fields.
 *
 * Holds the form state and loaded lists for sales documents. The per-customer loaders refill the
 * checks, credit memos, receipts and invoices lists in place and report the outcome through
 * postResourceState.
 *
 * Holds the lists, selections and totals for sales documents, and loads a customer's returns,
 * orders, stock withdrawals and shelf inventory into the public lists.
 *
 * Backs the screens for receipts, checks, credit memos, sales invoices, returns and orders.
 * viewType selects which document field the shared logic reads.
 *
 * Holds the editing state for receipts, checks, credit memos, sales invoices, orders and returns.
 * Lookup lists are loaded from the API or the local repository. The shared lists are refilled in
 * place and then re-published.
 *
 * Drives posting and loading for one sales document at a time. The fields are shared state that
 * the post methods read, and `viewType` selects which document kind applies.
 *
 * View model behind the sales invoice and receipt screens. It holds the bindable form fields and
 * the running totals, and posts receipts one at a time or in bulk, either to the server or into
 * the local repository.
 *
 * Builds sales invoice posts from the bound form fields and sends them to the server or saves them
 * locally. It also loads a sales order from the server, or from the local database when that
 * fails, and posts batches of cash invoices.
 *
 * Holds the form state and network or local persistence for sales orders and sales returns.
 * Results are reported through postStatus, the LiveData fields, and bulkPostResult.
 *
 * ViewModel behind the sales document screen. The code here builds stock withdrawal posts from the
 * bound form fields, sends them to the server or stores them locally, loads one back into the
 * form, and posts batches. Its public fields are read and written directly by the view.
 *
 * View model behind the sales document screens. The ObservableField members hold the form values
 * that the stock transfer methods read and fill.
 *
 * View model shared by the sales document screens. Which lists load and which notification codes
 * are sent depend on viewType, so viewType must be set before the loaders or notification senders
 * are called.
 *
 * Holds the lists, form fields and live data for one screen of sales documents. viewType decides
 * which document kind is loaded and which local table is cleared.
 *
 * ViewModel for the transaction screens. It loads the list that matches viewType and turns stock
 * rows into Details or ItemPost objects while keeping VAT, invoice and discount totals. It also
 * deletes a transaction either through apiService or from the local repository.
 *
 * Holds the lists and state for the sales document screens. Results reach the UI through the
 * LiveData fields, and every subscription is added to disposables.
 *
 * Holds the state of one sales or stock document screen. This covers the loaded document objects,
 * the picker lists with their selected positions, and the bound fields and LiveData the screen
 * observes. loadDocument chooses what to fetch from viewType and the mode flags.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    /**
     * Static, so the value is shared by every instance of this view model and outlives any one of
     * them.
     */
    public static boolean needsRefresh;
    /**
     * Invoice batches are compared with this size to decide hasFullPage.
     */
    public static final Integer PAGE_SIZE = 50;
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    /**
     * Static like needsRefresh: one page counter is shared by all instances, not kept per screen.
     *
     * Static like hasFullPage, so every instance reads and writes the same counter.
     */
    public static int pageCounter = 0;
    public boolean hasMorePages;
    public boolean creditReviewRequired;
    public boolean checkReviewRequired;
    public int pendingIndex;
    public boolean hasMoreCustomers;
    public String description;
    public boolean isDirty;
    /**
     * Id of the document being loaded. Both the server fetch and the local fallback lookup use it.
     *
     * Id of the last withdrawal the server accepted. It is the target of the next update, and it
     * is 0 when the returned text is not numeric, e.g. "57" gives 57 but "REVIEW" gives 0.
     *
     * Id returned by the last create or update response, or 0 when that text was not numeric. The
     * update path and loadStockTransferDetails both use it.
     *
     * Id of the document being opened. It is passed to every per-document loader and to the
     * attachment and note loaders.
     */
    public int postedId;
    public boolean isAttachmentMode;
    public String reference;
    public boolean isReadOnly;
    /**
     * Selects the branch of loadDocument. It must be non-null before that call.
     */
    public ViewType viewType;
    public Customer customer;
    private UserPrefs spManager;
    public int currentPage;
    public int documentId;
    public Receipt receipt;
    public Check check;
    /**
     * An Integer, so it is null until a document or caller supplies it. Several branches pass it
     * on as read at call time.
     */
    public Integer customerId;
    public CreditMemo creditMemo;
    public Integer branchId2;
    public SalesInvoice salesInvoice;
    public Integer customerId2;
    public Customer selectedCustomer;
    /**
     * Shared filter for the invoice and sales order fetches. Where it is sent as "isOpenOnly ?
     * true : null", a false value goes out as null rather than false.
     */
    public boolean isOpenOnly;
    public SalesOrder salesOrder;
    public int filterType;
    public StockWithDrawals stockWithDrawal;
    /**
     * searchQuery, branchFilter and accountFilter go with every invoice and sales order list
     * request, so set them before starting a load.
     */
    public String searchQuery;
    public ShelfInventory shelfInventory;
    private Integer branchFilter;
    public StockTransfers stockTransfer;
    private Integer accountFilter;
    public SalesReturn salesReturn;
    public double grandTotal;
    /**
     * These three totals are copied from the loaded sales return, whether it came from the server
     * or from the local copy.
     *
     * Copied from the loaded order, return or invoice when its edit result arrives.
     */
    public double totalVat;
    public double discountTotal;
    public Location location;
    public boolean isSaving;
    public boolean isPosting;
    public boolean isDeleting;

    public int salesOrderId = 0;
    public String creditLimit = "";
    public String remarks = "";
    public int pageIndex = 0;
    // true while the shelf inventory is new, false once it has been posted and is updated
    public boolean isLoading = true;
    /**
     * Together with the flags below, picks the branch loadDocument runs. Only the first matching
     * combination is used.
     */
    public boolean isApproved = false;
    /**
     * Chooses which outputs the loaders fill: live data and copied details when true, form fields
     * when false.
     */
    public boolean isEditMode = false;
    /**
     * Set when the document is opened from the user's own review list (KEY_FROM_MY_REVIEW).
     */
    public boolean isEditable = false;
    public boolean isConfirmed = false;
    public List<Details> details = new ArrayList<>();
    public Integer branchFilterId = 0;
    public Boolean isSubmitted = Boolean.FALSE;
    /**
     * Holds a position in branches, not a branch id. selectBranch sets it.
     *
     * Only compared with 0, to choose between the selected branch and the default branch from
     * settings.
     *
     * Holds a position in branches taken from indexOf, not an id. It is -1 when the document's
     * branch is not in the list.
     */
    public int branchId = 0;
    public int branchIndexById = 0;
    public int closedCount = 0;
    /**
     * Position in stores taken from indexOf. It is -1 when the document's store is absent.
     */
    public int selectedStoreIndex = 0;
    /**
     * Position in bankAccounts taken from indexOf. It is -1 when the document's account is absent.
     */
    public int accountIndex = 0;
    public int stockCount = 0;
    /**
     * Position in sellingOrderTypes. getSellingOrderTypeId reads it, so it must be in range
     * whenever that list is non-empty.
     */
    public int selectedIndex = 0;
    public int documentType = 0;
    /**
     * Cleared and refilled in place by the edit results, then published through
     * attachmentsLiveData. It must be non-null before any result arrives.
     */
    public List<Attachment> attachments = new ArrayList<>();
    public SingleLiveEvent<Boolean> isPostedLiveData = new SingleLiveEvent<>();
    /**
     * Refilled in place from edit results and published through notesLiveData. Its size also goes
     * into invoiceCount.
     */
    public List<Note> notes = new ArrayList<>();
    private List<Truble<Integer, String, Double>> itemAmounts = new ArrayList<>();
    public List<Invoice> invoices = new ArrayList<>();
    public List<SanadLink> sanadLinks = new ArrayList<>();
    public List<SanadReceiptPost> sanadReceiptPosts = new ArrayList<>();
    private List<SalesOrder> pendingSalesOrders = new ArrayList<>();
    /**
     * Refilled in place from edit results and handed to getBranches(). branchId indexes into this
     * list.
     */
    public List<Branch> branches = new ArrayList<>();
    /**
     * Refilled in place from edit results and handed to getStoreList(). selectedStoreIndex indexes
     * into this list.
     */
    public List<Store> stores = new ArrayList<>();
    /**
     * Refilled in place from the invoice edit result and handed to getBankAccounts(). accountIndex
     * indexes into this list.
     */
    public List<BankAccount> bankAccounts = new ArrayList<>();
    public List<StockType> stockTypes = new ArrayList<>();
    public List<SellingOrderType> sellingOrderTypes = new ArrayList<>();
    public List<TransferType> transferTypes = new ArrayList<>();
    public List<Unit> units = new ArrayList<>();
    public List<PriceStrategy> priceStrategies = new ArrayList<>();
    public List<Receipt> receipts = new ArrayList<>();
    public List<Check> checks = new ArrayList<>();
    public List<SalesInvoice> salesInvoices = new ArrayList<>();
    /**
     * Must be non-null before loadSalesOrders runs, because that method clears and refills this
     * list instead of assigning a new one.
     */
    public List<SalesOrder> salesOrders = new ArrayList<>();
    public List<StockWithDrawals> stockWithdrawals = new ArrayList<>();
    public List<StockTransfers> stockTransfers = new ArrayList<>();
    public List<ShelfInventory> shelfInventories = new ArrayList<>();
    public List<SalesReturn> salesReturns = new ArrayList<>();
    public List<CreditMemo> creditMemos = new ArrayList<>();
    public List<ItemPost> itemPosts = new ArrayList<>();

    public MutableLiveData<Fourth<Integer, Integer, Boolean, String>> bulkPostResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Item>>> itemsResource = new MutableLiveData<>();
    public MutableLiveData<Item> selectedItem = new MutableLiveData<>();
    public MutableLiveData<Customer> selectedCustomerLiveData = new MutableLiveData<>();
    private AppController appController;
    private ApiService apiService;
    private final DaoRepository repository;

    private MutableLiveData<List<Store>> storesLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Branch>> branchesLiveData = new MutableLiveData<>();
    private MutableLiveData<List<BankAccount>> bankAccountsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Invoice>> invoicesLiveData = new MutableLiveData<>();
    public MutableLiveData<TotalResponse> totalResponse = new MutableLiveData<>();
    public SingleLiveEvent<List<SanadReceiptPost>> receiptPostResult = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Item>> itemsResult = new SingleLiveEvent<>();
    public MutableLiveData<List<SanadReceiptPost>> sanadReceiptsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Note>> notesLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Attachment>> attachmentsLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Receipt>>> receiptResults = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Receipt>>> receiptEditResults = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Check>>> checkResults = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Check>>> checkEditResults = new MutableLiveData<>();
    public MutableLiveData<Resource<List<CreditMemo>>> creditMemoResults = new MutableLiveData<>();
    public MutableLiveData<List<ItemPost>> itemPostsLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesInvoice>>> salesInvoicesLiveData = new MutableLiveData<>();
    // Appended pages and filtered/imported lists observed by CustomerDueInvoiceActivity.
    public MutableLiveData<Resource<List<SalesInvoice>>> salesInvoicesPage = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Check>>> checksPage = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesReturn>>> salesReturnsPage = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesOrder>>> salesOrdersPage = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesInvoice>>> importedInvoices = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesOrder>>> importedOrders = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesInvoice>>> filteredList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Receipt>>> filteredReceipts = new MutableLiveData<>();
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult = new SingleLiveEvent<>();
    public MutableLiveData<Resource<List<SalesInvoice>>> salesInvoicesResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesOrder>>> salesOrdersLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<StockWithDrawals>>> stockWithDrawalsData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<ShelfInventory>>> shelfInventoriesResult = new MutableLiveData<>();
    public MutableLiveData<Resource<SalesOrder>> salesOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<StockWithDrawals>> stockWithdrawalResult = new MutableLiveData<>();
    public MutableLiveData<Resource<ShelfInventory>> shelfInventoryResult = new MutableLiveData<>();
    public MutableLiveData<Resource<StockTransfers>> stockTransferResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesOrder>>> salesOrdersListResult = new MutableLiveData<>();
    private MutableLiveData<List<SalesOrder>> salesOrdersLiveData2 = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesReturn>>> salesReturnsResult = new MutableLiveData<>();
    public SingleLiveEvent<Resource<SalesReturn>> salesReturnEvent = new SingleLiveEvent<>();
    public MutableLiveData<Resource<List<SalesReturn>>> salesReturnListState = new MutableLiveData<>();
    public MutableLiveData<Resource<List<StockWithDrawals>>> stockWithDrawalsList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<StockTransfers>>> stockTransfersData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Customer>>> customersResult = new MutableLiveData<>();
    public MutableLiveData<List<PriceStrategy>> priceStrategiesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Unit>> unitsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();
    public MutableLiveData<String> referenceLiveData = new MutableLiveData<>();
    public MutableLiveData<String> customerNameLiveData = new MutableLiveData<>();
    public MutableLiveData<Customer> customerLiveData = new MutableLiveData<>();
    /**
     * Receives the number of notes whenever an edit result carries a note list.
     */
    public MutableLiveData<Integer> invoiceCount = new MutableLiveData<>();
    /**
     * Receives the size of attachments after it is refilled.
     */
    public MutableLiveData<Integer> attachmentCount = new MutableLiveData<>();
    public MutableLiveData<Double> amountLiveData = new MutableLiveData<>();
    public MutableLiveData<List<StockResponse>> stockResponses = new MutableLiveData<>();
    public ObservableField<String> statusMessage = new ObservableField<>();
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> itemCodeList = new MutableLiveData<>();
    public ObservableField<String> salesOrderHint = new ObservableField<>();
    private ObservableField<String> accountHint = new ObservableField<>();
    public ObservableField<String> accountNameField = new ObservableField<>();
    public ObservableField<String> barcodeText = new ObservableField<>();
    public ObservableField<String> customerName = new ObservableField<>();
    public ObservableField<String> amountField = new ObservableField<>();
    public ObservableField<String> remarksField = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<String> invoiceTotal = new ObservableField<>();
    public ObservableField<String> customerNameField = new ObservableField<>();
    public ObservableField<String> customerNameEnField = new ObservableField<>();
    private ObservableField<String> dateText = new ObservableField<>();
    private ObservableField<String> customerSearchHint = new ObservableField<>();
    private ObservableField<String> addressText = new ObservableField<>();
    private ObservableField<String> dismissMessage = new ObservableField<>();
    private ObservableField<String> creditAmountField = new ObservableField<>();
    private ObservableField<Boolean> checkedField = new ObservableField<>();
    private ObservableField<String> nameText = new ObservableField<>();
    private ObservableField<String> codeText = new ObservableField<>();
    private ObservableField<String> codeText2 = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    public ObservableField<String> transactionName = new ObservableField<>();
    public MutableLiveData<String> totalBinding = new MutableLiveData<>();
    private ObservableField<String> branchNameBinding = new ObservableField<>();
    private ObservableField<String> remarksField2 = new ObservableField<>();
    // The return's freight text, apart from the invoice-number field (checkNumberText) that the header shows.
    private ObservableField<String> freightText = new ObservableField<>();
    private ObservableField<String> branchText = new ObservableField<>();
    public ObservableField<String> dueDateField = dateText;
    private ObservableField<String> accountText = new ObservableField<>();
    private ObservableField<String> priceType = new ObservableField<>();
    public ObservableField<String> descriptionField = new ObservableField<>();
    public ObservableField<String> contactMobileField = new ObservableField<>();
    public ObservableField<String> checkNumberText = new ObservableField<>();
    public MutableLiveData<String> invoiceReference = new MutableLiveData<>();
    public ObservableField<String> nameField = new ObservableField<>();
    public ObservableField<String> addressField = new ObservableField<>();
    public ObservableField<String> contactPersonField = new ObservableField<>();
    public ObservableField<String> shipPersonField = new ObservableField<>();

    public MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();
    public MutableLiveData<Pair<Boolean, String>> loginResult = new MutableLiveData<>();
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public ObservableField<String> cancelHint = new ObservableField<>();
    public ObservableField<String> submitHint = new ObservableField<>();

    public boolean isAllDataLoaded;
    public boolean isProcessing;
    private UserPrefs settings;
    public String filterText;
    public int resultIndex;
    public boolean isRefreshing;
    public int selectedOrderTypeIndex;
    public int totalCount;

    public String amountText = "";
    private ObservableField<String> bankNameText = new ObservableField<>();
    private ObservableField<String> checkNumber = new ObservableField<>();
    private ObservableField<String> noteText = new ObservableField<>();
    public String referenceText = "";
    private ObservableField<String> remarkText = new ObservableField<>();
    private ObservableField<String> dueDateText = new ObservableField<>();
    public ObservableField<String> taxText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    /**
     * Static, so the value is shared by every instance of this view model.
     *
     * Static, so every instance and all four loaders share it. Whichever response arrives last
     * decides its value.
     *
     * Static, so it is shared by every instance of this view model and holds the result of the
     * latest invoice page from any of them.
     */
    public static boolean hasFullPage = false;
    /**
     * Static, so every instance reads and writes the same index.
     */
    public static int sharedIndex = 0;
    public boolean isExpire;
    /**
     * The document's total invoice value, copied alongside totalVat and discountTotal.
     */
    public double invoiceTotal2;
    public boolean isReviewed;
    public int index;
    public MutableLiveData<Resource<List<Check>>> checksLiveData = new MutableLiveData<>();
    public ObservableField<String> dateBinding = new ObservableField<>();
    private ObservableField<String> creditTypeField = new ObservableField<>();
    private ObservableField<Boolean> isSearching = new ObservableField<>();
    public ObservableField<String> salesOrderReferenceField = new ObservableField<>();
    private ObservableField<String> searchHint = new ObservableField<>();
    public ObservableField<String> issueDateField = new ObservableField<>();
    public StockWithDrawals stockWithDrawals;

    public boolean isActive;
    public SingleLiveEvent<List<Item>> itemsEvent = new SingleLiveEvent<>();
    public MutableLiveData<Resource<List<SalesOrder>>> salesOrdersResult = new MutableLiveData<>();


    private ObservableField<String> invoiceReferenceBinding = new ObservableField<>();

    private ObservableField<String> remarkField = new ObservableField<>();
    public ObservableField<String> referenceField = new ObservableField<>();

    private ObservableField<Boolean> isSaveEnabled = new ObservableField<>();
    /**
     * Position in stockTypes, set by selectStockType.
     */
    public int stockTypeIndex;
    private List<Truble<Integer, String, Double>> troubles = new ArrayList<>();
    private ObservableField<Boolean> flagField = new ObservableField<>();

    /**
     * Customer used for the location check and for the names stored with local saves. Only the
     * server path of loadCustomer assigns it.
     *
     * Set to the same object as customer whenever an edit result carries a customer.
     */
    public Customer customer2;

    private List<SalesOrder> salesOrderCache = new ArrayList<>();

    public int secondStoreIndex;

    public int storeCount;
    public boolean isReviewed2;
    public int storeIndex;
    public String term;
    public int selectionIndex;
    public MutableLiveData<LoginResponse> loginResponseLiveData = new MutableLiveData<>();
    private ObservableField<Boolean> customerNameField2 = new ObservableField<>();
    public int pageCount;
    public Boolean isAddAccount;
    public MutableLiveData<String> messageLiveData2 = new MutableLiveData<>();
	public String typeName;

    public int branchIndex;

    private ObservableField<String> invoiceNumber = new ObservableField<>();

    private ObservableField<String> invoiceDate = new ObservableField<>();
    private ObservableField<String> invoiceRemarksField = new ObservableField<>();
    private ObservableField<String> referenceField2 = new ObservableField<>();
    public String label;
    public int typeId;
    public ObservableField<String> invoiceRefBinding = new ObservableField<>();
    public MutableLiveData<Customer> customer3 = new MutableLiveData<>();
    public SingleLiveEvent<List<SanadReceiptPost>> sanadReceiptsEvent = new SingleLiveEvent<>();
    public int mode;
    public int selectedId;
    public int position;
    public String text;
    public int count;
    public MutableLiveData<Resource<List<Check>>> checksResource = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesInvoice>>> salesInvoicesResource = new MutableLiveData<>();
    public MutableLiveData<Resource<SalesOrder>> salesOrderResource = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SalesReturn>>> salesReturnsResource = new MutableLiveData<>();
    public MutableLiveData<Integer> troubleCount = new MutableLiveData<>();
    public int rowCount;
    private ObservableField<Boolean> enabledField = new ObservableField<>();
    public ObservableField<String> noteField = new ObservableField<>();
    public ObservableField<String> dateField = new ObservableField<>();
    public boolean isReturn;
    public boolean isLoaded;
    public int id;
    public int selectedTypeIndex;
    public MutableLiveData<Resource<List<Check>>> checksTempLiveData = new MutableLiveData<>();
    private ObservableField<String> remarks2 = new ObservableField<>();
    public MutableLiveData<Resource<List<StockTransfers>>> stockTransfersList = new MutableLiveData<>();
    public MutableLiveData<String> invoiceNumberLiveData = new MutableLiveData<>();
    public int selectedPosition;
	private UserPrefs userPrefs;
	public Integer storeId;
	public Integer itemOffset = 0;
    // Offset of the next page of locally stored items in the item search
    public static int itemsOffset;
	public Boolean hasMoreItems;
	public int pendingCount;
	public ObservableField<String> checkNumberField = new ObservableField<>();
	public ObservableField<String> notesField = new ObservableField<>();
	private ObservableField<String> priceField = new ObservableField<>();
	private ObservableField<String> storeField = new ObservableField<>();
	private ObservableField<String> discountField = new ObservableField<>();
	private ObservableField<String> quantityField = new ObservableField<>();
	private ObservableField<Boolean> noTotals = new ObservableField<>();
	private ObservableField<String> amountError = new ObservableField<>();
	private ObservableField<String> generalError = new ObservableField<>();
	// The lines' "Required" mark: the field the form binds to the items label.
	public ObservableField<String> itemsError = referenceField;
	private ObservableField<String> checkNumberError = new ObservableField<>();
	private ObservableField<String> dueDateError = new ObservableField<>();
	private ObservableField<String> priceError = new ObservableField<>();
	private ObservableField<String> discountError = new ObservableField<>();
	private ObservableField<String> quantityError = new ObservableField<>();
	public MutableLiveData<Pair<Boolean, String>> actionResult = new MutableLiveData<>();
	public ObservableField<String> searchField = new ObservableField<>();

    public MutableLiveData<Resource<List<Item>>> itemsResult2 = new MutableLiveData<>();
    private AppController controller = AppController.getInstance();
    private ObservableField<String> vatValue = new ObservableField<>();
    public int toBranchIndex;
    public int toStoreIndex;

    public ObservableField<String> rejectMessage = new ObservableField<>();
    // The document screens read these under their own names
    public ObservableField<String> currentDate = rejectMessage;
    public ObservableField<String> customerLabel = customerName;
    public ObservableField<String> amountValue = dismissMessage;
    public ObservableField<String> taxValue = customerSearchHint;
    public ObservableField<String> totalValue = creditAmountField;
    public ObservableField<String> contactPerson = contactPersonField;
    public ObservableField<String> shipPerson = shipPersonField;
    public ObservableField<String> contactPersonError = new ObservableField<>();
    public ObservableField<String> shipPersonError = new ObservableField<>();
    public ObservableField<String> transactionNameError = new ObservableField<>();
    private ObservableField<String> remarkError = new ObservableField<>();
    private ObservableField<String> reviewedMessage = new ObservableField<>();
    private ObservableField<String> branchError = new ObservableField<>();
    public MutableLiveData<String> fixedDueDate = messageLiveData2;
    public MutableLiveData<String> printContent = invoiceNumberLiveData;
    public MutableLiveData<Resource<List<Check>>> checksState = checkResults;
    public MutableLiveData<Resource<List<CreditMemo>>> creditMemosState = creditMemoResults;
    public MutableLiveData<androidx.core.util.Pair<Integer, Integer>> uploadResult = progressData;
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResource = salesInvoiceResult;
    // The customer picked on a receipt, check or credit memo, and the label restored when editing
    public String editingCustomerLabel;
    public Integer documentCustomerId;
    public Integer balanceCustomerId;
    // A picked customer loads its unpaid invoices; a restored one keeps the allocation it has
    public boolean customerDataEnabled = true;
    public boolean reloadOnRestore = false;
    public int retryCount;

    /**
     * The counters start at 0 so observers get a number before any document is loaded.
     */
    public SalesDocumentViewModel() {
        appController = AppController.getInstance();
        this.apiService = appController
                .getRetrofit()
                .create(ApiService.class);
        invoiceCount.setValue(0);
        attachmentCount.setValue(0);
        countLiveData.setValue(0);

        repository = DatabaseManager.getInstance(appController.getBaseContext()).getRepository();
    }

    /**
     * Loads sales orders for the given filters into salesOrdersListResult. Every error carries an
     * empty list, so observers never get a null list.
     */
    private void loadSalesOrders(int branchId, Integer accountId, Integer pageIndex, String name, String code) {
        fetchSalesOrdersFiltered(branchId, accountId, pageIndex, name, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesOrder>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request posts the same message as a failed response that cannot
                        // be read.
                        salesOrdersListResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }

                    @Override
                    public void onSuccess(Result<List<SalesOrder>> Result) {
                        // A null result posts nothing, so observers keep their last state.
                        if (Result != null) {
                            // When c() reports true, the generic load-failure error is posted and
                            // d() is never read.
                            if (!Result.isError()) {
                                // With no d() nothing is posted, so a loading indicator driven by
                                // this field stays as it was.
                                if (Result.response() == null) {
                                    return;
                                }
                                int responseCode = Result.response().code();
                                // Both 200 and 201 count as success.
                                if ((responseCode == 200) || (responseCode == 201)) {
                                    List<SalesOrder> response = Result.response().body();
                                    // A missing body is shown as an empty list rather than an
                                    // error.
                                    if (response == null) {
                                        response = new ArrayList<>();
                                    }
                                    salesOrdersListResult.setValue(Resource.success(response));
                                } else if (responseCode == 500) {

                                    // A 500 is shown as a connection problem, not a data problem.
                                    salesOrdersListResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                } else if (responseCode == 400) {
                                    salesOrdersListResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                } else if (responseCode == 401) {
                                    salesOrdersListResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                    salesOrdersListResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                } else {
                                    // Any status not handled above, including 3xx and other 4xx
                                    // and 5xx codes, is shown as no internet.
                                    salesOrdersListResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                }
                            } else {
                                salesOrdersListResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            }
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });
    }

    /**
     * Lists sales invoices with the shared filter fields. A page of 0 is sent as null, the same as
     * no page, so callers may pass 0 for the first page.
     */
    private Single<Result<List<SalesInvoice>>> fetchSalesInvoices(Integer page) {
        if (page == null || page == 0) {
            page = null;
        }
        return apiService.fetchSalesInvoices(
                page, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }

    private Single<LoginResponse> requestLogin(LoginPost post) {
        return apiService.login(post);
    }

    /**
     * Same as fetchSalesInvoices, including the page 0 to null rule, but calls the by-customer
     * endpoint.
     */
    private Single<Result<List<SalesInvoice>>> fetchSalesInvoicesPaged(Integer page) {
        if (page == null || page == 0) {
            page = null;
        }
        return apiService.fetchSalesInvoicesByCustomer(page, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }


    /**
     * A next page of receipts, checks or credit memos for the list's paging: the rows go to
     * receiptResults, checksState or creditMemosState, which append them after the loading row.
     */
    private void loadReceipts(int userId, Integer page, Integer limit, String search, String sort) {
        loadPage(requestReceipts(userId, page, limit, search, sort), receiptResults);
    }

    private void loadChecks2(int userId, Integer page, Integer limit, String search, String sort) {
        loadPage(fetchChecks(userId, page, limit, search, sort), checksState);
    }

    private void loadCreditMemosQuietly(int userId, Integer page, Integer limit) {
        loadPage(apiService.fetchCreditMemos(userId == 0 ? null : userId, searchQuery, branchFilter, accountFilter,
                isOpenOnly ? true : null, page, limit), creditMemosState);
    }

    /** Posts the page, or an error with an empty list, as loadSalesReturns2 does. */
    private <T> void loadPage(Single<Result<List<T>>> request, MutableLiveData<Resource<List<T>>> target) {
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.response() == null ? 0 : result.response().code();
                    if (code == 200 || code == 201) {
                        List<T> rows = result.response().body();
                        target.setValue(Resource.success(rows == null ? new ArrayList<>() : rows));
                    } else {
                        int message = code == 500 ? R.string.msg_unable_connect : code == 401 ? R.string.msg_not_authorized
                                : code == 400 || result.isError() ? R.string.msg_failed_load_data : R.string.msg_no_internet;
                        target.setValue(Resource.error(appController.getResources().getString(message), new ArrayList<>()));
                    }
                }, e -> target.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()))));
    }

    /**
     * Loads sales returns into salesReturnListState. The status codes map to the same messages as
     * loadSalesOrders, and every error carries an empty list.
     */
    private void loadSalesReturns2(Integer branchId, Integer accountId, Integer pageIndex, String name, String code) {
        getSalesReturns(branchId, accountId, pageIndex, name, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesReturn>>>() {
                    @Override
                    public void onError(Throwable e) {
                        salesReturnListState.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }

                    @Override
                    public void onSuccess(Result<List<SalesReturn>> Result) {
                        if (Result != null) {
                            if (!Result.isError()) {
                                if (Result.response() == null) {
                                    return;
                                }
                                int responseCode = Result.response().code();
                                if ((responseCode == 200) || (responseCode == 201)) {
                                    List<SalesReturn> response = Result.response().body();
                                    if (response == null) {
                                        response = new ArrayList<>();
                                    }
                                    salesReturnListState.setValue(Resource.success(response));
                                } else if (responseCode == 500) {

                                    salesReturnListState.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                } else if (responseCode == 400) {
                                    salesReturnListState.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                } else if (responseCode == 401) {
                                    salesReturnListState.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                    salesReturnListState.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                } else {
                                    salesReturnListState.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                }
                            } else {
                                salesReturnListState.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            }
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });
    }

    /**
     * This fetch passes the page unchanged: 0 is not turned into null here.
     */
    private Single<Result<List<SalesOrder>>> fetchSalesOrders(int customerId, Integer accountId, Integer page) {
        return apiService.fetchSalesOrdersForCustomer(customerId, accountId, page);
    }

    /**
     * Replaces the store list and publishes it. A null response leaves stores null and publishes
     * nothing.
     */
    private void onStoresLoaded(List<Store> response) throws Exception {
        // The old list is emptied before the field is pointed at the new one, so anyone still
        // holding the old list sees it empty.
        stores.clear();
        stores = response;
        if (response != null) {
            Log.d(TAG, "array size: " + stores.size());
            // When an existing document is shown, select the store it was saved with
            if (!isLoading) {
                switch (viewType) {
                    case SALES_INVOICE:
                        if (salesInvoice != null) {
                            // indexOf returns -1 when no store in the list equals the saved one,
                            // so selectedStoreIndex can be -1.
                            selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                        }
                        break;
                    case SALES_RETURN:
                        if (salesReturn != null) {
                            selectedStoreIndex = stores.indexOf(new Store(salesReturn.storeId));
                        }
                        break;
                    // Other document types keep their current selectedStoreIndex.
                    default:
                        break;
                }
            }
            // Published only after selectedStoreIndex is set, so observers reading the index with
            // the list see the matching selection.
            getStoreList().setValue(stores);

        }

    }


    /**
     * Posts a TRUE status with no message through postStatus.
     */
    private void reloadData() throws Exception {
        postStatus(Boolean.TRUE, null);
    }

    /**
     * Loads shelf inventories into shelfInventories and reports the outcome as a Resource<Boolean>
     * through postResourceState, not as a list field. The second filter sent is branchFilterId,
     * not typeId.
     */
    private void loadShelfInventories(int branchId, int typeId, Integer page, String name, String code) {
        queryShelfInventories(branchId, branchFilterId, page, name, code)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<ShelfInventory>>>() {
                    @Override
                    public void onError(Throwable e) {

                        // The raw exception message is posted, and it may be null.
                        postResourceState(Resource.error(e.getMessage(), false));
                    }

                    @Override
                    public void onSuccess(Result<List<ShelfInventory>> Result) {
                        if (Result != null) {
                            if (!Result.isError()) {
                                if (Result.response() == null) {
                                    return;
                                }
                                int responseCode = Result.response().code();
                                if ((responseCode == 200) || (responseCode == 201)) {
                                    List<ShelfInventory> response = Result.response().body();
                                    if (response == null) {
                                        response = new ArrayList<>();
                                    }
                                    // Clearing and refilling keeps the same list instance, so
                                    // adapters bound to shelfInventories see the new rows without
                                    // being given a new list.
                                    shelfInventories.clear();
                                    shelfInventories.addAll(response);
                                    // An empty result posts Resource.empty with the "empty" text
                                    // instead of success, so the screen can show its empty state.
                                    if (response.size() > 0)
                                        postResourceState(Resource.success(true));
                                    else {
                                        postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                    }
                                } else if (responseCode == 500) {

                                    // Error states carry false and success and empty states carry
                                    // true.
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                } else if (responseCode == 400) {
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                } else if (responseCode == 401) {
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                } else {
                                    postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                }
                            } else {
                                // Here a result whose c() reports true is shown as no internet,
                                // while the other loaders show it as a failed load.
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            }

                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is posted as soon as the request is subscribed, before any
                        // result arrives.
                        postResourceState(Resource.loading(false));

                    }
                });
    }

    /**
     * Lists sales orders with the shared filters plus the given page, name and code. A customerId
     * of 0 is sent as null.
     */
    private Single<Result<List<SalesOrder>>> fetchSalesOrdersFiltered(int customerId,
                                                                  Integer accountId,
                                                                  Integer pageIndex,
                                                                  String name,
                                                                  String code) {

        // Filter types 0 and 1 send the open-only flag as it is, the others only when it is set
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchSalesOrdersByUser(
                    customerId == 0 ? null : customerId,
                    searchQuery,
                    branchFilter,
                    accountFilter,
                    isOpenOnly,
                    accountId,
                    pageIndex,
                    name == null ? null : name,
                    code == null ? null : code
            );
        } else {
            // Example: with filterType 2 and isOpenOnly false the flag goes out as null, while
            // with filterType 0 it goes out as false.
            return apiService.fetchSalesOrdersByUser(
                    customerId == 0 ? null : customerId,
                    searchQuery,
                    branchFilter,
                    accountFilter,
                    isOpenOnly ? true : null,
                    accountId,
                    pageIndex,
                    name == null ? null : name,
                    code == null ? null : code
            );
        }
    }


    /**
     * Loads one page of shelf inventory into shelfInventoriesResult. Every failure path posts an
     * empty list together with the message, so observers never receive null data.
     */
    private void loadShelfInventory(int pageNumber, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        queryShelfInventories(pageNumber, branchId, customerId, dateFrom, dateTo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<ShelfInventory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to disposables so it is held with the view model's
                        // other pending requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<List<ShelfInventory>> t) {
                        // A null response or a null t.response() posts nothing, so observers keep
                        // whatever state they had before.
                        if (t != null) {
                            if (t.isError()) {
                                shelfInventoriesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else {
                                if (t.response() == null)
                                    return;
                                // Only 200 and 201 count as success. Any code other than 400, 401
                                // or 500 is shown with the no-internet message.
                                switch (t.response().code()) {
                                    case 200:
                                    case 201:
                                        List<ShelfInventory> items = t.response().body();
                                        // A success with no body is shown as an empty list, not as
                                        // an error.
                                        if (items == null)
                                            items = new ArrayList<>();
                                        shelfInventoriesResult.setValue(Resource.success(items));
                                        break;
                                    case 400:
                                        shelfInventoriesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        shelfInventoriesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        shelfInventoriesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        shelfInventoriesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error gets the same generic message as t.isError(), whatever the
                        // cause.
                        shelfInventoriesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }
                });
    }

    private Single<Result<List<SalesOrder>>> getSalesOrdersByTransaction(Integer recordId) {
        // A recordId of null or 0 is sent as null, and isOpenOnly false is sent as null. So the
        // open-only flag only ever goes out as true.
        return apiService.fetchSalesOrders(recordId == null || recordId == 0 ? null : recordId, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }

    /**
     * Same flow as loadShelfInventory, but results go to stockTransfersData.
     */
    private void loadStockTransfers(int pageNumber, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        fetchStockTransfers(pageNumber, branchId, customerId, dateFrom, dateTo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<StockTransfers>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<List<StockTransfers>> t) {
                        if (t != null) {
                            if (t.isError()) {
                                stockTransfersData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else {
                                if (t.response() == null)
                                    return;
                                switch (t.response().code()) {
                                    case 200:
                                    case 201:
                                        List<StockTransfers> items = t.response().body();
                                        if (items == null)
                                            items = new ArrayList<>();
                                        stockTransfersData.setValue(Resource.success(items));
                                        break;
                                    case 400:
                                        stockTransfersData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        stockTransfersData.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        stockTransfersData.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        stockTransfersData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stockTransfersData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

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

    private void reloadDataForced() throws Exception {
        postStatus(true, null);
    }

    /**
     * Loads the check for postedId. If the response has its c() flag set, it falls back to the
     * local voucher with the same id. In that fallback, failover true maps the local record but
     * fills no field and posts nothing. The check field is only assigned from a remote result.
     */
    private void loadCheck(boolean failover) {
        apiService.fetchCheck(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<Check>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<Check> chequeResponse) {
                        if (chequeResponse.isError()) {
                            chequeResponse.error().printStackTrace();
                            // fall back to the locally stored check
                            disposables.add(repository.getVoucherById(postedId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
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
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                            saveSuccess.setValue(true);
                                        }
                                    }, err -> Log.e(TAG, "Unable to update username", err)));
                        } else {
                            // In edit mode only the reference, customer name and save flag are
                            // published. The form fields are left as the user has them.
                            Check x = chequeResponse.response().body();
                            check = x;
                            if (isEditMode) {
                                // A null reference is not posted, so referenceLiveData keeps its
                                // previous value.
                                if (x.checkReference != null)
                                    referenceLiveData.setValue(x.checkReference);
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    customerNameLiveData.setValue(x.customerName);
                                else
                                    customerNameLiveData.setValue(x.customerEnName);
                                saveSuccess.setValue(true);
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
                                referenceLiveData.setValue(getSalesOrderReference().get());
                                saveSuccess.setValue(true);
                            }
                        }
                    }

                    // A thrown network error posts nothing and does not try the local fallback.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Reports through postResourceState and refills the stockTransfers list in place instead of
     * posting to stockTransfersData. The branchId parameter is not used.
     */
    private void loadStockTransfersPage(int pageNumber, int branchId, Integer customerId, String dateFrom, String dateTo) {
        // the branch filter field is used here instead of branchId
        fetchStockTransfers(pageNumber, branchFilterId, customerId, dateFrom, dateTo).retryWhen(new RetryWithDelay(3, 2000)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<StockTransfers>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Here the subscribe callback only posts the loading state.
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onSuccess(Result<List<StockTransfers>> t) {
                        if (t != null) {
                            // Unlike the other loaders, a c() result here shows the no-internet
                            // message.
                            if (t.isError()) {
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            } else {
                                if (t.response() == null)
                                    return;
                                switch (t.response().code()) {
                                    case 200:
                                    case 201:
                                        List<StockTransfers> items = t.response().body();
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
                    public void onError(Throwable e) {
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
    private Single<Result<List<SalesReturn>>> getSalesReturns(Integer recordId, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        if (documentType != 0 && documentType != 1) {
            return apiService.fetchSalesReturnsPage(recordId != null && recordId != 0 ? recordId : null, searchQuery, branchFilter, accountFilter,
                    isOpenOnly ? true : null, customerId2, branchId2, branchId, customerId, dateFrom, dateTo);
        }
        return apiService.fetchSalesReturnsPage(recordId != null && recordId != 0 ? recordId : null, searchQuery, branchFilter, accountFilter,
                isOpenOnly, customerId2, branchId2, branchId, customerId, dateFrom, dateTo);
    }

    /**
     * Loads the credit memo for postedId, with the same fallback rules as loadCheck. Here the
     * local record comes from getInvoiceById, and fromDb true leaves every field untouched.
     */
    private void loadCreditMemo(boolean fromDb) {
        apiService.fetchCreditMemo(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<CreditMemo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<CreditMemo> chequeResponse) {
                        if (chequeResponse.isError()) {
                            chequeResponse.error().printStackTrace();
                            // fall back to the locally stored credit memo
                            disposables.add(repository.getInvoiceById(postedId)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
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
                                    referenceLiveData.setValue(getSalesOrderReference().get());
                                    saveSuccess.setValue(true);
                                }
                            }, err -> Log.e(TAG, "Unable to update username", err)));
                        } else {
                            // Edit mode checks creditMemo1 for null before using it. The view
                            // branch below reads its fields directly.
                            CreditMemo creditMemo1 = chequeResponse.response().body();
                            creditMemo = creditMemo1;
                            if (isEditMode) {
                                if (creditMemo1 != null) {
                                    if (LocaleHelper.getLanguage().equals("ar"))
                                        customerNameLiveData.setValue(creditMemo1.customerName);
                                    else
                                        customerNameLiveData.setValue(creditMemo1.customerEnName);
                                    referenceLiveData.setValue(creditMemo1.memoReference);
                                    saveSuccess.setValue(true);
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

                                referenceLiveData.setValue(getSalesOrderReference().get());
                                saveSuccess.setValue(true);
                            }
                        }
                    }

                    // A thrown network error posts nothing and does not try the local fallback.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Same flow as loadShelfInventory, but results go to stockWithDrawalsData.
     */
    private void loadStockWithDrawals(int pageNumber, Integer branchId, Integer customerId, String dateFrom, String dateTo) {
        queryWithdrawals(pageNumber, branchId, customerId, dateFrom, dateTo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<StockWithDrawals>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<List<StockWithDrawals>> t) {
                        if (t != null) {
                            if (t.isError()) {
                                stockWithDrawalsData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else {
                                if (t.response() == null)
                                    return;
                                switch (t.response().code()) {
                                    case 200:
                                    case 201:
                                        List<StockWithDrawals> items = t.response().body();
                                        if (items == null)
                                            items = new ArrayList<>();
                                        stockWithDrawalsData.setValue(Resource.success(items));
                                        break;
                                    case 400:
                                        stockWithDrawalsData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        stockWithDrawalsData.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        stockWithDrawalsData.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        stockWithDrawalsData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stockWithDrawalsData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));

                    }
                });
    }

    private Observable<Result<List<Check>>> getChecks(Integer customerId) {
        return fetchCheckList(customerId).toObservable();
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

    private Single<Result<List<StockWithDrawals>>> getStockWithDrawalsByTransaction(Integer recordId) {
        // Same null mapping as getSalesOrdersByTransaction: recordId null or 0 becomes null, and
        // isOpenOnly false becomes null.
        return apiService.fetchStockWithdrawalsByTransaction(recordId == null || recordId == 0 ? null : recordId, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null, customerId2, branchId2);
    }

    private Observable<Result<List<CreditMemo>>> fetchCreditMemos(Integer customerId) {
        return fetchCreditMemos2(customerId).toObservable();
    }

    private Observable<Result<List<Receipt>>> fetchReceipts(Integer customerId) {
        return fetchReceiptsPage(customerId).toObservable();
    }

    private void loadReceipt(boolean isCopyAction) {
            apiService.fetchReceipt(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<Receipt>>() {
                @Override
                public void onSuccess(Result<Receipt> response) {
                    // response.isError() marks a failed call. Its a() must then return the throwable, or
                    // requireNonNull throws before the local fallback is reached.
                    if (response.isError()) {
                        Throwable error = response.error();
                        Objects.requireNonNull(error);
                        error.printStackTrace();
                        // Fall back to the locally stored receipt
                        disposables.add(repository.getReceipt(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
                            Receipt order = ReceiptMapper.toReceipt(entity);
                            // On the local fallback a copy action fills in nothing, so the form
                            // keeps whatever it already holds.
                            if (!isCopyAction) {
                                loadBranches(false);
                                loadBankAccounts(false);
                                getSalesOrderReference().set(String.valueOf(order.recieptNumber));
                                getDateField().set(order.recieptDate);
                                getBranchName().set(String.valueOf(order.recieptValue));
                                getRemark().set(order.recieptRemarks);
                                // An Arabic locale shows customerName. Every other language shows
                                // customerEnName.
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    getInvoiceNumber().set(order.customerName);
                                else
                                    getInvoiceNumber().set(order.customerEnName);
                                referenceLiveData.setValue(getSalesOrderReference().get());
                                saveSuccess.setValue(true);
                            }
                        }, throwable -> {
                            Log.e(TAG, "Unable to update username", throwable);
                        }));
                    } else {
                        // Success path: d() holds the response and a() its body. Both must be
                        // non-null, or requireNonNull throws inside onSuccess.
                        Receipt order = Objects.requireNonNull(response.response())
                                .body();
                        receipt = order;
                        // Edit mode only publishes the customer name and reference, then signals
                        // saveSuccess and a success message. The form fields are left untouched.
                        if (isEditMode) {
                            if (LocaleHelper.getLanguage().equals("ar"))
                                customerNameLiveData.setValue(Objects.requireNonNull(order).customerName);
                            else
                                customerNameLiveData.setValue(Objects.requireNonNull(order).customerEnName);
                            referenceLiveData.setValue(order.recieptNumber);
                            saveSuccess.setValue(true);
                            postMessage(true, null);
                        } else {
                            // The copy flag is passed on to the branch and bank account loads
                            // here. The local fallback always passes false instead.
                            loadBranches(isCopyAction);
                            loadBankAccounts(isCopyAction);
                            getSalesOrderReference().set(String.valueOf(Objects.requireNonNull(order).recieptNumber));
                            getDateField().set(order.recieptDate);
                            getRejectMessage().set(order.recieptDate);
                            getBranchName().set(String.valueOf(order.recieptValue));
                            getRemark().set(order.recieptRemarks);
                            if (LocaleHelper.getLanguage().equals("ar"))
                                getInvoiceNumber().set(order.customerName);
                            else
                                getInvoiceNumber().set(order.customerEnName);
                            referenceLiveData.setValue(getSalesOrderReference().get());
                            saveSuccess.setValue(true);
                        }
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Keeps the subscription handle in disposables alongside the view model's
                    // other subscriptions.
                    disposables.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    // Errors that reach here are only printed. No status, message or LiveData
                    // value is posted.
                    e.printStackTrace();
                }
            });
    }

    private Observable<Result<List<SalesInvoice>>> fetchSalesInvoices2(Integer customerId) {
        return fetchSalesInvoices(customerId).toObservable();
    }

    /**
     * Passes null as the first postStatus argument. The WithFlag variants pass true instead.
     */
    private void refreshDocument() throws Exception {
        postStatus(null, null);
    }

    private void refreshDocumentWithFlag() throws Exception {
        postStatus(true, null);
    }

    /**
     * Builds one post per attachment, in list order. A type id of 0, a null date or a null
     * description counts as unset and is not copied.
     */
    private List<AttachmentPost> buildAttachmentPosts() {
        List<AttachmentPost> attachmentPosts = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            AttachmentPost attachmentPost = new AttachmentPost();
            if (attachments.get(i).getAttachmentTypeId() != 0) {
                attachmentPost.setAttachmentTypeId(attachments.get(i).getAttachmentTypeId());
            }
            if (attachments.get(i).getDocumentDate() != null) {
                attachmentPost.setDocumentDate(attachments.get(i).getDocumentDate());
            }
            if (attachments.get(i).getDocumentDescreption() != null) {
                attachmentPost.setDocumentDescreption(attachments.get(i).getDocumentDescreption());
            }
            // An empty image is sent as the literal "image". getImage() must not return null, or
            // equals() throws.
            attachmentPost.setImage(attachments.get(i).getImage().equals("") ? "image" : attachments.get(i).getImage());
            attachmentPosts.add(attachmentPost);
        }
        return attachmentPosts;
    }

    private Observable<Result<List<SalesOrder>>> fetchSalesOrders(Integer customerId) {
        return getSalesOrdersByTransaction(customerId).toObservable();
    }

    private void loadSalesInvoice(boolean isCopyAction) {
        apiService.fetchSalesInvoice(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<SalesInvoice>>() {
            @Override
            public void onSuccess(Result<SalesInvoice> response) {
                if (response.isError()) {
                    Throwable error = response.error();
                    Objects.requireNonNull(error);
                    error.printStackTrace();
                    // Fall back to the locally stored invoice
                    disposables.add(repository.getSalesInvoice(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
                                SalesInvoice order = SalesInvoiceMapper.toSalesInvoice(entity);
                                if (!isCopyAction) {
                                    loadBranches(false);
                                    loadStores(false);
                                    getSalesOrderReference().set(String.valueOf(order.salesInvoiceReference));
                                    getDateField().set(order.salesInvoiceDate);
                                    getDisplayName().set(order.salesInvoiceDueDate);
                                    getBranchName().set(String.valueOf(order.totalInvoiceValue));
                                    getRemark().set(order.salesInvoiceRemarks);
                                    if (LocaleHelper.getLanguage().equals("ar"))
                                        getInvoiceNumber().set(order.customerName);
                                    else
                                        getInvoiceNumber().set(order.customerEnName);
                                    referenceLiveData.setValue(getSalesOrderReference().get());
                                }
                                    // These steps sit outside the isCopyAction check. A copy
                                    // served from the local fallback still takes the lines, totals
                                    // and stored invoice, and still signals saveSuccess and
                                    // salesInvoiceResult.
                                    copyDetails(order.details);
                                    totalVat = order.vaTaxValue;
                                    discountTotal = order.totalDiscountValue;
                                    invoiceTotal2 = order.totalInvoiceValue;
                                    salesInvoice = order;
                                    // A locally stored invoice may not have a reference yet, so
                                    // "Offline" is shown in its place.
                                    referenceLiveData.setValue(order.salesInvoiceReference == null ? "Offline" : order.salesInvoiceReference);
                                    saveSuccess.setValue(true);
                                    salesInvoiceResult.setValue(Resource.success(order));
                            },
                            throwable -> {
                                Log.e(TAG, "Unable to update username", throwable);
                            }));
                } else {
                    SalesInvoice order = Objects.requireNonNull(response.response())
                            .body();
                    salesInvoice = order;
                    // Totals and salesInvoiceResult are set before the edit-mode branch, so both
                    // modes see them.
                    totalVat = Objects.requireNonNull(order).vaTaxValue;
                    discountTotal = order.totalDiscountValue;
                    invoiceTotal2 = order.totalInvoiceValue;
                    salesInvoiceResult.setValue(Resource.success(order));
                    if (isEditMode) {
                        if (LocaleHelper.getLanguage().equals("ar"))
                            customerNameLiveData.setValue(order.customerName);
                        else
                            customerNameLiveData.setValue(order.customerEnName);
                        // salesInvoice was assigned from order above, so these are the same
                        // details.
                        copyDetails(salesInvoice.details);
                        referenceLiveData.setValue(order.salesInvoiceReference);
                        saveSuccess.setValue(true);
                        postMessage(true, null);
                    } else {
                        loadBranches(true);
                        loadStores(true);
                        getSalesOrderReference().set(String.valueOf(order.salesInvoiceReference));
                        getDateField().set(order.salesInvoiceDate);
                        getDisplayName().set(order.salesInvoiceDueDate);
                        getBranchName().set(String.valueOf(order.totalInvoiceValue));
                        getRemark().set(order.salesInvoiceRemarks);
                        transactionName.set(order.transactionName);
                        shipPersonField.set(order.shipPerson);
                        contactPersonField.set(order.contactPerson);
                        if (LocaleHelper.getLanguage().equals("ar"))
                            getInvoiceNumber().set(order.customerName);
                        else
                            getInvoiceNumber().set(order.customerEnName);
                        referenceLiveData.setValue(getSalesOrderReference().get());
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns 0 when no accounts are loaded. Otherwise accountIndex must be a valid index into
     * bankAccounts, or get() throws.
     */
    private int getSelectedBankAccountId() {
        if (bankAccounts.size() != 0) {
                return bankAccounts.get(accountIndex).id;
        }
        return 0;
    }

    private ObservableField<String> getDateField() {
        return dateBinding;
    }

    private Observable<Result<List<SalesReturn>>> fetchSalesReturns(Integer customerId) {
        return fetchSalesReturns2(customerId).toObservable();
    }

    private Observable<Result<List<ShelfInventory>>> fetchShelfInventories(Integer customerId) {
        return fetchShelfInventories2(customerId).toObservable();
    }

    private void reloadDocument() throws Exception {
        postStatus(null, null);
    }

    private void reloadDocumentWithFlag() throws Exception {
        postStatus(true, null);
    }

    /**
     * Returns the default branch's id only when that branch is among the loaded branches. An empty
     * list or no match gives 0. For example, with a default of 3 and branches 1 and 2, the result
     * is 0.
     */
    private int getSelectedBranchId() {
        if (branches.size() != 0) {
            for (int i = 0; i < branches.size(); i++) {
                if (branches.get(i).branchId == settings.getDefaultBranch())
                    return branches.get(i).branchId;
            }
        }
        return 0;
    }

    private Observable<Result<List<StockWithDrawals>>> fetchStockWithDrawals(Integer customerId) {
        return getStockWithDrawalsByTransaction(customerId).toObservable();
    }

    private void loadSalesOrder(boolean isCopyAction) {
        apiService.fetchSalesOrder(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<SalesOrder>>() {
            @Override
            public void onSuccess(Result<SalesOrder> response) {
                if (response.isError()) {
                    // Fall back to the locally stored order
                    disposables.add(repository.getSalesOrder(postedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(order -> {
                            SalesOrder salesOrder = SalesOrderMapper.toSalesOrder(order);
                            totalVat = salesOrder.vaTaxValue;
                            discountTotal = salesOrder.totalDiscountValue;
                            invoiceTotal2 = salesOrder.totalInvoiceValue;
                            SalesDocumentViewModel.this.salesOrder = salesOrder;

                            salesOrderLiveData.setValue(Resource.success(salesOrder));
                            if (isEditMode) {
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    customerNameLiveData.setValue(salesOrder.customerName);
                                else
                                    customerNameLiveData.setValue(salesOrder.customerEnName);
                                copyDetails(SalesDocumentViewModel.this.salesOrder.details);
                                // A locally stored order may lack a reference, so "Offline" stands
                                // in for it.
                                if (salesOrder.salesOrderReferance != null) {
                                    referenceLiveData.setValue(salesOrder.salesOrderReferance);
                                } else {
                                    referenceLiveData.setValue("Offline");
                                }
                                saveSuccess.setValue(true);
                                postMessage(true, null);
                            } else {

                                loadBranches(true);
                                transactionName.set(salesOrder.transactionName);
                                shipPersonField.set(salesOrder.shipPerson);
                                contactPersonField.set(salesOrder.contactPerson);
                                getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                getDateField().set(salesOrder.salesOrderDate);
                                getDisplayName().set(salesOrder.salesOrderDueDate);
                                getBranchName().set(String.valueOf(salesOrder.totalInvoiceValue));
                                getRemark().set(salesOrder.salesOrderRemarks);
                                shipPersonField.set(salesOrder.shipPerson);
                                contactPersonField.set(salesOrder.contactPerson);
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    getInvoiceNumber().set(salesOrder.customerName);
                                else
                                    getInvoiceNumber().set(salesOrder.customerEnName);
                                // customerId is taken from the order only outside edit mode.
                                customerId = salesOrder.customerId;
                                referenceLiveData.setValue(getSalesOrderReference().get());
                            }
                        },
                        throwable -> {
                            Log.e(TAG, "Unable to update username", throwable);
                        }));
                } else if (Objects.requireNonNull(response.response()).code() == 403) {
                    postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                } else {
                    // Reached only for responses that are neither errors nor 403. a() must return
                    // the order, or requireNonNull throws on the next line.
                    SalesOrder order = response.response()
                            .body();
                    totalVat = Objects.requireNonNull(order).vaTaxValue;
                    discountTotal = order.totalDiscountValue;
                    invoiceTotal2 = order.totalInvoiceValue;
                    salesOrder = order;
                    salesOrderLiveData.setValue(Resource.success(order));
                    if (!isEditMode) {
                        loadBranches(true);
                        transactionName.set(order.transactionName);
                        shipPersonField.set(order.shipPerson);
                        contactPersonField.set(order.contactPerson);
                        getSalesOrderReference().set(String.valueOf(order.salesOrderReferance));
                        getDateField().set(order.salesOrderDate);
                        getBranchName().set(String.valueOf(order.totalInvoiceValue));
                        getRemark().set(order.salesOrderRemarks);
                        shipPersonField.set(order.shipPerson);
                        contactPersonField.set(order.contactPerson);
                        if (LocaleHelper.getLanguage().equals("ar"))
                            getInvoiceNumber().set(order.customerName);
                        else
                            getInvoiceNumber().set(order.customerEnName);
                        customerId = order.customerId;
                        referenceLiveData.setValue(getSalesOrderReference().get());
                    } else {
                        if (LocaleHelper.getLanguage().equals("ar"))
                            customerNameLiveData.setValue(order.customerName);
                        else
                            customerNameLiveData.setValue(order.customerEnName);
                        copyDetails(salesOrder.details);
                        referenceLiveData.setValue(order.salesOrderReferance);
                        saveSuccess.setValue(true);
                        postMessage(true, null);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A selectedBranchId of 0 is sent as null, so 0 never reaches the request as a branch id.
     */
    private Single<Result<List<ShelfInventory>>> queryShelfInventories(int selectedBranchId, Integer customerId, Integer index, String companyId, String search) {
        // Filters 0 and 1 always send isOpenOnly, false included. Every other filter sends it only
        // when true, and sends null otherwise.
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchShelfInventoryByUser(selectedBranchId == 0 ? null : selectedBranchId, searchQuery, branchFilter, accountFilter, isOpenOnly, customerId, index, companyId == null ? null : companyId,
                    search == null ? null : search);
        } else {
            // Other filters only send the open-only flag when it is set
            return apiService.fetchShelfInventoryByUser(selectedBranchId == 0 ? null : selectedBranchId, searchQuery, branchFilter, accountFilter, isOpenOnly ? Boolean.TRUE : null, customerId, index, companyId == null ? null : companyId,
                    search == null ? null : search);
        }
    }

    /**
     * Fetches the sales return for postedId. If the request comes back as an error Result, the
     * locally stored copy is shown instead. Both paths end by posting the return on
     * salesReturnEvent.
     */
    private void fetchSalesReturnDetails() {

        apiService.fetchSalesReturn(postedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<SalesReturn>>() {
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
                                customerNameLiveData.setValue(salesReturn1.customerName);
                            } else {
                                customerNameLiveData.setValue(salesReturn1.customerEnName);
                            }
                            copyDetails(SalesDocumentViewModel.this.salesReturn.details);
                            String reference = salesReturn1.salesReturnReference;
                            // A stored copy may have no return reference. "Offline" is shown for
                            // it, while the server path below passes the reference through
                            // unchanged.
                            if (reference != null) {
                                referenceLiveData.setValue(reference);
                            } else {
                                referenceLiveData.setValue("Offline");
                            }
                            // saveSuccess and the message are posted only after the details are
                            // copied, so observers reacting to them see the loaded lines.
                            saveSuccess.setValue(true);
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
                                referenceLiveData.setValue(reference);
                            } else {
                                referenceLiveData.setValue("Offline");
                            }
                        }
                        // Posted in both modes, so salesReturnEvent observers are notified
                        // whichever output was filled.
                        salesReturnEvent.setValue(Resource.success(salesReturn1));
                    }

                    @Override
                    public void onSuccess(Result<SalesReturn> result) {
                        // An error Result carries no response. It has to be handled here, before
                        // response() is read below.
                        if (result.isError()) {
                            // The request failed, so the locally stored copy is shown instead.
                            disposables.add(repository.getSalesReturnById(postedId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(entity -> showCachedSalesReturn(entity), e -> Log.e(TAG, "Unable to update username", e)));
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
                                customerNameLiveData.setValue(salesReturn1.customerName);
                            } else {
                                customerNameLiveData.setValue(salesReturn1.customerEnName);
                            }
                            copyDetails(SalesDocumentViewModel.this.salesReturn.details);
                            referenceLiveData.setValue(salesReturn1.salesReturnReference);
                            saveSuccess.setValue(true);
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
                            referenceLiveData.setValue(salesReturn1.salesReturnReference);
                        }
                        salesReturnEvent.setValue(Resource.success(salesReturn1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures that reach here are only printed. No status or message is
                        // posted to observers.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each subscription is added to disposables together with the other
                        // subscriptions of this view model.
                        disposables.add(disposable);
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
     * A customerId of null or 0 is sent as null. For filterType 0 or 1, isOpenOnly is sent as it
     * is, false included. For other filter types false becomes null, so only true is ever sent.
     */
    private Single<Result<List<Check>>> fetchChecks(Integer customerId, Integer pageIndex, Integer pageSize, String salesManCode, String demType) {
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchChecks(customerId == null || customerId==0 ? null : customerId, searchQuery, branchFilter, accountFilter, isOpenOnly,
                    pageIndex, pageSize, salesManCode == null ? null : salesManCode, demType == null ? null : demType);
        } else {
            return apiService.fetchChecks(customerId == null || customerId==0? null : customerId, searchQuery, branchFilter, accountFilter, isOpenOnly ? true : null,
                    pageIndex, pageSize, salesManCode == null ? null : salesManCode, demType == null ? null : demType);
        }
    }

    /**
     * Same mapping as the other list fetches: customer 0 or null is sent as null, and a false
     * open-only flag is sent as null. customerId2 and branchId2 are passed as they are.
     */
    private Single<Result<List<ShelfInventory>>> fetchShelfInventories2(Integer customerId) {
        return apiService.fetchShelfInventoryList(customerId == null || customerId == 0 ? null : customerId, searchQuery, branchFilter, accountFilter,
                isOpenOnly ? true : null, customerId2, branchId2);
    }

    /**
     * Same argument mapping as fetchShelfInventories2, against the customer checks endpoint.
     */
    private Single<Result<List<Check>>> fetchCheckList(Integer customerId) {
        return apiService.fetchCustomerChecks(customerId == null || customerId == 0 ? null : customerId, searchQuery, branchFilter, accountFilter,
                isOpenOnly ? true : null, customerId2, branchId2);
    }

    /**
     * Same argument mapping as fetchShelfInventories2, against the credit memos endpoint.
     */
    private Single<Result<List<CreditMemo>>> fetchCreditMemos2(Integer customerId) {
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ShelfInventory>>() {


                    @Override
                    public void onSuccess(Result<ShelfInventory> result) {
                        if (result.isError()) {
                            result.error().printStackTrace();
                            shelfInventory = new ShelfInventory();
                            shelfInventoryResult.setValue(Resource.success(shelfInventory));
                            disposables.clear();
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
                                referenceLiveData.setValue(getSalesOrderReference().get());
                            } else {
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    customerNameLiveData.setValue(shelfInventory.customerName);
                                } else {
                                    customerNameLiveData.setValue(shelfInventory.customerEnName);
                                }
                                copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                                String reference = shelfInventory.shelfInventoryReference;
                                // An empty ShelfInventory may have no reference, and "Offline" is
                                // shown then.
                                if (reference == null) {
                                    referenceLiveData.setValue("Offline");
                                } else {
                                    referenceLiveData.setValue(reference);
                                }
                                saveSuccess.setValue(true);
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

                        shelfInventoryResult.setValue(Resource.success(shelfInventory2));
                        disposables.clear();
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
                            referenceLiveData.setValue(getSalesOrderReference().get());

                        } else {
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.setValue(shelfInventory.customerName);
                            } else {
                                customerNameLiveData.setValue(shelfInventory.customerEnName);
                            }
                            copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                            // Unlike the error path, a null reference here is passed through as
                            // null, not "Offline".
                            referenceLiveData.setValue(shelfInventory.shelfInventoryReference);
                            saveSuccess.setValue(true);
                            postMessage(true, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    /**
     * customerId is a primitive int here, so only 0 is turned into null. The isOpenOnly handling
     * by filterType is the same as in fetchChecks.
     */
    private Single<Result<List<StockTransfers>>> fetchStockTransfers(int customerId, Integer pageIndex, Integer pageSize, String salesManCode, String demType) {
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ShelfInventory>>() {
                    // Fills the form from the locally stored copy of the shelf inventory.
                    private void showCachedShelfInventory(Product product) throws Exception {
                        // The local product is converted through ShelfInventoryMapper, so both
                        // paths fill the same ShelfInventory fields.
                        shelfInventory = ShelfInventoryMapper.toShelfInventory(product);
                        shelfInventoryResult.setValue(Resource.success(shelfInventory));
                        if (isEditMode) {
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.setValue(shelfInventory.customerName);
                            } else {
                                customerNameLiveData.setValue(shelfInventory.customerEnName);
                            }
                            copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                            referenceLiveData.setValue(shelfInventory.shelfInventoryReference);
                            saveSuccess.setValue(true);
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
                            referenceLiveData.setValue(getSalesOrderReference().get());
                        }
                    }

                    @Override
                    public void onSuccess(Result<ShelfInventory> result) {


                        // An error Result has no response, so the fallback must run before
                        // response().code() is read.
                        if (result.isError()) {
                            // The request failed, so the locally stored copy is shown instead.
                            disposables.add(repository.getProductById(postedId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(product -> showCachedShelfInventory(product), e -> Log.e(TAG, "Unable to update username", e)));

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
                            shelfInventoryResult.setValue(Resource.success(shelfInventory2));

                            if (isEditMode) {
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    customerNameLiveData.setValue(shelfInventory2.customerName);

                                } else {
                                    customerNameLiveData.setValue(shelfInventory2.customerEnName);
                                }
                                copyStockDetails(SalesDocumentViewModel.this.shelfInventory.details);
                                referenceLiveData.setValue(shelfInventory2.shelfInventoryReference);

                                saveSuccess.setValue(true);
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
                                referenceLiveData.setValue(getSalesOrderReference().get());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });


    }

    @SuppressLint("CheckResult")
    private void loadChecks(Customer customer) {
        // customer must be non-null, since its id is read before the request is built.
        getChecks(customer.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<Check>>>() {
                    @Override
                    public void onError(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void onNext(Result<List<Check>> t) {
                        if (t != null) {
                            Resource<Boolean> res;
                            // The status code is checked only when t.isError() is false. When it is
                            // true, the no-internet error is posted straight away.
                            if (!t.isError()) {
                                if (t.response() == null) {
                                    // If t.response() is null, nothing is posted, so the loading state
                                    // from subscription stays as the last state.
                                    return;
                                }
                                int statusCode = t.response().code();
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
                                    List<Check> orders = t.response().body();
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

    /**
     * The checks of the customer picked on a new check, posted on checksLiveData.
     */
    public void loadCustomerChecks(int customerId) {
        disposables.add(getChecks(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.response() != null && result.response().body() != null) {
                        checksLiveData.setValue(Resource.success(result.response().body()));
                    } else {
                        checksLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                    }
                }, throwable -> checksLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()))));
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<StockWithDrawals>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A stream failure is only printed. No resource or message is posted, so
                        // observers are not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<StockWithDrawals> response) {
                        if (response.isError()) {
                            // Fall back to the locally stored copy when the request failed
                            disposables.add(repository.getEmployeeById(postedId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(employee -> {
                                        StockWithDrawals item = StockWithdrawalsMapper.toStockWithdrawals(employee);
                                        // This assignment has to come before copyStockDetails,
                                        // which reads the details through the field rather than
                                        // through item.
                                        stockWithDrawals = item;
                                        stockWithdrawalResult.setValue(Resource.success(item));
                                        if (isEditMode) {
                                            // The Arabic locale shows customerName. Every other
                                            // language shows customerEnName.
                                            if (LocaleHelper.getLanguage().equals("ar")) {
                                                customerNameLiveData.setValue(item.customerName);
                                            } else {
                                                customerNameLiveData.setValue(item.customerEnName);
                                            }
                                            // Details are copied only in edit mode. The display
                                            // branch below fills fields instead.
                                            copyStockDetails(stockWithDrawals.details);
                                            referenceLiveData.setValue(item.stockWithdrawalReference);
                                            saveSuccess.setValue(true);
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
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                        }

                                    }, throwable -> {
                                        Log.e(TAG, "Unable to update username", throwable);
                                    }));
                        } else {

                            // A 403 posts only the permission-denied message and leaves
                            // stockWithDrawals unchanged. If response.response() is null, requireNonNull
                            // throws a NullPointerException inside this callback.
                            if (Objects.requireNonNull(response.response()).code() == 403) {

                                postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                            } else {
                                StockWithDrawals item = response.response().body();
                                // A null body returns without posting anything, so
                                // stockWithdrawalResult keeps its last value.
                                if (item == null)
                                    return;

                                stockWithDrawals = item;
                                stockWithdrawalResult.setValue(Resource.success(item));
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
                                    referenceLiveData.setValue(getSalesOrderReference().get());

                                } else {
                                    if (LocaleHelper.getLanguage().equals("ar")) {
                                        customerNameLiveData.setValue(item.customerName);
                                    } else {
                                        customerNameLiveData.setValue(item.customerEnName);
                                    }
                                    copyStockDetails(stockWithDrawals.details);
                                    referenceLiveData.setValue(item.stockWithdrawalReference);
                                    saveSuccess.setValue(true);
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CreditMemo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void onNext(Result<List<CreditMemo>> t) {
                        if (t != null) {
                            Resource<Boolean> res;
                            if (!t.isError()) {
                                // If t.response() is null, nothing is posted, so the loading state from
                                // subscription stays as the last state.
                                if (t.response() == null) {
                                    return;
                                }
                                int statusCode = t.response().code();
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

                                    List<CreditMemo> orders = t.response().body();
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<Receipt>>>() {

                    @Override
                    public void onError(Throwable e) {

                        // Unlike the other customer loaders, a stream failure here posts the
                        // failed-load message instead of the no-internet message.
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void onNext(Result<List<Receipt>> t) {
                        if (t != null) {
                            Resource<Boolean> res;
                            if (!t.isError()) {
                                // If t.response() is null, nothing is posted, so the loading state from
                                // subscription stays as the last state.
                                if (t.response() == null) {
                                    return;
                                }
                                int statusCode = t.response().code();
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

                                    List<Receipt> orders = t.response().body();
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
    private Single<Result<List<StockWithDrawals>>> queryWithdrawals(int stockType, Integer pageSize, Integer pageIndex, String startDate, String endDate) {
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
        fetchSalesInvoices2(customer.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<SalesInvoice>>>() {
                    @Override
                    public void onError(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void onNext(Result<List<SalesInvoice>> t) {
                        if (t != null) {
                            Resource<Boolean> res;
                            if (!t.isError()) {
                                // If t.response() is null, nothing is posted, and hasFullPage keeps its
                                // previous value.
                                if (t.response() == null) {
                                    return;
                                }
                                int statusCode = t.response().code();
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

                                    List<SalesInvoice> orders = t.response().body();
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

    private void forceReloadData() throws Exception {
        postStatus(true, null);
    }

    // Fills the total fields only when they are missing or all still "0.0".
    private void formatTotals() {
        String invoiceT = "";
        Double vatT;
        Double discountT;
        // If any of the three fields is null, all three are rewritten. If all three hold exactly
        // "0.0" they are rewritten too. Any other text, including "0" or "0.00", counts as filled
        // and the method returns without change.
        if (customerNameEnField.get() != null && customerNameField.get() != null && invoiceTotal.get() != null) {
            if (customerNameEnField.get().equals("0.0") &&
                    customerNameField.get().equals("0.0") &&
                    invoiceTotal.get().equals("0.0")) {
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
        customerNameEnField.set(String.valueOf(vatT));
        customerNameField.set(String.valueOf(discountT));
        invoiceTotal.set(String.valueOf(totalInvoiceT));
    }


    private void loadSalesReturns(Customer customer) {
        // customer must not be null, because getId is called on it directly.
        fetchSalesReturns(customer.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<SalesReturn>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription goes into disposables with the others this model holds,
                        // so they can all be released together.
                        disposables.add(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onNext(Result<List<SalesReturn>> result) {
                        // A null result is ignored and no state is posted for it.
                        if (result != null) {
                            // When result.isError() is true the body is never read and the no-internet
                            // error is posted.
                            if (!result.isError()) {

                                // A response with no body returns without posting anything, so the
                                // loading state posted on subscribe is still the last one posted.
                                if (result.response() == null) return;

                                switch (result.response().code()) {
                                    // Both 200 and 201 take the success path.
                                    case 200:
                                    case 201:
                                        List<SalesReturn> dataList = result.response().body();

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
                    public void onError(Throwable e) {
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<SalesOrder>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onNext(Result<List<SalesOrder>> result) {
                        if (result != null) {
                            if (!result.isError()) {

                                if (result.response() == null) return;

                                switch (result.response().code()) {
                                    case 200:
                                    case 201:
                                        List<SalesOrder> dataList = result.response().body();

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
                    public void onError(Throwable e) {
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<StockWithDrawals>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onNext(Result<List<StockWithDrawals>> result) {
                        if (result != null) {
                            if (!result.isError()) {

                                if (result.response() == null) return;

                                switch (result.response().code()) {
                                    case 200:
                                    case 201:
                                        List<StockWithDrawals> dataList = result.response().body();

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
                    public void onError(Throwable e) {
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<ShelfInventory>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onNext(Result<List<ShelfInventory>> result) {
                        if (result != null) {
                            if (!result.isError()) {

                                if (result.response() == null) return;

                                switch (result.response().code()) {
                                    case 200:
                                    case 201:
                                        List<ShelfInventory> dataList = result.response().body();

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
                    public void onError(Throwable e) {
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
        customersResult.setValue(Resource.success(CustomerMapper.toCustomerList(data)));
    }

    private void publishError(Throwable error) throws Exception {
        // A throwable with no message is reported with an empty string, so the error text passed
        // on is never null.
        customersResult.setValue(Resource.error(error.getMessage() == null ? "" : error.getMessage(), null));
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
            customerLiveData.setValue(customer);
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


    private void reloadOnSuccess() throws Exception{
        postStatus(true, null);
    }


    private boolean isFieldFilled(ObservableField<String> field) {
        return AppUtils2.isObservableEmpty(field);
    }


    private void loadSalesInvoices(int id, int month, int year, String from, String to) {
        requestSalesInvoices(id, month, year, from, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesInvoice>>>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<List<SalesInvoice>> listResult) {
                        List<SalesInvoice> list;
                        // A null response posts nothing. Every failure path posts an empty list
                        // with its message, so observers never receive a null list.
                        if (listResult != null) {
                            if (listResult.isError()) {
                                //error
                                salesInvoicesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else if (listResult.response() != null) {
                                // 200 and 201 are both treated as success. Any status not listed
                                // falls through to the no-internet message.
                                switch (listResult.response().code()) {
                                    case 200:
                                    case 201: {
                                        list = listResult.response().body();
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        } else {
                                            // Updated only for a non-null list, so a null body
                                            // leaves the previous value. A page of 50 or more
                                            // entries sets it to true and 49 sets it to false.
                                            hasFullPage = list.size() >= 50;
                                        }
                                        salesInvoicesResult.setValue(Resource.success(list));
                                        break;
                                    }
                                    case 400:
                                        salesInvoicesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        salesInvoicesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        salesInvoicesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        salesInvoicesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        salesInvoicesResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                    }
                });
    }


    private Single<Result<List<Receipt>>> requestReceipts(Integer id, Integer month, Integer year, String from, String to) {
        // Filter types 0 and 1 send isOpenOnly as it is, so false is sent as false. Other filter
        // types send null instead of false. An id of 0 is sent as null in both cases.
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchReceiptsPage((id == null || id == 0) ? null : id,
                    term, branchFilter, accountFilter, isOpenOnly , month, year, (from==null)? null : from, (to== null)? null : to  );
        } else {
            return apiService.fetchReceiptsPage(((id == null || id == 0) ? null : id),
                    term, branchFilter, accountFilter, isOpenOnly? true: null, month, year, (from==null)? null : from, (to== null)? null : to);
        }
    }

    /**
     * Takes a raw list and stores it as bankAccounts. accountIndex is the position of a
     * BankAccount built from the current document's account id and name, found through indexOf. It
     * is -1 when that account is absent.
     */
    private void applyBankAccounts(List result) throws Exception {
        bankAccounts = result;
        if (bankAccounts != null) {
            // While isLoading is true, and for view types other than those listed, accountIndex
            // keeps its previous value.
            if (!isLoading) {
                switch (viewType) {
                    case RECEIPT:
                        if (receipt != null) {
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
            // A null result stores null and posts nothing.
            getBankAccounts().setValue(bankAccounts);
        }
    }



    private void reloadOnPost() throws Exception {
        postStatus(true, null);
    }

    /**
     * The throwable is ignored, and the posted message is always the same fixed text.
     */
    private void onPostError2(Throwable throwable) throws Exception {
        postStatus(false, "error posting");
    }

    /**
     * A page of 0 or null is sent as null. isOpenOnly is sent only when true.
     */
    private Single<Result<List<Receipt>>> fetchReceiptsPage(Integer currentPage) {
        return apiService.fetchReceipts((currentPage == null || currentPage == 0)? null : currentPage , term, branchFilter, accountFilter,
                isOpenOnly? true: null, customerId2, branchId2 );
    }

    private Single<Result<List<SalesReturn>>> fetchSalesReturns2(Integer currentPage) {
        return apiService.fetchSalesReturns((currentPage == null || currentPage == 0)? null : currentPage , term, branchFilter, accountFilter,
                isOpenOnly? true: null, customerId2, branchId2 );
    }

    private Single<Result<String>> requestPasswordReset(ForgetPasswordPost forgetPasswordPost) {
        return apiService.requestPasswordReset(forgetPasswordPost);
    }


    private Single<Result<List<SalesInvoice>>> requestSalesInvoices(Integer id, Integer startMonth, Integer endMonth, String from, String to) {
        // Same filter rule as fetchReceipts: filter types 0 and 1 pass isOpenOnly unchanged, while
        // the others pass null unless it is true.
        if(filterType == 0 || filterType == 1) {
            return apiService.fetchSalesInvoicesByUser(((id == null || id == 0)? null : id ), term, branchFilter, accountFilter,
                    isOpenOnly, customerId2, branchId2, startMonth, endMonth, (from==null)? null : from, (to== null)? null : to  );
        } else {
            return apiService.fetchSalesInvoicesByUser(((id == null || id == 0)? null : id ), term, branchFilter, accountFilter,
                    isOpenOnly? true: null, customerId2, branchId2, startMonth, endMonth, (from==null)? null : from, (to== null)? null : to  );
        }
    }

    /**
     * The previous list is emptied in place before the field is replaced by result.
     */
    private void applyBranches(List result) throws Exception {
        branches.clear();
        branches = result;
        if (branches != null) {
            if (!isLoading) {
                switch (viewType) {
                    case RECEIPT:
                        if (receipt != null) {
                            // branchId receives a list position from indexOf, not a branch id. It
                            // is -1 when the document's branch is not in the list.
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
                    case SALES_INVOICE:
                        if (salesInvoice != null) {
                            branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                        }
                        break;
                    case SALES_RETURN:
                        if (salesReturn != null) {
                            branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                        }
                        break;
                    case SALES_ORDER:
                        if (salesOrder != null) {
                            branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                        }
                        break;
                }
            }
            getBranches().setValue(branches);
        }
    }



    private void reloadOnUpdate() throws Exception  {
        postStatus(true, null);
    }

    public void resetPassword(ForgetPasswordPost forgetPasswordPost) {
        requestPasswordReset(forgetPasswordPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<String> resetPasswordResultResult) {
                        AppUtils2.dismissProgressDialog();
                        if (resetPasswordResultResult.response() != null) {
                            // Only status 400 is reported as a failure. Any other status in the
                            // body is reported as success, with the body data as the message.
                            if (resetPasswordResultResult.response().code() == 400) {
                                loginResult.setValue(new Pair<>(false, appController.getResources().getString(R.string.enter_valid_user_name)));
                            } else {
                                loginResult.setValue(new Pair<>(true, resetPasswordResultResult.response().body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public Flowable<List<CustomerInfo>> getItemsFromDb() {
        return repository.getAll();
    }






    /**
     * Posts loading state on subscribe. Results go to salesReturns, which is cleared and refilled
     * in place, so anything holding that list sees the new contents.
     */
    public void loadSalesReturns(Integer id, Integer month, Integer year, String from, String to) {
        getSalesReturns(id, month, year, from, to)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesReturn>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onSuccess(Result<List<SalesReturn>> listResult) {
                        if (listResult != null) {
                            if (listResult.isError()) {
                                //error
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            } else if (listResult.response() != null) {
                                switch (listResult.response().code()) {
                                    case 200:
                                    case 201: {
                                        List<SalesReturn> list = listResult.response().body();
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        salesReturns.clear();
                                        salesReturns.addAll(list);
                                        // A successful response with no entries posts an empty
                                        // state instead of success.
                                        if (salesReturns.size() > 0) {
                                            postResourceState(Resource.success(true));
                                        } else {
                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        }
                                        break;
                                    }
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
                    public void onError(Throwable e) {
                        // The posted message is the throwable's own message, which may be null.
                        postResourceState(Resource.error(e.getMessage(), false));
                    }
                });
    }

    /**
     * Rebuilds sanadReceiptPosts from troubles and invoices and posts the list through
     * receiptPostResult. Entry i of troubles is paired with entry i of invoices, so invoices must
     * hold at least troubles.size() entries.
     */
    public void recalculateReceiptPosts() {
        Double resultValue;
        if (viewType != null) {
            switch (viewType) {
                case RECEIPT:
                case CHECKS:
                case CREDITMEMOS:
                    // For an approved receipt, check or credit memo, the existing posts are kept
                    // and updated in place. In every other case the list starts empty.
                    if (isApproved) {
                        if (sanadReceiptPosts == null) {
                            sanadReceiptPosts = new ArrayList<>();
                        }
                    } else {
                        sanadReceiptPosts = new ArrayList<>();
                    }
                    break;
                default:
                    sanadReceiptPosts = new ArrayList<>();
                    break;

            }
        }
        // Credit memos read their amount from creditAmountField. Every other type reads it from
        // amountField.
        Double receiptAmount = AppUtils2.parseLocalizedDouble(((viewType.name().equals("CREDITMEMOS")) ? creditAmountField.get() : amountField.get()));
        resultValue = 0.0;

        // For the three receipt-like types, an unparsable or empty amount counts as 0. For any
        // other type it makes the method return below without posting anything.
        if ((viewType.name().equals("RECEIPT") || viewType.name().equals("CHECKS") || viewType.name().equals("CREDITMEMOS")) && receiptAmount == null) {
            receiptAmount = 0.0;
        }

        if (receiptAmount == null) {
            //noinspection UnnecessaryReturnStatement
            return;
        } else {
            Log.d(TAG, "onRecieptValueChanged");
            try {
                resultValue = AppUtils2.parseLocalizedDouble(String.valueOf(receiptAmount));
                // Rounds to at most two decimals, for example 12.3456 becomes 12.35. If the
                // formatted text cannot be parsed back, the exception is caught and resultValue
                // keeps the unrounded value.
                DecimalFormat df = new DecimalFormat("##.##");
                resultValue = AppUtils2.parseLocalizedDouble(String.valueOf(resultValue));
                resultValue = Double.parseDouble(df.format(resultValue));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            Log.d(TAG, "new value: " + resultValue);
        }
        // Approved path. The value for invoice i comes from the trouble whose first equals that
        // invoice's id. If several match, the last one wins. If none match, value, finalvalue,
        // currentpaidvalue and payed stay unset.
        if (isApproved) {
            if (invoices == null) {
                return;
            }
            Log.d(TAG, "temp new value: " + resultValue);

            for (int i = 0; i < troubles.size(); i++) {
                SanadReceiptPost sanadReceiptPost = new SanadReceiptPost();
                sanadReceiptPost.setSalesInvoiceId(invoices.get(i).getId());

                for (Truble<Integer, String, Double> trouble : troubles) {
                    //noinspection ConstantConditions
                    if (trouble.first.intValue() == invoices.get(i).getId()) {
                        Double value = trouble.third == null ? 0 : trouble.third;
                        sanadReceiptPost.setValue(value);
                        sanadReceiptPost.setFinalvalue(value);
                        // The paid amount recorded here is the invoice's current paid amount minus
                        // this trouble's value. For example, 300 paid and 120 gives 180.
                        sanadReceiptPost.setCurrentpaidvalue(invoices.get(i).getCurrentPaidAmount() - value);
                        sanadReceiptPost.setPayed(invoices.get(i).getTotalInvoiceValue() <= invoices.get(i).getCurrentPaidAmount());
                    }
                }
                sanadReceiptPost.setTotalValue(invoices.get(i).getTotalInvoiceValue());
                sanadReceiptPost.setDiscountDate(invoices.get(i).getEnterDate());
                sanadReceiptPost.setSalesInvoiceReference(invoices.get(i).getSalesInvoiceReference());
                // A post whose salesInvoiceId is already present replaces the existing one only
                // when troubles[i].second is "FROM_SNAD". Otherwise the existing post is kept. A
                // post is appended only when no existing post has that id.
                if (sanadReceiptPosts.size() != 0) {
                    boolean flag = false; // false means the receiptPost not exits in receiptPosts
                    for (int y = 0; y < sanadReceiptPosts.size(); y++) {
                        if(sanadReceiptPosts.get(y).salesInvoiceId == sanadReceiptPost.salesInvoiceId){
                            //noinspection ConstantConditions
                            if(troubles.get(i).second.equals("FROM_SNAD"))
                               sanadReceiptPosts.set(y, sanadReceiptPost);
                            flag = true;
                        }
                    }
                    if(!flag)
                        sanadReceiptPosts.add(sanadReceiptPost);
                } else
                    sanadReceiptPosts.add(sanadReceiptPost);

            }
        } else {
            // Unapproved path. The entered amount is spread over the invoices in order, and each
            // invoice consumes as much of remaining as it can.
            if (invoices == null) {
                return;
            }
            Log.d(TAG, "temp new value: " + resultValue);
            Double remaining = resultValue;

            for (int i = 0; i < troubles.size(); i++) {
                SanadReceiptPost sanadReceiptPost = new SanadReceiptPost();
                sanadReceiptPost.setSalesInvoiceId(invoices.get(i).getId());
                sanadReceiptPost.setValue(resultValue);
                sanadReceiptPost.setChangedValue(resultValue);
                sanadReceiptPost.setTotalValue(invoices.get(i).getTotalInvoiceValue());
                sanadReceiptPost.setCurrentpaidvalue(invoices.get(i).getCurrentPaidAmount());
                sanadReceiptPost.setChangedcurrentpaidvalue(invoices.get(i).getCurrentPaidAmount());
                // payed is judged against remaining before this invoice's share is taken off, so
                // it reports whether the amount still left can cover the invoice.
                sanadReceiptPost.setPayed(invoices.get(i).getTotalInvoiceValue() <= (invoices.get(i).getCurrentPaidAmount() + remaining));
                sanadReceiptPost.setDiscountDate(invoices.get(i).getEnterDate());
                sanadReceiptPost.setSalesInvoiceReference(invoices.get(i).getSalesInvoiceReference());
                if (sanadReceiptPosts.size() != 0) {
                    // Duplicates here are detected by salesInvoiceReference rather than by id, and
                    // an existing post is never replaced.
                    boolean flag = false; // false means the receiptPost not exits in receiptPosts
                    for (int y = 0; y < sanadReceiptPosts.size(); y++) {
                        if(sanadReceiptPosts.get(y).salesInvoiceReference.equals(sanadReceiptPost.salesInvoiceReference))
                            flag = true;
                    }
                    if(!flag)
                        sanadReceiptPosts.add(sanadReceiptPost);
                } else {
                    sanadReceiptPosts.add(sanadReceiptPost);
                }

                double currentValue = troubles.get(i).third == null ? 0 : troubles.get(i).third;
                // The list was rebuilt empty above, so position i is the post added for invoice i
                // as long as no reference repeats.
                SanadReceiptPost existingReceiptPost = sanadReceiptPosts.get(i);
                // remaining is below zero only when the entered amount is negative. In that case
                // the loop stops at the first post whose changed paid value already equals the
                // trouble value.
                if (remaining < 0) {
                    if (existingReceiptPost.getChangedcurrentpaidvalue() == currentValue) {
                        break;
                    } else {
                        existingReceiptPost.setChangedcurrentpaidvalue(currentValue);
                    }
                }
                // Worked example: with total 80 and trouble value 30, the difference is 50. If
                // remaining is 100, this invoice takes 50 and remaining becomes 50.
                double differenceBetweenValueAndChangedValue = existingReceiptPost.getTotalValue() - currentValue;
                if (remaining >= differenceBetweenValueAndChangedValue) {
                    if (!isApproved) {
                        existingReceiptPost.setValue(existingReceiptPost.getTotalValue() - existingReceiptPost.getCurrentpaidvalue());
                    }
                    remaining -= differenceBetweenValueAndChangedValue;
                    sanadReceiptPost.setFinalvalue(existingReceiptPost.getTotalValue() - existingReceiptPost.getCurrentpaidvalue()); // value - current paid
                    existingReceiptPost.setChangedValue(0D);
                    existingReceiptPost.setChangedcurrentpaidvalue(0D);
                } else {
                    sanadReceiptPost.setFinalvalue(remaining);
                    existingReceiptPost.setValue(remaining);
                    remaining = 0D;
                    resultValue = 0D;
                    existingReceiptPost.setChangedValue(0D);
                    existingReceiptPost.setChangedcurrentpaidvalue(0D);
                }
                Log.d(TAG, "current paid amount: " + invoices.get(i).getCurrentPaidAmount());
            }
        }
        // Posted even when the list is empty, so observers always receive the latest state.
        receiptPostResult.setValue(sanadReceiptPosts);
    }

    // The amount entered is what the allocation to invoices may use up (credit memos: its total)
    public void onAmountChanged() {
        creditLimit = amountField.get();
        remarks = creditAmountField.get();
        recalculateReceiptPosts();
    }

    public ObservableField<String> getAmountField() {
        return amountField;
    }

    public void loadCustomerData(int customerId) {
        loadInvoices(customerId);
    }

    public Flowable<List<CustomerInfo>> getItemsByName(String name, String languageCode) {
        languageCode.equals("en");
        return repository.searchByName(name);
    }




    public void setSearchText(String text) {
        term = text;
    }


    public void loadAttachments(int id, int type) {
        ApiService apiService = appController.getRetrofit().create(ApiService.class);
        apiService.fetchAttachments(id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Attachment>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<List<Attachment>> response) {
                        if (response.isError()) {
                            Objects.requireNonNull(response.error()).printStackTrace();
                        } else {
                            // A null body list leaves the previous attachments and count
                            // unchanged. Otherwise attachments is refilled in place and the count
                            // is posted from the new size.
                            if (response.response().body() != null) {
                                List<Attachment> list = response.response().body();
                                attachments.clear();
                                attachments.addAll(list);
                                attachmentsLiveData.setValue(attachments);
                                attachmentCount.setValue(attachments.size());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }



    public Flowable<List<CustomerInfo>> getItemsByStatus(boolean isSales) {
        return repository.getByStatus(isSales);
    }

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
        loadForViewType(branchFilterId, PAGE_SIZE, null, null);
    }


    /**
     * networkFlag selects the remote API; false reads the local repository instead. Either way
     * bankAccounts is refilled in place and re-published.
     */
    public void loadBankAccounts(boolean networkFlag) {
        if (networkFlag) {
            appController.getRetrofit().create(ApiService.class).fetchBankAccounts()

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<List<BankAccount>>>() {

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
                                    getBankAccounts().setValue(bankAccounts);
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        } else {
            // The offline path empties the list before the query finishes, so bankAccounts stays
            // empty until applyBankAccounts runs.
            bankAccounts.clear();
            disposables.add(repository.getBankAccounts()

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bankAccounts -> {
                                applyBankAccounts(bankAccounts);
                            }, throwable -> {
                                Log.e(TAG, "Unable to update username", throwable);

                            }
                    ));
        }
    }

    public Flowable<List<Item>> fetchItems(int offset) {
        // The stored items after the first offset rows.
        return repository.getAllItems().map(items -> items.subList(Math.min(offset, items.size()), items.size()));

    }


    public void loadInvoices(int customerId) {
        appController.getRetrofit()
                .create(ApiService.class)
                .fetchUnpaidInvoices(customerId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Invoice>>>() {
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
                            invoicesLiveData.setValue(invoices);
                            countLiveData.setValue(invoices.size());
                            recalculateReceiptPosts();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                });
    }

    /**
     * Same pattern as loadBankAccounts: true loads through apiService, false through the
     * repository. A failed or empty-body response keeps the old branches.
     */
    public void loadBranches(boolean networkFlag) {
        if (networkFlag) {
            apiService.fetchBranches()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<List<Branch>>>() {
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
                                    getBranches().setValue(branches);
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        } else {
            disposables.add(repository.getBranches()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(branches -> {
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
    public Flowable<List<Item>> fetchLocalizedItems(String query, String lang) {
        if (lang.equals("en")) {
            return repository.searchItems(query);
        } else {
            return repository.getItemsByName(query);
        }
    }


    public void loadSalesInvoices(int customerId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchNonPaidSalesInvoices(customerId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesInvoice>>>() {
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
                            salesInvoicesLiveData.setValue(Resource.success(salesInvoices));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The loading state is posted at subscription time, before any result
                        // arrives.
                        postResourceState(Resource.loading(false));
                    }

                });
    }

    public Flowable<List<PriceStrategy>> fetchPriceStrategies() {
        return repository.getPriceStrategies();

    }

    public void loadSalesOrders(int customerId) {
        appController.getRetrofit()
                .create(ApiService.class)
                .fetchSalesOrdersByCustomer(customerId, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesOrder>>>() {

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
                        salesOrdersLiveData2.setValue(salesOrderCache);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    public Flowable<List<QuantityDiscounts>> fetchQuantityDiscounts(int itemId, int itemUnit) {

        return repository.getQuantityDiscounts(itemId, itemUnit);
    }


    public void loadStockWithdrawals(int branchID, int pageIndex, Integer accFilter, String q, String sortOrder) {
        // Failures pass through RetryWithDelay(3, 2000) before reaching onError.
        queryWithdrawals(branchID, branchFilterId, accFilter, q, sortOrder)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<StockWithDrawals>>>() {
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
        // with the customer's two names and saved through the repository, and reloadDataForced2
        // runs after it completes.
        if (isNetworkOpen) {
            this.apiService.submitSalesInvoice(salesInvoicePost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handlePostResponse(response),
                            throwable -> {
                            }
                    );
        } else {
            // With no customer2 the offline branch stores nothing.
            if (customer2 != null) {
                disposables.add(repository.insertCustomer(SalesInvoiceMapper.toSalesInvoiceEntity(customer2.name, customer2.enName, salesInvoicePost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                    reloadDataForced2();

                                },
                                throwable -> {
                                    Log.e(TAG, "Unable to update username", throwable);

                                }
                        ));
            }
        }
    }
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
                fetchSalesReturnDetails();
                break;
            case STOCK_WITH_DRAWALS:
                loadWithdrawal(isFinal);
                break;
            case STOCK_TRANSFER:
                loadStockTransferDetails(isFinal);
                break;
            case SELFINVENTORY:
                loadCurrentShelfInventory(isFinal);
                break;

        }
    }
    public Flowable<List<SellingOrderType>> getSellingOrderTypes() {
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
        // Only the online branches assign `call`; an offline check is only stored on the device.
        Single<Result<String>> call = null;
        ApiService apiService = appController.getRetrofit().create(ApiService.class);
        if (isLoading) {
            if (add)
                call = apiService.createCheck(checkPost);
            else{
                // Kept on the device until the list uploads it.
                disposables.add(repository.insertVoucher(CheckMapper.toCheckEntity(customer2.name,customer2.enName,checkPost)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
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
                disposables.add(repository.updateVoucher(CheckMapper.toCheckEntity(customer2.name,customer2.enName,checkPost)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            onUpdateSucceeded();
                            // does not need to return any value here
                        }, e -> Log.e(TAG, "Unable to update username", e)));
            }
        }

        // The request runs on the io scheduler and the callbacks run on the main thread. The
        // subscription is added to `disposables` so it is dropped with the view model.
        if (call != null) call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<String> result) {
                        // Only status 200 and 201 post a status. Any other code with a non-null
                        // `d()` produces no callback to the UI.
                        if (result.response() != null) {
                            if (result.response().code() == 200) {
                                if (result.response().body() != null) {
                                    // The server id is parsed only if the body is numeric,
                                    // otherwise 0. For example, "57" gives 57 and "OK" gives 0.
                                    postedId = result.response().body() != null && AppUtils2.isInteger(result.response().body()) ? Integer.parseInt(result.response().body()) : 0;
                                    // Both branches post the same flag: false after a create, true
                                    // after an update. Only the message differs, either the body
                                    // or "".
                                    if (checkReviewRequired || settings.getManagerId()==0) {
                                        postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, result.response().body());
                                    } else {
                                        postStatus(!isLoading ? Boolean.TRUE : Boolean.FALSE, "");
                                    }
                                }

                            } else if (result.response().code() == 201) {

                                // A 201 with a body posts "REVIEW" instead of the body as the
                                // message when review applies.
                                if (result.response().body() != null) {

                                    postedId = result.response().body() != null && AppUtils2.isInteger(result.response().body()) ? Integer.parseInt(result.response().body()) : 0;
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
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }
    /**
     * Replaces the shared `notes` list in place, so holders of that list see the new contents.
     * `invoiceCount` is set to the number of notes, not invoices.
     */
    public void loadNotes(int invoiceId, int deviceId) {
        appController.getRetrofit().create(ApiService.class).fetchNotes(invoiceId,deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Note>>>() {
                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onSuccess(Result<List<Note>> result) {
                        // When `c()` is true, only the throwable from `a()` is printed. The notes
                        // list and live data are left unchanged.
                        if (result.isError()) {

                            result.error().printStackTrace();
                        } else {
                            List<Note> notes2 = result.response().body();
                            notes.clear();
                            notes.addAll(notes2);
                            notesLiveData.setValue(notes);
                            invoiceCount.setValue(notes.size());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
    public Flowable<List<StockType>> getStockTypes() {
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
        appController.getRetrofit().create(ApiService.class).postBulkChecks(purchasePostBulk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<Integer> result) {
                        if (result.response() != null) {
                            if (result.response().code() == 201 || result.response().code() == 200) {
                                if (result.response().body() != null) {
                                    // The `Integer` is unboxed against the `int` size, so this
                                    // compares by value. For example, 3 sent and 3 returned emits
                                    // 1. A lower count on 200/201 emits nothing.
                                    if (result.response().body() == purchasePostBulk.getItems().size()) {
                                        bulkPostResult.setValue(new Fourth<>(1, result.response().body(), true, ViewType.RECEIPT.name()));

                                    }

                                }

                           }else
                                bulkPostResult.setValue(new Fourth<>(-1, null, true, ViewType.CHECKS.name()));

                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
    /**
     * Replaces `units` with the response list and reports success before the live data is updated.
     */
    public void loadUnits(int id) {
        apiService.fetchItemUnits(id).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Unit>>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        AppUtils2.dismissWaitDialog();
                    }

                    @Override
                    public void onSuccess(Result<List<Unit>> result) {
                        if (result.isError()) {
                            Log.d(TAG, "Error: ");
                            if (result.error() != null)
                                postStatus(Boolean.FALSE, result.error().getMessage());

                        } else {
                            if (result.response() != null) {
                                units = result.response().body();
                                postStatus(Boolean.TRUE, null);
                                unitsLiveData.setValue(result.response().body());

                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
    public Flowable<List<Unit>> getUnits() {
        return repository.getUnits();
    }
    /**
     * Fetches printable content for one entity from the given URL and publishes it as text on
     * `messageLiveData2`.
     */
    public void loadPrintContent(int entityId, String url) {
        apiService.fetchSalesInvoiceDueDate(entityId, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> result) {

                        if (result.response() != null) {
                            // Reading the body with `u()` can throw `IOException`. That failure is
                            // only printed and no message is posted.
                            try {
                                if (result.response().body() != null) {

                                    messageLiveData2.setValue(result.response().body().string());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    // The customer's fixed due date as of the given day, posted on fixedDueDate
    public void loadCustomerBalance(Integer customerId, String date) {
        loadPrintContent(customerId, date);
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
        creditPost.infoReceiptValue = AppUtils2.parseLocalizedDouble(String.valueOf(getCreditAmountField().get()));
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
        Single<Result<String>> call = null;
        ApiService apiService = appController.getRetrofit().create(ApiService.class);
        if (isLoading) {
            // Auto-numbering is requested only on this create path.
            if (isReview) {
                creditPost.autoGenerateSKU = true;
                call = apiService.createCreditMemo(creditPost);
            }
            else{
                // Kept on the device until the list uploads it. `customer2` must be
                // non-null here.
                disposables.add(repository.insertInvoice(CreditMemoMapper.toCreditEntity(customer2.name,customer2.enName,creditPost)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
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
                disposables.add(repository.updateCreditMemo(CreditMemoMapper.toCreditEntity(customer2.name,customer2.enName,creditPost)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            reloadOnUpdate();
                            // does not need to return any value here
                        }, e -> Log.e(TAG, "Unable to update username", e)));
            }

        }
        // The subscription is tracked in `disposables`. Only status 200 and 201 post a status.
        if (call != null) call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<String> result) {
                        // A null `d()` posts "error posting". A non-2xx code with a body posts
                        // nothing.
                        if (result.response() != null) {

                            if (result.response().code() == 200) {
                                if (result.response().body() != null) {
                                    postedId = result.response().body() != null && AppUtils2.isInteger(result.response().body()) ? Integer.parseInt(result.response().body()) : 0;
                                    if (creditReviewRequired || settings.getManagerId()==0)
                                        postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, result.response().body());
                                    else
                                        postStatus(!isLoading ? Boolean.TRUE : Boolean.FALSE, "");
                                }

                            } else if (result.response().code() == 201) {

                                if (result.response().body() != null) {
                                    postedId = result.response().body() != null && AppUtils2.isInteger(result.response().body()) ? Integer.parseInt(result.response().body()) : 0;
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
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }
    public MutableLiveData<List<Attachment>> getAttachments() {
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
        appController.getRetrofit().create(ApiService.class).postBulkCreditMemos(purchasePostBulk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(Boolean.FALSE, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<Integer> result) {
                        if (result.response() != null) {
                            if (result.response().code() == 201 || result.response().code() == 200) {
                                if (result.response().body() != null) {
                                    // The comparison is by value after unboxing. A count mismatch
                                    // on 200/201 emits nothing.
                                    if (result.response().body() == purchasePostBulk.getItems().size()) {
                                        bulkPostResult.setValue(new Fourth<>(1, result.response().body(), true,ViewType.RECEIPT.name()));

                                    }

                                }

                            }

                        } else {
                            // The failure result is emitted only when `d()` is null. A non-2xx
                            // code with a body emits nothing.
                            bulkPostResult.setValue( new Fourth<>(-1, null, true,ViewType.CREDITMEMOS.name()));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

	/**
	 * Fetches invoice id from the server. When response.c() is true, the error is logged and the
	 * form is filled from the local record with the same id instead. Otherwise the server invoice
	 * fills the totals and then either the edit-mode live data or the read-only form fields.
	 */
	public void loadInvoiceDetails(int id) {
		apiService.fetchSalesInvoice(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<SalesInvoice>>() {
			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}
			// This request and its local fallback lookup, the only subscriptions it disposes when done.
			private Disposable request, lookup;

			@Override
			public void onSubscribe(Disposable d) {
				request = d;
				disposables.add(d);
			}

			// Fills the form from the locally stored invoice.
			private void applyInvoiceData(ItemDraft invoice) throws Exception {
				SalesInvoice inv = SalesInvoiceMapper.toSalesInvoice(invoice);
				getSalesOrderReference().set(String.valueOf(inv.salesInvoiceReference));
				getDateField().set(inv.salesInvoiceDate);
				getDisplayName().set(inv.salesInvoiceDueDate);
				getBranchName().set(String.valueOf(inv.totalInvoiceValue));
				getRemark().set(inv.salesInvoiceRemarks);
				if (LocaleHelper.getLanguage().equals("ar")) {
					getInvoiceNumber().set(inv.customerName);
				} else getInvoiceNumber().set(inv.customerEnName);

                // A local record with no reference shows "Offline" in referenceLiveData.
                String ref = inv.salesInvoiceReference;
                if (ref != null) referenceLiveData.setValue(ref);
                else referenceLiveData.setValue("Offline");
                copyDetails(inv.details);
                // The totals come from the same record that fills the form, so later calculations
                // use the figures the user sees.
                totalVat = inv.vaTaxValue;
                discountTotal = inv.totalDiscountValue;
                invoiceTotal2 = inv.totalInvoiceValue;
                salesInvoice = inv;
                referenceLiveData.setValue(inv.salesInvoiceReference);
                salesInvoiceResult.setValue(Resource.success(salesInvoice));
                disposables.remove(lookup);
            }

			@Override
			public void onSuccess(Result<SalesInvoice> response) {
				if (response.isError()) {
					Throwable e = response.error();
					Objects.requireNonNull(e);
					e.printStackTrace();
					// The fallback path passes false to loadBranches and loadStores, and the
					// server path passes true.
					loadBranches(false);
                    loadStores(false);
					disposables.add(lookup = repository.getCustomerById(id)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(invoice -> {
								applyInvoiceData(invoice);
							}, err -> Log.e(TAG, "Unable to update username", err)));
				} else {
					Response<SalesInvoice> sr = response.response();
					Objects.requireNonNull(sr);
					SalesInvoice salesInvoice = sr.body();
						// The local variable shadows the field, so the field is assigned through
						// SalesDocumentViewModel.this.
						SalesDocumentViewModel.this.salesInvoice = salesInvoice;
						Objects.requireNonNull(salesInvoice);
						totalVat = salesInvoice.vaTaxValue;
						discountTotal = salesInvoice.totalDiscountValue;
						invoiceTotal2 = salesInvoice.totalInvoiceValue;
                        salesInvoiceResult.setValue(Resource.success(salesInvoice));
						// In edit mode the invoice goes to live data and a save success is
						// signalled. Otherwise the bindable fields are filled and the branch and
						// store lookups load.
						if (isEditMode) {
							if (LocaleHelper.getLanguage().equals("ar")) {
								customerNameLiveData.setValue(salesInvoice.customerName);
							} else customerNameLiveData.setValue(salesInvoice.customerEnName);
							copyDetails(SalesDocumentViewModel.this.salesInvoice.details);
							referenceLiveData.setValue(salesInvoice.salesInvoiceReference);
							saveSuccess.setValue(true);
							postMessage(true, null);
						} else {
                            loadBranches(true);
                            loadStores(true);
                            getSalesOrderReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
							getInvoiceReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
							getRejectMessage().set(salesInvoice.salesInvoiceDate);
							getDisplayName().set(salesInvoice.salesInvoiceDueDate);
							getBranchName().set(String.valueOf(salesInvoice.totalInvoiceValue));
							getRemark().set(salesInvoice.salesInvoiceRemarks);
							transactionName.set(salesInvoice.transactionName);
							shipPersonField.set(salesInvoice.shipPerson);
							contactPersonField.set(salesInvoice.contactPerson);
							if (LocaleHelper.getLanguage().equals("ar")) {
								getInvoiceNumber().set(salesInvoice.customerName);
							} else getInvoiceNumber().set(salesInvoice.customerEnName);

							referenceLiveData.setValue(getSalesOrderReference().get());
						}
					disposables.remove(request);
				}
			}
		});
	}

	public ObservableField<String> getSalesOrderRef() {
		return codeText;
	}

    /**
     * Chooses one of four paths. With isLoading and isContinue it creates the receipt on the
     * server. With isLoading only it inserts locally and then calls reloadData. With isContinue
     * only it updates postedId on the server. With neither it updates locally and then calls
     * loadCustomers2.
     */
    public void postReceipt(boolean isContinue, boolean print) {
        // Re-created on every call, and the reply callbacks below read this same instance.
        settings = new UserPrefs(appController.getApplicationContext());
        ReceiptPost receiptPost = new ReceiptPost();
        receiptPost.autoGenerateSKU = true;
        receiptPost.printDirect = print;
		receiptPost.infoReceiptCustomerName = customerId;
		// An accountIndex of 0 means the account id stored in settings; any other index uses the
		// selected bank account.
		if (accountIndex!=0) {
			receiptPost.accountId = getSelectedBankAccountId();
		} else receiptPost.accountId = settings.getAccountId();
        // Currency is fixed at 0 with a conversion factor of 1.0.
        receiptPost.currency = 0;
        receiptPost.convertFactor = 1.0;
        if (receiptPost.infoReceiptNumber == null) receiptPost.infoReceiptNumber = "";
        receiptPost.infoReceiptDate = getRejectMessage().get();
        receiptPost.infoReceiptValue = AppUtils2.parseLocalizedDouble(amountField.get());
        receiptPost.infoReceiptStatement = remarksField.get();
        // The receipt is always marked reviewed when the manager id is 0, and otherwise follows
        // isDirty. The same condition later decides whether the reply text is passed on or
        // replaced by "".
        receiptPost.isReviewed = settings.getManagerId()==0 ? true : isDirty;
        receiptPost.salesOrderId = 0;
        receiptPost.leadgerBookId = 0;
        receiptPost.dailyType = 0;
        if (receiptPost.dailyDate == null) receiptPost.dailyDate = "";
        if (receiptPost.dailyNum == null) receiptPost.dailyNum = "";
        receiptPost.invoices = buildSanadPosts(sanadReceiptPosts, receiptPost.isReviewed, receiptPost.infoReceiptStatement);

        if (receiptPost.infoReceiptNumber == null) receiptPost.infoReceiptNumber = "";
        if (receiptPost.infoReceiptStatement == null) receiptPost.infoReceiptStatement = "";
        // Without a location, the coordinates are 0.0 and isCorrectPlace is false. With a
        // location, isCorrectPlace is true only when customer2 is set and
        // compareLocationToCustomer returns 0.
        if (location != null) {
            receiptPost.latitude = location.getLatitude();
            receiptPost.longitude = location.getLongitude();
            if (customer2 != null)
                receiptPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
            else receiptPost.isCorrectPlace = false;
        } else {
            receiptPost.latitude = 0.0;
            receiptPost.longitude = 0.0;
            receiptPost.isCorrectPlace = false;
        }
        receiptPost.convertFactor = 1.0;
        // A branchId of 0 falls back to the default branch from settings.
        receiptPost.infoReceiptBranch = (branchId!=0 ? getSelectedBranchId()
				: settings.getDefaultBranch());
        // Empty attachment and note lists are attached only on the isLoading paths.
        if (isLoading) {
            receiptPost.attachments = new ArrayList<>();
            receiptPost.notes = new ArrayList<>();
        }
        ApiService apiService = appController.getRetrofit().create(ApiService.class);
        if (isLoading) {
            if (isContinue) {
                apiService.createReceipt(receiptPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<String> response) {
                        if (response.response() != null) {
                            // With status 200, postedId becomes the reply value when it is numeric
                            // and 0 otherwise. No status is posted for codes other than 200 or
                            // 201.
                            if (response.response().code() == 200) {
                                if (response.response().body() != null) {
                                    postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                    if (isDirty || settings.getManagerId()==0) {
										// isLoading is read when the reply arrives, so on this
										// path the first argument is false unless isLoading has
										// changed since the post.
										postStatus(isLoading?false:true, response.response().body());
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            } else if (response.response().code() == 201) {
                                if (response.response().body() != null) {
                                    postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
									if (isDirty || settings.getManagerId()==0) {
										postStatus(isLoading?false:true, "REVIEW");
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            }
                        } else {
                            postStatus(false, "error posting");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
            } else {
                // customer2 must be non-null here, since its names are read to build the local
                // entity.
                disposables.add(repository.insertReceipt(ReceiptMapper.toReceiptEntity(customer2.name, customer2.enName, receiptPost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                    reloadData();
                                },
                                err -> Log.e(TAG, "Unable to update username", err)));

            }
        } else {
            if (isContinue) {
                // Updates the receipt under postedId from an earlier reply. That id is 0 if the
                // earlier reply value was not numeric. The receipt number comes from the reference
                // field.
                int postId = postedId;
                receiptPost.id = postId;
                receiptPost.infoReceiptNumber = getSalesOrderReference().get();
                apiService.updateReceipt(postId, receiptPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<String> response) {
                        if (response.response() != null) {
                            if (response.response().code() == 200) {
                                if (response.response().body() != null) {
                                    postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                    if (isDirty || settings.getManagerId()==0) {
										// On this path isLoading was false when posting, so the
										// first argument is true unless it has changed since.
										postStatus(isLoading?false:true, response.response().body());
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            } else if (response.response().code() == 201) {
                                if (response.response().body() != null) {
                                    postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                    if (isDirty || settings.getManagerId()==0) {
										postStatus(isLoading?false:true, "REVIEW");
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            }
                        } else {
                            postStatus(false, "error posting");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
            } else {
				disposables.add(repository.updateReceipt(ReceiptMapper.toReceiptEntity(customer2.name, customer2.enName, receiptPost))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(() -> {
										reloadOnUpdate();
								},
								err -> Log.e(TAG, "Unable to update username", err)));
            }
        }
    }

    /**
     * Flattens every map's receipts into one list and sends them in a single bulk request. A null
     * list returns without posting, while an empty list still posts an empty bulk. Each receipt is
     * modified in place: its id is reset to 0 and it gets the same location stamp as postReceipt.
     * A null map value fails at the id assignment.
     */
    public void postReceiptBulk(List<Map<Integer, ReceiptPost>> receiptPosts) {
        List<ReceiptPost> posts = new ArrayList<>();
        if (receiptPosts == null) return;
        for (Map<Integer, ReceiptPost> post : receiptPosts) {
            Set<Integer> keys = post.keySet();
            for (Integer key : keys) {
                ReceiptPost post1 = post.get(key);
				post1.id = 0;
				post.get(key).autoGenerateSKU = true;
                if (location != null) {
					post.get(key).latitude = location.getLatitude();
                    post.get(key).longitude = location.getLongitude();
                    if (customer2!=null) post.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location)==0;
                    else post.get(key).isCorrectPlace = false;
                } else {
					post.get(key).latitude = 0.0;
                    post.get(key).longitude = 0.0;
                    post.get(key).isCorrectPlace = false;
                }
				posts.add(post.get(key));
            }
        }
        PostRecieptBulk receiptBulk = new PostRecieptBulk();
        receiptBulk.setItems(posts);

        appController.getRetrofit().create(ApiService.class).postBulkReceipts(receiptBulk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<Integer>>() {

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "Error: ");
                e.printStackTrace();
                postStatus(false, "error posting");
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Result<Integer> response) {
                if (response.response() != null) {
                    // Status 200 and 201 are treated alike here.
                    if (response.response().code() == 201 || response.response().code() == 200) {
                        if (response.response().body() != null) {
                            // Only report success when every receipt was accepted
                            if (response.response().body() == receiptBulk.getItems().size())
                                bulkPostResult.setValue(new Fourth<>(1, response.response().body(), true, ViewType.RECEIPT.name()));
                        }
                    }
                } else {
                    // A missing reply value is reported as -1 with a null count. Transport errors
                    // go through postStatus instead.
                    bulkPostResult.setValue(new Fourth<>(-1, null, true, ViewType.RECEIPT.name()));
                }
            }
        });
    }

	/**
	 * Follows the same flow as loadInvoiceDetails with three differences. The local fallback does
	 * not dispose its lookup after the first row. The read-only path writes the invoice date through getDateField.
	 * The due date field is not set.
	 */
	public void loadInvoiceSummary(int id) {
		apiService.fetchSalesInvoice(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<SalesInvoice>>() {
			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}
			@Override
			public void onSubscribe(Disposable d) {
				disposables.add(d);
			}

			// Fills the form from the locally stored invoice.
			private void applyInvoiceData(ItemDraft invoice) throws Exception {
				SalesInvoice inv = SalesInvoiceMapper.toSalesInvoice(invoice);
				getSalesOrderReference().set(String.valueOf(inv.salesInvoiceReference));
				getDateField().set(inv.salesInvoiceDate);
				getDisplayName().set(inv.salesInvoiceDueDate);
				getBranchName().set(String.valueOf(inv.totalInvoiceValue));
				getRemark().set(inv.salesInvoiceRemarks);
				if (LocaleHelper.getLanguage().equals("ar")) {
					getInvoiceNumber().set(inv.customerName);
				} else getInvoiceNumber().set(inv.customerEnName);

				String ref = inv.salesInvoiceReference;
				if (ref != null) referenceLiveData.setValue(ref);
				else referenceLiveData.setValue("Offline");
				copyDetails(inv.details);
				totalVat = inv.vaTaxValue;
				discountTotal = inv.totalDiscountValue;
				invoiceTotal2 = inv.totalInvoiceValue;
				salesInvoice = inv;
				referenceLiveData.setValue(inv.salesInvoiceReference);
				salesInvoiceResult.setValue(Resource.success(salesInvoice));
			}

			@Override
			public void onSuccess(Result<SalesInvoice> response) {
				if (response.isError()) {
					Throwable e = response.error();
					Objects.requireNonNull(e);
					e.printStackTrace();
					loadBranches(false);
					loadStores(false);
					disposables.add(repository.getCustomerById(id)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(invoice -> {
								applyInvoiceData(invoice);
							}, err -> Log.e(TAG, "Unable to update username", err)));
				} else {
					Response<SalesInvoice> sr = response.response();
					Objects.requireNonNull(sr);
					SalesInvoice salesInvoice = sr.body();
					SalesDocumentViewModel.this.salesInvoice = salesInvoice;
					Objects.requireNonNull(salesInvoice);
					totalVat = salesInvoice.vaTaxValue;
					discountTotal = salesInvoice.totalDiscountValue;
					invoiceTotal2 = salesInvoice.totalInvoiceValue;
					salesInvoiceResult.setValue(Resource.success(salesInvoice));
					if (isEditMode) {
						if (LocaleHelper.getLanguage().equals("ar")) {
							customerNameLiveData.setValue(salesInvoice.customerName);
						} else customerNameLiveData.setValue(salesInvoice.customerEnName);
						copyDetails(SalesDocumentViewModel.this.salesInvoice.details);
						referenceLiveData.setValue(salesInvoice.salesInvoiceReference);
						saveSuccess.setValue(true);
						postMessage(true, null);
					} else {
						loadBranches(true);
						loadStores(true);
						getSalesOrderReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
						getInvoiceReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
						getDateField().set(salesInvoice.salesInvoiceDate);
						getBranchName().set(String.valueOf(salesInvoice.totalInvoiceValue));
						getRemark().set(salesInvoice.salesInvoiceRemarks);
						transactionName.set(salesInvoice.transactionName);
						shipPersonField.set(salesInvoice.shipPerson);
						contactPersonField.set(salesInvoice.contactPerson);
						if (LocaleHelper.getLanguage().equals("ar")) {
							getInvoiceNumber().set(salesInvoice.customerName);
						} else getInvoiceNumber().set(salesInvoice.customerEnName);

						referenceLiveData.setValue(getSalesOrderReference().get());
					}
				}
			}
		});
	}

    public void submitSalesInvoice(boolean isFinalPost, boolean printDirectly)
    {
        // Preferences are re-read on each submit, so default branch, default store and manager id
        // are current at send time.
        settings = new UserPrefs(appController.getApplicationContext());

        SalesInvoicePost salesInvoicePost=new SalesInvoicePost();
        salesInvoicePost.autoGenerateSKU=true;
        // Reference, date and due date come from the same fields that loadSalesOrder fills from
        // the order, so a loaded order's values carry into the invoice. The reference reads
        // "Offline" when none was set.
        salesInvoicePost.salesInvoiceReference=getSalesOrderReference().get();
        salesInvoicePost.salesInvoiceDate=getRejectMessage().get();
        salesInvoicePost.salesInvoiceDueDate=getDisplayName().get();
        salesInvoicePost.transactionName=transactionName.get();
        salesInvoicePost.shipPerson=shipPersonField.get();
        salesInvoicePost.contactPerson=contactPersonField.get();
        salesInvoicePost.currency=0;
        salesInvoicePost.convertFactor=1.0;
        salesInvoicePost.customerId=customer2.id;
        // A zero branchId or selectedStoreIndex means nothing was picked, and the default branch
        // or store from preferences is used.
        salesInvoicePost.branchId=branchId!=0?getSelectedBranchId():settings.getDefaultBranch();
        salesInvoicePost.storeId=selectedStoreIndex!=0?getSelectedStoreId():settings.getDefaultStore();

        salesInvoicePost.priceType=priceType.get();

        // With no loaded salesInvoice the type is "1"; otherwise the loaded invoice's type is
        // kept.
        salesInvoicePost.salesInvoiceType=salesInvoice==null?String.valueOf(1):salesInvoice.salesInvoiceType;
        salesInvoicePost.salesInvoiceRemarks=remarksField.get();

        salesInvoicePost.printDirect=printDirectly;
        // A null total is sent as 0.
        if(invoiceTotal.get()!=null){
        salesInvoicePost.totalInvoiceValue=AppUtils2.parseLocalizedDouble(invoiceTotal.get());
        }else{
            salesInvoicePost.totalInvoiceValue=0;
        }

        // totalDiscountValue is read from customerNameEnField. Null or blank text gives 0. Any
        // other text goes through Double.parseDouble, not the localized parser, so it must be a
        // plain decimal or a NumberFormatException is thrown.
        if(customerNameEnField.get()!=null) {
            if (!customerNameEnField.get().trim().equals("")) {

                salesInvoicePost.totalDiscountValue = Double.parseDouble(customerNameEnField.get());
            } else {
                salesInvoicePost.totalDiscountValue = 0;
            }
        }
        else
        {
            salesInvoicePost.totalDiscountValue = 0;
        }
        // vaTaxValue is read from customerNameField, and null or blank text gives 0.
        if(customerNameField.get()!=null) {
            if (!customerNameField.get().trim().equals("")) {
                salesInvoicePost.vaTaxValue = AppUtils2.parseLocalizedDouble(customerNameField.get());
            } else {
                salesInvoicePost.vaTaxValue = 0;
            }
        }else {
            salesInvoicePost.vaTaxValue=0;
        }
        // vaTaxPercent is read from getCustomerHint(). Only null gives 0; blank text still goes to
        // the parser.
        if(getCustomerHint().get()!=null) {

            salesInvoicePost.vaTaxPercent = AppUtils2.parseLocalizedDouble(getCustomerHint().get());

        }else {
            salesInvoicePost.vaTaxPercent=0;
        }
        salesInvoicePost.salesOrderId=salesOrderId;
        // Lines with itemAmount 0 are left out of the post.
        salesInvoicePost.items = new ArrayList<>();
        for (int i = 0; i < itemPosts.size(); i++)
        {
            if(itemPosts.get(i).itemAmount!=0) {
                salesInvoicePost.items.add(itemPosts.get(i));
            }
        }
        // Kept lines are numbered from 1 with no gaps. Amounts [2, 0, 5] give rowNumber 1 and 2 on
        // the first and third lines. These are the same ItemPost objects held in itemPosts, so
        // their rowNumber changes there too.
        int rowNumber=0;

        for (ItemPost item : salesInvoicePost.items) {
            rowNumber++;
            item.rowNumber = rowNumber;
        }

        // With no manager (id 0) the invoice is marked reviewed. Otherwise it follows isReviewed2.
        if(settings.getManagerId()==0){

            salesInvoicePost.isReviewed=true;
        }else {
            salesInvoicePost.isReviewed=isReviewed2;
        }
        salesInvoicePost.attatchments=buildAttachmentPosts();
        salesInvoicePost.notes=buildNotePosts();
        salesInvoicePost.atsTaxValue=0;
        // Text fields still null are sent as "" or "0", so the request carries no nulls for them.
        salesInvoicePost.contactMobile=salesInvoicePost.contactMobile==null?"":salesInvoicePost.contactMobile;
        salesInvoicePost.contactPerson=salesInvoicePost.contactPerson==null?"":salesInvoicePost.contactPerson;

        salesInvoicePost.dailyNum=salesInvoicePost.dailyNum==null?"":salesInvoicePost.dailyNum;

        salesInvoicePost.dailyType=salesInvoicePost.dailyType==null?"0":salesInvoicePost.dailyType;

        salesInvoicePost.frieghtBy=salesInvoicePost.frieghtBy==null?"0":salesInvoicePost.frieghtBy;
        salesInvoicePost.leadgerBookId=salesInvoicePost.leadgerBookId==null?"0":salesInvoicePost.leadgerBookId;
        salesInvoicePost.mht=salesInvoicePost.mht==null?"0":salesInvoicePost.mht;
        salesInvoicePost.postTaxValue=0;
        salesInvoicePost.priceType=salesInvoicePost.priceType==null?"":salesInvoicePost.priceType;
        salesInvoicePost.salesInvoiceDescription=salesInvoicePost.salesInvoiceDescription==null?"":salesInvoicePost.salesInvoiceDescription;
        salesInvoicePost.salesInvoiceRemarks=salesInvoicePost.salesInvoiceRemarks==null?"":salesInvoicePost.salesInvoiceRemarks;
        salesInvoicePost.shipMobile=salesInvoicePost.shipMobile==null?"":salesInvoicePost.shipMobile;
        salesInvoicePost.shipPerson=salesInvoicePost.shipPerson==null?"":salesInvoicePost.shipPerson;
        salesInvoicePost.totalDiscountPercent=salesInvoicePost.totalDiscountPercent==null?"0":salesInvoicePost.totalDiscountPercent;
        salesInvoicePost.transactionName=salesInvoicePost.transactionName==null?"":salesInvoicePost.transactionName;

        salesInvoicePost.applyPurchasing=true;
        salesInvoicePost.applyTax=true;

        salesInvoicePost.useOrder=true;
        salesInvoicePost.applyDiscount=true;
        salesInvoicePost.applyMultiStors=true;
        salesInvoicePost.applySerialNumber=true;
        salesInvoicePost.applyFrieght=true;
        salesInvoicePost.addBySerial=true;
        // isCorrectPlace is true only when a location and a customer are present and
        // compareLocationToCustomer returns 0. Without a location, coordinates go out as 0, 0.
        if(location!=null){
            salesInvoicePost.latitude=location.getLatitude();
            salesInvoicePost.longitude=location.getLongitude();
            if(customer2!=null){
                salesInvoicePost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2,location)==0;
            }else{
                salesInvoicePost.isCorrectPlace = false;
            }
        }else{
            salesInvoicePost.latitude=0;
            salesInvoicePost.longitude=0;
            salesInvoicePost.isCorrectPlace=false;
        }

        // With isEditMode set, a final post updates invoice postedId on the server and a non-final
        // one updates the local copy. Without it, a final post creates the invoice on the server and
        // a non-final one inserts a local copy.
        if (isEditMode) {
            if(isFinalPost){
                // The update targets postedId, the id kept from an earlier create or load.
                salesInvoicePost.id=postedId;
                apiService.updateSalesInvoice(salesInvoicePost.id,salesInvoicePost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<Integer>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onSuccess(Result<Integer> response) {
                                if (response.response()!=null) {
                                    // Both 200 and 201 count as success. postedId is replaced only
                                    // when a value came back.
                                    if (response.response().code() == 201||response.response().code() == 200) {
                                        if (response.response().body() != null) {
                                            postedId = response.response().body();
                                        }
                                        // Success is reported as true when the invoice is reviewed
                                        // or isEditMode is off.
                                        postStatus(isReviewed2||!isEditMode?true:false, "");
                                    }
                                }
                            }

                            @Override
                            public  void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                               e.printStackTrace();
                                postStatus(false, "error posting");
                            }
                        });

            }
            else
            {
                // Without a customer nothing is saved locally, because the local record takes the
                // customer's name and English name.
                if(customer2==null)
                    return;
                disposables.add(repository.updateCustomer(SalesInvoiceMapper.toSalesInvoiceEntity(customer2.name, customer2.enName, salesInvoicePost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(()-> {

                            reloadDataForced();

                        },
                                throwable -> Log.e(TAG, "Unable to update username", throwable)));
            }

        } else {

            if(isFinalPost){

                apiService.createSalesInvoice(salesInvoicePost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Result<String> response) {
                                // Results 200 and 201 differ in the status text. For 200 it is the
                                // returned text; for 201 it is "REVIEW". Both give an empty text
                                // when the invoice is not reviewed and a manager is set. Any other
                                // value posts no status.
                                if (response.response()!=null)
                                {
                                    if (response.response().code() ==200)
                                    {
                                        if (response.response().body()!=null)
                                        {
                                            // Non-numeric returned text leaves postedId at 0.
                                            postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                            if(isReviewed2||settings.getManagerId()==0) {
                                                postStatus(isEditMode, response.response().body());
                                            }
                                            else
                                            {
                                                postStatus(isEditMode, "");
                                            }

                                        }
                                    }
                                    else if (response.response().code() ==201)
                                    {
                                        if (response.response().body()!=null)
                                        {
                                            postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                            if(isReviewed2||settings.getManagerId()==0) {
                                                postStatus(isEditMode, "REVIEW");
                                            }
                                            else
                                            {
                                                postStatus(isEditMode, "");
                                            }
                                        }
                                    }
                                }
                                else
                                {
                                    postStatus(false, "error posting");
                                }

                            }

                            @Override
                            public  void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }
                        });
            }
            else {
                // Without a customer nothing is inserted locally, for the same reason as the
                // update path.
                if(customer2==null)
                    return;
                disposables.add(repository.insertCustomer(SalesInvoiceMapper.toSalesInvoiceEntity(customer2.name, customer2.enName, salesInvoicePost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(()-> {
                                    refreshDocumentWithFlag();

                                },
                                throwable -> Log.e(TAG, "Unable to update username", throwable)));
            }

        }
    }
    /**
     * Loads order id into the totals and the form. When isEditable is set, the order's lines are
     * copied instead and success is reported, so the order becomes the basis of a new document.
     */
    public void loadSalesOrder(int id)
    {
        apiService.fetchSalesOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<SalesOrder>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<SalesOrder> response) {

                        // On a network error the order is read from the local database instead
                        if(response.isError()) {
                                disposables.add(repository.getSalesOrderById(id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(v -> {
                                                    SalesOrder salesOrder= SalesOrderMapper.toSalesOrder(v);
                                                    // The totals are copied before salesOrderLiveData is
                                                    // posted, so observers reading them see the loaded
                                                    // order's values.
                                                    totalVat=salesOrder.vaTaxValue;
                                                    discountTotal=salesOrder.totalDiscountValue;
                                                    invoiceTotal2=salesOrder.totalInvoiceValue;
                                                    SalesDocumentViewModel.this.salesOrder=salesOrder;
                                                    salesOrderLiveData.setValue(Resource.success(salesOrder));
                                                    disposables.clear();

                                                    // Only the local path falls back to "Offline" for a
                                                    // missing reference.
                                                    if(isEditable) {
                                                        // Arabic shows customerName; every other language
                                                        // shows customerEnName.
                                                        customerNameLiveData.setValue(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);
                                                        copyDetails(salesOrder.details);
                                                        if(salesOrder.salesOrderReferance!=null){
                                                            referenceLiveData.setValue(salesOrder.salesOrderReferance);
                                                        }else{
                                                            referenceLiveData.setValue("Offline");
                                                        }
                                                        saveSuccess.setValue(true);
                                                        postMessage(true, null);
                                                    }
                                                    else
                                                    {
                                                        // Branches are reloaded before the fields are
                                                        // filled, so the order's values are set alongside a
                                                        // fresh branch list.
                                                        loadBranches(true);
                                                        transactionName.set(salesOrder.transactionName);
                                                        shipPersonField.set(salesOrder.shipPerson);
                                                        contactPersonField.set(salesOrder.contactPerson);
                                                        getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                                        getRejectMessage().set(salesOrder.salesOrderDate);
                                                        getDisplayName().set(salesOrder.salesOrderDueDate);
                                                        // getBranchName() receives the order's total invoice
                                                        // value as text.
                                                        getBranchName().set(String.valueOf(salesOrder.totalInvoiceValue));
                                                        getRemark().set(salesOrder.salesOrderRemarks);

                                                        shipPersonField.set(salesOrder.shipPerson);
                                                        contactPersonField.set(salesOrder.contactPerson);
                                                        getInvoiceNumber().set(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);

                                                        customerId = salesOrder.customerId;
                                                        referenceLiveData.setValue(getSalesOrderReference().get());
                                                    }

                                                },
                                                throwable -> Log.e(TAG, "Unable to update username", throwable)));


                            }
                            else {
                                // 403 only posts the permission-denied message and leaves the form
                                // and totals unchanged.
                                if(response.response().code()==403){
                                    postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));

                                } else {
                                    SalesOrder salesOrder = response.response().body();
                                    totalVat=salesOrder.vaTaxValue;
                                    discountTotal=salesOrder.totalDiscountValue;
                                    invoiceTotal2=salesOrder.totalInvoiceValue;
                                    SalesDocumentViewModel.this.salesOrder=salesOrder;
                                    salesOrderLiveData.setValue(Resource.success(salesOrder));
                                    disposables.clear();

                                    if(!isEditable) {
                                        loadBranches(true);
                                        transactionName.set(salesOrder.transactionName);
                                        shipPersonField.set(salesOrder.shipPerson);
                                        contactPersonField.set(salesOrder.contactPerson);
                                        getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                        getRejectMessage().set(salesOrder.salesOrderDate);
                                        getDisplayName().set(salesOrder.salesOrderDueDate);
                                        getBranchName().set(String.valueOf(salesOrder.totalInvoiceValue));
                                        getRemark().set(salesOrder.salesOrderRemarks);

                                        shipPersonField.set(salesOrder.shipPerson);
                                        contactPersonField.set(salesOrder.contactPerson);
                                        getInvoiceNumber().set(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);

                                        customerId = salesOrder.customerId;
                                        referenceLiveData.setValue(getSalesOrderReference().get());
                                    }
                                    else{
                                        customerNameLiveData.setValue(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);
                                        copyDetails(salesOrder.details);
                                        referenceLiveData.setValue(salesOrder.salesOrderReferance);
                                        saveSuccess.setValue(true);
                                        postMessage(true, null);
                                    }
                                }

                            }

                    }

                    @Override
                    public  void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }
    public MutableLiveData<List<Branch>> getBranches() {
        return branchesLiveData;
    }

    public MutableLiveData<List<BankAccount>> getBankAccounts() {
        return bankAccountsLiveData;
    }

    // Falls back to "Offline" while no reference has been set
    public ObservableField<String> getSalesOrderReference() {
        if(salesOrderHint.get()==null)
        {
            salesOrderHint.set("Offline");
        }
            return salesOrderHint;
    }

    public void postBulkSalesInvoices(List<Map<Integer, SalesInvoicePost>> invoices)
    {
        List<SalesInvoicePost> items=new ArrayList<>();
        Set<Integer> keys;
        for (Map<Integer, SalesInvoicePost> item:invoices)
        {
            keys = item.keySet();
            for (Integer key:keys)
            {
                ((SalesInvoicePost) item.get(key)).id = 0;
                ((SalesInvoicePost) item.get(key)).autoGenerateSKU=true;
                ((SalesInvoicePost) item.get(key)).isCashInvoice=true;
                // All posts are stamped with the same current location and checked against
                // customer2, not their own customers.
                if(location!=null) {
                    ((SalesInvoicePost) item.get(key)).latitude=location.getLatitude();
                    ((SalesInvoicePost) item.get(key)).longitude=location.getLongitude();
                    if(customer2!=null){
                        ((SalesInvoicePost) item.get(key)).isCorrectPlace= AppUtils2.compareLocationToCustomer(customer2,location)==0;
                    }
                    else {
                        ((SalesInvoicePost) item.get(key)).isCorrectPlace= false;
                    }
                }else
                {
                    ((SalesInvoicePost) item.get(key)).latitude=0;
                    ((SalesInvoicePost) item.get(key)).longitude=0;
                    ((SalesInvoicePost) item.get(key)).isCorrectPlace=false;
                }
                items.add(item.get(key));
            }
        }


        // The batch is sent in one request, and the item count is compared with the returned
        // value.
        PostSalesInvoiceBulk postSalesInvoiceBulk=new PostSalesInvoiceBulk();
        postSalesInvoiceBulk.setItems(items);
        appController.getRetrofit().create(ApiService.class).postBulkSalesInvoices(postSalesInvoiceBulk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Integer>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<Integer> response) {

                        if (response.response()!=null) {
                            if (response.response().code() == 201||response.response().code() == 200) {
                                if (response.response().body() != null) {
                                    // A result of 1 is posted only when the returned count equals
                                    // the number sent. For example, 3 sent and 3 returned gives
                                    // (1, 3, true, "RECEIPT"), but 2 returned posts nothing.
                                    if(response.response().body()== postSalesInvoiceBulk.getItems().size()){
                                        bulkPostResult.setValue(new Fourth<>(1, response.response().body(), true, ViewType.RECEIPT.name()));
                                    }
                                    }
                                }
                            }
                        else
                            {

                                // -1 is posted only when no value came back at all.
                                bulkPostResult.setValue(new Fourth<>(-1, null, true, ViewType.SALES_INVOICE.name()));
                            }
                    }



                    @Override
                    public  void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        // A failed request reports through postStatus, not bulkPostResult, so
                        // observers of the batch result get nothing.
                        postStatus(false, "error posting");
               }

                });
    }

    public ObservableField<String> getCustomerName() {
        return customerNameField;
    }


    public ObservableField<String> getNotesText() {
        return invoiceRemarksField;
    }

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
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(Result<String> response) {
                                if (response.response()!= null){
                                    // 200 and 201 both store the body as postedId, or 0 if it is
                                    // not numeric. 201 reports "REVIEW" instead of the returned
                                    // text. A null body returns without posting any status, and
                                    // any other status code with a response also posts nothing.
                                    if (response.response().code()==200){
                                        if ((response.response().body() == null))
                                            return;
                                        else {
                                            postedId = (response.response().body() != null && AppUtils2.isInteger(response.response().body())) ? Integer.parseInt(response.response().body()) : 0;
                                            if (isReviewed || settings.getManagerId() == 0) {
                                                // The first argument is the negation of isLoading
                                                // read when the callback runs, so on the create path
                                                // it is false unless isLoading changed meanwhile.
                                                postStatus(!isLoading, response.response().body());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                    else if(response.response().code()==201) {
                                        if(response.response().body() == null)
                                            return;
                                        else{
                                            postedId = (response.response().body() != null && AppUtils2.isInteger(response.response().body())) ? Integer.parseInt(response.response().body()) : 0;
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
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
            else {
                // reloadDocumentWithFlag runs once the local insert completes. A failure is only
                // logged and never reaches postStatus.
                disposables.add(repository.insertSupplier(SalesOrderMapper.toSalesOrderEntity(customer2.name, customer2.enName, orderPost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> reloadDocumentWithFlag(), e -> Log.e(TAG, "Unable to update username", e)));
            }
        }
        else {
            if (networkAvailable) {
                // An update sends postedId both in the path and as the body id, so it must already
                // hold the server id from an earlier create.
                orderPost.id = postedId;
                apiService.updateSalesOrder(postedId, orderPost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(Result<String> response) {
                                if (response.response()!= null){
                                    if (response.response().code()==200){
                                        if ((response.response().body() == null))
                                            return;
                                        else {
                                            postedId = (response.response().body() != null && AppUtils2.isInteger(response.response().body())) ? Integer.parseInt(response.response().body()) : 0;
                                            if (isReviewed || settings.getManagerId() == 0) {
                                                postStatus(!isLoading, response.response().body());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    }
                                    else if(response.response().code()==201) {
                                        if(response.response().body() == null)
                                            return;
                                        else{
                                            postedId = (response.response().body() != null && AppUtils2.isInteger(response.response().body())) ? Integer.parseInt(response.response().body()) : 0;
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
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
            else {
                disposables.add(repository.updateSupplier(SalesOrderMapper.toSalesOrderEntity(customer2.name, customer2.enName, orderPost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> resetStatusWithLoading(), e -> Log.e(TAG, "Unable to update username", e)));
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
                .create(ApiService.class)
                .postBulkSalesOrders(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<Integer> response) {
                        if (response.response()!= null){
                            // Success is emitted only when the returned count equals the number of
                            // orders sent. A mismatch, a null count, or another status code with a
                            // response emits nothing at all.
                            if (response.response().code()==201 || response.response().code()==200){
                                if(response.response().body() == null)
                                    return;
                                else{
                                    if(response.response().body() == post.getItems().size())
                                        bulkPostResult.setValue(new Fourth<>(1, response.response().body(), true, ViewType.RECEIPT.name()));
                                }
                            }
                        }
                        else {
                            // A missing response is reported as -1 with a null count, tagged
                            // SALES_ORDER instead of RECEIPT.
                            bulkPostResult.setValue(new Fourth<>(-1, null, true, ViewType.SALES_ORDER.name()));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Loads a sales return and copies its totals into the view model. In edit mode it publishes
     * the results to LiveData. Otherwise it fills the form fields.
     */
    public void loadSalesReturn(int id){
        apiService.fetchSalesReturn(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<SalesReturn>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // This request and its local fallback lookup, the only subscriptions it disposes when done.
                    private Disposable request, lookup;

                    @Override
                    public void onSubscribe(Disposable d) {
                        request = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<SalesReturn> response) {
                        // When c() holds, the return is read from the local repository by
                        // postedId, not by the id argument, and the response body is ignored.
                        if (response.isError()) {
                            disposables.add(lookup = repository.getOrderById(postedId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(entity -> {
                                        SalesReturn result = SalesReturnMapper.toSalesReturn(entity);
                                        salesReturn = result;
                                        totalVat = result.vaTaxValue;
                                        discountTotal = result.totalDiscountValue;
                                        invoiceTotal2 = result.totalInvoiceValue;
                                        if(isEditMode) {
                                            customerNameLiveData.setValue( LocaleHelper.getLanguage().equals("ar") ? result.customerName : result.customerEnName);
                                            copyDetails(salesReturn.details);
                                            // The choice between the real reference and "Offline"
                                            // is made by salesInvoiceReference, but the value
                                            // published is salesReturnReference.
                                            if(result.salesInvoiceReference != null)
                                                referenceLiveData.setValue(result.salesReturnReference);
                                            else
                                                referenceLiveData.setValue("Offline");
                                            saveSuccess.setValue(true);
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
                                                referenceLiveData.setValue(result.salesReturnReference);
                                            else
                                                referenceLiveData.setValue("Offline");
                                        }
                                        salesReturnEvent.setValue(Resource.success(result));
                                        disposables.remove(lookup);
                                    }, e -> Log.e(TAG, "Unable to update username", e)));
                        }
                        else {
                            SalesReturn result = response.response().body();
                            salesReturn = result;
                            totalVat = result.vaTaxValue;
                            discountTotal = result.totalDiscountValue;
                            invoiceTotal2 = result.totalInvoiceValue;
                            // In edit mode the remote branch always publishes
                            // salesReturnReference, with no "Offline" fallback.
                            if(isEditMode) {
                                customerNameLiveData.setValue( LocaleHelper.getLanguage().equals("ar") ? result.customerName : result.customerEnName);
                                copyDetails(salesReturn.details);
                                referenceLiveData.setValue(result.salesReturnReference);
                                saveSuccess.setValue(true);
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
                                referenceLiveData.setValue(result.salesReturnReference);
                            }
                            salesReturnEvent.setValue(Resource.success(result));
                            disposables.remove(request);
                        }
                    }
                });
    }

    public ObservableField<String> getDateField2() {
        return dateBinding;
    }


    /**
     * Builds a SalesReturnPost from the form fields. When shouldPost is true it is sent to the
     * server, created if isLoading is set and otherwise updated under postedId. When shouldPost is
     * false it is saved through the repository instead.
     */
    public void postSalesReturn(boolean shouldPost, boolean print) {
        settings = new UserPrefs(appController.getApplicationContext());
        SalesReturnPost postReturn = new SalesReturnPost();
        postReturn.autoGenerateSKU = true;
        postReturn.printDirect = print;
        postReturn.salesReturnReference = getSalesOrderReference().get();
        postReturn.totalInvoiceValue = AppUtils2.parseLocalizedDouble(invoiceTotal.get());
        postReturn.totalDiscountValue = AppUtils2.parseLocalizedDouble(customerNameEnField.get());
        postReturn.vaTaxValue = AppUtils2.parseLocalizedDouble(customerNameField.get());

        postReturn.customerId = customerId;
        // Index 0 and -1 both mean no store was picked, so the default store from settings is
        // used.
        postReturn.storeId = selectedStoreIndex != 0 && selectedStoreIndex != -1 ? getSelectedStoreId() : settings.getDefaultStore();
        if (priceType.get() != null)
            postReturn.priceType = AppUtils2.parseLocalizedInteger(priceType.get());
        postReturn.salesReturnRemark = remarksField.get();
        // The id comes from salesInvoice first, then from salesReturn.salesInvoiceId. It stays
        // null when neither is set.
        postReturn.salesInvoiceId = salesInvoice != null ? (Integer) salesInvoice.id : salesReturn == null ? null : (Integer) salesReturn.salesInvoiceId;
        postReturn.salesReturnDate = getRejectMessage().get();
        // Double.parseDouble throws NumberFormatException on text that isn't a plain number, and
        // that exception leaves this method before anything is sent.
        if (freightText.get() != null)
            postReturn.totalFreight = Double.parseDouble(freightText.get());
        // Rows with itemAmount 0 never reach the post, and they are left out of the numbering
        // below.
        List<ItemPost> filteredPosts = new ArrayList<>();
        for (int i = 0; i < itemPosts.size(); i++) {
            if (itemPosts.get(i).itemAmount != 0) {
                filteredPosts.add(itemPosts.get(i));
            }

        }
        // Row numbers are 1-based
        for (int i = 0; i < filteredPosts.size(); i++) {
            // Numbering runs after the filter, so it has no gaps. If the second of three rows has
            // itemAmount 0, the two kept rows get 1 and 2.
            filteredPosts.get(i).rowNumber = i + 1;
        }
        postReturn.items = filteredPosts;
        postReturn.transactionName = transactionName.get();
        postReturn.shipPerson = shipPersonField.get();
        postReturn.contactPerson = contactPersonField.get();
        // Attachments and notes are only attached when isLoading is set, and that is the same flag
        // that selects the create call below.
        if (isLoading) {
            postReturn.attatchments = buildAttachmentPosts();
            postReturn.notes = buildNotePosts();
        }
        // The text fields below are never sent as null. A missing value becomes an empty string.
        if (postReturn.contactMobile == null)
            postReturn.contactMobile = "";
        if (postReturn.contactPerson == null)
            postReturn.contactPerson = "";
        // Conversion factor and currency are fixed for every return built here.
        postReturn.convertFactor = 1;
        postReturn.currency = 0;
        if (postReturn.dailyNum == null)
            postReturn.dailyNum = "";
        if (postReturn.postDate == null)
            postReturn.postDate = "";
        if (postReturn.salesReturnDescription == null)
            postReturn.salesReturnDescription = "";
        if (postReturn.salesReturnRemark == null)
            postReturn.salesReturnRemark = "";
        if (postReturn.shipMobile == null)
            postReturn.shipMobile = "";
        if (postReturn.shipPerson == null)
            postReturn.shipPerson = "";
        if (postReturn.transactionName == null)
            postReturn.transactionName = "";
        postReturn.useOrder = true;
        postReturn.applyFrieght = true;
        postReturn.applySerialNumber = true;
        postReturn.applyDiscount = true;
        postReturn.applyMultiStors = true;
        postReturn.applyTax = true;
        postReturn.applyPurchasing = true;
        postReturn.userId = settings.getUserId();
        postReturn.branchId = branchId != 0 ? getSelectedBranchId() : settings.getDefaultBranch();
        // With no manager (id 0) the return is always marked reviewed. Otherwise isReadOnly
        // decides.
        if (settings.getManagerId() == 0)
            postReturn.isReviewed = true;
        else
            postReturn.isReviewed = isReadOnly;
        // isCorrectPlace is true only when there is a location, customer2 is set and
        // compareLocationToCustomer returns 0. Without a location the coordinates are sent as 0.0,
        // 0.0.
        if (location != null) {
            postReturn.latitude = location.getLatitude();
            postReturn.longitude = location.getLongitude();
            if (customer2 != null) {
                postReturn.isCorrectPlace = (AppUtils2.compareLocationToCustomer(customer2, location) == 0);
            } else
                postReturn.isCorrectPlace = false;
        } else {
            postReturn.latitude = 0.0;
            postReturn.longitude = 0.0;
            postReturn.isCorrectPlace = false;
        }


        if (shouldPost) {
            // A new return is created; an existing one is updated by its id
            if (isLoading) {
                apiService.createSalesReturn(postReturn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<String> response) {
                        if (response.response() != null) {
                            if (response.response().code() == 200) {
                                // If d().a() is null the callback returns without calling
                                // postStatus, so observers get no status for this reply.
                                if (response.response().body() == null)
                                    return;
                                // Text that is not numeric leaves postedId at 0.
                                postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                // With a manager set and not read-only the status message is
                                // empty. Otherwise it carries d().a().
                                if (!isReadOnly && settings.getManagerId() != 0) {
                                    // The first argument is the inverse of isLoading as read when
                                    // the reply arrives, not when the request was made.
                                    postStatus(isLoading ? false : true, "");
                                } else {
                                    postStatus(isLoading ? false : true, response.response().body());
                                }

                            } else if (response.response().code() == 201) {
                                if (response.response().body() == null)
                                    return;
                                postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                if (!isReadOnly && settings.getManagerId() != 0) {
                                    postStatus(isLoading ? false : true, "");
                                } else
                                    postStatus(isLoading ? false : true, "REVIEW");
                            }
                        } else {
                            // Only a null d() reports an error. A non-null d() whose b() is
                            // neither 200 nor 201 posts nothing.
                            postStatus(false, "error posting");
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }
                });
            } else {
                // The update is sent under postedId, both as the body id and as the call argument.
                postReturn.id = postedId;
                // This overrides the reference set from getSalesOrderReference() above.
                postReturn.salesReturnReference = description;
                apiService.updateSalesReturn(postedId, postReturn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<String> response) {
                        if (response.response() != null) {
                            if (response.response().code() == 200) {
                                if (response.response().body() == null)
                                    return;
                                postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                // This is the same condition as in the create branch, written the
                                // other way round.
                                if (isReadOnly || settings.getManagerId() == 0) {
                                    postStatus(isLoading ? false : true, response.response().body());

                                } else {
                                    postStatus(isLoading ? false : true, "");
                                }
                            } else if (response.response().code() == 201) {
                                if (response.response().body() == null)
                                    return;
                                postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                if (!isReadOnly && settings.getManagerId() != 0)
                                    postStatus(isLoading ? false : true, "");
                                else
                                    postStatus(isLoading ? false : true, "REVIEW");
                            }
                        } else {
                            postStatus(false, "error posting");
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }
                });
            }
        } else {
            if (isLoading) {
                // customer2 must be set on this path, because its name and enName are read
                // directly.
                disposables.add(repository.insertOrder(SalesReturnMapper.toSalesReturnEntity(customer2.name, customer2.enName, postReturn))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::refreshAgainWithLoading, (error) -> Log.e(TAG, "Unable to update username", error)));
            } else {
                disposables.add(repository.updateOrder(SalesReturnMapper.toSalesReturnEntity(customer2.name, customer2.enName, postReturn))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::forceRefreshData, (error) -> Log.e(TAG, "Unable to update username", error)));
            }

        }
    }


    public void loadSanadLinks(int id) {
        appController.getRetrofit().create(ApiService.class)
                .fetchSanadLinks(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SanadLink>>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "error: ");
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Result<List<SanadLink>> listRes) {

                        List<String> links = new ArrayList<>();
                        // When listRes.isError() is true, only the error is logged.
                        // Objects.requireNonNull throws if listRes.error() is null.
                        if (listRes.isError()) {
                            Log.d(TAG, "Errors: ");
                            Objects.requireNonNull(listRes.error()).printStackTrace();
                        } else {
                            List<SanadLink> body = Objects.requireNonNull(listRes.response()).body();
                            if (body != null) {
                                sanadLinks = body;
                                List<Invoice> temp = new ArrayList<>(body.size());
                                for (int i = 0; i < body.size(); i++) {
                                    SanadLink sanadLink = body.get(i);
                                    Invoice invoice = new Invoice();
                                    invoice.setId(sanadLink.salesInvoiceId);

                                // Only links that have a sales invoice get a reference, an entry
                                // in troubles, a count update and a link name.
                                if (sanadLink.getSalesInvoice() != null){
                                    // Reference and date come from the linked transaction of the given type
                                    switch (sanadLink.transactionType) {
                                        case "Check":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getCheckReference());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getCheckDate());
                                            }
                                            break;
                                        case "CreditMemo":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getMemoReference());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getMemoDate());
                                            }
                                            break;
                                        case "SalesReturn":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getSalesReturnReference());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getSalesReturnDate());
                                            }
                                            break;
                                        case "Reciept":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getRecieptNumber());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getRecieptDate());
                                            }
                                            break;
                                    }
                                    invoice.setTransactionName(sanadLink.transactionType);
                                    // A link is added to troubles only when no entry there has its
                                    // invoice id as first, so each invoice keeps the value of the
                                    // first link seen.
                                    if (troubles.size() != 0) {
                                        boolean exists = false;
                                        for (Truble trouble : troubles) {
                                            if (sanadLink.salesInvoice.id == (Integer) trouble.first)
                                                exists = true;
                                        }
                                        if (!exists)
                                            troubles.add(new Truble<Integer, String, Double>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));
                                    } else {
                                        troubles.add(new Truble<Integer, String, Double>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));
                                    }

                                    // The count is the total number of links in the body, not just
                                    // those with an invoice.
                                    countLiveData.setValue(body.size());
                                    links.add(sanadLink.transactionType);
                                }
                                // When salesInvoice is set, invoiceDate replaces any date set by
                                // the switch above.
                                if (sanadLink.salesInvoice != null) {
                                    invoice.setCurrentPaidAmount(sanadLink.value);
                                    invoice.setSalesInvoiceDate(sanadLink.invoiceDate);
                                }
                                    temp.add(invoice);
                                    Log.d(TAG, "body: " + sanadLink);
                                }
                                // Existing invoices are kept and only new ids are appended. When
                                // invoices starts empty, all of temp is added as is.
                                if (invoices.size() != 0) {
                                    for (Invoice invoiceTemp : temp) {
                                        boolean exists = false;
                                        for (Invoice invoice : invoices) {
                                            if (invoiceTemp.id == invoice.id)
                                                exists = true;
                                        }
                                        if (!exists) {
                                            invoices.add(invoiceTemp);
                                        }
                                    }
                                } else invoices.addAll(temp);
                                // Receipt posts are recalculated only for check, receipt and
                                // credit-memo views.
                                if (viewType != null) {
                                    switch (viewType) {
                                        case CHECKS:
                                        case RECEIPT:
                                        case CREDITMEMOS:
                                            recalculateReceiptPosts();
                                            break;
                                    }
                                }
                            }
                            // This runs even when the body was null, so the empty link list and
                            // the current invoices are still published. Sales-return views publish
                            // neither.
                            switch (viewType) {
                                case SALES_RETURN:
                                    break;
                                default:
                                    itemCodeList.setValue(links);
                                    getInvoices().setValue(invoices);
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public ObservableField<String> getRemark() {
        return remarksField;
    }

    public void loadStockResponses(int id) {
        settings = new UserPrefs(appController);
        // One page of PAGE_SIZE rows is requested from the default store. branchFilterId is passed
        // as it stands and may be null.
        apiService.fetchItemStock(id, branchFilterId, PAGE_SIZE, true, settings.getDefaultStore())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<StockResponse>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result<List<StockResponse>> res) {
                // A null response or a null d() is reported as no connection.
                if (res == null || res.response() == null) {
                    postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                } else {
                    List<StockResponse> responses = res.response().body();
                    if (responses != null) {
                        stockResponses.setValue(responses);
                    }
                    // Success is reported even when the list is null, and stockResponses then
                    // keeps its last value.
                    postMessage(true, null);
                }
            }

            @Override
            public void onError(Throwable e) {

                // Errors report failure with no message.
                postMessage(false, null);
            }
        });
    }


    public void postSalesReturnBulk(List<Map<Integer, SalesReturnPost>> posts) {
        List<SalesReturnPost> postReturns = new ArrayList<>();
        for (Map<Integer, SalesReturnPost> map : posts) {
            for (Integer key : map.keySet()) {
                // id is forced to 0 and autoGenerateSKU to true on the caller's own objects, so
                // the maps passed in are changed too.
                map.get(key).id = 0;
                map.get(key).autoGenerateSKU = true;
                if (location != null) {
                    map.get(key).latitude = location.getLatitude();
                    map.get(key).longitude = location.getLongitude();
                    // The location rule is the same as in postSalesReturn, applied to every return
                    // in the batch.
                    map.get(key).isCorrectPlace = customer2 != null && (AppUtils2.compareLocationToCustomer(customer2, location) == 0);
                } else {
                    map.get(key).latitude = 0.0;
                    map.get(key).longitude = 0.0;
                    map.get(key).isCorrectPlace = false;
                }
                // The batch order follows the iteration order of each map.
                postReturns.add(map.get(key));
            }
        }
        PostReturnBulk postReturnBulk = new PostReturnBulk();
        postReturnBulk.setItems(postReturns);
        appController.getRetrofit().create(ApiService.class).
                postBulkSalesReturns(postReturnBulk).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Result<Integer> response) {
                if (response.response() != null) {
                    // Success only when the server accepted every posted return
                    if ((response.response().code() == 201 || response.response().code() == 200) && response.response().body() != null) {
                        List<SalesReturnPost> posteObj = postReturnBulk.getItems();
                        if (response.response().body() == posteObj.size())
                            bulkPostResult.setValue(new Fourth<>(1, response.response().body(), true, ViewType.RECEIPT.name()));
                    }
                } else {
                    // A null d() is the only reply that yields the -1 result.
                    bulkPostResult.setValue(new Fourth<>(-1, null, true, ViewType.SALES_RETURN.name()));
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "Error: ");
                e.printStackTrace();
                // A failed call is reported through postStatus, not through bulkPostResult.
                postStatus(false, "error posting");
            }
        });
    }

    /**
     * Fetches the sanad links for a cashier and invoice. Each linked invoice's sanad value is
     * recorded in troubles, and the linked invoices are merged into invoices. Errors are only
     * logged.
     */
    public void loadSanadLinks(int posCashier, int invoiceId) {

        appController.getRetrofit().create(ApiService.class)
                .fetchSanadLinksByTransaction(posCashier, invoiceId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<Result<List<SanadLink>>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "error: ");
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Result<List<SanadLink>> listt) {

                        if (listt.isError()) {
                            Log.d(TAG, "Errors: ");
                            listt.error().printStackTrace();

                        } else {
                            List<SanadLink> list = listt.response().body();

                            if (list != null) {
                                List<Invoice> invoicesTemp = new ArrayList<>(list.size());
                                for (int i = 0; i < list.size(); i++) {

                                    SanadLink sanadLink = list.get(i);
                                    Invoice invoice = new Invoice();
                                    invoice.setId(sanadLink.id);
                                    if (sanadLink.getSalesInvoice() != null) {
                                        invoice.setSalesInvoiceReference(sanadLink.getSalesInvoice().getSalesInvoiceReference());
                                        invoice.setSalesInvoiceDate(sanadLink.getSalesInvoice().getSalesInvoiceDueDate());

                                        // Entries of the same invoice taken from the popup get the sanad's value
                                        if (troubles.size() != 0) {
                                            boolean found = false;
                                            for (int j = 0; j < troubles.size(); j++) {
                                                if (sanadLink.salesInvoice.id == troubles.get(j).first) {
                                                    // Only FROM_POP entries are replaced. An entry
                                                    // already marked FROM_SNAD keeps its earlier value.
                                                    if (troubles.get(j).second.equals("FROM_POP")) {
                                                        troubles.set(j, new Truble<>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));


                                                    }
                                                    // found is set for any entry of this invoice,
                                                    // whatever its origin, so one invoice never gets a
                                                    // second entry from this loop.
                                                    found = true;
                                                }

                                            }
                                            if (!found) {
                                                troubles.add(new Truble<>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));
                                            }

                                        } else {
                                            troubles.add(new Truble<>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));

                                        }
                                        // troubleCount is given the new size after every link that
                                        // carries a sales invoice.
                                        troubleCount.setValue(troubles.size());
                                    }
                                    if (sanadLink.salesInvoice != null) {
                                        // The current paid amount is taken from the link's value
                                        // only when the link has a sales invoice.
                                        invoice.setCurrentPaidAmount(sanadLink.value);
                                    }

                                    invoicesTemp.add(sanadLink.getSalesInvoice());

                                    Log.d(TAG, "body: " + sanadLink);
                                }


                                // Invoices are merged by id. For example, invoices holding 5 and
                                // 7, with links bringing 7 and 9, end as 5, 7, 9. When invoices
                                // starts empty, everything is added as it stands, so an id
                                // repeated within one response is kept only on that path.
                                if (invoices.size() != 0) {

                                    for (Invoice invoev : invoicesTemp) {
                                        boolean b = false;
                                        for (Invoice invoe : invoices) {
                                            if (invoev.id == invoe.id) {
                                                b = true;
                                            }
                                        }
                                        if (!b) {
                                            invoices.add(invoev);

                                        }
                                    }

                                } else
                                    invoices.addAll(invoicesTemp);

                                // Only receipt, check and credit memo views recalculate their
                                // receipt posts. Other view types get just the updated list.
                                if (viewType != null) {
                                    switch (viewType) {
                                        case RECEIPT:
                                        case CHECKS:
                                        case CREDITMEMOS:
                                            recalculateReceiptPosts();
                                            break;
                                    }
                                }
                            }
                            // Runs even when the response list is null, handing over the current
                            // invoices unchanged.
                            getInvoices().setValue(invoices);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in disposables along with the others.
                        disposables.add(d);
                    }
                });


    }


    public ObservableField<String> getNote() {
        return invoiceReferenceBinding;
    }

    /**
     * Builds a ShelfInventoryPost from the form. With post true it is sent to the server, created
     * while isLoading is true and updated by postedId otherwise. With post false it is saved
     * through the repository, inserted while new and updated otherwise.
     */
    public void postShelfInventory(boolean post, boolean printDirect) {
        // settings is rebuilt on every call, and the response callbacks read its manager id after
        // the request returns.
        settings = new UserPrefs(appController.getApplicationContext());

        ShelfInventoryPost shelfInventoryPost = new ShelfInventoryPost();
        shelfInventoryPost.shelfInventoryReference = getSalesOrderReference().get();
        shelfInventoryPost.autoGenerateSKU = true;
        shelfInventoryPost.printDirect = printDirect;
        shelfInventoryPost.shelfInventoryDate = getRejectMessage().get();
        shelfInventoryPost.customerId = customerId;
        // A branchId of 0 means no branch was picked, so the user's default branch is sent
        // instead.
        shelfInventoryPost.branchId = this.branchId != 0 ? getSelectedBranchId() : settings.getDefaultBranch();
        shelfInventoryPost.shipPerson = shipPersonField.get();
        shelfInventoryPost.contactPerson = contactPersonField.get();
        shelfInventoryPost.shelfInventoryRemarks = remarksField.get();

        List<ItemPostStock> itemPostsTemp = new ArrayList<>();

        // Rows with an itemAmount of 0 are dropped before numbering. For example, amounts 3, 0, 2
        // become two rows numbered 1 and 2.
        for (int i = 0; i < itemPosts.size(); i++) {
            if (itemPosts.get(i).itemAmount != 0) {
                itemPostsTemp.add(toItemPostStock(itemPosts.get(i)));
            }
        }

        // Numbering starts at 1 and runs over the kept rows only.
        for (int i = 0; i < itemPostsTemp.size(); i++) {
            itemPostsTemp.get(i).rowNumber = (i + 1);
        }

        shelfInventoryPost.items = itemPostsTemp;
        // Every optional text field is sent as an empty string rather than null.
        if (shelfInventoryPost.contactMobile == null)
            shelfInventoryPost.contactMobile = "";


        if (shelfInventoryPost.contactPerson == null)
            shelfInventoryPost.contactPerson = "";


        if (shelfInventoryPost.dailyNum == null)
            shelfInventoryPost.dailyNum = "";


        if (shelfInventoryPost.shelfInventoryDescription == null)
            shelfInventoryPost.shelfInventoryDescription = "";

        if (shelfInventoryPost.shelfInventoryRemarks == null)
            shelfInventoryPost.shelfInventoryRemarks = "";


        if (shelfInventoryPost.shipMobile == null)
            shelfInventoryPost.shipMobile = "";


        if (shelfInventoryPost.shipPerson == null)
            shelfInventoryPost.shipPerson = "";


        if (shelfInventoryPost.transactionName == null)
            shelfInventoryPost.transactionName = "";


        if (shelfInventoryPost.reviewDate == null)
            shelfInventoryPost.reviewDate = "";


        // isCorrectPlace is true only when a location exists, customer2 is set, and
        // compareLocationToCustomer returns 0. Without a location, both coordinates are sent as 0.
        if (this.location != null) {
            shelfInventoryPost.latitude = (location.getLatitude());
            shelfInventoryPost.longitude = (location.getLongitude());
            if (customer2 != null) {
                shelfInventoryPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, this.location) == 0;
            } else {
                shelfInventoryPost.isCorrectPlace = false;

            }
        } else {
            shelfInventoryPost.latitude = (0);
            shelfInventoryPost.longitude = (0);
            shelfInventoryPost.isCorrectPlace = (false);
        }


        shelfInventoryPost.useOrder = true;
        shelfInventoryPost.addBySerial = (true);
        shelfInventoryPost.applySerialNumber = (true);
        // With no manager (managerId 0) the document is always marked reviewed. Otherwise the
        // user's isReviewed choice is sent.
        if (settings.getManagerId() == 0)
            shelfInventoryPost.isReviewed = true;
        else
            shelfInventoryPost.isReviewed = (isReviewed);


        shelfInventoryPost.attatchments = (buildAttachmentPosts());
        shelfInventoryPost.notes = (buildNotePosts());


        // A document not yet posted is created. Otherwise the postedId from the earlier post
        // selects the record to update.
        if (isLoading) {
            if (post) {
                apiService.postShelfInventory(shelfInventoryPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(Result<String> response) {
                                if (response.response() != null) {
                                    // Both 200 and 201 store the response body as postedId, and a
                                    // non-numeric body stores 0. A null body returns without
                                    // reporting any status, and codes other than 200 and 201 also
                                    // report nothing.
                                    if (response.response().code() == 200) {
                                        if (response.response().body() == null)
                                            return;

                                        postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;

                                        if (isAllDataLoaded || settings.getManagerId() == 0)
                                            postStatus(!isLoading, response.response().body());
                                        else
                                            postStatus(!isLoading, "");


                                    } else if (response.response().code() == 201) {
                                        if (response.response().body() == null)
                                            return;

                                        postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                        if (isAllDataLoaded || settings.getManagerId() == 0)
                                            postStatus(!isLoading, "REVIEW");
                                        else
                                            postStatus(!isLoading, "");


                                    }
                                } else postStatus(false, "error posting");

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }


                        });
            } else {
                // Saving without posting reads customer2's names into the entity, so customer2
                // must be set on this path. A successful insert reloads the data, and a failure
                // goes to onPostingFailed.
                disposables.add(repository.insertProduct(ShelfInventoryMapper.toShelfInventoryEntity(customer2.name, customer2.enName, shelfInventoryPost)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        () -> forceReloadData(), (Throwable error) -> onPostingFailed(error)));


            }
        } else {
            if (post) {
                // An update keeps the existing SKUs. It carries postedId both in the body and as
                // the request argument.
                shelfInventoryPost.autoGenerateSKU = false;
                shelfInventoryPost.id = postedId;

                apiService.updateShelfInventory(postedId, shelfInventoryPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(Result<String> response) {
                                if (response.response() != null) {
                                    if (response.response().code() == 200) {
                                        if (response.response().body() == null)
                                            return;
                                        postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;
                                        if (isAllDataLoaded || settings.getManagerId() == 0) {
                                            postStatus(!isLoading, response.response().body());
                                        } else

                                            postStatus(!isLoading, "");


                                    } else if (response.response().code() == 201) {
                                        if (response.response().body() == null)
                                            return;

                                        postedId = response.response().body() != null && AppUtils2.isInteger(response.response().body()) ? Integer.parseInt(response.response().body()) : 0;

                                        if (isAllDataLoaded || settings.getManagerId() == 0) {

                                            postStatus(!isLoading, "REVIEW");
                                        } else
                                            postStatus(!isLoading, "");

                                    }
                                } else postStatus(false, "error posting");

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });


            } else {
                // A local update reports onPostSuccess, and a failure goes to onSaveFailed.
                disposables.add(repository.updateProduct(ShelfInventoryMapper.toShelfInventoryEntity(customer2.name, customer2.enName, shelfInventoryPost)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        () -> onPostSuccess(), (Throwable error) -> onSaveFailed(error)));

            }
        }
    }


    /**
     * A failed response or an empty body yields a Customer with id -1, so observers can tell the
     * lookup found nothing. A null response body returns with nothing sent, and a thrown error is
     * ignored.
     */
    public void loadCustomer(String customerCode, int customerId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchCustomerByCode(customerCode, customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Customer>>() {
                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onSuccess(Result<Customer> response) {
                        if (response.isError()) {
                            Customer customer = new Customer();
                            customer.setId(-1);
                            customer3.setValue(customer);


                        } else {

                            if (response.response() == null)
                                return;
                            if (response.response().body() != null) {
                                customer3.setValue(response.response().body());
                            } else {
                                Customer customer = new Customer();
                                customer.setId(-1);

                                customer3.setValue(customer);
                            }


                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public ObservableField<String> getDisplayName() {
        return dateText;
    }


    /**
     * Flattens every map value into one bulk request. Each post is changed in place: its id is
     * reset to 0, autoGenerateSKU is turned on, and the current location is applied. A null list
     * sends nothing.
     */
    public void postBulkShelfInventory(List<Map<Integer, ShelfInventoryPost>> posts) {
        if (posts != null) {


            List<ShelfInventoryPost> ShelfInventoryPosts = new ArrayList<>();
            for (Map<Integer, ShelfInventoryPost> vmodelPost : posts) {
                for (Integer key : vmodelPost.keySet()) {
                    vmodelPost.get(key).id = 0;
                    vmodelPost.get(key).autoGenerateSKU = true;

                    if (this.location != null) {

                        vmodelPost.get(key).latitude = (location.getLatitude());
                        vmodelPost.get(key).longitude = (location.getLongitude());

                        if (customer2 != null) {
                            vmodelPost.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, this.location) == 0;
                        } else {
                            vmodelPost.get(key).isCorrectPlace = false;
                        }
                    } else {
                        vmodelPost.get(key).latitude = (0);
                        vmodelPost.get(key).longitude = (0);
                        vmodelPost.get(key).isCorrectPlace = (false);
                    }
                    ShelfInventoryPosts.add(vmodelPost.get(key));
                }
            }
            PostShelfInventoryBulk bulk = new PostShelfInventoryBulk();
            bulk.setItems(ShelfInventoryPosts);
            appController.getRetrofit().create(ApiService.class)
                    .postBulkShelfInventory(bulk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<Integer>>() {
                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                            postStatus(false, "error posting");
                        }

                        @Override
                        public void onSuccess(Result<Integer> response) {

                            if (response.response() != null) {
                                // Success only when the server stored every posted item
                                if (response.response().code() == 201 || response.response().code() == 200) {
                                    // The returned count must equal the number of posts sent. For
                                    // example, 5 posts with a returned 4 produce no bulkPostResult
                                    // at all.
                                    if (response.response().body() != null && response.response().body() == bulk.getItems().size()) {
                                        bulkPostResult.setValue(new Fourth<>(1, response.response().body(), true, ViewType.RECEIPT.name()));
                                    }

                                }
                            } else
                                bulkPostResult.setValue(new Fourth<>(-1, null, true, ViewType.SALES_RETURN.name()));

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept in disposables along with the other subscriptions.
                            disposables.add(d);
                        }
                    });

        }


    }


    public ObservableField<String> getBranchName2() {
        return branchNameBinding;
    }

    public Flowable<List<TransferType>> getTransferTypes() {
        return repository.getTransferTypes();
    }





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
        if (this.isLoading) {
           if(isLoading){
                apiService.createStockWithdrawal(stockDrawalsPost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {


                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<String> responseBody) {
                                // 200 and 201 set postedId the same way. 200 passes the returned
                                // text as the message, and 201 passes "REVIEW". Unless all data is
                                // loaded or the manager id is 0, the message is "". Any other
                                // value, or a null returned text, ends the callback with no status
                                // posted.
                                if (responseBody.response() != null) {
                                    if (responseBody.response().code() == 200) {
                                        if(responseBody.response().body()==null)return;
                                        postedId = responseBody.response().body() != null && AppUtils2.isInteger(responseBody.response().body()) ? Integer.parseInt(responseBody.response().body()) : 0;
                                        // The flag sent is the negation of the new-document flag as read when
                                        // the response arrives.
                                        if (isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(SalesDocumentViewModel.this.isLoading?Boolean.FALSE:Boolean.TRUE, responseBody.response().body());
                                        else postStatus(!SalesDocumentViewModel.this.isLoading?Boolean.TRUE:Boolean.FALSE, "");
                                    } else if (responseBody.response().code() == 201) {
                                        if(responseBody.response().body()==null)return;
                                        postedId = responseBody.response().body() != null && AppUtils2.isInteger(responseBody.response().body()) ? Integer.parseInt(responseBody.response().body()) : 0;
                                        if (isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(SalesDocumentViewModel.this.isLoading?Boolean.FALSE:Boolean.TRUE, "REVIEW");
                                        else postStatus(!SalesDocumentViewModel.this.isLoading?Boolean.TRUE:Boolean.FALSE, "");
                                    }
                                } else {
                                    postStatus(Boolean.FALSE, "error posting");

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(Boolean.FALSE, "error posting");

                            }
                        });
           }else{
               // Throws NullPointerException before anything is written if no customer was loaded,
               // because the stored entity needs its Arabic and English names.
               Objects.requireNonNull(customer2);
               disposables.add(repository.insertEmployee(StockWithdrawalsMapper.toStockWithdrawalsEntity(customer2.name,customer2.enName,stockDrawalsPost))
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(() -> {

                           onSyncSuccess();
                       }, error -> {
                           onPostError2(error);
                       }));
           }

        } else {
            if(isLoading){
                // Update path: the server keeps existing SKUs, and the request carries postedId
                // both in the call and in the body.
                stockDrawalsPost.autoGenerateSKU = false;
                stockDrawalsPost.id = postedId;
                apiService.updateStockWithdrawal(postedId,stockDrawalsPost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {


                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<String> responseBody) {
                                if (responseBody.response() != null) {
                                    if (responseBody.response().code() == 200) {
                                        if(responseBody.response().body()==null)return;
                                        postedId = responseBody.response().body() != null && AppUtils2.isInteger(responseBody.response().body()) ? Integer.parseInt(responseBody.response().body()) : 0;
                                        if(isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(SalesDocumentViewModel.this.isLoading?Boolean.FALSE:Boolean.TRUE, responseBody.response().body());
                                        else postStatus(!SalesDocumentViewModel.this.isLoading?Boolean.TRUE:Boolean.FALSE, "");
                                    } else if (responseBody.response().code() == 201) {
                                        if(responseBody.response().body()==null)return;
                                        postedId = responseBody.response().body() != null && AppUtils2.isInteger(responseBody.response().body()) ? Integer.parseInt(responseBody.response().body()) : 0;
                                        if(isAllDataLoaded||settings.getManagerId()==0)
                                            postStatus(SalesDocumentViewModel.this.isLoading?Boolean.FALSE:Boolean.TRUE, "REVIEW");
                                        else postStatus(!SalesDocumentViewModel.this.isLoading?Boolean.TRUE:Boolean.FALSE, "");
                                    }
                                } else {
                                    postStatus(Boolean.FALSE, "error posting");

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(Boolean.FALSE, "error posting");

                            }
                        });
            }else{
                // Same customer requirement as the local create path. Here the result goes to
                // onPostSuccess/onPostingFailed instead of onSyncSuccess/onPostError2.
                Objects.requireNonNull(customer2);
                disposables.add(repository.updateEmployee(StockWithdrawalsMapper.toStockWithdrawalsEntity(customer2.name,customer2.enName,stockDrawalsPost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPostSuccess, this::onPostingFailed));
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<StockWithDrawals>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onSuccess(Result<StockWithDrawals> stockWithDrawalsDocument) {

                        StockWithDrawals stockWithDrawal;
                        // In this branch a new empty StockWithDrawals fills the form.
                        // requireNonNull throws if the accompanying Throwable is null.
                        if (stockWithDrawalsDocument.isError()) {
                            Throwable throwable = Objects.requireNonNull(stockWithDrawalsDocument.error());
                            throwable.printStackTrace();
                            stockWithDrawal = new StockWithDrawals();
                            // The field must be assigned before copyStockDetails, which reads
                            // details through the field rather than the local.
                            stockWithDrawals = stockWithDrawal;
                            stockWithdrawalResult.setValue(Resource.success(stockWithDrawal));
                            disposables.clear();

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
                                referenceLiveData.setValue(getSalesOrderReference().get());
                            } else {
                                if (LocaleHelper.getLanguage().equals("ar")) {
                                    customerNameLiveData.setValue(stockWithDrawal.customerName);
                                } else {
                                    customerNameLiveData.setValue(stockWithDrawal.customerEnName);
                                }

                                copyStockDetails(stockWithDrawals.details);
                                // A document without a reference is shown as "Offline".
                                if (stockWithDrawal.stockWithdrawalReference == null)
                                    referenceLiveData.setValue(("Offline"));
                                else
                                    referenceLiveData.setValue(stockWithDrawal.stockWithdrawalReference);
                                saveSuccess.setValue(true);
                                postMessage(true, null);
                            }

                        } else {
                            // requireNonNull throws if there is no response object. A 403 posts
                            // only the permission message and stops before any field changes.
                            if (Objects.requireNonNull(stockWithDrawalsDocument.response()).code() == 403) {
                                postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                                return;
                            }
                            stockWithDrawal = stockWithDrawalsDocument.response().body();
                        stockWithDrawals = stockWithDrawal;
                        stockWithdrawalResult.setValue(Resource.success(stockWithDrawal));
                        disposables.clear();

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
                            referenceLiveData.setValue(getSalesOrderReference().get());
                        } else {
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                customerNameLiveData.setValue(stockWithDrawal.customerName);
                            } else {
                                customerNameLiveData.setValue(stockWithDrawal.customerEnName);
                            }

                            // Reads the field assigned just above, the same ordering rule as in
                            // the other branch.
                            copyStockDetails(stockWithDrawals.details);
                            referenceLiveData.setValue(stockWithDrawal.stockWithdrawalReference);
                            saveSuccess.setValue(true);
                            postMessage(true, null);
                        }
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }
    public ObservableField<String> getCustomerNameEn() {
        return this.customerNameEnField;
    }


    /**
     * True fetches the customer from the server, false reads it from the local repository.
     */
    public void loadCustomer(boolean lateralHashCode) {
        if (lateralHashCode) {
            appController.getRetrofit().create(ApiService.class).fetchCustomer(customerId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<Customer>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Result<Customer> responseBody) {
                            if (responseBody != null && responseBody.response() != null) {
                                Customer fetched = responseBody.response().body();
                                if (fetched != null ) {
                                    // Both customer fields take the fetched object, which also
                                    // enables the location check and local saves.
                                    customer = fetched;
                                    customer2=fetched;
                                    customerLiveData.setValue(fetched);

                                }
                            }
                            // Reports success even when no customer came back.
                            postMessage(true, null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            postMessage(false, "");

                        }
                    });


        } else {
            // The local lookup is skipped entirely when customerId is null, and nothing is posted.
            if (customerId != null) {
                disposables.add(repository.getPaymentByIndex(customerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(customer -> {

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


        appController.getRetrofit().create(ApiService.class).postBulkStockWithdrawals(postReceiptsBulk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Integer>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike postStockWithdrawal, this subscription is added to disposables.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<Integer> responseBody) {
                        // With 3 posts, a returned count of 3 posts result 1. A count of 2, or any
                        // other status, posts nothing to bulkPostResult.
                        if (responseBody.response() != null) {
                            // success only when every document of the batch was accepted
                            if ((responseBody.response().code() == 201 || responseBody.response().code() == 200)
                                    && responseBody.response().body() != null
                                    && responseBody.response().body().intValue() == postReceiptsBulk.getItems().size())
                                bulkPostResult.setValue(new Fourth<>(1, responseBody.response().body(), true, ViewType.RECEIPT.name()));
                        } else
                        {
                            // Reported as -1 with the SALES_RETURN name, while success uses the
                            // RECEIPT name.
                            bulkPostResult.setValue(new Fourth<>(-1, null, true, ViewType.SALES_RETURN.name()));


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        // Transport errors go through postStatus, not bulkPostResult, so bulk
                        // observers see nothing.
                        postStatus(false, "error posting");

                    }
                });
    }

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
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                (e).printStackTrace();

                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(Result<String> tResponse) {

                                if (tResponse.response() !=null) {
                                    // Only 200 and 201 are handled. 200 passes the returned text
                                    // as the status message, and 201 passes "REVIEW". Any other
                                    // code posts no status, and neither does a null returned text.
                                    if (tResponse.response().code() == 200) {
                                        if(tResponse.response().body() !=null) {
                                            // postedId becomes 0 when the returned text is not
                                            // numeric, so a later update or reload would use id 0.
                                            postedId = tResponse.response().body() != null && AppUtils2.isInteger(tResponse.response().body()) ? Integer.parseInt(tResponse.response().body()) : 0;
                                            // The returned text, or "REVIEW", is passed on only
                                            // when isLoaded is set or review is off (setting 0).
                                            // Otherwise the message is empty. isLoading is read
                                            // when the response arrives, not when the request was
                                            // sent.
                                            if (isLoaded || settings.getReviewSetting()==0) {
                                                postStatus(isLoading ? false : true, tResponse.response().body());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    } else if (tResponse.response().code() == 201) {
                                        if(tResponse.response().body() !=null) {
                                            postedId = tResponse.response().body() != null && AppUtils2.isInteger(tResponse.response().body()) ? Integer.parseInt(tResponse.response().body()) : 0;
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
                            public void onSubscribe(Disposable d)  {

                            }
                        });
            } else {
                disposables.add(repository.insertWarehouse(StockTransfersMapper.toStockTransfersEntity(stockTransferPost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> onSyncSuccess(), this::onPostError2));
            }
        }else{
            if (isPost) {
                stockTransferPost.autoGenerateSKU = false;//overwrite
                stockTransferPost.id = postedId;
                apiService.updateStockTransfer(stockTransferPost.id, stockTransferPost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "Error: ");
                                (e).printStackTrace();

                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(Result<String> tResponse) {

                                if (tResponse.response() !=null) {
                                    if (tResponse.response().code() == 200) {
                                        if(tResponse.response().body() !=null) {
                                            postedId = tResponse.response().body() != null && AppUtils2.isInteger(tResponse.response().body()) ? Integer.parseInt(tResponse.response().body()) : 0;
                                            if (isLoaded || settings.getReviewSetting()==0) {
                                                postStatus(isLoading ? false : true, tResponse.response().body());
                                            } else {
                                                postStatus(!isLoading ? true : false, "");
                                            }
                                        }
                                    } else if (tResponse.response().code() == 201) {
                                        if(tResponse.response().body() !=null) {
                                            postedId = tResponse.response().body() != null && AppUtils2.isInteger(tResponse.response().body()) ? Integer.parseInt(tResponse.response().body()) : 0;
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
                            public void onSubscribe(Disposable d)  {

                            }
                        });
            } else {
                disposables.add(repository.updateWarehouse(StockTransfersMapper.toStockTransfersEntity(stockTransferPost))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> reloadOnSuccess(), this::onPostError2));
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<StockTransfers>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onSuccess(Result<StockTransfers> stockTransfersResponse) {
                        // When c() is true, the server answer is not used and the stored row with
                        // the same id is mapped instead.
                        if (stockTransfersResponse.isError()) {
                            stockTransfersResponse.error().printStackTrace();
                            // fall back to the locally stored transfer
                            disposables.add(repository.getWarehouseById(stokcTransferId).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((stockTransfersL) -> {
                                                StockTransfers stockTransfersList = StockTransfersMapper.toStockTransfers(stockTransfersL);
                                                StockTransfers stockTransferItem = stockTransfersList;
                                                if(stockTransferItem!=null){
                                                    stockTransfer = stockTransferItem;
                                                    disposables.clear();
                                                    if(isEditMode) {
                                                        copyStockDetails(stockTransfer.details);
                                                        // A stored transfer without a reference shows
                                                        // "Offline".
                                                        referenceLiveData.setValue(stockTransferItem.getStockTransferReference()!=null?stockTransferItem.getStockTransferReference():"Offline");
                                                        saveSuccess.setValue(true);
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

                                                        referenceLiveData.setValue(getSalesOrderReference().get());
                                                    }

                                                    stockTransferResult.setValue(Resource.success(stockTransferItem));
                                                }
                                            },
                                            (throwable1) -> Log.e(TAG, "Unable to update username", throwable1)));

                        }else {

                                // A 403 only shows the permission-denied message and leaves the
                                // form as it was.
                                if(stockTransfersResponse.response().code()==403){
                                    postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                                }else {
                                    StockTransfers stockTransferItem = stockTransfersResponse.response().body();
                                    if (stockTransferItem != null) {
                                        stockTransfer = stockTransferItem;
                                        disposables.clear();
                                        if(isEditMode) {
                                            copyStockDetails(stockTransfer.details);
                                            referenceLiveData.setValue(stockTransferItem.stockTransferReference);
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
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                        }
                                        stockTransferResult.setValue(Resource.success(stockTransferItem));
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
        appController.getRetrofit().create(ApiService.class)
                .postBulkStockTransfers(bulk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();

                        postStatus(false, "error posting");
                    }

                    @Override
                    public void onSuccess(Result<Integer> tResponse) {
                        // A null d() posts -1 with SALES_RETURN to bulkPostResult.
                        if (tResponse.response() !=null) {
                            if(tResponse.response().code()==201 || tResponse.response().code()==200){
                                // Success is reported only when the returned count equals the
                                // number of posts sent. With 4 posts sent and 4 returned,
                                // bulkPostResult receives (1, 4, true, "RECEIPT"). A different or
                                // null count, or a code other than 200 or 201, posts nothing.
                                if(tResponse.response().body() !=null && tResponse.response().body()==bulk.getItems().size()) {
                                    bulkPostResult.setValue(new Fourth<>(1, tResponse.response().body(),true, ViewType.RECEIPT.name()));
                                }
                            }
                        } else {
                            //error posting
                            bulkPostResult.setValue(new Fourth<>(-1, null,true, ViewType.SALES_RETURN.name()));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d)  {
                        disposables.add(d);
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<StockTransfers>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onSuccess(Result<StockTransfers> stockTransfersResponse) {
                        if (stockTransfersResponse.isError()) {
                            // fall back to the locally stored transfer
                            disposables.add(repository.getWarehouseById(postedId).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((stockTransfersL) -> {
                                                StockTransfers stockTransfersList = StockTransfersMapper.toStockTransfers(stockTransfersL);
                                                StockTransfers stockTransferItem = stockTransfersList;
                                                stockTransfer = stockTransferItem;

                                                stockTransferResult.setValue(Resource.success(stockTransferItem));

                                                // In edit mode a reload also sets saveSuccess to
                                                // true and posts a success message. The server path
                                                // at 506 does the same.
                                                if(isEditMode) {
                                                    copyStockDetails(stockTransfer.details);
                                                    referenceLiveData.setValue(stockTransferItem.stockTransferReference);
                                                    saveSuccess.setValue(true);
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

                                                    referenceLiveData.setValue(getSalesOrderReference().get());
                                                }
                                            },
                                            (throwable1) -> Log.e(TAG, "Unable to update username", throwable1)));

                        }else {

                            if(stockTransfersResponse.response().code()==403){
                                postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                            }else {
                                StockTransfers stockTransferItem = stockTransfersResponse.response().body();
                                if (stockTransferItem != null) {
                                    stockTransfer = stockTransferItem;
                                    stockTransferResult.setValue(Resource.success(stockTransferItem));
                                    if(isEditMode) {
                                        copyStockDetails(stockTransfer.details);
                                        referenceLiveData.setValue(stockTransferItem.stockTransferReference);
                                        saveSuccess.setValue(true);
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
                                        referenceLiveData.setValue(getSalesOrderReference().get());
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
     * Maps the view type to the code passed to loadInvoiceNumber together with postedId: SALES_ORDER
     * 0, SALES_INVOICE 1, SALES_RETURN 2, CHECKS 3, RECEIPT 4, CREDITMEMOS 5, STOCK_WITH_DRAWALS
     * 10, STOCK_TRANSFER 11, SELFINVENTORY 12. Other types do nothing, and a null viewType throws
     * NullPointerException at the switch.
     */
    public void submitByViewType(String reference){
        switch (viewType){
            case SALES_ORDER:
                loadInvoiceNumber(postedId, "0", reference);
                break;
            case SALES_INVOICE:
                loadInvoiceNumber(postedId, "1", reference);
                break;
            case SALES_RETURN:
                loadInvoiceNumber(postedId, "2", reference);
                break;
            case CHECKS:
                loadInvoiceNumber(postedId, "3", reference);
                break;
            case RECEIPT:
                loadInvoiceNumber(postedId, "4", reference);
                break;
            case CREDITMEMOS:
                loadInvoiceNumber(postedId, "5", reference);
                break;
            case STOCK_WITH_DRAWALS:
                loadInvoiceNumber(postedId, "10", reference);
                break;
            case STOCK_TRANSFER:
                loadInvoiceNumber(postedId, "11", reference);
                break;
            case SELFINVENTORY:
                loadInvoiceNumber(postedId, "12", reference);
                break;
        }
    }


    /**
     * Fills stores either from the API (shouldFetch) or from the local repository. stores is
     * cleared and refilled in place, so it must already be non-null. The fetch path logs errors
     * and publishes nothing.
     */
    public void loadStores(boolean shouldFetch) {
        if (shouldFetch) {
            apiService.fetchStores().delay(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<Store>>>() {
                @Override
                public void onError(Throwable e) {
                    Log.d(SalesDocumentViewModel.TAG, "Error: ");
                    e.printStackTrace();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Result<List<Store>> response) {
                    if (!response.isError()) {
                        List<Store> listStores = Objects.requireNonNull(response.response()).body();

                        if (listStores != null) {
                            Log.d(SalesDocumentViewModel.TAG, "array size: " + listStores.size());
                            stores.clear();
                            stores.addAll(listStores);
                            // The document's store is only selected when not isLoading. indexOf
                            // relies on Store equality against a Store built from the id and gives
                            // -1 when the id is not in the list.
                            if (!isLoading) {
                                switch (viewType) {
                                    case SALES_INVOICE:
                                        if (salesInvoice != null) {
                                            int index = stores.indexOf(new Store(salesInvoice.storeId));
                                            selectedStoreIndex = index;
                                        }
                                        break;
                                    case SALES_RETURN:
                                        if (salesReturn != null) {
                                            int index = stores.indexOf(new Store(salesReturn.storeId));
                                            selectedStoreIndex = index;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Published only after the list and selectedStoreIndex are updated, so
                            // observers see a consistent selection.
                            getStoreList().setValue(stores);
                        }
                    }
                }
            });
        } else {
            disposables.add(repository.getStores()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stores -> onStoresLoaded(stores),
                            error -> Log.e(TAG, "Unable to update username", error)));
        }
    }

    // The check number's error mark (the form binds it as that field's error); validateChecks sets it.
    public ObservableField<String> getApprovalMessage() {
        return this.checkNumberError;
    }

    public MutableLiveData<List<Store>> getStoreList() {
        return storesLiveData;
    }


    /**
     * Looks up an item by barcode and publishes it to selectedItem. A null response.d() publishes
     * nothing. Both the response.c() case and a null item publish a placeholder with id -1, so
     * observers must treat -1 as "no usable item". Errors are ignored.
     */
    public void loadItem(final String barcode) {
        appController.getRetrofit().create(ApiService.class)
                .fetchItemByBarcode(barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Item>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<Item> response) {
                        Item item = null;
                        if (response.isError()) {
                            item = new Item();
                            item.setItem_Id(-1);
                            selectedItem.setValue(item);
                        } else {
                            if (response.response() == null) {
                                return;
                            } else if (response.response().body() != null) {
                                item = response.response().body();
                                selectedItem.setValue(item);
                            } else {
                                item = new Item();
                                item.setItem_Id(-1);
                                selectedItem.setValue(item);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public ObservableField<String> getDismissMessage() {
        return dismissMessage;
    }

    /**
     * Sends the approval or dismissal outcome of a document back to userFrom in Firestore.
     * documentType takes the codes "000" to "005" (sales order, invoice, sales return, check,
     * receipt, credit memo). Any other code, or a result other than 0 or 1, still writes a
     * notification, but without message, body or action.
     */
    public void sendApprovalResultNotification(String documentType, int transactionId, String userFrom, int result) {
        // UserPrefs is rebuilt on every call, so the current signed-in user is read. getUser()
        // must be non-null, since email and names are read from it.
        settings = new UserPrefs(appController.getApplicationContext());
        String sender = settings.getUser().getEmail();
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        Map<String, Object> notification = new HashMap<>();
        long time = Calendar.getInstance().getTime().getTime();

        notification.put("from", sender);
        notification.put("userSend", sender);
        // Stored in whole seconds; integer division drops the milliseconds.
        notification.put("timeStamp", time / 1000);
        notification.put("sound", "default");
        switch (documentType) {
            case "000":
                notification.put("transactionID", String.valueOf(transactionId));
                notification.put("transactionType", "000");
                if (result == 0) {
                    String message;
                    notification.put("body", message = "Sales order has been dismissed");
                    notification.put("message", message);
                    notification.put("action", "5"); //5 for dismiss

                } else if (result == 1) {
                    String message;
                    notification.put("message", message = "Sales order has been approved");
                    notification.put("body", message);
                    notification.put("action", "4"); //4 for approve
                }

                break;

            case "001":
                //invoice
                notification.put("transactionID", String.valueOf(transactionId));
                notification.put("transactionType", "001");
                if (result == 0) {
                    String message;
                    notification.put("message", message = "Sales invoice has been dismissed");
                    notification.put("action", "5"); //5 for dismiss
                    notification.put("body", message);

                } else if (result == 1) {
                    String message;
                    notification.put("message", message = "Sales invoice has been approved");

                    notification.put("body", message);
                    notification.put("action", "4"); //4 for approve
                }
                break;

            case "002":
                //sales return
                notification.put("transactionID", String.valueOf(transactionId));
                notification.put("transactionType", "002");
                if (result == 0) {
                    String message;
                    notification.put("message", message = "Sales Return has been dismissed");
                    notification.put("body", message);
                    notification.put("action", "5"); //5 for dismiss
                } else if (result == 1) {
                    String message;
                    notification.put("message", message = "Sales Return has been approved");
                    notification.put("body", message);
                    notification.put("action", "4"); //4 for approve
                }
                break;
            case "003":
                //check
                notification.put("transactionID", String.valueOf(transactionId));
                notification.put("transactionType", "003");

                if (result == 0) {
                    String message;
                    notification.put("message", message = "Check has been dismissed");
                    notification.put("body", message);
                    notification.put("action", "5"); //5 for dismiss
                } else if (result == 1) {
                    String message;
                    notification.put("message", message = "Check has been approved");
                    notification.put("body", message);
                    notification.put("action", "4"); //4 for approve
                }
                break;
            case "004":
                //receipt
                notification.put("transactionID", String.valueOf(transactionId));
                notification.put("transactionType", "004");
                if (result == 0) {
                    String message;
                    notification.put("message", message = "Receipt has been dismissed");
                    notification.put("body", message);
                    notification.put("action", "5"); //5 for dismiss
                } else if (result == 1) {
                    String message;
                    notification.put("message", message = "Receipt has been approved");
                    notification.put("body", message);
                    notification.put("action", "4"); //4 for approve
                }
                break;
            case "005":
                //credit memo
                notification.put("transactionID", String.valueOf(transactionId));
                notification.put("transactionType", "005");
                if (result == 0) {
                    String message;
                    notification.put("message", message = "Credit memo has been dismissed");
                    notification.put("body", message);
                    notification.put("action", "5"); //5 for dismiss
                } else if (result == 1) {
                    String message;
                    notification.put("message", message = "Credit memo has been approved");
                    notification.put("body", message);
                    notification.put("action", "4"); //4 for approve
                }
                break;
        }

        notification.put("state", "1");
        notification.put("icon", "");
        notification.put("title", "From " + settings.getUser().getFirstName() + " " + settings.getUser().getLastName());

        // userFrom is used as the user document id. Success sets totalBinding to
        // "NotificationSend".
        db.collection("Users/" + userFrom + "/Notifications").add(notification)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        totalBinding.setValue("NotificationSend");
                    }
                });
    }

    /**
     * Clears every table of the shared database on the calling thread, which LoginActivity keeps
     * off the main thread. isPostedLiveData reports true when it completes and false when it fails.
     */
    public void clearDatabase() {

        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                DatabaseManager.getInstance(appController.getBaseContext()).clearAllTables();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        isPostedLiveData.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isPostedLiveData.setValue(false);
                    }
                });
    }

    public ObservableField<String> getNeedsApprovalMessage() {
        return accountText;
    }

    /**
     * Writes a needs-approval notification to the manager's Notifications collection in Firestore.
     * Nothing is sent when the stored manager email is "". getManagerEmail() must not return null,
     * and viewType must be set, because a switch on a null enum throws.
     */
    public void sendNeedsApprovalNotification(int transactionID) {
        settings = new UserPrefs(appController.getApplicationContext());
        String sender = settings.getUser().getEmail();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String managerMail = settings.getManagerEmail();
        if (!managerMail.equals("")) {

            Map<String, Object> notification = new HashMap<>();

            notification.put("from", sender);
            notification.put("userSend", sender);

            // A viewType with no case here still sends a notification, with only the shared fields
            // below and no transactionID, message or body.
            switch (viewType) {

                case CASH_INVOICE:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "006");
                    notification.put("message", "Cash Invoice needs approval");
                    notification.put("body", "Cash Invoice needs approval");
                    break;
                case SELFINVENTORY:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "009");
                    notification.put("message", "Cash Invoice needs approval");
                    notification.put("body", "Cash Invoice needs approval");


                    break;
                case STOCK_TRANSFER:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "007");
                    notification.put("message", "Cash Invoice needs approval");
                    notification.put("body", "Cash Invoice needs approval");


                    break;
                case STOCK_WITH_DRAWALS:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "008");
                    notification.put("message", "Cash Invoice needs approval");
                    notification.put("body", "Cash Invoice needs approval");


                    break;
                case SALES_INVOICE:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "001");
                    notification.put("message", settings.getUserFirstName() + "Sales Invoice needs approval");
                    notification.put("body", "Sales Invoice needs approval");

                    break;
                case SALES_RETURN:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "002");
                    String message;
                    notification.put("message", message = "Sales Return needs approval");
                    notification.put("body", message);
                    break;

                case CREDITMEMOS:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "005");
                    // message is declared in the SALES_RETURN case; this case and the ones below
                    // reuse it because the whole switch body is one scope, and each case assigns
                    // it before reading it.
                    notification.put("message", message = "Credit Momo needs approval");
                    notification.put("body", message);
                    break;

                case CHECKS:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "003");
                    notification.put("message", message = "Check needs approval");
                    notification.put("body", message);
                    break;

                case RECEIPT:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "004");
                    notification.put("message", message = "Receipt needs approval");
                    notification.put("body", message);
                    break;

                case SALES_ORDER:
                    notification.put("transactionID", String.valueOf(transactionID));
                    notification.put("transactionType", "000");
                    notification.put("message", message = "Sales Order needs approval");
                    notification.put("body", message);
                    break;
            }

            long time = Calendar.getInstance().getTime().getTime();

            notification.put("state", "1");
            // The fields set after the switch apply to every type. "action" 1 marks a request, and
            // 4 and 5 mark an approve or dismiss reply.
            notification.put("action", "1"); //1 for needs approval
            notification.put("icon", "icon");
            notification.put("title", "From " + settings.getUser().getFirstName() + " " + settings.getUser().getLastName());
            // Seconds, not milliseconds: 1234567 ms is stored as 1234.
            notification.put("timeStamp", time / 1000);
            notification.put("sound", "default");

            // The manager email is used directly as the user document id. Only success is
            // observed; a failed write leaves totalBinding as it was.
            db.collection("Users/" + managerMail + "/Notifications").add(notification)
                    .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                        @Override
                        public void onSuccess(DocumentReference documentReference) {
                            totalBinding.setValue("NotificationSend");
                        }
                    });

        }
    }


    /**
     * Checks whether centimeTotal plus every other sanadReceiptPosts value stays within
     * creditLimit. The entry at index is skipped so the post being edited is not counted twice.
     * Example: limit 1000, posts 300, 200, 400, index 2 gives 500; a centimeTotal of 500 reaches
     * exactly 1000 and passes, 501 fails. An index of -1 or one past the end skips nothing. A null
     * creditLimit always returns false.
     */
    public boolean isWithinCreditLimit(double centimeTotal, int index) {
        boolean isWithin = false;
        if (creditLimit != null) {
            Double limit = AppUtils2.parseLocalizedDouble(creditLimit);

            Double total = 0.0;

            if (sanadReceiptPosts != null) {

                for (int i = 0; i < sanadReceiptPosts.size(); i++) {

                    if (i != index)
                        total += sanadReceiptPosts.get(i).getValue();
                }
            }

            // The comparison is strict, so a sum equal to the limit counts as within it.
            if (total + centimeTotal > limit) {
                isWithin = false;
            } else {
                isWithin = true;
            }
        }
        return isWithin;
    }

    public ObservableField<String> getRejectMessage() {
        return rejectMessage;
    }

    /**
     * Posts {"isReviewed": true} for the given id. postStatus runs only when response.c() is
     * false; errors are only logged.
     */
    public void markSalesReviewed(int id) {
        JsonObject toPost = new JsonObject();
        toPost.addProperty("isReviewed", true);

        apiService.reviewSalesInvoice(id, toPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {
            @Override
            public void onError(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Result<ResponseBody> response) {
                if (!response.isError()) {
                    postStatus(true, null);
                }
            }
        });
    }

    /**
     * Reloads the list for the current viewType using the chosen customer. A null customer or an
     * unlisted viewType does nothing. searchQuery is cleared first so the reload is not filtered
     * by an earlier search.
     */
    public void loadCustomerTransactions(Customer resultCustomer) {
        if (resultCustomer != null) {
            searchQuery = null;
            switch (viewType) {
                case RECEIPT:
                    loadReceipts(resultCustomer);
                    break;
                case CHECKS:
                    loadChecks(resultCustomer);
                    break;
                case CREDITMEMOS:
                    loadCreditMemos(resultCustomer);
                    break;
                case SALES_INVOICE:
                    loadSalesInvoices(resultCustomer);
                    break;
                case SALES_ORDER:
                    loadSalesOrders(resultCustomer);
                    break;
                case SALES_RETURN:
                    loadSalesReturns(resultCustomer);
                    break;
                case STOCK_WITH_DRAWALS:
                    loadStockWithdrawals(resultCustomer);
                    break;
                case STOCK_TRANSFER:
                    // Stock transfers ignore resultCustomer and load for the stored user id, with
                    // 0, 100 and empty strings.
                    settings = new UserPrefs(appController.getBaseContext());

                    loadStockTransfersPage(settings.getUserId(), 0, 100, "", "");

                    break;
                case SELFINVENTORY:
                    loadShelfInventory(resultCustomer);
                    break;

            }

        }
    }

    public void loadForCustomer(Customer customer) {
        loadCustomerTransactions(customer);
    }

    public ObservableField<String> getSearchHint() {
        return submitHint;
    }

    /**
     * Same body and reporting as markSalesReviewed, sent to reviewReceipt.
     */
    public void markReceiptReviewed(int id) {
        JsonObject toPost = new JsonObject();

        toPost.addProperty("isReviewed", true);

        apiService.reviewReceipt(id, toPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {
            @Override
            public void onError(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Result<ResponseBody> response) {

                if (!response.isError()) {
                    postStatus(true, null);
                }
            }
        });
    }

    /**
     * Loads one page of customers into customersResult, from the API when shouldFetch is set and
     * otherwise from the repository. searchKey must be non-null, because equals is called on it.
     */
    public void loadCustomers(int userId, Integer branchId, Integer offset, boolean shouldFetch, final String searchKey, final Boolean active) {
        if (shouldFetch) {
            // An empty searchKey is sent as null rather than "". active false is sent as null, and
            // a null active throws when unboxed. The request goes through RetryWithDelay(3, 2000)
            // before the observer runs.
            apiService.fetchCustomers(userId, searchKey.equals("") ? null : searchKey, branchFilterId, offset, active ? true : null)
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<List<Customer>>>() {
                        // Publishes customers read from the local cache when the request failed
                        private void publishCachedCustomers(List list) throws Exception {
                            if (list != null) {
                                customersResult.setValue(Resource.success(CustomerMapper.toCustomerList(list)));
                                // Exactly 50 rows counts as a full page, so more may follow;
                                // branchFilterId is then advanced by 50. branchFilterId must be
                                // non-null here, since += on a null Integer throws.
                                if (list.size() == 50) {
                                    hasMoreCustomers = true;
                                    branchFilterId += 50;
                                } else
                                    hasMoreCustomers = false;
                            }
                        }

                        private void publishCachedError(Throwable e) throws Exception {
                            // A throwable with no message is reported with "" so that
                            // Resource.error never gets a null text.
                            customersResult.setValue(Resource.error(e.getMessage() == null ? "" : e.getMessage(), new ArrayList<>()));
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Result<List<Customer>> response) {
                            if (response != null) {
                                // When response.isError() is true, the customer list is read from the
                                // local repository, and hasMoreCustomers follows the size of that
                                // cached list.
                                if (response.isError()) {

                                    disposables.add(repository.getPaymentsByFlag(true)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(customers -> publishCachedCustomers(customers),
                                                    error -> publishCachedError(error)));
                                } else {
                                    if (response.response() != null) {
                                        int code = response.response().code();
                                        String errorMessage;
                                        // Only 200 and 201 are treated as success. Every other
                                        // code publishes an error with an empty list, so observers
                                        // always get a list.
                                        if (code == 200 || code == 201) {
                                            customersResult.setValue(Resource.success(response.response().body()));
                                            if (Objects.requireNonNull(response.response().body()).size() == 50) {
                                                hasMoreCustomers = true;
                                                branchFilterId += 50;

                                            } else
                                                hasMoreCustomers = false;
                                        } else {
                                            switch (code) {
                                                case 500:
                                                    errorMessage = appController.getResources().getString(R.string.msg_unable_connect);
                                                    customersResult.setValue(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                                // Two errors are published in turn for 401;
                                                // observers of the latest value end up with the
                                                // no-internet text.
                                                case 401:
                                                    customersResult.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<Customer>()));
                                                    errorMessage = appController.getResources().getString(R.string.msg_no_internet);
                                                    customersResult.setValue(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                                case 400:
                                                    errorMessage = appController.getResources().getString(R.string.msg_failed_load_data);
                                                    customersResult.setValue(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                                default:
                                                    errorMessage = appController.getResources().getString(R.string.msg_no_internet);
                                                    customersResult.setValue(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });
        } else {
            disposables.add(repository.getPaymentsByFlag(true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(customers -> publishCustomers(customers),
                            error -> publishError(error)));
            // The cached path never pages, so hasMoreCustomers is cleared right away, before the
            // cached rows arrive.
            hasMoreCustomers = false;
        }
    }

    public ObservableField<String> getCustomerHint() {
        return addressText;
    }


    /**
     * Same body and reporting as markSalesReviewed, sent to reviewCheck.
     */
    public void markCheckReviewed(int id) {
        JsonObject toPost = new JsonObject();

        toPost.addProperty("isReviewed", true);

        apiService.reviewCheck(id, toPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {
            @Override
            public void onError(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Result<ResponseBody> response) {

                if (!response.isError()) {
                    postStatus(true, null);
                }
            }
        });
    }

	public void loadDocuments(int page, Integer branchId, String query, String sort) {
		// The user id comes from a UserPrefs built fresh on each call from the application
		// context.
		userPrefs = new UserPrefs(appController.getApplicationContext());
		ViewType type = viewType;
		// A null viewType loads nothing. Credit memos are the one type that takes no query or
		// sort.
		if (type != null) {
			switch (type) {
				case RECEIPT:
					fetchReceipts(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case CHECKS:
					loadChecks(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case CREDITMEMOS:
					loadCreditMemos(userPrefs.getUserId(), page, branchId);
					break;
				case SALES_INVOICE:
				case CASH_INVOICE:
					fetchSalesInvoices(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case SALES_ORDER:
					loadSalesOrders2(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case SALES_RETURN:
					loadSalesReturns(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case STOCK_WITH_DRAWALS:
					loadStockWithdrawals(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case STOCK_TRANSFER:
					loadStockTransfersPage(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case SELFINVENTORY:
					loadShelfInventories(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				default:
					break;
			}
		}
	}

	public ObservableField<String> getStatusMessage() {
		return statusMessage;
	}

	public void loadTotalsAlt(int userId) {
		apiService.fetchSalesInvoiceTotals(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<TotalResponse>>() {
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onSuccess(Result<TotalResponse> response) {
						// A missing total in the body sets the noTotals flag instead of posting to
						// totalResponse. A reply with no body changes neither.
						if (response.response() != null) {
							if (response.response().body() != null) {
								totalResponse.setValue(response.response().body());
							} else {
								noTotals.set(Boolean.TRUE);
							}
						}
					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}

	public void markSalesInvoiceReviewed(int id) {
		JsonObject object = new JsonObject();
		// The server receives {"isReviewed": true}. Success is reported through postStatus only
		// when c() is false.
		object.addProperty("isReviewed", Boolean.TRUE);

		apiService.reviewSalesInvoice(id, object)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<ResponseBody>>() {
					@Override
					public void onError(Throwable e) {
						Log.d(TAG, "Error: ");
						e.printStackTrace();
					}

					@Override
					public void onSuccess(Result<ResponseBody> response) {
						if (!response.isError()) {
							postStatus(Boolean.TRUE, null);
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}
				});
	}

	public Completable saveBankAccounts(List<BankAccount> list) {
		return repository.insertBankAccounts(list);
	}

	public void loadChecks(int userId, Integer page, Integer branchId, String query, String sort) {
		fetchChecks(userId, page, branchId, query, sort)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2000))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<List<Check>>>() {
					@Override
					public void onError(Throwable e) {
						postResourceState(Resource.error(e.getMessage(), Boolean.FALSE));
					}

					@Override
					public void onSuccess(Result<List<Check>> response) {
						if (response == null) {
							return;
						}
						if (response.isError()) {
							postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));
						} else if (response.response() != null) {
							int code = response.response().code();
							if (code == 200 || code == 201) {
								Response<List<Check>> result = response.response();
								Objects.requireNonNull(result);
								List<Check> list = result.body();
								if (list == null) {
									list = new ArrayList<>();
								}
								// The shared list is replaced, not appended, so each page load
								// shows only that page's checks.
								checks.clear();
								checks.addAll(list);
								// An empty list counts as success but is posted as the empty
								// state, so the screen can tell no data apart from a failure.
								if (list.size() > 0) {
									postResourceState(Resource.success(Boolean.TRUE));
								} else {
									postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), Boolean.TRUE));
								}
							} else if (code == 400) {
								postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), Boolean.FALSE));
							} else if (code == 500) {
								postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), Boolean.FALSE));
							} else {
								if (code == 401) {
									postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), Boolean.FALSE));
								}
								postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));
							}
							disposables.clear();
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						// Posting loading on subscribe means observers see the loading state
						// before any success or error replaces it.
						disposables.add(d);
						postResourceState(Resource.loading(Boolean.FALSE));
					}
				});
	}

	public ObservableField<String> getPriceField() {
		return priceField;
	}

	public void loadTotals(int userId) {
		apiService.fetchSalesInvoiceTotalsByUser(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<TotalResponse>>() {
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onSuccess(Result<TotalResponse> response) {
						// A missing total in the body sets the noTotals flag instead of posting to
						// totalResponse. A reply with no body changes neither.
						if (response.response() != null) {
							if (response.response().body() != null) {
								totalResponse.setValue(response.response().body());
							} else {
								noTotals.set(Boolean.TRUE);
							}
						}
					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}

	public void markStockTransferReviewed(int id) {
		JsonObject object = new JsonObject();
		// Same body as the sales invoice review: {"isReviewed": true}, reported only when c() is
		// false.
		object.addProperty("isReviewed", Boolean.TRUE);

		apiService.reviewStockTransfer(id, object)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<ResponseBody>>() {
					@Override
					public void onError(Throwable e) {
						Log.d(TAG, "Error: ");
						e.printStackTrace();
					}

					@Override
					public void onSuccess(Result<ResponseBody> response) {
						if (!response.isError()) {
							postStatus(Boolean.TRUE, null);
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}
				});
	}

	public Completable saveBranches(List<Branch> list) {
		return repository.insertBranches(list);
	}

	public ObservableField<String> getPriceError() {
		return priceError;
	}

	public Flowable<List<StoredEntry>> observeStoredEntries() {
		return repository.observeStoredEntries();
	}

	public void markSalesOrderReviewed(int id) {
		JsonObject object = new JsonObject();
		// Same body as the other review calls: {"isReviewed": true}, reported only when c() is
		// false.
		object.addProperty("isReviewed", Boolean.TRUE);

		apiService.reviewSalesOrder(id, object)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<ResponseBody>>() {
					@Override
					public void onError(Throwable e) {
						Log.d(TAG, "Error: ");
						e.printStackTrace();
					}

					@Override
					public void onSuccess(Result<ResponseBody> response) {
						if (!response.isError()) {
							postStatus(Boolean.TRUE, null);
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}
				});
	}

	public Completable saveCurrencies(List<Currency> list) {
		return repository.insertCurrencies(list);
	}

	public Flowable<List<StoredRecord>> observeStoredRecords() {
		return repository.observeStoredRecords();
	}

	// Clears the locally stored documents of the current view type
	public Completable clearDocuments() {
		// Switching on a null viewType throws NullPointerException. Types without local storage
		// return null, so callers must check before subscribing.
		switch (viewType) {
			case RECEIPT:
				return repository.clearReceipts();
			case CHECKS:
				return repository.clearChecks();
			case CREDITMEMOS:
				return repository.clearCreditMemos();
			case SALES_INVOICE:
				return repository.clearSalesInvoices();
			case SALES_ORDER:
				return repository.clearSalesOrders();
			case SALES_RETURN:
				return repository.clearSalesReturns();
			case STOCK_WITH_DRAWALS:
				return repository.clearStockWithdrawals();
			case STOCK_TRANSFER:
				return repository.clearStockTransfers();
			case SELFINVENTORY:
				return repository.clearShelfInventories();
			default:
				return null;
		}
	}

	// The documents saved offline are gone from the device once they are uploaded
	public Completable clearUploadedRecords() {
		return clearDocuments();
	}

	public Completable saveCustomerCategories(List<CustomerCategory> list) {
		return repository.insertCustomerCategories(list);
	}

	public void loadAmount(int itemId, int storeId, int unitId) {
		apiService.fetchItemPrice(itemId, storeId, unitId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<Double>>() {
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onSuccess(Result<Double> response) {
						Double zero = 0.0;
						// A null response, a missing body or a 500 all post 0.0. Other codes that
						// are not 200 or 201 post nothing, so observers keep the last amount.
						if (response != null && response.response() != null && response.response().code() != 500) {
							if (response.response().code() == 200 || response.response().code() == 201) {
								Log.d(TAG, "onSuccess: " + String.valueOf(response.response().body()));
								amountLiveData.setValue(AppUtils2.parseLocalizedDouble(String.valueOf(response.response().body())));
							}
						} else {
							amountLiveData.setValue(zero);
						}
					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}

	public Flowable<List<StoredRow>> observeStoredRows() {
		return repository.observeStoredRows();
	}

	public boolean validateChecks(Activity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid;
		// Every field gets its error set or cleared in one pass, so all invalid fields show their
		// message at once instead of stopping at the first.
		if (isFieldFilled(checkNumberField)) {
			checkNumberError.set(requiredString);
			valid = false;
		} else {
			checkNumberError.set(null);
			valid = true;
		}

		if (isFieldFilled(dueDateField)) {
			dueDateError.set(requiredString);
			valid = false;
		} else {
			dueDateError.set(null);
		}

		// The amount check runs last, and only it turns the earlier outcome into the result. A
		// valid amount with a missing check number or due date still returns false.
		boolean result = false;
		if (!isFieldFilled(amountField)) {
			String amount = amountField.get();
			Objects.requireNonNull(amount);
			// Any '-' anywhere in the text is rejected, so "-5" and "5-" both fail while "5"
			// passes. Zero and empty-looking numbers are not checked here.
			if (!amount.contains("-")) {
				amountError.set(null);
				result = valid;
			} else {
				amountError.set(requiredString);
			}
		} else {
			amountError.set(requiredString);
		}

		generalError.set(null);

		return result;
	}

	public Completable saveCustomerGroups(List<CustomerGroup> list) {
		return repository.insertCustomerGroups(list);
	}

	public void loadItemsResource(Integer id, Integer limit, String query) {
		// An empty query is sent as null, so the request carries no filter. The query must not be
		// null, because equals is called on it.
		appController.getRetrofit().create(ApiService.class)
				.fetchItems(query.equals("") ? null : query, id, limit)
				.retryWhen(new RetryWithDelay(3, 2000))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<List<Item>>>() {
					private void onLocalItemsLoaded(List list) throws Exception {
						itemsResource.setValue(Resource.success(list));
					}

					private void onLocalItemsFailed(Throwable e) throws Exception {
						itemsResource.setValue(Resource.error(e.getMessage() == null ? "" : e.getMessage(), new ArrayList<>()));
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onSuccess(Result<List<Item>> listResponse) {
						if (listResponse == null) {
							return;
						}
						if (listResponse.isError()) {
							// Fall back to the locally stored items
							disposables.add(repository.getItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
									.subscribe(list -> onLocalItemsLoaded(list), throwable -> onLocalItemsFailed(throwable)));
						} else if (listResponse.response() != null) {
							int code = listResponse.response().code();
							if (code == 200 || code == 201) {
								itemsResource.setValue(Resource.success(listResponse.response().body()));
								// A full page means more items may follow
								if (listResponse.response().body().size() == 50) {
									hasMoreItems = Boolean.TRUE;
									// Only a full page of 50 moves the offset on, so the next call
									// asks for the following page. For example, offset 0 with 50
									// results becomes 50, while a page of 37 leaves the offset at
									// 0 and ends paging.
									itemOffset = itemOffset + 50;
								} else {
									hasMoreItems = Boolean.FALSE;
								}
							} else if (code == 400) {
								itemsResource.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
							} else if (code == 500) {
								itemsResource.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
							} else {
								if (code == 401) {
									itemsResource.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
								}
								itemsResource.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
							}
						}
					}
				});
	}

	public void loadPriceStrategies(boolean refresh) {
		apiService.fetchPriceStrategies()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<List<PriceStrategy>>>() {
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onSuccess(Result<List<PriceStrategy>> response) {
						if (response != null && response.response() != null) {
							// The cached list is cleared before refilling, so a reply with no body
							// leaves it empty. The live data is updated only when strategies
							// exist, so observers keep their previous list in that case.
							priceStrategies.clear();
							if (response.response().body() != null) {
								priceStrategies.addAll(response.response().body());
							}
							if (!priceStrategies.isEmpty()) {
								priceStrategiesLiveData.setValue(priceStrategies);
							}
						}
					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}

	public boolean validateItemEntry(Activity activity) {
		// Price and quantity are both required and must contain no '-'. Their errors are shown
		// together with the discount error.
		String requiredString = appController.getResources().getString(R.string.required);
		generalError.set(null);
		boolean valid;
		if (!isFieldFilled(quantityField)) {
			String quantity = quantityField.get();
			Objects.requireNonNull(quantity);
			if (!quantity.contains("-")) {
				quantityError.set(null);
				valid = true;
			} else {
				quantityError.set(requiredString);
				valid = false;
			}
		} else {
			quantityError.set(requiredString);
			valid = false;
		}

		if (!isFieldFilled(priceField)) {
			String price = priceField.get();
			Objects.requireNonNull(price);
			if (!price.contains("-")) {
				priceError.set(null);
			} else {
				priceError.set(requiredString);
				valid = false;
			}
		} else {
			priceError.set(requiredString);
			valid = false;
		}

		if (!isFieldFilled(discountField)) {
			String discount = discountField.get();
			Objects.requireNonNull(discount);
			if (!discount.contains("-")) {
				discountError.set(null);
				return valid;
			}
		}
		// An empty discount fails as well as one containing '-', so the discount is a required
		// field. This method returns true only when quantity, price and discount all pass.
		discountError.set(requiredString);
		return false;
	}

	public Completable saveCustomers(List<Customer> list) {
		return repository.insertCustomers(CustomerMapper.toCustomerEntityList(list, true));
	}

	public void loadItemsPaged(Integer id, String word) {
		// The id argument is passed as the page limit. An empty word is sent as null, and the word
		// must not be null.
		appController.getRetrofit().create(ApiService.class)
				.fetchItems(word.equals("") ? null : word, itemOffset, id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<List<Item>>>() {
					private void onItemsLoaded(List list) throws Exception {
						itemsResult.setValue(list);
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onSuccess(Result<List<Item>> listResponse) {
						if (listResponse.isError()) {
							disposables.add(repository.getItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
									.subscribe(list -> onItemsLoaded(list), throwable -> Log.e(TAG, "Unable to update username", throwable)));
						} else {
							Response<List<Item>> result = listResponse.response();
							// A missing body throws here. In that case hideProgress below is not
							// reached.
							Objects.requireNonNull(result);
							itemsResult.setValue(result.body());
							List<Item> items = listResponse.response().body();
							Objects.requireNonNull(items);
							// A full page means more items may follow
							if (items.size() == 50) {
								hasMoreItems = Boolean.TRUE;
								// The offset moves on by exactly 50 only after a full page. A
								// shorter page clears hasMoreItems and leaves the offset where it
								// was.
								itemOffset = itemOffset + 50;
							} else {
								hasMoreItems = Boolean.FALSE;
							}
						}
						// The progress indicator is hidden after either branch, whether items came
						// from the server or from local storage.
						AppUtils2.dismissWaitDialog();
					}
				});
	}

	public boolean validateAccount(Activity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid = false;
		// Only the amount is checked. It must be present and contain no '-'.
		if (!isFieldFilled(amountField)) {
			String amount = amountField.get();
			Objects.requireNonNull(amount);
			if (!amount.contains("-")) {
				amountError.set(null);
				valid = true;
			} else {
				amountError.set(requiredString);
			}
		} else {
			amountError.set(requiredString);
		}

		generalError.set(null);

		return valid;
	}

	// A credit memo needs its amount before tax, which must not be negative; the mark shows on that field
	public boolean validateItems(Activity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid = false;
		if (!isFieldFilled(dismissMessage)) {
			String amount = dismissMessage.get();
			if (!amount.contains("-")) {
				accountText.set(null);
				valid = true;
			} else {
				accountText.set(requiredString);
			}
		} else {
			accountText.set(requiredString);
		}
		generalError.set(null);
		return valid;
	}

	public Completable saveItems(List<Item> list) {
		return repository.insertItems(list);
	}

	public void loadInvoiceNumber(int id, String query, String sort) {
		fetchInvoiceNumber(id, query, sort)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Result<String>>() {
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onSuccess(Result<String> response) {
						if (response != null) {
							if (response.response() != null && response.response().body() != null) {
								invoiceNumberLiveData.setValue(response.response().body());
							} else {
								// A missing body posts an empty string so observers always receive
								// a value. A null response posts nothing.
								invoiceNumberLiveData.setValue("");
							}
						}
					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}

    // The printable HTML of a document (type code as the report server knows it), posted on printContent
    public void fetchPrintHtml(int id, String type, String companyToken) {
        loadInvoiceNumber(id, type, companyToken);
    }

	public boolean validateItemCount(Activity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid;
		// The items error is only ever set here, never cleared, so a previous message stays until
		// something else resets it.
		if (itemPosts.size() == 0) {
			itemsError.set(requiredString);
			valid = false;
		} else {
			valid = true;
		}

		// A missing location makes the result false even with items present. In that case no field
		// error is set.
		boolean result = location != null && valid;

		generalError.set(null);

		return result;
	}

	public Completable savePriceStrategies(List<PriceStrategy> list) {
		return repository.insertPriceStrategies(list);
	}

	public void changeCount(int delta) {
		if (countLiveData.getValue() != null) {
			// The count is clamped at zero. For example, 2 with a delta of -5 becomes 0. When the
			// live data holds no value yet, nothing is posted.
			int updated = countLiveData.getValue().intValue() + delta;
			countLiveData.setValue(updated < 0 ? 0 : updated);
		}
	}

	public boolean validateItemsEmpty(Activity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid;
		// Unlike validateItemCount, this does not need a location, and it clears the general error
		// only when items exist.
		if (itemPosts.size() == 0) {
			itemsError.set(requiredString);
			valid = false;
		} else {
			generalError.set(null);
			valid = true;
		}
		return valid;
	}

	public Completable saveQuantityDiscounts(List<QuantityDiscounts> list) {
		return repository.insertQuantityDiscounts(list);
	}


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


    public Flowable<List<CheckPost2>> getStockLedger() {
        return repository.getVouchers();
    }

    /**
     * Adds direction to the count and clamps the result at 0. For example, a count of 1 with
     * direction -2 gives 0. Nothing happens while invoiceCount holds null.
     */
    public void adjustCount(int direction) {
        if (invoiceCount.getValue() != null) {

            int total = invoiceCount.getValue();
            int newTotal = 0;
            newTotal = total + direction;
            if (newTotal < 0) {
                newTotal = 0;
            }

            invoiceCount.setValue(newTotal);
        }
    }



    /**
     * An empty itemPosts puts the "required" text on referenceField and fails. Otherwise
     * invoiceReferenceBinding is cleared. itemPosts must be non-null.
     */
    public boolean validateItems2(Activity instance) {

        String message = controller.getResources().getString(R.string.required);
        if (itemPosts.size() == 0) {
            referenceField.set(message);
            return false;
        } else {
            invoiceReferenceBinding.set(null);
            return true;
        }
    }



    public Completable insertSellingOrderTypes(List<SellingOrderType> sellingOrderTypes) {
        return repository.insertSellingOrderTypes(sellingOrderTypes);
    }

    public Flowable<List<ReceiptPost2>> fetchReceiptPosts() {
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

    public Completable insertStores(List<Store> stores) {
        return  repository.insertStores(stores);
    }

    public Flowable<List<ItemDraft>> fetchItemDrafts() {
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
            // The VAT value keeps its fraction, so 12.75 stays 12.75. This is what is added to
            // totalVat below.
            post.itemVatValue = Double.valueOf(stockLedgers.get(i).itemVatValue);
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
            // The VAT total starts from the text of customerNameField when that text is non-null,
            // and from the stored totalVat otherwise; each later row adds to the running total.
            // The invoice total (from invoiceTotal) and the discount total (from
            // customerNameEnField) follow the same rule.
            double total = i == 0 && customerNameField.get() != null ? AppUtils2.parseLocalizedDouble(customerNameField.get()) : totalVat ;
            totalVat = total +  post.itemVatValue ;


            double total2 = i == 0 && invoiceTotal.get() != null ? AppUtils2.parseLocalizedDouble(invoiceTotal.get()) : invoiceTotal2;
            // The final price is turned into text and parsed back with the localized parser before
            // it is added. For example, an invoiceTotal text of "100" and a price of 25.5 give
            // 125.5.
            invoiceTotal2 = total2 +  AppUtils2.parseLocalizedDouble(String.valueOf(post.itemFinalPrice));


            double discountS = i == 0 && customerNameEnField.get() != null ? AppUtils2.parseLocalizedDouble(String.valueOf(customerNameEnField.get())) : discountTotal;
            discountTotal = discountS +   post.itemDiscountValue;


        }
        // itemPosts is replaced only after every row converts. If a parse throws partway through,
        // the previous list and the totals already accumulated for earlier rows remain.
        itemPosts = posts;
        // This runs only after all rows are added, so it sees the complete totals.
        formatTotals();
    }



    public Completable insertUnits(List<Unit> units) {
        return repository.insertUnits(units);
    }


    /**
     * Loads receipts for the user. Codes 200 and 201 fill receipts and post success or empty. 400
     * and 500 post their own error messages.
     */
    public void fetchReceipts(int currentUserId, Integer page, Integer limit, String search, String sort) {
         requestReceipts(currentUserId, page, limit, search, sort )
                 .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(3, 2000)).subscribe(new SingleObserver<Result<List<Receipt>>>() {
             @Override
             public void onSubscribe(Disposable d) {
                 disposables.add(d);
                 postResourceState(Resource.loading(false));
             }

             @Override
             public void onSuccess(Result<List<Receipt>> listResponse) {

                 if (listResponse != null) {

                     if (!listResponse.isError()) {
                         // When d() is null, nothing is posted after the loading state.
                         if (listResponse.response() == null) return;

                         switch (listResponse.response().code()) {
                             case 200:
                             case 201:
                                     List<Receipt> result = listResponse.response().body();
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
             public void onError(Throwable e) {

                 // Unlike the other outcomes, a thrown error is posted to receiptResults with an
                 // empty list rather than through postResourceState.
                 receiptResults.setValue(Resource.error(controller.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));


             }
         });
    }

    public Flowable<List<BankAccountPost>> fetchSalesReturnEntities() {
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

    public Completable insertUsers(List<APIUser> users) {
        return repository.insertApiUsers(users);
    }

    public Flowable<List<SalesReturnEntity>> fetchSalesReturnEntitiesByOrder() {
        return repository.getOrders();
    }

    public Completable insertStockTypes(List<StockType> stockTypes) {
        return repository.insertStockTypes(stockTypes);
    }


    /**
     * Loads one page of sales invoices and replaces the contents of salesInvoices on codes 200 or
     * 201. Other codes post an error state, and nothing is posted when d() is null.
     */
    public void fetchSalesInvoices(int userId, int page, int limit, String searchQuery, String sort) {

        requestSalesInvoices(userId, page, limit, searchQuery == null ? null : searchQuery, sort == null ? null : sort)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesInvoice>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onSuccess(Result<List<SalesInvoice>> listResponse) {

                        if (listResponse != null) {


                            if (!listResponse.isError()) {
                                if (listResponse.response() == null) return;

                                switch (listResponse.response().code()) {
                                    case 200:
                                    case 201:
                                        List<SalesInvoice> result = listResponse.response().body();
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
                    public void onError(Throwable e) {

                        // The posted message is the throwable's own message, which may be null.
                        postResourceState(Resource.error(e.getMessage(), Boolean.FALSE));

                    }


                });


    }


    public Flowable<List<Product>> getStoreItems() {
        return repository.getProducts();
    }


    public Completable insertTransferTypes(List<TransferType> data) {
        return repository.insertTransferTypes(data);
    }


    // With isDuplicate the transaction is handled on the server, otherwise it is deleted locally and the list reloaded.
    public void deleteTransaction(boolean isDuplicate, int id) {

        if (isDuplicate) {
            Single<Result<ResponseBody>> post = null;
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
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Result<ResponseBody> value) {
                            if (value.response() == null) {
                                onError(value.error());
                                return;
                            }

                            // When the code is 400, the message is the text from value.response().errorBody().string()
                            // with every double quote removed. It stays empty when value.response().errorBody()
                            // is null or reading it throws IOException. Any other code posts
                            // (null, null).
                            if (value.response().code() == 400) {
                                String resultMessageJson = "";

                                if (value.response().errorBody() != null) {
                                    try {
                                        resultMessageJson = value.response().errorBody().string().replace("\"", "");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }

                                postStatus(false, resultMessageJson);

                            } else postStatus(null, null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any thrown error posts this fixed message instead of the throwable's
                            // text.
                            postStatus(false, "error duplicateTransaction");
                        }


                    });


        } else {
            // Local deletes reload only the list for their own type when they complete. A failure
            // is only logged and posts no state. Types without a case here do nothing.
            switch (viewType) {

                case RECEIPT:

                    disposables.add(repository.deleteStoreById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                reloadData2();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Reciept", throwable);
                            }));


                    break;

                case CHECKS:

                    disposables.add(repository.deleteSupplierById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                refreshData();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Check", throwable);
                            }));

                    break;
                case CREDITMEMOS:

                    disposables.add(repository.deleteCreditMemoById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                refreshAgain();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Memo", throwable);
                            }));

                    break;
                case SALES_INVOICE:
                    disposables.add(repository.deleteSalesInvoiceById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                reloadData2();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Reciept", throwable);
                            }));

                    break;

                case SALES_ORDER:
                    disposables.add(repository.deleteUnitById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                refreshDocument();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete order", throwable);
                            }));

                    break;

                case SALES_RETURN:
                    disposables.add(repository.deleteBranchById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                refreshDocument();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Return", throwable);
                            }));

                    break;

                case STOCK_WITH_DRAWALS:
                    disposables.add(repository.deleteStockWithdrawalById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                resetStatus();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Drawals", throwable);
                            }));

                    break;


                case STOCK_TRANSFER:
                    disposables.add(repository.deleteStockTransferById(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                reloadDocument();
                            }, (throwable) -> {
                                Log.e(TAG, "Unable to Delete Transfer", throwable);
                            }));

                    break;


            }

        }
    }

    // A row deleted from the list: on the server when online, else the local draft
    public void deleteItem(boolean online, int id) {
        deleteTransaction(online, id);
    }

    /**
     * Work runs on the io scheduler and results are observed on the main thread, because
     * LiveData.setValue must be called on the main thread.
     */
    public void loadSalesInvoices2(int startInvoiceId) {
        fetchSalesInvoicesPaged(startInvoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesInvoice>>>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<List<SalesInvoice>> responseList) {
                        if(responseList != null){
                            // When c() is true, an error with an empty list is set and d() is
                            // never read.
                            if (responseList.isError()) {
                                salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                return;
                            }
                            // A null d() returns here without setting a value, so observers keep
                            // whatever state they last received.
                            if(responseList.response() == null ) return;
                            int code = responseList.response().code();
                            // Only 200 and 201 count as success. Any other code, including another
                            // 2xx such as 204, goes to the switch, and 204 ends up as
                            // msg_no_internet.
                            if ((code == 200) || (code) == 201) {
                                List<SalesInvoice> entity = responseList.response().body();
                                // A null body list is treated as empty, and the load still reports
                                // success.
                                if (entity == null) entity = new ArrayList<>();

                                // The shared list is refilled in place, so the Resource set below
                                // holds the same instance that the next successful load clears. On
                                // any error the list is left unchanged and a fresh empty list is
                                // sent instead.
                                salesInvoices.clear();
                                salesInvoices.addAll(entity);
                               salesInvoicesLiveData.setValue(Resource.success(salesInvoices));
                            } else {
                                switch (code) {
                                    case 401:
                                       // the authorization error is followed by the generic connection error
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized),new ArrayList<>()));
                                       // Both setValue calls reach active observers in turn, and
                                       // msg_no_internet is the value left stored.
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet),new ArrayList<>()));
                                        break;
                                    case 400:
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data),new ArrayList<>()));
                                        break;

                                    case 500:
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect),new ArrayList<>()));
                                        break;
                                    default:
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet),new ArrayList<>()));
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every thrown error shows the same load-failure message, whatever its
                        // cause.
                        salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                    }
                });
    }

    /**
     * Picks the request for the current viewType using postedId. deleteSuccess gets true on any
     * success and false on any error.
     */
    public void deleteDocument() {
        Single<Integer> res= null;
        // A null viewType throws NullPointerException at this switch.
        switch (viewType) {
            case SALES_ORDER:
                res = apiService.duplicateSalesOrder(postedId);
                break;
            case SALES_INVOICE:
                res = apiService.duplicateSalesInvoice(postedId);
                break;
            case SALES_RETURN:
                res = apiService.duplicateSalesReturn(postedId);
                break;
            case CHECKS:
                res = apiService.duplicateCheck(postedId);
                break;
            case RECEIPT:
                res = apiService.duplicateReceipt(postedId);
                break;
            case STOCK_TRANSFER:
                res = apiService.duplicateStockTransfer(postedId);
                break;
            case STOCK_WITH_DRAWALS:
                res = apiService.duplicateStockWithdrawal(postedId);
                break;
            case CREDITMEMOS:
                res = apiService.duplicateCreditMemo(postedId);
                break;


        }
        // A view type with no case leaves res null, so this throws before any request is made.
        Objects.requireNonNull(res);
        res
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Integer r) {
                       // The returned Integer is not inspected, so any successful response counts.
                       deleteSuccess.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        deleteSuccess.setValue(false);
                    }
                });

    }

    public void loadSalesOrders2(int startInvoiceId, Integer customerId,
                                 Integer creatorId, String orderReference, String orderNo) {
        // Errors pass through RetryWithDelay(3, 2000) before reaching the observer, so onError
        // only sees an error that handler has stopped retrying.
        fetchSalesOrdersFiltered(startInvoiceId, customerId,
                creatorId, orderReference, orderNo)
                .retryWhen(new RetryWithDelay(3, 2000))
               .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesOrder>>>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The loading state is posted on subscribe. If the response or d() turns
                        // out null, nothing replaces it.
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void onSuccess(Result<List<SalesOrder>> responseList) {
                        if(responseList != null) {
                            if (responseList.isError()) {
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));

                                return;
                            }
                            if (responseList.response() == null) return;
                            int code = responseList.response().code();
                            if ((code == 200) || (code) == 201) {
                                List<SalesOrder> entity = responseList.response().body();
                                if (entity == null) entity = new ArrayList<>();
                                salesOrders.clear();
                                salesOrders.addAll(entity);
                                // An empty or null list is reported as empty rather than as
                                // success, unlike the invoice load.
                                if(salesOrders.size()>0)
                                    postResourceState(Resource.success( true));
                                else
                                    postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                            } else {
                                switch (code) {
                                    case 401:
                                        // the authorization error is followed by the generic connection error
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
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
                    public void onError(Throwable e) {
                        // getMessage() can return null, so this error state may carry no message
                        // text.
                        postResourceState(Resource.error(e.getMessage(), false));

                    }
                });
    }

    // Chooses what to load from the document type and the screen's mode flags.
    public void loadDocument(boolean isViewModel) {
        // Settings are rebuilt from the application context on every call, so appController must
        // be set before loadDocument runs.
        settings = new UserPrefs(appController.getBaseContext());
        // viewType must be set before this call. A switch on a null enum throws
        // NullPointerException.
        switch (viewType) {
            case SALES_ORDER:
                // The mode flags are tested in a fixed order and only the first matching branch
                // runs. With isLoading and isEditMode both true, only the new-document load
                // happens. Flag combinations matched by no branch load nothing at all.
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    // Attachments and notes for this type are both keyed with the same type code
                    // and postedId. The two calls must stay in step.
                    dispatchPost(isViewModel);
                    // Item posts are loaded by postedId alone, without a type code.
                    loadItemPosts(postedId);
                    loadAttachments(0, postedId);
                    loadNotes(0, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    // With isViewModel true, one combined edit request fills notes, attachments,
                    // branches, customer and the order. Otherwise the same data comes from
                    // separate loaders whose completion order is not fixed.
                    if (isViewModel)
                        loadSalesOrderEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<SalesOrderEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        salesOrderLiveData.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(SalesOrderEditObject result) {


                                        if (result.getNoteList() != null) {
                                            // The list is cleared and refilled in place rather
                                            // than replaced, so notesLiveData keeps pointing at
                                            // the same instance. A null list in the result leaves
                                            // the old notes and count untouched, while an empty
                                            // list clears them to zero.
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            // invoiceCount is fed the number of notes here, in
                                            // every edit result in this method.
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            // This local shadows the field, so the field is
                                            // reached through SalesDocumentViewModel.this.
                                            List<Attachment> attachments = result.getAttachmentList();
                                            // The field list is refilled in place. It must already
                                            // be non-null when the result arrives.
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }

                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                // Refilling in place keeps the instance handed to
                                                // getBranches(). The field must be non-null before
                                                // any edit result arrives.
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                // The saved position is restored only when an
                                                // existing document is opened, not while a new one
                                                // is being created. viewType is read again when the
                                                // result arrives.
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                // indexOf matches through Branch.equals on a branch
                                                                // built from the document's id and name. When no
                                                                // entry matches, branchId becomes -1.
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

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                // The list is published after branchId is set, so an
                                                // observer that selects from branchId sees an index
                                                // that fits the new list.
                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                // The same object goes into both customer and
                                                // customer2, and customerLiveData is told last.
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }


                                        if (result.getSalesOrder() != null) {
                                            SalesOrder salesOrder = result.getSalesOrder();
                                            // The totals are copied into plain doubles that
                                            // outlive this callback and are read elsewhere in the
                                            // view model.
                                            totalVat = salesOrder.vaTaxValue;
                                            discountTotal = salesOrder.totalDiscountValue;
                                            invoiceTotal2 = salesOrder.totalInvoiceValue;
                                            // The order is stored only here, after the branch
                                            // lookup above has run. That lookup therefore uses the
                                            // salesOrder held before this result arrived, which is
                                            // null on a first load, so branchId is left unchanged.
                                            SalesDocumentViewModel.this.salesOrder = salesOrder;
                                            // LiveData delivers setValue synchronously on the main
                                            // thread. Active observers of this success therefore
                                            // run before the text fields below are filled, and
                                            // they read the previous values.
                                            salesOrderLiveData.setValue(Resource.success(salesOrder));
                                            transactionName.set(salesOrder.transactionName);
                                            shipPersonField.set(salesOrder.shipPerson);
                                            contactPersonField.set(salesOrder.contactPerson);
                                            // String.valueOf turns a numeric reference into text.
                                            // A null object reference would become the text
                                            // "null".
                                            getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                            // Every document type writes its document date into
                                            // getRejectMessage() and, where it has one, its due
                                            // date into getDisplayName(). The same pairing is used
                                            // for orders, invoices, transfers, inventories and
                                            // withdrawals.
                                            getRejectMessage().set(salesOrder.salesOrderDate);
                                            getDisplayName().set(salesOrder.salesOrderDueDate);
                                            getInvoiceTotal().set(String.valueOf(salesOrder.totalInvoiceValue));
                                            getRemark().set(salesOrder.salesOrderRemarks);
                                            shipPersonField.set(salesOrder.shipPerson);
                                            contactPersonField.set(salesOrder.contactPerson);

                                            // Only the exact code "ar" selects the Arabic customer
                                            // name, and every other language gets the English one.
                                            // getLanguage must not return null here, or equals
                                            // throws.
                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                // getInvoiceNumber()'s field carries the customer's
                                                // display name for this document.
                                                getInvoiceNumber().set(salesOrder.customerName);

                                            } else {
                                                getInvoiceNumber().set(salesOrder.customerEnName);

                                            }
                                            // customerId is an Integer, so it stays null until an
                                            // order or document supplies one.
                                            customerId = salesOrder.customerId;
                                            // This copies the field value written a few lines
                                            // above, so it must stay after that set.
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                            // The order type is selected last, once salesOrder and
                                            // the fields are in place.
                                            selectOrderType(salesOrder.salesOrderTypeId);

                                        }


                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any failure ends as an error resource whose message may
                                        // be null, since Throwable.getMessage can return null.
                                        salesOrderLiveData.setValue(Resource.error(e.getMessage(), null));
                                    }
                                });
                    else {
                        // The non-combined path fetches the order, attachments, notes, customer
                        // and branches independently. Nothing here orders their arrival.
                        loadSalesOrder(postedId);
                        loadAttachments(0, postedId);
                        loadNotes(0, postedId);
                        loadCustomer(isViewModel);
                        loadBranches(isViewModel);


                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    // Attachment mode and confirmed mode load only the pickers and customer, not
                    // the document itself.
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;
            case SALES_RETURN:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    // A new return needs stores, branches and price strategies, but no document
                    // data yet.
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadPriceStrategies(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Returns use type code 2 for both attachments and notes.
                    loadAttachments(2, postedId);
                    loadNotes(2, postedId);
                    loadCustomer(isViewModel);

                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadSalesReturnEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<SalesReturnEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The return uses salesReturnEvent for loading, success
                                        // and error alike.
                                        salesReturnEvent.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(SalesReturnEditObject salesReturnEditObject) {

                                        if (salesReturnEditObject.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(salesReturnEditObject.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (salesReturnEditObject.getAttachmentList() != null) {
                                            List<Attachment> attachments = salesReturnEditObject.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (salesReturnEditObject.getBranchList() != null) {
                                            List<Branch> salesOrderList = salesReturnEditObject.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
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

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (salesReturnEditObject.getCustomer() != null) {
                                            Customer customer = salesReturnEditObject.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (salesReturnEditObject.getStoreList() != null) {

                                            List<Store> salesOrderList = salesReturnEditObject.getStoreList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.stores.clear();
                                                SalesDocumentViewModel.this.stores.addAll(salesOrderList);
                                                // The store position is restored only when opening
                                                // an existing document. indexOf matches a Store
                                                // built from the store id alone and yields -1 when
                                                // none matches.
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesReturn.storeId));
                                                            }
                                                            break;
                                                    }
                                                }
                                                // Stores are published after selectedStoreIndex is
                                                // set, so the picker sees a matching index.
                                                getStoreList().setValue(stores);
                                            }

                                        }

                                        if (salesReturnEditObject.getSalesReturn() != null) {
                                            SalesReturn salesReturn = salesReturnEditObject.getSalesReturn();
                                            // The return is stored only here, after the branch and
                                            // store lookups above. Those lookups see the
                                            // salesReturn held before this result, not the one it
                                            // carries.
                                            SalesDocumentViewModel.this.salesReturn = salesReturn;
                                            totalVat = salesReturn.vaTaxValue;
                                            discountTotal = salesReturn.totalDiscountValue;
                                            invoiceTotal2 = salesReturn.totalInvoiceValue;

                                            // For a return, the shared reference field shows the
                                            // invoice reference the return belongs to.
                                            getSalesOrderReference().set(String.valueOf(salesReturn.salesInvoiceReference));
                                            // A return writes its date into getDateField(), not
                                            // into getRejectMessage() as the other document types
                                            // do.
                                            getDateField().set(salesReturn.salesReturnDate);
                                            getInvoiceTotal().set(String.valueOf(salesReturn.totalInvoiceValue));
                                            getRemark().set(salesReturn.salesReturnRemark);
                                            transactionName.set(salesReturn.transactionName);
                                            shipPersonField.set(salesReturn.shipPerson);
                                            contactPersonField.set(salesReturn.contactPerson);


                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                getInvoiceNumber().set(salesReturn.customerName);

                                            } else {
                                                getInvoiceNumber().set(salesReturn.customerEnName);

                                            }
                                            getInvoiceReference().set(salesReturn.salesInvoiceReference);


                                            // A return without its own reference shows the literal
                                            // text "Offline" in place of one.
                                            if (salesReturn.salesReturnReference != null) {
                                                referenceLiveData.setValue(salesReturn.salesReturnReference);
                                            } else {
                                                referenceLiveData.setValue("Offline");
                                            }
                                            // Unlike the order, inventory and withdrawal results,
                                            // success is posted only after every field is filled.
                                            // Observers therefore see the complete return.
                                            salesReturnEvent.setValue(Resource.success(salesReturn));


                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        salesReturnEvent.setValue(Resource.error(e.getMessage(), null));
                                    }
                                });
                    else {

                        // The non-combined path also reloads stores and branches, since the return
                        // screen picks both.
                        loadSalesReturn(postedId);
                        loadAttachments(2, postedId);
                        loadNotes(2, postedId);
                        loadCustomer(isViewModel);
                        loadStores(isViewModel);
                        loadBranches(isViewModel);
                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadPriceStrategies(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadPriceStrategies(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;

            // Cash invoices share the sales invoice path. The inner switches have no CASH_INVOICE
            // case, so for a cash invoice no branch or store position is restored from the result.
            case SALES_INVOICE:
            case CASH_INVOICE:
                // A new invoice needs stores, branches and bank accounts before anything is
                // entered.
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadBankAccounts(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Invoices use type code 1 for both attachments and notes.
                    loadAttachments(1, postedId);
                    loadNotes(1, postedId);
                    loadItemPosts(postedId);
                    loadCustomer(isViewModel);

                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadSalesInvoiceEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<SalesInvoiceEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Loading is posted only when a Disposable is actually
                                        // handed over.
                                        if (d != null) {
                                            salesInvoiceResult.setValue(Resource.loading(null));
                                            // Only this request keeps its Disposable in
                                            // disposables. The other edit requests in this method
                                            // drop theirs in onSubscribe.
                                            disposables.add(d);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(SalesInvoiceEditObject result) {

                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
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

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getStoreList() != null) {

                                            List<Store> salesOrderList = result.getStoreList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.stores.clear();
                                                SalesDocumentViewModel.this.stores.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                    }
                                                }
                                                getStoreList().setValue(stores);
                                            }

                                        }

                                        // Only the invoice result carries bank accounts. They are
                                        // refilled in place, so bankAccounts must be non-null
                                        // first.
                                        if (result.getBankAccountList() != null) {
                                            List<BankAccount> bankAccountList = result.getBankAccountList();
                                            if (bankAccountList != null) {
                                                SalesDocumentViewModel.this.bankAccounts.clear();
                                                SalesDocumentViewModel.this.bankAccounts.addAll(bankAccountList);
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case CHECKS:
                                                            if (check != null) {
                                                                // Matching goes through BankAccount.equals on an
                                                                // account built from id and name. accountIndex
                                                                // becomes -1 when none matches.
                                                                accountIndex = bankAccounts.indexOf(new BankAccount(check.accountId, check.accountName));
                                                            }
                                                            break;
                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                accountIndex = bankAccounts.indexOf(new BankAccount(receipt.accountId, receipt.accountName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                accountIndex = bankAccounts.indexOf(new BankAccount(creditMemo.accountId, creditMemo.accountName));
                                                            }
                                                            break;
                                                    }
                                                }

                                                // Accounts are published after accountIndex is set,
                                                // so the picker sees a matching index.
                                                getBankAccounts().setValue(bankAccounts);
                                            }

                                        }


                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (result.getSalesInvoice() != null) {
                                            SalesInvoice salesInvoice = result.getSalesInvoice();
                                            // The invoice is stored only here, after the branch
                                            // and store lookups above. Those lookups see the
                                            // salesInvoice held before this result, not the one it
                                            // carries.
                                            SalesDocumentViewModel.this.salesInvoice = salesInvoice;
                                            totalVat = salesInvoice.vaTaxValue;
                                            discountTotal = salesInvoice.totalDiscountValue;
                                            invoiceTotal2 = salesInvoice.totalInvoiceValue;
                                            // Success is posted before the reference, dates and
                                            // names below are written, so observers reading those
                                            // fields at once see stale text.
                                            salesInvoiceResult.setValue(Resource.success(salesInvoice));
                                            // The invoice reference fills both the shared
                                            // reference field and the invoice reference field.
                                            getSalesOrderReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
                                            getInvoiceReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
                                            getRejectMessage().set(salesInvoice.salesInvoiceDate);
                                            getDisplayName().set(salesInvoice.salesInvoiceDueDate);
                                            getInvoiceTotal().set(String.valueOf(salesInvoice.totalInvoiceValue));
                                            getRemark().set(salesInvoice.salesInvoiceRemarks);
                                            transactionName.set(salesInvoice.transactionName);
                                            shipPersonField.set(salesInvoice.shipPerson);
                                            contactPersonField.set(salesInvoice.contactPerson);
                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                getInvoiceNumber().set(salesInvoice.customerName);

                                            } else {
                                                getInvoiceNumber().set(salesInvoice.customerEnName);

                                            }
                                            // This copies the shared reference set above, so it
                                            // must stay after that line.
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                        }

                                        // The whole shared container is cleared here, not just
                                        // this request's disposable, so anything else held in it
                                        // goes too. onError does not clear, so after a failure the
                                        // disposable stays in the container.
                                        disposables.clear();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The error leaves disposables holding this request's
                                        // Disposable, since only onSuccess clears the container.
                                        salesInvoiceResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {
                        // Here notes are requested before the invoice itself. None of these calls
                        // waits for another.
                        loadNotes(1, postedId);
                        loadInvoiceDetails(postedId);
                        loadAttachments(1, postedId);
                        loadCustomer(isViewModel);

                        loadStores(isViewModel);
                        loadBranches(isViewModel);
                        loadBankAccounts(isViewModel);

                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadBankAccounts(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadBankAccounts(isViewModel);
                    loadCustomer(isViewModel);
                }

                break;
            case STOCK_TRANSFER:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    // A transfer loads no customer in any mode.
                    loadBranches(isViewModel);
                    loadStores(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Transfers use type code 23 for both attachments and notes.
                    loadAttachments(23, postedId);
                    loadNotes(23, postedId);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadStockTransferEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<StockTransferEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        stockTransferResult.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(StockTransferEditObject result) {


                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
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

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getStoreList() != null) {

                                            List<Store> salesOrderList = result.getStoreList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.stores.clear();
                                                SalesDocumentViewModel.this.stores.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                    }
                                                }
                                                getStoreList().setValue(stores);
                                            }

                                        }


                                        if (result.getStockTransfers() != null) {
                                            StockTransfers stockTransfers = result.getStockTransfers();

                                            if (stockTransfers != null) {
                                                // The transfer is stored before the selections, so
                                                // the helpers below can read stockTransfer.
                                                stockTransfer = stockTransfers;

                                                // The transfer's source branch, target branch,
                                                // source store and target store each go to their own
                                                // helper. These run after the branch and store lists
                                                // above have been replaced.
                                                selectBranch(stockTransfers.branchId);
                                                selectBranchById(stockTransfers.toBranchId);
                                                selectStoreById(stockTransfers.storeId);
                                                setStoreIndexById(stockTransfers.toStoreId);

                                                transactionName.set(stockTransfers.transactionName);
                                                shipPersonField.set(stockTransfers.shipPerson);
                                                contactPersonField.set(stockTransfers.contactPerson);
                                                getSalesOrderReference().set(String.valueOf(stockTransfers.stockTransferReference));
                                                getRejectMessage().set(stockTransfers.stockTransferDate);
                                                getRemark().set(stockTransfers.stockTransferRemarks);
                                                shipPersonField.set(stockTransfers.shipPerson);
                                                contactPersonField.set(stockTransfers.contactPerson);
                                                referenceLiveData.setValue(getSalesOrderReference().get());
                                                // Success is posted after the selections and fields
                                                // are filled, so observers see the complete
                                                // transfer.
                                                stockTransferResult.setValue(Resource.success(stockTransfers));

                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        stockTransferResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {
                        loadStockTransfer(postedId);
                        loadBranches(isViewModel);
                        loadStores(isViewModel);
                        loadAttachments(23, postedId);
                        loadNotes(23, postedId);
                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    // Attachment and confirmed modes for a transfer load only branches.
                    loadBranches(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                }

                break;

            case SELFINVENTORY:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    loadItemPosts(postedId);
                    // Shelf inventories use type code 24 for both attachments and notes.
                    loadAttachments(24, postedId);
                    loadNotes(24, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadShelfInventoryEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<ShelfInventoryEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        shelfInventoryResult.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(ShelfInventoryEditObject result) {


                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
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

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (result.getShelfInventory() != null) {
                                            ShelfInventory shelfInventory = result.getShelfInventory();

                                            if (shelfInventory != null) {
                                                // Unlike the order and invoice results, no totals
                                                // are copied from a shelf inventory.
                                                SalesDocumentViewModel.this.shelfInventory = shelfInventory;

                                                // Success is posted before the text fields below are
                                                // set. An active observer reacting to it still reads
                                                // the previous field values.
                                                shelfInventoryResult.setValue(Resource.success(shelfInventory));
                                                transactionName.set(shelfInventory.transactionName);
                                                shipPersonField.set(shelfInventory.shipPerson);
                                                contactPersonField.set(shelfInventory.contactPerson);
                                                getSalesOrderReference().set(String.valueOf(shelfInventory.shelfInventoryReference));
                                                getRejectMessage().set(shelfInventory.shelfInventoryDate);
                                                getRemark().set(shelfInventory.shelfInventoryRemarks);
                                                shipPersonField.set(shelfInventory.shipPerson);
                                                contactPersonField.set(shelfInventory.contactPerson);


                                                String lang = LocaleHelper.getLanguage();

                                                if (lang.equals("ar")) {

                                                    getInvoiceNumber().set(shelfInventory.customerName);

                                                } else {
                                                    getInvoiceNumber().set(shelfInventory.customerEnName);

                                                }
                                                // The inventory supplies customerId, replacing any
                                                // earlier value.
                                                customerId = shelfInventory.customerId;
                                                referenceLiveData.setValue(getSalesOrderReference().get());

                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        shelfInventoryResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {

                        // The non-combined path loads the inventory by postedId, with its
                        // attachments and notes under code 24.
                        loadShelfInventoryById(postedId);
                        loadAttachments(24, postedId);
                        loadNotes(24, postedId);
                        loadCustomer(isViewModel);
                        loadBranches(isViewModel);


                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;

            case STOCK_WITH_DRAWALS:
                if (isLoading && !isAttachmentMode && !isConfirmed) {

                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    loadItemPosts(postedId);
                    // Withdrawals use type code 22 for both attachments and notes.
                    loadAttachments(22, postedId);
                    loadNotes(22, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadStockDrawalsEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<StockDrawalsEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        stockWithdrawalResult.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(StockDrawalsEditObject result) {


                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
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

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (result.getStockWithDrawals() != null) {
                                            StockWithDrawals stockWithDrawals = result.getStockWithDrawals();
                                            SalesDocumentViewModel.this.stockWithDrawals = stockWithDrawals;

                                            // Success is posted before the text fields below are
                                            // set. An active observer reacting to it still reads
                                            // the previous field values.
                                            stockWithdrawalResult.setValue(Resource.success(stockWithDrawals));
                                            transactionName.set(stockWithDrawals.transactionName);
                                            shipPersonField.set(stockWithDrawals.shipPerson);
                                            contactPersonField.set(stockWithDrawals.contactPerson);
                                            getSalesOrderReference().set(String.valueOf(stockWithDrawals.stockWithdrawalReference));
                                            getRejectMessage().set(stockWithDrawals.stockWithdrawalDate);
                                            getRemark().set(stockWithDrawals.stockWithdrawalRemarks);
                                            shipPersonField.set(stockWithDrawals.shipPerson);
                                            contactPersonField.set(stockWithDrawals.contactPerson);


                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                getInvoiceNumber().set(stockWithDrawals.customerName);

                                            } else {
                                                getInvoiceNumber().set(stockWithDrawals.customerEnName);

                                            }
                                            // The withdrawal supplies customerId, replacing any
                                            // earlier value.
                                            customerId = stockWithDrawals.customerId;
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                            // The withdrawal type is selected last, after the
                                            // withdrawal and its fields are in place.
                                            selectStockType(stockWithDrawals.stockWithdrawalTypeId);

                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        stockWithdrawalResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {
                        // The non-combined path loads the withdrawal by postedId, with its
                        // attachments and notes under code 22.
                        loadStockWithdrawal(postedId);
                        loadAttachments(22, postedId);
                        loadNotes(22, postedId);
                        loadCustomer(isViewModel);
                        loadBranches(isViewModel);

                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;


            case CHECKS:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    // Checks have no combined edit request. Edit and approved modes both start
                    // with dispatchPost, followed by sanad links, attachments and notes under code
                    // 3.
                    dispatchPost(isViewModel);
                    loadSanadLinks(3, postedId);
                    loadAttachments(3, postedId);
                    loadNotes(3, postedId);
                    loadCustomer(isViewModel);


                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // customerId is read at this call, before loadCustomer below has run. It must
                    // already be set by the caller or an earlier load.
                    loadInvoices(customerId);
                    loadSanadLinks(3, postedId);
                    loadAttachments(3, postedId);
                    loadNotes(3, postedId);
                    loadCustomer(isViewModel);
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;
            case RECEIPT:

                // A new receipt loads the customer up front, which the other new-document branches
                // here do not do except in attachment or confirmed mode.
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Receipts use type code 4 for sanad links, attachments and notes alike.
                    loadSanadLinks(4, postedId);
                    loadAttachments(4, postedId);
                    loadNotes(4, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // customerId is read now, so a value coming from the loadCustomer call below
                    // cannot feed this request.
                    loadInvoices(customerId);
                    loadSanadLinks(4, postedId);
                    loadAttachments(4, postedId);
                    loadNotes(4, postedId);
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                }
                else if (isAttachmentMode && isLoading && !isConfirmed) {

                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                    // Only a receipt in attachment mode also fetches sales orders for the current
                    // customerId, using the arguments 0 and 100.
                    loadSalesOrders(customerId,0,100);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                }
                break;
            case CREDITMEMOS:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Credit memos use type code 5 for sanad links, attachments and notes alike.
                    loadSanadLinks(5, postedId);
                    loadAttachments(5, postedId);
                    loadNotes(5, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // customerId is read before loadCustomer runs below, as with checks and
                    // receipts.
                    loadInvoices(customerId);
                    loadSanadLinks(5, postedId);
                    loadAttachments(5, postedId);
                    loadNotes(5, postedId);
                    loadCustomer(isViewModel);

                }
                else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;
            // Any other view type loads nothing.
            default:
                break;
        }

    }


    /**
     * Fetches one page of sales orders for the given store and activity and replaces salesOrders
     * with the result.
     */
    public void loadSalesOrders(int page, Integer localStoreId, Integer activityId)
    {
        fetchSalesOrders(page,localStoreId,activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesOrder>>>() {
                    @Override
                    public void onSuccess(Result<List<SalesOrder>> response) {
                        if(response.isError()){
                            postMessage(false,"NOINTERNET");
                        }
                        else {
                            // A null list in the body becomes an empty list, so the orders shown
                            // are cleared rather than keeping the previous page.
                            List<SalesOrder> salesOrderList = Objects.requireNonNull(response.response()).body()==null?
                                    new ArrayList<>() : response.response().body();
                            salesOrders.clear();
                            salesOrders.addAll(salesOrderList);
                            // The same list instance is posted each time, so holders of an earlier
                            // reference see the new contents.
                            salesOrdersLiveData.setValue(Resource.success(salesOrders));
                        }
                        // Runs on both branches, including right after the NOINTERNET message.
                        postMessage(true,null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d(TAG,"error: ");
                        t.printStackTrace();
                        postMessage(false,"error getting checks");
                    }
                });
    }


    /**
     * Posts the login response, or on failure a message derived from the error body.
     */
    public void login(LoginPost loginPost) {
        requestLogin(loginPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        if (response != null) {
                            loginResponse.setValue(response);
                        }
                        else {
                            messageLiveData.setValue("Sucess");
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        try{
                            Response<?> response;
                            String message = "",resF = "";
                            // If throwable is not an l.j_2, or the response is null, the exception
                            // lands in the Throwable catch below and the no-internet message is
                            // posted.
                            response = ((HttpException) throwable).response();

                            if(Objects.requireNonNull(response).errorBody() != null)
                                resF = Objects.requireNonNull(response.errorBody()).string();
                            else resF = "";

                            // Known server error codes map to localized messages; anything else is shown as sent
                            if( resF.contains("wrong_password")){
                                message = appController.getResources().getString(R.string.msg_login_wrong_password);
                                messageLiveData.setValue(message);
                            }else
                            if( resF.contains("user_not_found!")){
                                message = appController.getResources().getString(R.string.msg_login_user_not_found);
                                messageLiveData.setValue(message);
                            }else
                            if( resF.contains("not_authorized!")){
                                message = appController.getResources().getString(R.string.msg_login_not_authorized);
                                messageLiveData.setValue(message);
                            }else
                            if( resF.contains("no_default_account!")){
                                message = appController.getResources().getString(R.string.msg_login_no_default_account);
                                messageLiveData.setValue(message);
                            }else
                            if( resF.contains("no_default_store!")){
                                message = appController.getResources().getString(R.string.msg_login_no_default_store);
                                messageLiveData.setValue(message);
                            }else
                            if( resF.contains("no_default_branch!")){
                                message = appController.getResources().getString(R.string.msg_login_no_default_branch);
                                messageLiveData.setValue(message);
                            }else {
                                messageLiveData.setValue(resF);
                            }
                        }
                        catch(IOException e){
                            e.printStackTrace();
                        }catch (Throwable e){
                            messageLiveData.setValue(appController.getResources().getString(R.string.msg_no_internet));
                        }
                    }
                });
    }

    // The lines tab shows the document total in the label these two bind (both layouts).
    public ObservableField<String> getContactMobile() {
        return invoiceTotal;
    }

    public ObservableField<String> getMobileField() {
        return invoiceTotal;
    }

    public ObservableField<String> getInvoiceReference() {
        return invoiceRefBinding;
    }

    // The credit memo's tax value: shown in the form's tax field, read by postCreditMemo
    public ObservableField<String> getChecksError() {
        return customerSearchHint;
    }

    public ObservableField<String> getCheckNumberText() {
        return checkNumber;
    }

    public ObservableField<String> getCheckNumber() {
        return checkNumberField;
    }

    public ObservableField<String> getSalesReturnDate2() {
        return amountError;
    }

    public ObservableField<String> getReviewedMessage() {
        return reviewedMessage;
    }

    public ObservableField<String> getBranchError() {
        return branchError;
    }

    public ObservableField<String> getRemarkError() {
        return remarkError;
    }

    // The wide receipt form binds the same fields under these names
    public ObservableField<String> getCalcFieldValue() {
        return getInvoiceNumber();
    }

    public ObservableField<String> getBranchSubtitle() {
        return getRejectMessage();
    }

    public ObservableField<String> getDocDescription() {
        return getDisplayName();
    }

    public ObservableField<String> getDocExtra() {
        return checkNumberField;
    }

    public ObservableField<String> getDocPrice() {
        return getSalesOrderReference();
    }

    public ObservableField<String> getDocQuantity() {
        return getDismissMessage();
    }

    public ObservableField<String> getAccountNote() {
        return getRemark();
    }

    public ObservableField<String> getCustomerBarcodeValue() {
        return getBranchName();
    }

    public ObservableField<String> getDocNote() {
        return getCustomerHint();
    }

    public ObservableField<String> getProductDescription() {
        return getChecksError();
    }

    public ObservableField<String> getCalcFieldValueValidationResults() {
        return getSalesOrderRef();
    }

    public ObservableField<String> getBranchSubtitleValidationResults() {
        return getSearchHint();
    }

    public ObservableField<String> getDocDescriptionValidationResults() {
        return getBranchName2();
    }

    public ObservableField<String> getDocExtraValidationResults() {
        return getApprovalMessage();
    }

    public ObservableField<String> getDocPriceValidationResults() {
        return getNotesText();
    }

    public ObservableField<String> getDocQuantityValidationResults() {
        return getNeedsApprovalMessage();
    }

    public ObservableField<String> getAccountNoteValidationResults() {
        return getNote();
    }

    public ObservableField<String> getCustomerBarcodeValidationResults() {
        return amountError;
    }

    public ObservableField<String> getDocNoteValidationResults() {
        return reviewedMessage;
    }

    public ObservableField<String> getProductDescriptionValidationResults() {
        return branchError;
    }

    public MutableLiveData<List<Invoice>> getInvoices() {
        return invoicesLiveData;
    }

    /**
     * An offline check is only stored on the device, so storing it posts the status that closes the
     * screen.
     */
    private void onDraftSucceeded() throws Exception {
        postStatus(Boolean.TRUE, null);
    }

    private void onUpdateSucceeded() throws Exception {
        postStatus(Boolean.TRUE, null);
    }

    /**
     * One note post per note of the document, in list order.
     */
    private List<NotePost> buildNotePosts() {
        List<NotePost> notePosts = new ArrayList<>();
        for (int i = 0; i < notes.size(); i++) {
            notePosts.add(new NotePost(notes.get(i).note));
        }
        return notePosts;
    }

    /**
     * One link per invoice the amount is spread over. The document's review flag and statement go
     * with every link.
     */
    private List<SanadPost> buildSanadPosts(List<SanadReceiptPost> receiptPosts, Boolean isReviewed, String statement) {
        List<SanadPost> sanadPosts = new ArrayList<>();
        if (receiptPosts == null) {
            return sanadPosts;
        }
        for (SanadReceiptPost receiptPost : receiptPosts) {
            SanadPost sanadPost = new SanadPost();
            sanadPost.salesInvoiceId = receiptPost.salesInvoiceId;
            sanadPost.transactionId = String.valueOf(receiptPost.salesInvoiceId);
            sanadPost.value = receiptPost.value;
            sanadPost.net = receiptPost.net;
            sanadPost.discount = receiptPost.discount;
            sanadPost.discountDate = receiptPost.discountDate;
            sanadPost.isPayed = receiptPost.isPayed;
            sanadPost.isReviewed = isReviewed;
            sanadPost.notes = receiptPost.notes != null ? receiptPost.notes : statement;
            sanadPosts.add(sanadPost);
        }
        return sanadPosts;
    }

    /**
     * The printable document: the report for the id and type code, in the app's language.
     */
    private Single<Result<String>> fetchInvoiceNumber(int id, String type, String companyId) {
        return apiService.fetchReport(id, type, companyId, LocaleHelper.getLanguage());
    }

    /**
     * Loads one page of the user's credit memos into creditMemos, reporting through
     * postResourceState like loadChecks.
     */
    public void loadCreditMemos(int userId, Integer page, Integer limit) {
        apiService.fetchCreditMemos(userId == 0 ? null : userId, searchQuery, branchFilter, accountFilter,
                isOpenOnly ? true : null, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<CreditMemo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        postResourceState(Resource.loading(Boolean.FALSE));
                    }

                    @Override
                    public void onSuccess(Result<List<CreditMemo>> response) {
                        if (response.isError() || response.response() == null) {
                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));
                            return;
                        }
                        int code = response.response().code();
                        if (code == 200 || code == 201) {
                            List<CreditMemo> list = response.response().body();
                            creditMemos.clear();
                            if (list != null) {
                                creditMemos.addAll(list);
                            }
                            if (creditMemos.size() > 0) {
                                postResourceState(Resource.success(Boolean.TRUE));
                            } else {
                                postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), Boolean.TRUE));
                            }
                        } else if (code == 401) {
                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), Boolean.FALSE));
                        } else if (code == 500) {
                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), Boolean.FALSE));
                        } else {
                            postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), Boolean.FALSE));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));
                    }
                });
    }

    /**
     * Fetches the document's lines by id for the current viewType, turns them into itemPosts and
     * publishes them on itemPostsLiveData.
     */
    public void loadItemPosts(int id) {
        Single<List<Details>> lines;
        switch (viewType) {
            case SALES_ORDER:
                lines = apiService.fetchSalesOrder(id).map(result -> {
                    SalesOrder order = resultBody(result);
                    return order == null || order.details == null ? new ArrayList<Details>() : order.details;
                });
                break;
            case SALES_INVOICE:
            case CASH_INVOICE:
                lines = apiService.fetchSalesInvoice(id).map(result -> {
                    SalesInvoice invoice = resultBody(result);
                    return invoice == null || invoice.details == null ? new ArrayList<Details>() : invoice.details;
                });
                break;
            case SELFINVENTORY:
                lines = apiService.fetchShelfInventory(id).map(result -> {
                    ShelfInventory inventory = resultBody(result);
                    return inventory == null || inventory.details == null ? new ArrayList<Details>() : toDetails(inventory.details);
                });
                break;
            case STOCK_WITH_DRAWALS:
                lines = apiService.fetchStockWithdrawal(id).map(result -> {
                    StockWithDrawals withdrawal = resultBody(result);
                    return withdrawal == null || withdrawal.details == null ? new ArrayList<Details>() : toDetails(withdrawal.details);
                });
                break;
            default:
                return;
        }
        disposables.add(lines
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(documentLines -> {
                    buildItemPosts(documentLines);
                    itemPostsLiveData.setValue(itemPosts);
                }, e -> postMessage(false, appController.getResources().getString(R.string.msg_failed_load_data))));
    }

    private Single<SalesOrderEditObject> loadSalesOrderEdit() {
        return apiService.fetchSalesOrder(postedId).flatMap(result -> {
            SalesOrder order = requireDocument(resultBody(result));
            return Single.zip(apiService.fetchNotes(0, postedId), apiService.fetchAttachments(0, postedId),
                    apiService.fetchCustomer(order.customerId), apiService.fetchBranches(),
                    (notes, attachments, customer, branches) -> new SalesOrderEditObject(resultBody(notes),
                            resultBody(attachments), order, resultBody(customer), resultBody(branches)));
        });
    }

    private Single<SalesReturnEditObject> loadSalesReturnEdit() {
        return apiService.fetchSalesReturn(postedId).flatMap(result -> {
            SalesReturn salesReturn = requireDocument(resultBody(result));
            return Single.zip(apiService.fetchNotes(2, postedId), apiService.fetchAttachments(2, postedId),
                    apiService.fetchCustomer(salesReturn.customerId), apiService.fetchBranches(), apiService.fetchStores(),
                    (notes, attachments, customer, branches, stores) -> new SalesReturnEditObject(resultBody(notes),
                            resultBody(attachments), salesReturn, resultBody(customer), resultBody(branches), resultBody(stores)));
        });
    }

    private Single<SalesInvoiceEditObject> loadSalesInvoiceEdit() {
        return apiService.fetchSalesInvoice(postedId).flatMap(result -> {
            SalesInvoice invoice = requireDocument(resultBody(result));
            return Single.zip(apiService.fetchNotes(1, postedId), apiService.fetchAttachments(1, postedId),
                    apiService.fetchCustomer(invoice.customerId), apiService.fetchStores(), apiService.fetchBranches(),
                    apiService.fetchBankAccounts(),
                    (notes, attachments, customer, stores, branches, accounts) -> new SalesInvoiceEditObject(resultBody(notes),
                            resultBody(attachments), invoice, resultBody(customer), resultBody(stores), resultBody(branches),
                            resultBody(accounts)));
        });
    }

    private Single<StockTransferEditObject> loadStockTransferEdit() {
        return apiService.fetchStockTransfer(postedId).flatMap(result -> {
            StockTransfers transfer = requireDocument(resultBody(result));
            return Single.zip(apiService.fetchNotes(23, postedId), apiService.fetchAttachments(23, postedId),
                    apiService.fetchBranches(), apiService.fetchStores(),
                    (notes, attachments, branches, stores) -> new StockTransferEditObject(resultBody(notes),
                            resultBody(attachments), transfer, resultBody(branches), resultBody(stores)));
        });
    }

    private Single<ShelfInventoryEditObject> loadShelfInventoryEdit() {
        return apiService.fetchShelfInventory(postedId).flatMap(result -> {
            ShelfInventory inventory = requireDocument(resultBody(result));
            return Single.zip(apiService.fetchNotes(24, postedId), apiService.fetchAttachments(24, postedId),
                    apiService.fetchCustomer(inventory.customerId), apiService.fetchBranches(),
                    (notes, attachments, customer, branches) -> new ShelfInventoryEditObject(resultBody(notes),
                            resultBody(attachments), inventory, resultBody(customer), resultBody(branches)));
        });
    }

    private Single<StockDrawalsEditObject> loadStockDrawalsEdit() {
        return apiService.fetchStockWithdrawal(postedId).flatMap(result -> {
            StockWithDrawals withdrawal = requireDocument(resultBody(result));
            return Single.zip(apiService.fetchNotes(22, postedId), apiService.fetchAttachments(22, postedId),
                    apiService.fetchCustomer(withdrawal.customerId), apiService.fetchBranches(),
                    (notes, attachments, customer, branches) -> new StockDrawalsEditObject(resultBody(notes),
                            resultBody(attachments), withdrawal, resultBody(customer), resultBody(branches)));
        });
    }

    /**
     * The reply to an online invoice save: the returned id becomes postedId, and the status tells
     * the screen whether a reviewed document (its text, or "REVIEW" for 201) or one awaiting
     * approval ("") was saved.
     */
    private void handlePostResponse(Result<String> response) {
        if (response.response() == null || response.response().body() == null) {
            postStatus(false, "error posting");
            return;
        }
        int code = response.response().code();
        if (code == 200 || code == 201) {
            String body = response.response().body();
            postedId = body != null && AppUtils2.isInteger(body) ? Integer.parseInt(body) : 0;
            if (isReviewed2 || settings.getManagerId() == 0) {
                postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, code == 201 ? "REVIEW" : body);
            } else {
                postStatus(isLoading ? Boolean.FALSE : Boolean.TRUE, "");
            }
        } else {
            postStatus(false, "error posting");
        }
    }

    /**
     * Same body and reporting as markSalesReviewed, sent to reviewSalesReturn.
     */
    public void markSalesReturnReviewed(int id) {
        JsonObject toPost = new JsonObject();
        toPost.addProperty("isReviewed", true);
        apiService.reviewSalesReturn(id, toPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {
            @Override
            public void onError(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Result<ResponseBody> response) {
                if (!response.isError()) {
                    postStatus(true, null);
                }
            }
        });
    }

    /**
     * Same body and reporting as markSalesReviewed, sent to reviewCreditMemo.
     */
    public void markCreditMemoReviewed(int id) {
        JsonObject toPost = new JsonObject();
        toPost.addProperty("isReviewed", true);
        apiService.reviewCreditMemo(id, toPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {
            @Override
            public void onError(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Result<ResponseBody> response) {
                if (!response.isError()) {
                    postStatus(true, null);
                }
            }
        });
    }

    public Flowable<List<MemoPost>> getOfflineCreditMemos() {
        return repository.getInvoices();
    }

    public Flowable<List<Employee>> getOfflineStockWithdrawals() {
        return repository.getEmployees();
    }

    public Flowable<List<StockItem>> getOfflineStockTransfers() {
        return repository.getWarehouses();
    }

    /**
     * The body of a reply that came back, or null for a failed request or a missing body.
     */
    private static <T> T resultBody(Result<T> result) {
        if (result == null || result.isError() || result.response() == null) {
            return null;
        }
        return result.response().body();
    }

    /**
     * An edit cannot be shown without its document, so a missing one fails the whole request.
     */
    private <T> T requireDocument(T document) throws IOException {
        if (document == null) {
            throw new IOException(appController.getResources().getString(R.string.msg_failed_load_data));
        }
        return document;
    }

}
