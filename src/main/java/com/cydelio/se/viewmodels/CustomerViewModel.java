/*
 * Backs the customer screens of an Android app by loading customers, invoices, notes, attachments,
 * stock and user data from the REST API through Retrofit and RxJava, and by reading or changing
 * the local database through a DaoRepository. Each network call subscribes on the io scheduler and
 * observes on the main thread, so the callbacks can write the public lists and call setValue on
 * the LiveData fields directly. The customer list loaders share paging and filter state:
 * searchText, typeFilter, statusFilter, activeOnly and offset are read when a request is built,
 * and an offset of 0 makes the loader clear its list before adding the new page. Callers therefore
 * set those fields, or call applyFilter or reloadCustomers, before starting a load, and then
 * observe the LiveData and the success or failure reported through postMessage or postStatus.
 */
package com.cydelio.se.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PostCustomerBulk;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.UserTotalResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.AppUtils2;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava2.Result;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * postMessage, postStatus and disposables come from ResultViewModel. Of the subscriptions made
 * here, only saveCustomers and refreshUsernames add their subscription to disposables.
 */
public class CustomerViewModel extends ResultViewModel {
    private static final String TAG = "j3";
    /**
     * Static, so every instance shares it. Only loadCustomers updates it: it is true when the last
     * page came back full. For example, 50 customers with a page size of 50 gives true, and 37
     * gives false.
     */
    public static boolean hasMorePages = true;
    /**
     * Sent as the page size by the customer page, search, nearby and stock requests, and used as
     * the full-page threshold for hasMorePages.
     */
    public static final Integer PAGE_SIZE = 50;
    public boolean isLoading = false;
    public int pageNumber;
    public boolean isRefreshing;
    /**
     * Sent as the search parameter of the customer page, search and nearby requests. It stays null
     * until a caller sets it.
     */
    public String searchText;
    /**
     * Like typeFilter and statusFilter, this is null until it is set and is passed to the API as
     * it stands, so null values go out in the request.
     */
    public Boolean activeOnly;
    /**
     * Set by applyFilter to a value from 0 to 3. A caller may also write it directly.
     */
    public Integer typeFilter;
    /**
     * Set by applyFilter to 0 or 1.
     */
    public Integer statusFilter;
    /**
     * Starts at 0. When it is 0, the next customer or nearby result replaces the accumulated list;
     * any other value makes the result append. It is also sent unchanged with the invoice and
     * stock requests.
     */
    public Integer offset;
    /**
     * Accumulates pages from loadCustomers, loadCustomersBySearch and updateCustomers. The same
     * list instance is passed to customersLiveData each time, so observers receive one list object
     * that changes in place.
     */
    public List<Customer> allCustomers;
    public ViewType viewType;
    /**
     * Accumulates pages from loadNearbyCustomers under the same offset rule as allCustomers, and
     * is passed as the same instance to nearbyLiveData.
     */
    public List<Customer> nearbyCustomers = new ArrayList<>();
    public double longitude, latitude;
    public Location currentLocation;
    public MutableLiveData<List<StockResponse>> stockLiveData = new MutableLiveData<>();
    /**
     * Receives a Truble of (1, code, true) after a bulk customer post returns a body, where code
     * is the integer the server returned.
     */
    public MutableLiveData<Truble<Integer, Integer, Boolean>> saveResultLiveData = new MutableLiveData<>();
    /**
     * Set by loadCustomer. deleteCustomer reads its id, so a customer must be selected before
     * deleteCustomer is called. After a failed lookup it can hold a placeholder whose id is -1.
     */
    public Customer selectedCustomer;
    /**
     * Replaced by loadUserTotals without going through LiveData, so callers read this field after
     * the success message arrives. It becomes null if the response carried no body.
     */
    public UserTotalResponse userTotals = new UserTotalResponse();
    /**
     * Holds only the most recent invoice page, because loadSalesInvoices clears it before adding.
     */
    public List<SalesInvoice> invoices = new ArrayList<>();
    /**
     * Cleared and refilled by loadAttachments.
     */
    public List<Attachment> attachments = new ArrayList<>();
    /**
     * Shared by loadNotes and loadNotesByCustomer. Whichever call finishes last decides the
     * contents.
     */
    public List<Note> notes = new ArrayList<>();

    public MutableLiveData<List<SalesInvoice>> invoicesLiveData = new MutableLiveData<>();
    /**
     * Receives the results of code lookups. A Customer with id -1 marks an error or an empty body.
     */
    public MediatorLiveData<Customer> customerResultLiveData = new MediatorLiveData<>();
    /**
     * All three are created in the constructor. Only nearbyLiveData and filteredLiveData are kept
     * apart from allCustomers.
     */
    public MutableLiveData<List<Customer>> customersLiveData, nearbyLiveData, filteredLiveData;
    public MutableLiveData<APIUser> userLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Supplies the Retrofit instance, the string resources and the base context used below.
     */
    AppController appController;
    public MutableLiveData<Customer> selectedCustomerLiveData = new MutableLiveData<>();
    /**
     * Provides the local database streams and Completables. It is obtained once in the
     * constructor.
     */
    private final DaoRepository customerRepository;
    public MutableLiveData<List<Note>> notesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Attachment>> attachmentsLiveData = new MutableLiveData<>();

    /**
     * offset starts at 0 so that the first load replaces the list. AppController.getInstance must
     * already return an instance here, because its base context is used to open the repository.
     */
    public CustomerViewModel() {
        offset = 0;
        customersLiveData = new MutableLiveData<>();
        nearbyLiveData = new MutableLiveData<>();
        filteredLiveData = new MutableLiveData<>();
        allCustomers = new ArrayList<>();
        appController = AppController.getInstance();
        customerRepository = DatabaseManager.getInstance(appController.getBaseContext()).getRepository();

    }

    /**
     * Receives each emission of the local customer table from refreshUsernames and maps it to
     * Customer objects. A non-empty result follows the same offset rule as the network loaders and
     * reports success. An empty result posts the no-internet message and leaves customersLiveData
     * unchanged. An exception from the mapper propagates to the caller's error handler.
     */
    private void updateCustomers(List customerInfoList) throws Exception {
        List<Customer> customers = CustomerMapper.toCustomerList(customerInfoList);
        if (!customers.isEmpty()) {
            if (customers != null) {
                if (offset == 0) {
                    allCustomers.clear();
                }
                allCustomers.addAll(customers);
                customersLiveData.setValue((allCustomers));
            }
            postMessage(true, null);
        } else {
            postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
        }
    }

    /**
     * Publishes the fetched user to userLiveData when both the Result and its body are present.
     * Success is reported even when no user arrived. A thrown error reports failure with an empty
     * message.
     */
    public void loadUser(int userId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchUser(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<APIUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<APIUser> response) {
                        // A Result can hold a transport error instead of an HTTP response, in
                        // which case response() is null.
                        if (response != null && response.response() != null) {
                            APIUser user = response.response().body();
                            if (user != null)
                                userLiveData.setValue((user));
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, "");
                    }
                });
    }

    /**
     * Stores the totals in userTotals. If the Result carries a transport error, the stack trace is
     * printed and failure is reported. Otherwise the body is taken as it stands, even for a
     * non-2xx status, where Retrofit's body() is null.
     */
    public void loadUserTotals(int userId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchUserTotals(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<UserTotalResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<UserTotalResponse> response) {
                        if (response.isError()) {
                            response.error().printStackTrace();
                            postMessage(false, null);
                        } else {
                            userTotals = response.response().body();
                            postMessage(true, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, null);
                    }
                });
    }


    /**
     * Encodes two filters in one option from 0 to 7: typeFilter is option / 2 and statusFilter is
     * option % 2. For example, option 5 gives typeFilter 2 and statusFilter 1, and option 6 gives
     * 3 and 0. Any other option leaves both filters as they were but still resets offset and
     * reloads through loadCustomersBySearch with code.
     */
    public void applyFilter(int option, int code) {
        switch (option) {
            case 0:
                typeFilter = 0;
                statusFilter = 0;
                break;
            case 1:
                typeFilter = 0;
                statusFilter = 1;
                break;
            case 2:
                typeFilter = 1;
                statusFilter = 0;
                break;
            case 3:
                typeFilter = 1;
                statusFilter = 1;
                break;
            case 4:
                typeFilter = 2;
                statusFilter = 0;
                break;
            case 5:
                typeFilter = 2;
                statusFilter = 1;
                break;
            case 6:
                typeFilter = 3;
                statusFilter = 0;
                break;
            case 7:
                typeFilter = 3;
                statusFilter = 1;
                break;
        }
        offset = 0; // resets the offset for new filtered data
        // loadCustomersBySearch takes a String and parses it back with Integer.valueOf, so code
        // makes a round trip through its decimal text.
        loadCustomersBySearch(String.valueOf(code));
    }

    /**
     * Requests one invoice page for the customer using the shared offset and
     * InvoiceViewModel.PAGE_SIZE rather than this class's page size. A transport error inside the
     * Result reports failure with a fixed message. An error thrown to onError reports nothing.
     */
    public void loadSalesInvoices(int customerId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchCustomerSalesInvoices(customerId, null, offset, InvoiceViewModel.PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<SalesInvoice>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<SalesInvoice>> response) {
                        String message = null;
                        boolean success = true;
                        if (response.isError()) {
                            response.error().printStackTrace();
                            message = "error getting invoices";
                            success = false;
                        } else {
                            List<SalesInvoice> invoices = response.response().body();
                            if (invoices != null) {
                                // Clears the list instead of appending, so the LiveData shows only
                                // the page just received whatever offset was used.
                                CustomerViewModel.this.invoices.clear();
                                CustomerViewModel.this.invoices.addAll(invoices);
                                invoicesLiveData.setValue((CustomerViewModel.this.invoices));
                            }
                        }
                        postMessage(success, message);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /*post all customers*/
    public void saveCustomers(List<Map<Integer, Customer>> customersLists) {
        // Flattens every map in the list into one list, rewrites each Customer in place so that
        // the id is 0, autoGenerateSKU is true, value is "0" and null fields hold empty defaults,
        // then sends them all in a single bulk request. Order follows the outer list and each
        // map's key iteration. The same Customer object under two keys is sent twice, and a null
        // map value throws on the first field write.
        ApiService service = appController.getRetrofit().create(ApiService.class);

        List<Customer> customers = new ArrayList<>();
        // Keys serve only to look up the values. Nothing in the request carries them.
        for (Map<Integer, Customer> customersMap : customersLists) {
            for (Integer customerId : customersMap.keySet()) {
                Customer customer = customersMap.get(customerId);

    /* Clear Extra Information */
                customer.id = 0;
                // Whatever the incoming values were, every posted customer goes out with id 0 and
                // autoGenerateSKU set to true.
                customer.autoGenerateSKU = true;

                // Each check replaces a null String with "" and keeps any non-null value,
                // including an empty one. The same pattern runs for the fields below.
                if (customer.account == null) {
                    customer.account = "";
                }
                if (customer.address2 == null) {
                    customer.address2 = "";
                }
                if (customer.code == null) {
                    customer.code = "";
                }
                if (customer.discount == null) {
                    customer.discount = "";
                }
                if (customer.enterDate == null) {
                    customer.enterDate = "";
                }
                if (customer.googleAddress == null) {
                    customer.googleAddress = "";
                }
                if (customer.ice == null) {
                    customer.ice = "";
                }
                if (customer.ifn == null) {
                    customer.ifn = "";
                }
                if (customer.importantDate == null) {
                    customer.importantDate = "";
                }
                // isLimit is a Boolean, so its null default is false rather than an empty string.
                if (customer.isLimit == null) {
                    customer.isLimit = false;
                }
                if (customer.lastModifiedDate == null) {
                    customer.lastModifiedDate = "";
                }
                if (customer.lastSalesInvoiceDate == null) {
                    customer.lastSalesInvoiceDate = "";
                }
                if (customer.lastSandLinkDate == null) {
                    customer.lastSandLinkDate = "";
                }
                if (customer.mobile == null) {
                    customer.mobile = "";
                }
                if (customer.mobile2 == null) {
                    customer.mobile2 = "";
                }
                if (customer.mofoed1 == null) {
                    customer.mofoed1 = "";
                }
                if (customer.mofoed2 == null) {
                    customer.mofoed2 = "";
                }
                if (customer.syncDate == null) {
                    customer.syncDate = "";
                }
                if (customer.syncInvoice == null) {
                    customer.syncInvoice = "";
                }
                if (customer.terms == null) {
                    customer.terms = "";
                }
                if (customer.type == null) {
                    customer.type = "";
                }
                // Unlike the fields around it, value is overwritten with "0" even when it already
                // holds something.
                customer.value = "0";
                if (customer.itemBarcode == null) {
                    customer.itemBarcode = "";
                }
                if (customer.discount == null) {
                    customer.discount = "";
                }
                if (customer.accountType == null) {
                    customer.accountType = "";
                }
                if (customer.address == null) {
                    customer.address = "";
                }
                if (customer.email == null) {
                    customer.email = "";
                }
                if (customer.fax == null) {
                    customer.fax = "";
                }
                if (customer.phone == null) {
                    customer.phone = "";
                }
                if (customer.remarks == null) {
                    customer.remarks = "";
                }
                if (customer.imageUrl == null) {
                    customer.imageUrl = "";
                }
                if (customer.Synced_ID == null) {
                    customer.Synced_ID = "";
                }
                // A null discount list becomes an empty ArrayList, so the request carries a list
                // in place of null.
                if (customer.quantityDiscounts == null) {
                    customer.quantityDiscounts = new ArrayList<>();
                }

                customers.add(customer);

            }
        }
        // An empty input list still sends a request whose item list is empty.
        PostCustomerBulk postCustomerBulk = new PostCustomerBulk();

        postCustomerBulk.setItems(customers);

        service
                .postBulkCustomers(postCustomerBulk)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets ResultViewModel's disposables dispose
                        // this request, which the other network calls do not allow.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<Integer> response) {
                        // A null response means the Result holds a transport error, which is
                        // reported through postStatus with a fixed message.
                        if (response.response() == null) {
                            postStatus(false, "Error posting customer");
                        } else if (response.response().body() != null) {
                            // If the body is null, for example on a non-2xx status, nothing is
                            // posted and no status is reported.
                            int code = 0;
                            try {
                                code = (int) response.response().body();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            try {
                                saveResultLiveData.setValue(new Truble<>(1, code, true));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors take the same postStatus path and message as a missing
                        // response.
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "Error posting customer");
                    }
                });
    }

    /**
     * Resetting offset makes loadCustomers clear allCustomers before adding the page, so the list
     * restarts instead of growing.
     */
    public void reloadCustomers(int pageNum) {
        offset = 0; // reset the offset
        loadCustomers(pageNum);
    }

    /**
     * Hands back the repository's Completable. This method does not subscribe, so the caller must
     * subscribe for anything to happen.
     */
    public Completable syncCustomers() {
        return customerRepository.setSyncEnabled(true);
    }

    /**
     * The request takes its arguments in the order code, pageNum, option, which differs from this
     * method's parameter order. A transport error inside the Result only prints a stack trace and
     * posts no message.
     */
    public void loadAttachments(int option, int code, int pageNum) {
        appController.getRetrofit().create(ApiService.class)
                .fetchAttachmentsByUser(code, pageNum, option)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Attachment>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<Attachment>> response) {
                        if (response.isError()) {
                            response.error().printStackTrace();
                        } else {
                            List<Attachment> attachments = response.response().body();
                            if (attachments != null) {
                                CustomerViewModel.this.attachments.clear();
                                CustomerViewModel.this.attachments.addAll(attachments);
                                // Publishes the list that came from the response, while the field
                                // holds its own copy of the same elements.
                                attachmentsLiveData.setValue((attachments));
                            }
                            postMessage(true, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, "error getting attachments");
                    }
                });
    }

    /**
     * Replaces notes with one page of notes for code. Failure handling matches loadAttachments.
     */
    public void loadNotes(int code, int page) {
        appController.getRetrofit().create(ApiService.class)
                .fetchNotes(code, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Note>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<Note>> response) {
                        if (response.isError()) {
                            response.error().printStackTrace();
                        } else {
                            List<Note> notes = response.response().body();
                            if (notes != null) {
                                CustomerViewModel.this.notes.clear();
                                CustomerViewModel.this.notes.addAll(notes);
                                notesLiveData.setValue((notes));
                            }
                            postMessage(true, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, "error getting notes");
                    }
                });
    }

    /**
     * Loads through fetchVisits but writes into the same notes list and notesLiveData as
     * loadNotes, so observers cannot tell the two sources apart.
     */
    public void loadNotesByCustomer(int code) {
        appController.getRetrofit().create(ApiService.class)
                .fetchVisits(code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Note>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<Note>> response) {
                        if (response.isError()) {
                            response.error().printStackTrace();
                        } else {
                            List<Note> notes = response.response().body();
                            if (notes != null) {
                                CustomerViewModel.this.notes.clear();
                                CustomerViewModel.this.notes.addAll(notes);
                                notesLiveData.setValue((notes));
                            }
                            postMessage(true, null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, "error getting notes");
                    }
                });
    }

    /**
     * Delegates to the repository's removeCurrencyById with the customer id. The returned
     * Completable runs only when the caller subscribes.
     */
    public Completable deleteCustomerLocal(int customerId) {
        return customerRepository.removeCurrencyById(customerId);
    }

    /**
     * Deletes selectedCustomer on the server. An HTTP 400 is reported as failure, with the
     * server's error text as the message. Any other status, including other error codes, is
     * reported as success. A missing response or a thrown error reports the error_delete_customer
     * string.
     */
    public void deleteCustomer() {
        appController.getRetrofit().create(ApiService.class)
                .deleteCustomer(selectedCustomer.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> result) {
                        boolean success;
                        String message = null;
                        // No response means the request failed before any HTTP status was
                        // received.
                        if (result.response() == null) {
                            postStatus(false, appController.getResources().getString(R.string.error_delete_customer));
                            return;
                        }
                        if (result.response().code() == 400) {
                            success = false;
                            message = "";
                            ResponseBody errorResponse = result.response().errorBody();
                            if (errorResponse != null) {
                                try {
                                    // Double quotes are removed from the error text, so a body of
                                    // "abc" in quotes becomes abc. If there is no error body or
                                    // reading it fails, the message stays empty.
                                    message = result.response().errorBody().string().replace("\"", "");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            success = true;
                        }
                        postStatus(success, message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postStatus(false, appController.getResources().getString(R.string.error_delete_customer));
                    }
                });
    }

    /**
     * Sends deleteVisit for the given id and only logs the response. No LiveData or message is
     * posted, and thrown errors are dropped.
     */
    public void submitRequest(String visitsId) {
        appController.getRetrofit().create(ApiService.class)
                .deleteVisit(visitsId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> result) {
                        Log.d(TAG, "onSuccessOn: " + result.response());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Returns the repository stream unchanged. The caller chooses the schedulers and subscribes.
     */
    public Flowable<List<CustomerGroup>> getCustomerGroups() {
        return customerRepository.getCustomerGroups();
    }

    /**
     * Backed by the repository's getPayments stream, which is also the stream refreshUsernames
     * maps into Customer objects.
     */
    public Flowable<List<CustomerInfo>> getLocalCustomers() {
        return customerRepository.getPayments();
    }

    /**
     * Calls the same repository query with the flag false.
     */
    public Flowable<List<CustomerInfo>> getInactiveCustomers() {
        return customerRepository.getPaymentsByFlag(false);
    }

    /**
     * On a response with a body, the customer becomes selectedCustomer and is published. A
     * response with a null body leaves the selection as it was. Success is reported in both cases.
     */
    public void loadCustomer(Integer customerId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchCustomer(customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Customer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<Customer> response) {
                        if (response != null && response.response() != null) {
                            Customer customer = response.response().body();
                            if (customer != null) {
                                selectedCustomer = customer;
                                selectedCustomerLiveData.setValue((customer));
                            }
                        } else {
                            // When the Result has no HTTP response, a placeholder with id -1 is
                            // selected and published, so observers can detect the failed lookup.
                            // Success is still reported afterwards.
                            Customer customer = new Customer();
                            customer.id = -1;
                            selectedCustomer = customer;
                            selectedCustomerLiveData.setValue((customer));
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, "");
                    }
                });
    }

    /**
     * Publishes the lookup result to customerResultLiveData and never calls postMessage. Both a
     * transport error and an empty body produce an id -1 placeholder, while a thrown error
     * publishes nothing.
     */
    public void loadCustomerByCode(String barcode, int warehouseId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchCustomerByCode(barcode, warehouseId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<Customer>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<Customer> response) {
                        if (response.isError()) {
                            response.error().printStackTrace();
                            Customer customer = new Customer();
                            customer.setId(-1);
                            customerResultLiveData.setValue((customer));
                        } else {
                            // Returns without publishing when there is no response and no error.
                            if (response.response() == null) return;
                            if (response.response().body() != null) {
                                customerResultLiveData.setValue(((Customer) response.response().body()));
                            } else {
                                Customer customer = new Customer();
                                customer.setId(-1);
                                customerResultLiveData.setValue((customer));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Sends the page number together with every shared filter field and offset, and appends or
     * replaces allCustomers by the offset rule. The wait dialog is dismissed at the start of
     * onSuccess, before the response is checked. The onError path does not dismiss it.
     */
    public void loadCustomers(int pageNumber) {
        appController.getRetrofit().create(ApiService.class)
                .fetchCustomerPage(pageNumber, searchText, typeFilter, statusFilter, activeOnly, offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Customer>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<Customer>> response) {
                        AppUtils2.dismissWaitDialog();
                        if (response == null || response.response() == null) {
                            postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                            return;
                        }
                        List<Customer> customers = response.response().body();
                        if (customers != null) {
                            // With offset 0 the list restarts. With any other offset the new page
                            // is added after the customers already loaded.
                            if (offset == 0) {
                                allCustomers.clear();
                            }
                            allCustomers.addAll(customers);
                            customersLiveData.setValue((allCustomers));
                            // Evaluated only when a body arrived, so a failed page leaves the
                            // previous value.
                            hasMorePages = customers.size() >= PAGE_SIZE;
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports a fixed text rather than the msg_no_internet resource used on
                        // the missing-response path.
                        postMessage(false, "InterNetConnectionFailed");
                    }
                });
    }

    /**
     * Integer.valueOf throws NumberFormatException for non-numeric text before any request is
     * sent. The result follows the same offset rule into allCustomers, but hasMorePages is not
     * updated. Success is reported even when the response or body is missing.
     */
    public void loadCustomersBySearch(String customerId) {

        appController.getRetrofit().create(ApiService.class)
                .fetchCustomerList(Integer.valueOf(customerId), searchText, typeFilter, statusFilter, activeOnly, offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Customer>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<Customer>> response) {
                        if (response != null && response.response() != null) {
                            List<Customer> customers = response.response().body();
                            if (customers != null) {
                                if (offset == 0) {
                                    allCustomers.clear();
                                }
                                allCustomers.addAll(customers);
                                customersLiveData.setValue((allCustomers));
                            }
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, "");
                    }
                });
    }

    /**
     * Sends latitude before longitude, the reverse of this method's parameter order, with a fixed
     * radius argument of 5.0. It shares offset and the filter fields with the main list but
     * accumulates into nearbyCustomers, and it dismisses the wait dialog like loadCustomers.
     */
    public void loadNearbyCustomers(Double longitude, Double latitude, int pageNumber) {
        appController.getRetrofit().create(ApiService.class)
                .fetchNearbyCustomers(pageNumber, searchText, typeFilter, statusFilter, activeOnly, offset, PAGE_SIZE, latitude, longitude, 5.0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Customer>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<Customer>> response) {
                        AppUtils2.dismissWaitDialog();
                        if (response == null || response.response() == null) {
                            postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                            return;
                        }
                        List<Customer> customers = response.response().body();
                        if (customers != null) {
                            if (offset == 0) {
                                nearbyCustomers.clear();
                            }
                            nearbyCustomers.addAll(customers);
                            nearbyLiveData.setValue((nearbyCustomers));
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, "InterNetConnectionFailed");
                    }
                });
    }

    /**
     * Sends the same request as loadCustomers, but publishes only the page just received to
     * filteredLiveData. It does not touch allCustomers, hasMorePages or the wait dialog.
     */
    public void loadFilteredCustomers(int pageNumber) {
        Log.d(TAG, "runABLE: " + offset);
        appController.getRetrofit().create(ApiService.class)
                .fetchCustomerPage(pageNumber, searchText, typeFilter, statusFilter, activeOnly, offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Customer>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<Customer>> response) {
                        if (response == null || response.response() == null) {
                            postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                            return;
                        }
                        List<Customer> customers = response.response().body();
                        if (customers != null) {
                            filteredLiveData.setValue((customers));
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, null);
                    }
                });
    }

    /**
     * Subscribes to the local customer stream and runs updateCustomers on each emission on the
     * main thread. The subscription is kept in disposables, so it keeps delivering until it is
     * disposed. If updateCustomers throws, RxJava routes the exception to the error consumer,
     * which logs it and ends the stream.
     */
    public void refreshUsernames() {
        disposables.add(
                customerRepository.getPayments()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((customers) -> updateCustomers(customers), (e) -> Log.e(TAG, "Unable to update username", e))
        );
    }

    /**
     * incoming maps to direction 1 and outgoing to 2, and a zero type, group or customer id is
     * sent as null. For example, loadStock(false, 3, 0, 7, 0) sends 2, 3, null, 7, null with the
     * shared offset and PAGE_SIZE. Each result replaces stockLiveData instead of accumulating.
     */
    public void loadStock(boolean incoming, int storeId, int type, int group, int customerId) {
        appController.getRetrofit().create(ApiService.class)
                .fetchSalesInvoiceDetails(incoming ? 1 : 2, storeId, type == 0 ? null : type, group == 0 ? null : group, customerId == 0 ? null : customerId, offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<StockResponse>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<List<StockResponse>> response) {
                        if (response == null || response.response() == null) {
                            postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                            return;
                        }
                        // Logs the body size, or the text null when the body is missing, together
                        // with the direction flag.
                        Log.d(TAG, "onSuccess stock: " + (response.response().body() == null ? "null" : response.response().body().size()) + " : " + incoming);
                        List<StockResponse> stockResponses = response.response().body();
                        if (stockResponses != null) {
                            stockLiveData.setValue((stockResponses));
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, null);
                    }
                });
    }
}
