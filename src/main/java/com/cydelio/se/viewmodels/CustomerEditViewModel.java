/*
 * Backs a customer create/edit form whose fields are bound to observable values, and turns that
 * form into a Customer that is either sent to the server and then stored locally, or stored
 * locally only. isOffline picks between creating a customer and updating originalCustomer. The
 * onlineMode argument picks between going through the REST ApiService first and writing straight
 * to the local repository. The lookup loaders for currencies, categories and groups fill a plain
 * list and a LiveData, and when editing they set the index that the code getters later read back
 * during saveCustomer. Other loaders publish statements, items, team members and quantity
 * discounts, and clearLocalData runs a sign-out sequence; each subscription here works on the io
 * scheduler and delivers on the Android main thread.
 */
package com.cydelio.se.viewmodels;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.firestore.QuerySnapshot;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.LocationInfo;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.ShowStatmentResponse;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.ListenerRegistration;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Relies on ResultViewModel for the disposables collection that holds subscriptions, and for
 * postStatus and postMessage, which report outcomes to the screen.
 */
public class CustomerEditViewModel extends ResultViewModel {

    private static final String TAG = "k3";

    private final DaoRepository repository;

    /**
     * Sent together with pageNumber as the paging pair for loadStatement and fetchItems.
     */
    public static final Integer PAGE_SIZE = 50;
    /**
     * Page index sent by loadStatement and fetchItems; no method in this class changes it, so a
     * caller must set it to request another page.
     */
    public Integer pageNumber = 0;

    public List<String> pendingNames;
    public List<String> pendingCodes;
    public List<String> pendingGroups;

    /**
     * Customer being edited. When isOffline is false the loaders and saveCustomer read it without
     * a null check, so it must be set before they run. When it is non-null it also supplies the
     * kept code, account and coordinates, and the fallbacks for category, currency and group.
     */
    public Customer originalCustomer;

    /**
     * Set only on the online save path, and only when the server's response has a body; it then
     * refers to the same object that is stored locally.
     */
    public Customer savedCustomer;

    /**
     * Holds the id from the server's response body on the online path; it stays 0 until a save
     * with a body succeeds.
     */
    public int savedCustomerId;

    /**
     * Form switches read by saveCustomer. A set cashOnlyFlag outranks hasLimitFlag and
     * hasTermsFlag and forces limit and terms off.
     */
    public ObservableBoolean soPaymentToInvoiceFlag = new ObservableBoolean();
    public ObservableBoolean cashOnlyFlag = new ObservableBoolean();
    public ObservableBoolean hasLimitFlag = new ObservableBoolean();
    public ObservableBoolean hasTermsFlag = new ObservableBoolean();

    /**
     * Codes copied unchanged into the Customer. limitType and termsCondition are used only when
     * their flag is set and cashOnlyFlag is clear.
     */
    public int taxType;
    public int limitType;
    public int termsCondition;

    /**
     * Positions of the selected entries in customerCategories and currencies, set by the loaders
     * when editing. They are -1 when indexOf finds no match, and the getters then fall back to
     * originalCustomer.
     */
    public int categoryIndex;
    public int currencyIndex;
    /**
     * Discount rows that saveCustomer copies into every Customer it builds; loadQuantityDiscounts
     * appends to this list.
     */
    public List<QuantityDiscounts> quantityDiscounts = new ArrayList<>();
    public List<CustomerCategory> customerCategories = new ArrayList<>();
    public List<CustomerGroup> customerGroups = new ArrayList<>();
    public List<Currency> currencies = new ArrayList<>();
    public List<APIUser> users = new ArrayList<>();
    /**
     * LiveData copies of the loaded lists for observers. Each is set on the main thread once its
     * load has delivered.
     */
    public MutableLiveData<List<QuantityDiscounts>> quantityDiscountsData = new MutableLiveData<>();
    public MutableLiveData<List<CustomerCategory>> categoriesData = new MutableLiveData<>();
    public MutableLiveData<List<CustomerGroup>> groupsData = new MutableLiveData<>();
    public MutableLiveData<List<Currency>> currenciesData = new MutableLiveData<>();
    public MutableLiveData<List<MyTeamResponse>> myTeamData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> itemsData = new MutableLiveData<>();
    public MutableLiveData<List<ShowStatmentResponse>> statementData = new MutableLiveData<>();
    public MutableLiveData<List<APIUser>> usersData = new MutableLiveData<>();
    /**
     * Index into customerGroups of the selected group, or -1 from findGroupIndex. It starts at 0,
     * so a new customer with groups loaded defaults to the first group.
     */
    public int groupIndex;
    /**
     * Written into the Customer as a string by saveCustomer.
     */
    public int accountType;
    // true when a new customer is being created, false when an existing one is edited
    public boolean isOffline;
    /**
     * Copied to Customer.type, or "" when null.
     */
    public String customerType;
    /**
     * Picked coordinates. When null, saveCustomer keeps originalCustomer's coordinates if there is
     * one.
     */
    public LocationInfo location;
    public String imagePath;
    public int accountTypeUnused;
    public ObservableBoolean stopFlag = new ObservableBoolean();
    public ObservableField<String> customerCode = new ObservableField<>();

    /**
     * Written only by clearLocalData.
     */
    public SingleLiveEvent<Boolean> saveResult = new SingleLiveEvent<>();

    public ObservableField<String> enName = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> fax = new ObservableField<>();
    public ObservableField<String> remarks = new ObservableField<>();
    public ObservableField<String> discount = new ObservableField<>();
    public ObservableField<String> ifn = new ObservableField<>();
    public ObservableField<String> ice = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> mobile2 = new ObservableField<>();
    public ObservableField<String> mofoed1 = new ObservableField<>();
    public ObservableField<String> mofoed2 = new ObservableField<>();
    public ObservableField<String> limitValue = new ObservableField<>();
    public ObservableField<String> termsText = new ObservableField<>();
    public ObservableField<String> categoryCode = new ObservableField<>();
    /**
     * Holds the required-field message for enName, or null when valid, as set by validateRequired.
     */
    public ObservableField<String> enNameError = new ObservableField<>();
    public ObservableField<String> contactPerson = new ObservableField<>();
    public ObservableField<String> creditNote = new ObservableField<>();
    public ObservableField<String> customerNote = new ObservableField<>();
    public ObservableField<String> postalCode = new ObservableField<>();
    public ObservableField<String> customerTitle = new ObservableField<>();
    public ObservableField<String> address2 = new ObservableField<>();
    public ObservableField<String> branchCode = new ObservableField<>();
    public ObservableField<String> creditLimitText = new ObservableField<>();
    public ObservableField<String> itemBarcode = new ObservableField<>();
    public ObservableField<String> taxNumber = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> extraField1 = new ObservableField<>();
    public ObservableField<String> extraField2 = new ObservableField<>();

    /**
     * Application singleton that provides the context, the string resources and the Retrofit
     * instance used for every request.
     */
    AppController appController;

    /**
     * Gets the repository once from the DatabaseManager singleton; every local read and write
     * below goes through it.
     */
    public CustomerEditViewModel() {
        appController = AppController.getInstance();
        repository = DatabaseManager.getInstance(appController.getBaseContext()).getRepository();
    }

    /**
     * Maps the customer with the given online flag and writes it through insertPayment. Only a
     * completed write posts the edit status; a failure is only logged, so no status is posted.
     */
    private void updateCustomer(boolean online, int id, Customer customer) {
        disposables.add(
                repository.insertPayment(CustomerMapper.toCustomerEntity(customer, online))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onEditCustomerSaved, throwable -> Log.e(TAG, "Unable to update username", throwable))
        );
    }

    /**
     * Callback for the local currency stream. It replaces the whole list, and when editing it
     * locates the original currency before publishing, so observers already see the final
     * currencyIndex.
     */
    private void onCurrenciesLoaded(List<Currency> currencies) throws Exception {
        this.currencies = currencies;
        if (!isOffline) {
            // indexOf compares through Currency's equality with an instance built from the
            // original currency code, and gives -1 when nothing matches.
            currencyIndex = currencies.indexOf(new Currency(originalCustomer.getCurrencyType()));
        }
        currenciesData.setValue(this.currencies);
    }

    /**
     * Writes the list through insertPayments; onNewCustomerSaved posts success only after that
     * local write completes.
     */
    private void syncCustomers(List<Customer> customer, boolean onlineMode) {
        disposables.add(
                repository.insertPayments(CustomerMapper.toCustomerEntityList(customer, onlineMode))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onNewCustomerSaved, throwable -> Log.e(TAG, "Unable to update username", throwable))
        );
    }

    /**
     * Callback for the local category stream: replaces the list, finds the original category when
     * editing, then publishes.
     */
    private void onCategoriesLoaded(List<CustomerCategory> customerCategories) throws Exception {
        this.customerCategories = customerCategories;
        if (!isOffline) {
            categoryIndex = this.customerCategories.indexOf(new CustomerCategory(originalCustomer.getCategoryCode()));
        }
        categoriesData.setValue(this.customerCategories);
    }

    /**
     * Callback for the local group stream. Groups are matched by id through findGroupIndex rather
     * than by indexOf.
     */
    private void onGroupsLoaded(List<CustomerGroup> customerCategories) throws Exception {
        this.customerGroups = customerCategories;
        if (!isOffline) {
            groupIndex = findGroupIndex(this.customerGroups);
        }
        groupsData.setValue(this.customerGroups);
    }

    /**
     * Linear scan by id. For group ids [3, 7, 9] and an original group id of 7 it returns 1; with
     * no match or an empty list it returns -1. It reads originalCustomer without a null check.
     */
    private int findGroupIndex(List<CustomerGroup> groups) {
        int target = originalCustomer.customerGroupId;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).id == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Local source for the offline branch of loadCategories.
     */
    private Flowable<List<CustomerCategory>> fetchCustomerCategories() {
        return repository.getCustomerCategories();
    }

    /**
     * Local source for the offline branch of loadGroups.
     */
    private Flowable<List<CustomerGroup>> fetchCustomerGroups() {
        return repository.getCustomerGroups();
    }

    /**
     * The two status strings let an observer of postStatus tell a saved create from a saved edit.
     */
    private void onNewCustomerSaved() throws Exception {
        postStatus(true, "NewCustomerOnlineMode");
    }

    private void onEditCustomerSaved() throws Exception {
        postStatus(true, "EditCustomerOnlineMode");
    }

    public ObservableBoolean hasLimit() {
        return hasLimitFlag;
    }

    public int getLimitType() {
        return limitType;
    }

    /**
     * Returns 0 when no currencies are loaded, else the code of the entry at currencyIndex. An
     * index of -1 falls back to the original customer's currency.
     */
    public int getCurrencyCode() {
        // Checked first, so an index of -1 does not reach currencies.get while an original
        // customer exists.
        if (currencyIndex == -1 && originalCustomer != null) {
            return originalCustomer.currencyType;
        }
        if (currencies != null && currencies.size() != 0) {
            return currencies.get(currencyIndex).code;
        } else {
            return 0;
        }
    }

    /**
     * Builds a Customer from the form and either posts it to the server (onlineMode true) or
     * stores it locally only; id becomes empId. Most text fields that would be null are set to "",
     * and several flags and date columns get fixed defaults. When isOffline is false,
     * originalCustomer must be non-null, because its id is read without a check.
     */
    public void saveCustomer(boolean onlineMode, int id) {
        Customer newCustomer = new Customer();
        new UserPrefs(appController.getApplicationContext());
        if (newCustomer.name == null) {
            newCustomer.name = newCustomer.enName;
        } else if (newCustomer.enName == null) {
            newCustomer.enName = newCustomer.name;
        }
        newCustomer.autoGenerateSKU = true;
        newCustomer.quantityDiscounts = new ArrayList<>();
        newCustomer.quantityDiscounts.addAll(quantityDiscounts);
        // A non-null customerCode becomes the code; otherwise the code starts as "".
        if (customerCode.get() != null) {
            newCustomer.code = customerCode.get();
            newCustomer.name = name.get();
            newCustomer.enName = enName.get();
        } else {
            newCustomer.name = name.get();
            newCustomer.enName = enName.get();
            newCustomer.code = "";
        }
        // When editing with an original customer, its code and, further down, its account replace
        // the form values, so an edit keeps them.
        if (isOffline) {
            if (newCustomer.code == null)
                newCustomer.code = "";
        } else {
            if (originalCustomer != null)
                newCustomer.code = originalCustomer.code;
        }
        // Each name falls back to the other. For example, name null and enName "Shop A" store
        // "Shop A" in both; if both are null, both stay null.
        if (newCustomer.name == null) {
            newCustomer.name = enName.get();
        }
        if (newCustomer.enName == null) {
            newCustomer.enName = name.get();
        }
        // Both address columns take the single address field, or "" when it is null.
        if (address.get() != null) {
            newCustomer.address = address.get();
            newCustomer.address2 = address.get();
        } else {
            newCustomer.address = "";
            newCustomer.address2 = "";
        }
        if (phone.get() != null) {
            newCustomer.phone = phone.get();
        } else {
            newCustomer.phone = "";
        }
        newCustomer.mobile = mobile.get();
        newCustomer.mobile2 = mobile2.get();

        if (newCustomer.mobile == null) {
            newCustomer.mobile = "";
        }
        if (newCustomer.mobile2 == null) {
            newCustomer.mobile2 = "";
        }
        if (getCustomerType() != null) {
            newCustomer.type = getCustomerType();
        } else {
            newCustomer.type = "";
        }
        if (email.get() != null) {
            newCustomer.email = email.get();
        } else {
            newCustomer.email = "";
        }
        if (fax.get() != null) {
            newCustomer.fax = fax.get();
        } else {
            newCustomer.fax = "";
        }
        newCustomer.mofoed1 = mofoed1.get();
        newCustomer.mofoed2 = mofoed2.get();
        if (newCustomer.mofoed1 == null) {
            newCustomer.mofoed1 = "";
        }
        if (newCustomer.mofoed2 == null) {
            newCustomer.mofoed2 = "";
        }

        // Starts at "0"; the credit block below sets the final value.
        newCustomer.value = "0";
        if (remarks.get() != null) {
            newCustomer.remarks = remarks.get();
        } else {
            newCustomer.remarks = "";
        }
        if (isOffline) {
            if (newCustomer.account == null)
                newCustomer.account = "";
        } else {
            if (originalCustomer != null)
                newCustomer.account = originalCustomer.account;
        }
        // Currency, category and group come from the selected list positions through the getters,
        // which fall back to originalCustomer when an index is -1.
        newCustomer.currencyType = getCurrencyCode();
        newCustomer.discount = getDiscount().get();
        newCustomer.accountType = String.valueOf(getAccountType());

        if (newCustomer.discount == null)
            newCustomer.discount = "";
        if (getCategoryCodeValue() != null) {
            newCustomer.categoryCode = getCategoryCodeValue();

        }
        newCustomer.customerGroupId = getCustomerGroupId();

        if (newCustomer.isLimit == null)
            newCustomer.isLimit = false;

        if (newCustomer.ifn == null)
            newCustomer.ifn = "";

        if (newCustomer.ice == null)
            newCustomer.ice = "";

        newCustomer.empId = id;
        if (newCustomer.terms == null)
            newCustomer.terms = "";
        // A freshly picked location wins. Otherwise the original coordinates are kept, and a new
        // customer without a location leaves them unset.
        if (location != null) {
            newCustomer.latitude = location.getLatitude();
            newCustomer.longitude = location.getLongitude();
        } else {
            if (originalCustomer != null) {
                newCustomer.longitude = originalCustomer.getLongitude();
                newCustomer.latitude = originalCustomer.getLatitude();
            }
        }

        if (newCustomer.googleAddress == null)
            newCustomer.googleAddress = "";
        // Every slash is removed, so "img/a.png" becomes "imga.png"; a null path becomes "".
        if (imagePath != null) {
            newCustomer.imageUrl = imagePath.replace("/", "");
        } else {
            newCustomer.imageUrl = "";
        }

        // Date and sync columns default to "" rather than null.
        if (newCustomer.enterDate == null)
            newCustomer.enterDate = "";
        if (newCustomer.importantDate == null)
            newCustomer.importantDate = "";
        if (newCustomer.lastModifiedDate == null)
            newCustomer.lastModifiedDate = "";
        if (newCustomer.lastSalesInvoiceDate == null)
            newCustomer.lastSalesInvoiceDate = "";
        if (newCustomer.lastSandLinkDate == null)
            newCustomer.lastSandLinkDate = "";
        if (newCustomer.syncDate == null)
            newCustomer.syncDate = "";
        if (newCustomer.syncInvoice == null)
            newCustomer.syncInvoice = "";
        if (newCustomer.itemBarcode == null)
            newCustomer.itemBarcode = "";

        // Discount is read again from the form field here; a null result becomes "" just below.
        if (discount != null) {
            newCustomer.discount = discount.get();
        } else {
            newCustomer.discount = "";
        }

        // isPosted is set to true on both save paths.
        newCustomer.isPosted = true;
        if (newCustomer.discount == null) {
            newCustomer.discount = "";
        }
        if (newCustomer.accountType == null)
            newCustomer.accountType = "0";

        if (newCustomer.Synced_ID == null)
            newCustomer.Synced_ID = "";

        // Payment, tax, stop and tax-id values are copied straight from the form state.
        newCustomer.soPaymentToInvoice = soPaymentToInvoiceFlag.get();
        newCustomer.taxType = getTaxType();
        newCustomer.stop = getStopFlag().get();
        newCustomer.ifn = ifn.get();

        newCustomer.ice = ice.get();

        // Credit rules: cash-only clears limit and terms. For example, cashOnlyFlag true with
        // hasLimitFlag true still stores isLimit false and value "0". Otherwise limit and terms
        // are each set from their own flag.
        if (cashOnlyFlag.get()) {
            newCustomer.cashOnly = true;
            newCustomer.isLimit = false;
            newCustomer.limitType = 0;
            newCustomer.value = "0";
            newCustomer.isTerms = false;
            newCustomer.termsCondition = 0;
            newCustomer.terms = "0";
        } else {
            newCustomer.cashOnly = false;
            if (hasLimit().get()) {
                newCustomer.isLimit = true;
                newCustomer.limitType = getLimitType();
                // value takes the limitValue field's text, which may be null.
                newCustomer.value = limitValue.get();
            } else {
                newCustomer.isLimit = false;
                newCustomer.limitType = 0;
                newCustomer.value = "0";
            }

            if (hasTerms().get()) {
                newCustomer.isTerms = true;
                newCustomer.termsCondition = getTermsCondition();
                newCustomer.terms = termsText.get();
            } else {
                newCustomer.isTerms = false;
                newCustomer.termsCondition = 0;
                newCustomer.terms = "0";
            }
        }

        Log.d(TAG, "postCustomer: " + newCustomer.remarks);
        // A new ApiService proxy is created for each call from the shared Retrofit instance.
        ApiService apiService = appController.getRetrofit().create(ApiService.class);

        Single<Result<Integer>> call;

        // isOffline selects create or update. The update also copies the original id into the
        // body, so the path id and the body id agree.
        if (isOffline) {
            Log.d(TAG, "postCustomer: " + newCustomer);
            call = apiService.createCustomer(newCustomer);
        } else {
            newCustomer.id = originalCustomer.getId();
            call = apiService.updateCustomer(originalCustomer.getId(), newCustomer);
        }

        // With onlineMode the server save runs first and the local write follows its success;
        // without it only the local write runs.
        if (onlineMode) {
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<Integer>>() {

                        // Retrofit's Result carries transport failures instead of raising them. A
                        // null response means the request itself failed, so it is routed to
                        // onError, which posts a failure status.
                        @Override
                        public void onSuccess(Result<Integer> result) {
                            if (result.response() == null) {
                                onError(result.error());
                                return;
                            }
                            try {
                                // The body is the customer id from the server. savedCustomerId and
                                // savedCustomer change only when a body arrived.
                                if (result.response().body() != null) {
                                    savedCustomerId = result.response().body();
                                    savedCustomer = newCustomer;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // A new customer gets the server id before its local insert, which is
                            // flagged as online.
                            if (isOffline) {
                                newCustomer.setId(savedCustomerId);
                                List<Customer> newCustomers = new ArrayList<>();
                                newCustomers.add(newCustomer);
                                syncCustomers(newCustomers, true);
                            } else {
                                // An edit is stored locally with the online flag; completion posts
                                // the edit status.
                                updateCustomer(true, savedCustomerId, newCustomer);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                            postStatus(false, "Error posting customer");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept in the inherited disposables together with the other
                            // subscriptions.
                            disposables.add(d);
                        }
                    });

        } else {
            if (isOffline) {
                // A local-only create leaves lastModifiedDate empty.
                newCustomer.setLastModifiedDate("");
                List<Customer> newCustomers = new ArrayList<>();
                newCustomers.add(newCustomer);
                syncCustomers(newCustomers, false);
            } else {
                // Formats the current time as day/month/four-digit year, using the device's
                // default locale and time zone.
                String timestamp = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
                newCustomer.setLastModifiedDate(timestamp);

                updateCustomer(false, savedCustomerId, newCustomer);
            }
        }


    }

    public String getCustomerType() {
        return customerType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    /**
     * Requests one page of the statement for customerId between the two date strings; the two
     * literal 1 arguments are passed unchanged. A body, when present, goes to statementData. A
     * missing response posts the no-internet message, and a thrown error posts failure with no
     * text.
     */
    public void loadStatement(String beginDate, String endDate, int customerId, int typeId) {

        ApiService apiService = appController.getRetrofit().create(ApiService.class);

        apiService.fetchCustomerStatement(customerId, 1, 1, typeId, beginDate, endDate, pageNumber, PAGE_SIZE
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<ShowStatmentResponse>>>() {

                    @Override
                    public void onSuccess(Result<List<ShowStatmentResponse>> result) {
                        if (result != null && result.response() != null) {
                            List<ShowStatmentResponse> array = result.response().body();
                            if (array!=null) {
                                statementData.setValue(array);
                            }
                            postMessage(true, null);

                        } else {
                            postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public ObservableField<String> getDiscount() {
        return discount;
    }

    public void setTermsCondition(int termsCondition) {
        this.termsCondition = termsCondition;
    }

    public ObservableField<String> getBranchCode() {
        return branchCode;
    }

    public ObservableField<String> getAddress() {
        return address;
    }

    /**
     * Only enName is required. The error text is cleared when valid, so a bound view drops an
     * earlier error.
     */
    public boolean validateRequired() {
        String requiredMessage = appController.getResources().getString(R.string.required);
        boolean valid = true;

        if (isFieldEmpty(enName)) {
            enNameError.set(requiredMessage);
            valid = false;
        } else {
            enNameError.set(null);
        }
        return valid;
    }

    public ObservableField<String> getCreditNote() {
        return creditNote;
    }

    public ObservableField<String> getCustomerCode() {
        return customerCode;
    }

    public ObservableField<String> getCategoryCode() {
        return categoryCode;
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getCustomerNote() {
        return customerNote;
    }

    public ObservableField<String> getFax() {
        return fax;
    }

    public ObservableField<String> getCustomerTitle() {
        return customerTitle;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getContactPerson() {
        return contactPerson;
    }

    public ObservableField<String> getEnName() {
        return enName;
    }

    public ObservableField<String> getEnNameError() {
        return enNameError;
    }

    public ObservableField<String> getRemarks() {
        return remarks;
    }

    public ObservableField<String> getAddress2() {
        return address2;
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getPostalCode() {
        return postalCode;
    }

    public ObservableBoolean hasTerms() {
        return hasTermsFlag;
    }

    /**
     * Returns the id of the group at groupIndex, 0 when no groups are loaded, or the original
     * customer's group id when the index is -1. For example, an original group 7 that is absent
     * from the list gives 7; with no original customer it gives 0.
     */
    public int getCustomerGroupId() {
        if (groupIndex != -1) {
            if (customerGroups.size() != 0) {
                return customerGroups.get(groupIndex).id;
            } else {
                return 0;
            }
        } else {
            if (originalCustomer != null)
                return originalCustomer.customerGroupId;
            else
                return 0;
        }

    }

    /**
     * Requests one page of items. A body goes to itemsData and success is posted; a missing
     * response posts the no-internet message, and a thrown error posts failure.
     */
    public void fetchItems() {
        ApiService apiService = appController.getRetrofit().create(ApiService.class);

        apiService.fetchItemsPage(pageNumber, PAGE_SIZE
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Item>>>() {

                    @Override
                    public void onSuccess(Result<List<Item>> result) {
                        if (result != null && result.response() != null) {
                            List<Item> items = result.response().body();
                            if (items!=null) {
                                itemsData.setValue(items);
                            }
                            postMessage(true, null);

                        } else {
                            postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postMessage(false, null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Publishes the team list when the response is not an error. postMessage(true, "") follows
     * either branch.
     */
    public void fetchMyTeam() {
        appController.getRetrofit().create(ApiService.class).fetchMyTeam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<MyTeamResponse>>>() {
                    @Override
                    public void onSuccess(Result<List<MyTeamResponse>> response) {
                        if (response.isError()) {
                            Log.d(TAG, "Error: ");
                            response.error();

                        } else {
                            // isError being false means Result holds a response, so response() is
                            // non-null here.
                            List<MyTeamResponse> array = response.response().body();

                            if (array!=null) {
                                myTeamData.setValue(array);
                            }
                        }
                        postMessage(true, "");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public ObservableBoolean getSoPaymentToInvoiceFlag() {
        return soPaymentToInvoiceFlag;
    }

    public ObservableField<String> getMobile() {
        return mobile;
    }

    public ObservableField<String> getMobile2() {
        return mobile2;
    }

    public ObservableField<String> getAccount() {
        return account;
    }

    public ObservableField<String> getTaxNumber() {
        return taxNumber;
    }

    public ObservableBoolean getStopFlag() {
        return stopFlag;
    }

    public ObservableField<String> getIfn() {
        return ifn;
    }

    public ObservableField<String> getLimitValue() {
        return creditLimitText;
    }

    public int getTermsCondition() {
        return termsCondition;
    }

    /**
     * Returns "" when no categories are loaded, else the code at categoryIndex. An index of -1
     * falls back to the original customer's category.
     */
    public String getCategoryCodeValue() {
        if (categoryIndex == -1 && originalCustomer != null) {
            return originalCustomer.categoryCode;
        }
        if (customerCategories != null && customerCategories.size() != 0) {
            // For example, categoryIndex 2 with three loaded categories returns the code of the
            // third one.
            return customerCategories.get(categoryIndex).code;
        } else {
            return "";
        }
    }

    /**
     * Online: fetches from the API, appends to currencies, locates the original currency when
     * editing, then publishes. Offline: subscribes to the repository stream and lets
     * onCurrenciesLoaded replace the list. Neither path posts a status message.
     */
    public void loadCurrencies(boolean onlineMode) {
        if (onlineMode) {

            appController.getRetrofit()
                    .create(ApiService.class)
                    .fetchCurrencies()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<List<Currency>>>() {
                        @Override
                        public void onSuccess(Result<List<Currency>> response) {
                            if (response.isError()) {
                                Log.d(TAG, "Error: ");
                                response.error();

                            } else {
                                List<Currency> array = response.response().body();

                                if (array!=null) {
                                    Log.d(TAG, "array size: " + array.size());
                                    // Appended to the existing list rather than replacing it.
                                    currencies.addAll(array);
                                    if (!isOffline) {
                                        currencyIndex = currencies.indexOf(new Currency(originalCustomer.getCurrencyType()));
                                    }
                                    currenciesData.setValue(currencies);
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        } else {
            disposables.add(
                    fetchCurrencies()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onCurrenciesLoaded, throwable -> Log.e(TAG, "Unable to update username", throwable))
            );
        }

    }

    public boolean isOffline() {
        return isOffline;
    }

    /**
     * Same two paths as loadCurrencies. The online path also posts success after any response that
     * does not throw, and posts failure when the request throws.
     */
    public void loadCategories(boolean onlineMode) {
        if (onlineMode) {

            appController.getRetrofit()
                    .create(ApiService.class)
                    .fetchCustomerCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<List<CustomerCategory>>>() {
                        @Override
                        public void onSuccess(Result<List<CustomerCategory>> response) {
                            if (response.isError()) {
                                Log.d(TAG, "Error: ");
                                response.error();

                            } else {
                                List<CustomerCategory> array = response.response().body();
                                if (array!=null) {
                                    Log.d(TAG, "array size: " + array.size());
                                    // Appended to the existing list, and then indexOf finds the
                                    // original category by CustomerCategory equality, giving -1
                                    // when nothing matches.
                                    customerCategories.addAll(array);
                                    if (!isOffline) {
                                        categoryIndex = customerCategories.indexOf(new CustomerCategory(originalCustomer.getCategoryCode()));
                                    }
                                    categoriesData.setValue(customerCategories);
                                }

                            }
                            postMessage(true, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                            postMessage(false, "");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        } else {
            disposables.add(
                    fetchCustomerCategories()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onCategoriesLoaded, throwable -> Log.e(TAG, "Unable to update username", throwable))
            );
        }

    }

    /**
     * The emptiness test is delegated to AppUtils2.isObservableEmpty.
     */
    public boolean isFieldEmpty(ObservableField<String> field) {
        return AppUtils2.isObservableEmpty(field);
    }

    /**
     * Appends the customer's quantity discounts to quantityDiscounts and publishes the list; these
     * are the rows saveCustomer later copies into the Customer. An error response prints its
     * cause, and postMessage(true, null) still follows.
     */
    public void loadQuantityDiscounts(int customerId) {

        appController.getRetrofit().create(ApiService.class).fetchCustomerQuantityDiscounts(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<QuantityDiscounts>>>() {
                    @Override
                    public void onSuccess(Result<List<QuantityDiscounts>> response) {
                        if (response.isError()) {
                            response.error().printStackTrace();
                        } else {
                            List<QuantityDiscounts> array = response.response().body();
                            // Recreated if a caller has set the public list to null.
                            if (quantityDiscounts == null)
                                quantityDiscounts = new ArrayList<>();
                            if (array != null)
                                quantityDiscounts.addAll(array);
                            quantityDiscountsData.setValue(quantityDiscounts);
                        }
                        postMessage(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        postMessage(false, "");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Online path clears customerGroups before adding, so a repeated load replaces the list
     * instead of growing it. The original group is then matched by id through findGroupIndex.
     */
    public void loadGroups(boolean onlineMode) {
        if (onlineMode) {
            appController.getRetrofit()
                    .create(ApiService.class)
                    .fetchCustomerGroups()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result<List<CustomerGroup>>>() {
                        @Override
                        public void onSuccess(Result<List<CustomerGroup>> response) {
                            if (response.isError()) {
                                Log.d(TAG, "Error: ");
                                response.error();

                            } else {

                                List<CustomerGroup> array = response.response().body();

                                if (array!=null) {
                                    Log.d(TAG, "array size: " + array.size());
                                    customerGroups.clear();

                                    customerGroups.addAll(array);
                                    if (!isOffline) {
                                        groupIndex = findGroupIndex(customerGroups);
                                    }
                                    groupsData.setValue(customerGroups);
                                }
                            }
                            postMessage(true, "");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                            postMessage(false, "");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        } else {
            disposables.add(
                    fetchCustomerGroups()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onGroupsLoaded, throwable -> Log.e(TAG, "Unable to update username", throwable))
            );
        }

    }

    /**
     * Runs the sign-out steps off the calling thread. Every branch removes myReg, calls fAuth.signOut(),
     * logs out the prefs and closes the database. A non-empty snapshot first runs the chained call
     * on each of its entries. saveResult gets true on completion and false if any step throws.
     */
    public void clearLocalData(WriteBatch db, QuerySnapshot snapshot, FirebaseAuth fAuth, final ListenerRegistration myReg) {
        // Completable.fromAction runs the steps on the io scheduler and turns any exception they
        // throw into onError.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                if (snapshot != null) {
                    if (snapshot.size() != 0) {
                        for (DocumentChange dc : snapshot.getDocumentChanges()) {
                            // delete() starts each removal and returns a task; the sign-out steps
                            // that follow do not wait for those tasks.
                            dc.getDocument().getReference().delete();
                        }
                        myReg.remove();
                        fAuth.signOut();
                        new UserPrefs(appController.getBaseContext()).logout();
                        DatabaseManager.getInstance(appController.getBaseContext()).close();
                    } else {
                        myReg.remove();
                        fAuth.signOut();
                        new UserPrefs(appController.getBaseContext()).logout();
                        DatabaseManager.getInstance(appController.getBaseContext()).close();
                    }
                } else {
                    myReg.remove();
                    fAuth.signOut();
                    new UserPrefs(appController.getBaseContext()).logout();
                    DatabaseManager.getInstance(appController.getBaseContext()).close();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        saveResult.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveResult.setValue(false);
                    }
                });
    }

    public int getAccountType() {
        return accountType;
    }

    public Flowable<List<Branch>> fetchBranches() {
        return repository.getBranches();
    }

    public Flowable<List<Currency>> fetchCurrencies() {
        return repository.getCurrencies();
    }

    public ObservableField<String> getIce() {
        return ice;
    }

    public ObservableField<String> getItemBarcode() {
        return itemBarcode;
    }

    public ObservableBoolean getCashOnlyFlag() {
        return cashOnlyFlag;
    }

    public int getTaxType() {
        return taxType;
    }
}
