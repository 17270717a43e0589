package com.cydelio.se.viewmodels;

import android.util.Log;

import androidx.databinding.j_2;
import androidx.lifecycle.q;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import com.cydelio.se.utils.retry.RetryWithDelay;
import g.c.r;
import g.c.u.c_2;

import i.g0;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.z.a.e_2;

/**
 * View model shared by the sales document screens. Which lists load and which notification codes
 * are sent depend on viewType, so viewType must be set before the loaders or notification senders
 * are called.
 */
public class SalesDocumentViewModel extends ResultViewModel {
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    private final DaoRepository repository;
    public Boolean hasMoreCustomers;
    public List<Store> stores;
    public SingleLiveEvent<List<Item>> itemsResult;
    public j_2<String> salesOrderHint;
    public q<Resource<StockWithDrawals>> stockWithdrawalResult;
    public q<Resource<StockTransfers>> stockTransferResult;
    public q<Item> selectedItem;
    public SalesInvoice salesInvoice;
    public SalesReturn salesReturn;
    public SalesOrder salesOrder;
    public q<Resource<List<SalesOrder>>> salesOrdersResult;
    public Check check;
    public CreditMemo creditMemo;
    public List<StockType> stockTypes;
    public List<PriceStrategy> priceStrategies;
    public List<SanadLink> sanadLinks;
    public String remarks;
    public ShelfInventory shelfInventory;
    public String creditLimit;
    public List<BankAccount> bankAccounts;
    public List<Branch> branches;
    public Integer customerId;
    public int salesOrderId;
    public j_2<String> remarksField;
    public ViewType viewType;
    public q<Resource<List<SalesReturn>>> salesReturnsResult;
    public SingleLiveEvent<Resource<SalesReturn>> salesReturnEvent;
    public q<Resource<List<SalesReturn>>> salesReturnListState;
    public q<String> referenceLiveData;
    public q<Resource<List<StockWithDrawals>>> stockWithDrawalsList;
    public q<Resource<List<StockTransfers>>> stockTransfersList;
    public int pageIndex;
    public String searchQuery;
    public Integer branchFilterId;
    public boolean isEditable;
    public q<String> totalBinding;
    public boolean isLoading;
    public j_2<String> discountText;
    public boolean isApproved;
    public SingleLiveEvent<Boolean> isPostedLiveData;
    public j_2<String> contactPersonField;
    public j_2<String> shipPersonField;
    private q<List<Store>> storesLiveData;
    public int selectedStoreIndex;
    private j_2<String> customerSearchHint;
    private j_2<String> addressText;
    private j_2<String> dismissMessage;
    private j_2<String> invoiceRemarksField;
    public j_2<String> dueDateField;
    private j_2<String> accountText;
    private UserPrefs settings;
    public q<Resource<List<Customer>>> customersResult;
    public q<String> invoiceNumberLiveData;
    public j_2<String> cancelHint;
    private j_2<String> submitHint;
    public int selectedPosition;
    public q<LoginResponse> loginResponse;
    private ApiService apiService;
    private AppController appController;
    private q<List<SalesOrder>> salesOrdersLiveData2;
    public List<SanadReceiptPost> sanadReceiptPosts;


    /**
     * Fills stores either from the API (shouldFetch) or from the local repository. stores is
     * cleared and refilled in place, so it must already be non-null. The fetch path logs errors
     * and publishes nothing.
     */
    public void loadStores(boolean shouldFetch) {
        if (shouldFetch) {
            apiService.fetchStores().c(1, TimeUnit.SECONDS).k(g.c.a0.a.c())
                    .g(g.c.t.b.a.a()).a(new r<e_2<List<Store>>>() {
                @Override
                public void a(Throwable e) {
                    Log.d(SalesDocumentViewModel.TAG, "Error: ");
                    e.printStackTrace();
                }

                @Override
                public void c(c_2 d) {
                    disposables.b(d);
                }

                @Override
                public void onSuccess(e_2<List<Store>> response) {
                    if (!response.c()) {
                        List<Store> listStores = Objects.requireNonNull(response.d()).a();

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
                                            int index = stores.indexOf(new Store(salesInvoice.storeId));
                                            selectedStoreIndex = index;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Published only after the list and selectedStoreIndex are updated, so
                            // observers see a consistent selection.
                            getStoreList().m(stores);
                        }
                    }
                }
            });
        } else {
            disposables.b(repository.getStores()
                    .A(g.c.a0.a.c())
                    .p(g.c.t.b.a.a())
                    .w(stores -> onStoresLoaded(stores),
                            error -> Log.e(TAG, "Unable to update username", error)));
        }
    }

    public j_2<String> getApprovalMessage() {
        return this.customerSearchHint;
    }

    public q<List<Store>> getStoreList() {
        return storesLiveData;
    }


    /**
     * Looks up an item by barcode and publishes it to selectedItem. A null response.d() publishes
     * nothing. Both the response.c() case and a null item publish a placeholder with id -1, so
     * observers must treat -1 as "no usable item". Errors are ignored.
     */
    public void loadItem(final String barcode) {
        appController.getRetrofit().b(ApiService.class)
                .fetchItemByBarcode(barcode)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<Item>>() {

                    @Override
                    public void c(c_2 d) {

                    }

                    @Override
                    public void onSuccess(e_2<Item> response) {
                        Item item = null;
                        if (response.c()) {
                            item = new Item();
                            item.setItem_Id(-1);
                            selectedItem.m(item);
                        } else {
                            if (response.d() == null) {
                                return;
                            } else if (response.d().a() != null) {
                                item = response.d().a();
                                selectedItem.m(item);
                            } else {
                                item = new Item();
                                item.setItem_Id(-1);
                                selectedItem.m(item);
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {

                    }
                });
    }

    public j_2<String> getDismissMessage() {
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
        FirebaseFirestore db = FirebaseFirestore.f();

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
        db.b("Users/" + userFrom + "/Notifications").v(notification)
                .addOnSuccessListener(new OnSuccessListener<com.google.firebase.firestore.f_2>() {
                    @Override
                    public void onSuccess(com.google.firebase.firestore.f_2 documentReference) {
                        totalBinding.m("NotificationSend");
                    }
                });
    }

    /**
     * Closes the shared DatabaseManager off the main thread. isPostedLiveData reports true when it
     * completes and false when it fails.
     */
    public void clearDatabase() {

        g.c.b.c(new g.c.w.a() {
            @Override
            public void run() throws Exception {
                DatabaseManager.getInstance(appController.getBaseContext()).close();
            }
        })
                .h(g.c.a0.a.c())
                .e(g.c.t.b.a.a())
                .b(new g.c.c_2() {
                    @Override
                    public void c(c_2 d) {

                    }

                    @Override
                    public void onComplete() {
                        isPostedLiveData.m(true);
                    }

                    @Override
                    public void a(Throwable e) {
                        isPostedLiveData.m(false);
                    }
                });
    }

    public j_2<String> getNeedsApprovalMessage() {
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
        FirebaseFirestore db = FirebaseFirestore.f();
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
            db.b("Users/" + managerMail + "/Notifications").v(notification)
                    .addOnSuccessListener(new OnSuccessListener<com.google.firebase.firestore.f_2>() {
                        @Override
                        public void onSuccess(com.google.firebase.firestore.f_2 documentReference) {
                            totalBinding.m("NotificationSend");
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
            Double limit = AppUtils2.toDouble(creditLimit);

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

    public j_2<String> getRejectMessage() {
        return remarksField;
    }

    /**
     * Posts {"isReviewed": true} for the given id. onPostSucceeded runs only when response.c() is
     * false; errors are only logged.
     */
    public void markSalesReviewed(int id) {
        JsonObject toPost = new JsonObject();
        toPost.addProperty("isReviewed", true);

        apiService.reviewCheck(id, toPost).k(g.c.a0.a.c())
                .g(g.c.t.b.a.a()).a(new r<e_2<g0>>() {
            @Override
            public void a(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }

            @Override
            public void onSuccess(e_2<g0> response) {
                if (!response.c()) {
                    onPostSucceeded(true, null);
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

    public j_2<String> getSearchHint() {
        return submitHint;
    }

    /**
     * Same body and reporting as markSalesReviewed, sent to reviewReceipt.
     */
    public void markReceiptReviewed(int id) {
        JsonObject toPost = new JsonObject();

        toPost.addProperty("isReviewed", true);

        apiService.reviewReceipt(id, toPost).k(g.c.a0.a.c())
                .g(g.c.t.b.a.a()).a(new r<e_2<g0>>() {
            @Override
            public void a(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }

            @Override
            public void onSuccess(e_2<g0> response) {

                if (!response.c()) {
                    onPostSucceeded(true, null);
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
                    .h(new RetryWithDelay(3, 2000))
                    .k(g.c.a0.a.c()).g(g.c.t.b.a.a())
                    .a(new r<e_2<List<Customer>>>() {
                        // Publishes customers read from the local cache when the request failed
                        private void publishCachedCustomers(List list) throws Exception {
                            if (list != null) {
                                customersResult.m(Resource.success(CustomerMapper.toCustomers(list)));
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
                            customersResult.m(Resource.error(e.getMessage() == null ? "" : e.getMessage(), new ArrayList<>()));
                        }

                        @Override
                        public void a(Throwable e) {
                        }

                        @Override
                        public void c(c_2 d) {

                        }

                        @Override
                        public void onSuccess(e_2<List<Customer>> response) {
                            if (response != null) {
                                // When response.c() is true, the customer list is read from the
                                // local repository, and hasMoreCustomers follows the size of that
                                // cached list.
                                if (response.c()) {

                                    disposables.b(repository.getPaymentsByFlag(true)
                                            .A(g.c.a0.a.c())
                                            .p(g.c.t.b.a.a())
                                            .w(customers -> publishCachedCustomers(customers),
                                                    error -> publishCachedError(error)));
                                } else {
                                    if (response.d() != null) {
                                        int code = response.d().b();
                                        String errorMessage;
                                        // Only 200 and 201 are treated as success. Every other
                                        // code publishes an error with an empty list, so observers
                                        // always get a list.
                                        if (code == 200 || code == 201) {
                                            customersResult.m(Resource.success(response.d().a()));
                                            if (Objects.requireNonNull(response.d().a()).size() == 50) {
                                                hasMoreCustomers = true;
                                                branchFilterId += 50;

                                            } else
                                                hasMoreCustomers = false;
                                        } else {
                                            switch (code) {
                                                case 500:
                                                    errorMessage = appController.getResources().getString(R.string.msg_unable_connect);
                                                    customersResult.m(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                                // Two errors are published in turn for 401;
                                                // observers of the latest value end up with the
                                                // no-internet text.
                                                case 401:
                                                    customersResult.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<Customer>()));
                                                    errorMessage = appController.getResources().getString(R.string.msg_no_internet);
                                                    customersResult.m(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                                case 400:
                                                    errorMessage = appController.getResources().getString(R.string.msg_failed_load_data);
                                                    customersResult.m(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                                default:
                                                    errorMessage = appController.getResources().getString(R.string.msg_no_internet);
                                                    customersResult.m(Resource.error(errorMessage, new ArrayList<Customer>()));
                                                    break;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });
        } else {
            disposables.b(repository.getPaymentsByFlag(true)
                    .A(g.c.a0.a.c())
                    .p(g.c.t.b.a.a())
                    .w(customers -> publishCustomers(customers),
                            error -> publishError(error)));
            // The cached path never pages, so hasMoreCustomers is cleared right away, before the
            // cached rows arrive.
            hasMoreCustomers = false;
        }
    }

    public j_2<String> getCustomerHint() {
        return addressText;
    }


    /**
     * Same body and reporting as markSalesReviewed, sent to reviewSalesInvoice.
     */
    public void markCheckReviewed(int id) {
        JsonObject toPost = new JsonObject();

        toPost.addProperty("isReviewed", true);

        apiService.reviewSalesInvoice(id, toPost).k(g.c.a0.a.c())
                .g(g.c.t.b.a.a()).a(new r<e_2<g0>>() {
            @Override
            public void a(Throwable e) {
                Log.d(SalesDocumentViewModel.TAG, "Error: ");
                e.printStackTrace();
            }

            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }

            @Override
            public void onSuccess(e_2<g0> response) {

                if (!response.c()) {
                    onPostSucceeded(true, null);
                }
            }
        });
    }
}
