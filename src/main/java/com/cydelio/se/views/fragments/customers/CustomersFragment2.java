/*
 * Shows the customer list for the signed-in user, or for a team passed in the hosting activity's
 * intent, loading from the server or from local storage depending on connectivity and the user's
 * sync setting. onCreateView subscribes to the activity-scoped CustomerViewModel's LiveData
 * streams, onActivityCreated starts the first load, and each observer fills the shared customers
 * list or a fresh one and rebuilds the adapter through showCustomers. A connectivity receiver
 * registered in onResume and unregistered in onPause sets isOnline, which selects remote paging or
 * local reads; on reconnect it sends inactive local records to saveCustomers and tracks progress
 * through saveResultLiveData. RxJava subscriptions share one CompositeDisposable that is cleared
 * on pause and stop, and the static isOnline and Flags.enabled values outlive any single instance.
 */
package com.cydelio.se.views.fragments.customers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.cydelio.se.R;
import com.cydelio.se.adapters.ListRefresher;
import com.cydelio.se.customer.list.CustomerAdapter;
import com.cydelio.se.flags.Flags;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.viewmodels.ReferenceDataViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.DialogHelper;
import com.cydelio.se.utils.DialogListener;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.ScanItemActivity;
import com.cydelio.se.views.activities.SearchCustomersActivity;
import com.cydelio.se.views.fragments.customers.view.CutomerProfileTabsActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pair;
import com.valdesekamdem.library.mdtoast.MDToast;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own pull-to-refresh listener (onRefresh), connectivity listener
 * (onConnectivityChanged) and adapter click listener (onCustomerClick), so all three callbacks run
 * against the same fields.
 */
public class CustomersFragment2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        ConnectivityReceiver.ConnectivityListener, CustomerAdapter.OnCustomerClickListener {
    private static final String TAG = CustomersFragment2.class.getSimpleName();
    /**
     * Static, so every instance of this fragment reads the same value; onConnectivityChanged sets
     * it true only when connected and sync is enabled, and onRefresh forces it true. The adapter
     * receives a copy when showCustomers builds it, so it keeps the value from that moment.
     */
    private static boolean isOnline;
    /**
     * Refreshed when booleanLiveData emits true; the observer skips it while it is null.
     */
    ListRefresher listRefresher;
    /**
     * Obtained with the activity as scope in onCreateView, so its offset, currentLocation,
     * allCustomers and isLoading fields are shared with anything else in the same activity that
     * asks for this view model.
     */
    CustomerViewModel customerViewModel;
    IntentFilter connectivityFilter;
    ConnectivityReceiver connectivityReceiver;
    public Activity activity2;
    /**
     * Paging list: the scroll check measures its size, loadMoreCustomers appends a null entry as
     * the loading row, and page results are appended here.
     */
    List<Customer> customers = new ArrayList<>();
    /**
     * Paging gate: true blocks new page requests. It is set after each page request and after any
     * page shorter than 50 items, and cleared by longer pages, connectivity changes and
     * pull-to-refresh.
     */
    boolean isLoading;
    /**
     * Created when the fragment is constructed and used for the delayed posts in the scan button,
     * activity results and save results.
     */
    Handler handler = new Handler();
    UserPrefs userSession;
    SharedPreferences.Editor prefsEditor;
    /**
     * Holds every RxJava subscription started here so onPause and onStop can cancel pending loads
     * together; clear() leaves the container reusable for later subscriptions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the hosting activity's "USER" extra; when set, its id replaces the stored user id
     * for full and paged loads.
     */
    private MyTeamResponse team;
    private FloatingActionButton qrCodeFab;
    private RecyclerView customersRecyclerView;
    private View rootView;
    private RelativeLayout mainLayout;
    private CustomerAdapter customersAdapter;
    private ReferenceDataViewModel teamViewModel;
    private FusedLocationProviderClient locationClient;

    /**
     * Must run after onCreateView has inflated rootView, since every lookup goes through it; it
     * also starts the location request used by later adapters.
     */
    private void initViews() {

        AppUtils2.requestFineLocationIfNeeded(getActivity());


        View file_type_view = (View) rootView.findViewById(R.id.file_type);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.container_customers);
        customersRecyclerView = (RecyclerView) rootView.findViewById(R.id.customers_recycler_view);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.main_relative);
        qrCodeFab = rootView.findViewById(R.id.fab_qr_code);
        qrCodeFab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The 500 ms delay means isOnline is checked when the runnable runs, not at the
                // moment of the click. Request code 28 is the one onActivityResult reads back as a
                // scan containing SCANTEXT.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isOnline) {
                            Intent scanQR = new Intent(getActivity(), ScanItemActivity.class);
                            startActivityForResult(scanQR, 28);
                        } else {
                            AppUtils2.showMessageDialog(getContext(),
                                    getResources().getString(R.string.msg_not_work_offline_mood));
                        }


                    }
                }, 500);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        fetchLastLocation();

    }

    /**
     * Stores the last known location in customerViewModel.currentLocation, which showCustomers
     * hands to each new adapter. Adapters built before this task completes keep the value the
     * field held before, and a failed task leaves the field unchanged.
     */
    private void fetchLastLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        try {
            locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    if (task.isSuccessful()) {
                        customerViewModel.currentLocation = (Location) task.getResult();

                    } else {
                        MDToast.makeText(getActivity(), getString(R.string.msg_unable_get_location), 1, 3).show();

                    }
                }
            });
        } catch (SecurityException ex) {
            // getLastLocation throws SecurityException when location permission is not granted, so
            // this path reports the message instead of crashing.
            MDToast.makeText(getActivity(), ex.getMessage(), 1, 3).show();
        }
    }

    /**
     * Started through the activity rather than the fragment, so the request-code-2 result is
     * delivered to the hosting activity's onActivityResult. The "tap" value of 1 travels in the
     * extras next to CUSTOMER_ID.
     */
    private void openCustomerProfile(Customer customer) {
        Intent customerProfile = new Intent(getContext(), CutomerProfileTabsActivity.class);
        Bundle bundle = new Bundle();
        customerProfile.putExtra("CUSTOMER_ID", customer.id);
        bundle.putInt("tap", 1);
        customerProfile.putExtras(bundle);
        getActivity().startActivityForResult(customerProfile, 2);
    }

    private void selectCustomer(Customer customer, int position) {
        CutomerProfileTabsActivity customerProfile = new CutomerProfileTabsActivity();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer", customer);
    }

    /**
     * Called from every showCustomers call, so each rebuild of the list adds another listener to
     * the same RecyclerView.
     */
    private void attachScrollListener() {
        customersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 50 entries in customers, paging starts once position 49 is fully
                // on screen. The layout manager can be null if no layout manager has been set,
                // which the check tolerates.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging fires only when the layout manager's findLastCompletelyVisibleItemPosition() value equals the last index of
                // customers and no page is pending. isLoading is set right after the call so
                // further scroll events wait until a page arrives.
                if (!isLoading && mLayoutManager != null && mLayoutManager.findLastCompletelyVisibleItemPosition() == customers.size() - 1) {
                    loadMoreCustomers();
                    isLoading = true;
                }

            }
        });

    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old adapter,
     * so scroll position is reset. The list passed in becomes the adapter's data; it is the
     * customers field only when called from the customersLiveData observer, while the scroll check
     * always measures the customers field.
     */
    private void showCustomers(List<Customer> customers) {
        customersRecyclerView.setVisibility(View.VISIBLE);
        customersRecyclerView.setNestedScrollingEnabled(false);

        customersAdapter = new CustomerAdapter(isOnline, customerViewModel.currentLocation, getActivity(), customers, (BaseActivity) getActivity(), this, this::onCustomerClick);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        customersRecyclerView.setLayoutManager(mLayoutManager);
        customersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        customersRecyclerView.setAdapter(customersAdapter);
        customersAdapter.notifyDataSetChanged();
        attachScrollListener();


    }

    private void setupViews() {

        initViews();
    }

    /**
     * Consumer for local reads in handleNoConnection; declared to throw because RxJava subscribe
     * lambdas may throw. An empty mapped list shows mainLayout as the empty state and hides the
     * list, and the wait dialog is closed in both cases.
     */
    private void onCustomersLoaded(List list) throws Exception {
        List<Customer> loadedCustomers = CustomerMapper.toCustomerList(list);
        if (loadedCustomers.size() > 0) {
            mainLayout.setVisibility(View.GONE);
            customersRecyclerView.setVisibility(View.VISIBLE);
            showCustomers(loadedCustomers);
        } else {

            mainLayout.setVisibility(View.VISIBLE);
            customersRecyclerView.setVisibility(View.GONE);
        }
        AppUtils2.dismissWaitDialog();
    }

    private void onLoadError(Throwable t) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    /**
     * Same visibility handling as onCustomersLoaded, used when a profile screen asks for a refresh
     * while offline; it does not close the wait dialog.
     */
    private void onRefreshLoaded(List list) throws Exception {
        List<Customer> listCustomers = CustomerMapper.toCustomerList(list);

        if (listCustomers.size() > 0) {
            mainLayout.setVisibility(View.GONE);
            customersRecyclerView.setVisibility(View.VISIBLE);
            showCustomers(listCustomers);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            customersRecyclerView.setVisibility(View.GONE);
        }

    }

    private void onRefreshError(Throwable t) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    /**
     * Converts records returned by getInactiveCustomers into post models and hands them to
     * saveCustomers. Example: three records open the wait dialog reading " 0 <from> 3"; later
     * counts arrive through saveResultLiveData. An empty result opens no dialog and saves nothing.
     */
    private void onOfflineDataLoaded(List list) throws Exception {
        List customerPostModels = CustomerMapper.toCustomerPostMapList(list);
        if (customerPostModels.size() > 0) {

            AppUtils2.showWaitDialog(getContext());
            AppUtils2.updateWaitDialogMessage(getContext(), " 0 " + getResources().getString(R.string.from) + " " + customerPostModels.size());
            customerViewModel.saveCustomers(customerPostModels);

        }


    }

    private void onSyncError(Throwable t) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    /**
     * Removes by the position captured when the delete option was clicked, from the adapter's own
     * list, then redraws the whole list.
     */
    private void removeCustomerAt(int position) throws Exception {

        customersAdapter.customers.remove(position);
        customersAdapter.notifyDataSetChanged();


    }

    private void onDeleteError(Throwable t) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    private void onUpdateError(Throwable t) throws Exception {
        AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
    }

    /**
     * Appends a loading row at once, then after 500 ms requests the next page. Online pages come
     * back through filteredLiveData, offline pages through appendPage. The runnable uses
     * activity2, captured in onCreate, to build UserPrefs.
     */
    private void loadMoreCustomers() {

        // a null entry stands for the loading row at the end of the list
        customers.add(null);
        customersAdapter.notifyItemInserted(customers.size() - 1);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isOnline) {
                    // The offset is advanced before the request, so the load sees the new value;
                    // example: from 0 to PAGE_SIZE for the second page.
                    customerViewModel.offset += CustomerViewModel.PAGE_SIZE;
                    Log.d(TAG, "runABLE: " + customerViewModel.offset);
                    UserPrefs userPrefs = new UserPrefs(activity2);
                    customerViewModel.loadFilteredCustomers(team == null ? userPrefs.getUserId() : team.getId());

                } else {
                    customerViewModel.offset += CustomerViewModel.PAGE_SIZE;
                    disposables.add(customerViewModel.getLocalCustomers().
                            subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(items -> {
                                        appendPage(items);
                                    },
                                    t -> {
                                        onLoadMoreError(t);
                                    }));

                }

            }

            // Relies on loadMoreCustomers having already appended the null row, so the list is
            // never empty when the last element is read. A page of 50 or more items re-enables
            // paging; a shorter page is treated as the end and keeps scrolling from asking again.
            private void appendPage(List list) throws Exception {
                List<Customer> listCustomers = CustomerMapper.toCustomerList(list);
                List<Customer> customerList = customers;
                if (customerList.get(customerList.size() - 1) == null) {
                    //Remove loading item
                    customers.remove(customers.size() - 1);
                }
                // After removing the loading row, the size equals the index that row occupied,
                // which is what notifyItemRemoved needs.
                int scrollPosition = customers.size();
                customersAdapter.notifyItemRemoved(scrollPosition);
                customers.addAll(listCustomers);
                customersAdapter.notifyDataSetChanged();
                if (listCustomers.size() >= 50) isLoading = false;
                else isLoading = true;

            }

            private void onLoadMoreError(Throwable t) throws Exception {
                AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
            }
        }, 500);
    }

    /**
     * Opens the wait dialog before loading; the customersLiveData observer closes it when the list
     * arrives. Team id takes precedence over the stored user id.
     */
    private void loadUserCustomers() {

        AppUtils2.showWaitDialog(getContext());

        if (team == null) {
            customerViewModel.loadCustomers(userSession.getUserId());
        } else {
            customerViewModel.loadCustomers(team.getId());
        }
    }

    /**
     * Runs syncCustomers in the background; success does nothing here and failure shows a message
     * dialog.
     */
    private void updateCustomerStatus(int customerId, int result) {

        disposables.add(customerViewModel.syncCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, e -> onUpdateError(e)));
    }

    /**
     * When the view model's isLoading is false, shows the no-connection dialog and loads local
     * customers from its dismiss callback; otherwise loads local customers at once through
     * onCustomersLoaded.
     */
    public void handleNoConnection() {
        if (!customerViewModel.isLoading) {
            DialogHelper warningDialog = new DialogHelper(getActivity());
            warningDialog.showWarningDialog(
                    getActivity().getResources().getString(R.string.title_unable_connect),
                    getActivity().getResources().getString(R.string.msg_unable_connect),
                    getActivity().getResources().getString(R.string.TRY_AGAIN),
                    getActivity().getResources().getString(R.string.offline_mood), R.drawable.img_no_connect, new DialogListener() {
                        @Override
                        public void onDialogShow(Dialog dialog) {
                            // onDialogShow closes both this dialog and the wait dialog as soon as
                            // it is shown.
                            dialog.dismiss();
                            AppUtils2.dismissWaitDialog();
                        }

                        @Override
                        public void onDialogDismiss(Dialog dialog) {

                            disposables.add(customerViewModel.getLocalCustomers().
                                    subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(items -> {
                                                onReloadLoaded(dialog, items);
                                            },
                                            t -> {
                                                onReloadError(t);
                                            }));

                        }

                        private void onReloadLoaded(Dialog dialog, List list) throws Exception {
                            List<Customer> listCustomers = CustomerMapper.toCustomerList(list);

                            if (listCustomers.size() > 0) {
                                mainLayout.setVisibility(View.GONE);
                                customersRecyclerView.setVisibility(View.VISIBLE);
                                showCustomers(listCustomers);
                            } else {
                                mainLayout.setVisibility(View.VISIBLE);
                                customersRecyclerView.setVisibility(View.GONE);
                            }
                            dialog.dismiss();
                            AppUtils2.dismissWaitDialog();
                            // Setting the view model's isLoading to true makes later calls to
                            // handleNoConnection skip the dialog and go straight to the local read
                            // in the else branch.
                            customerViewModel.isLoading = true;

                        }

                        private void onReloadError(Throwable t) throws Exception {
                            AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
                        }
                    }).show();
        } else {
            // Local read when the dialog is skipped; results go through onCustomersLoaded, which
            // also closes the wait dialog.
            disposables.add(customerViewModel.getLocalCustomers().
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(items -> {
                                onCustomersLoaded(items);
                            },
                            t -> {
                                onLoadError(t);
                            }));

        }

    }

    /**
     * Decides isOnline from two inputs: connected and sync enabled gives true; otherwise false.
     * Example: connected with sync disabled is treated as offline. userSession is created here if
     * it is still null.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
        if (userSession == null) userSession = new UserPrefs(getContext());
        if (userSession.isSync())
            isOnline = connected;
        else
            isOnline = false;

        // Online: enable Flags, unblock paging and send inactive local records for saving through
        // onOfflineDataLoaded. Offline: disable Flags and fall back to local data through
        // handleNoConnection.
        if (isOnline) {
            Flags.enabled = true;
            isLoading = false;
            disposables.add(customerViewModel.getInactiveCustomers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(items -> {
                                onOfflineDataLoaded(items);
                            },
                            t -> {
                                onSyncError(t);
                            }));
        } else {
            isLoading = false;
            Flags.enabled = false;
            handleNoConnection();
        }

    }

    /**
     * Only the delete option of the customer options dialog is handled: the record is deleted
     * locally by id and, once that completes, the row at the clicked position is removed. Clicks
     * on any other view id are ignored.
     */
    @Override
    public void onCustomerClick(int position, Customer customer, View view) {

        switch (view.getId()) {

            case R.id.tv_dialog_customer_options_delete:
                disposables.add(customerViewModel.deleteCustomerLocal(customer.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            this.removeCustomerAt(position);

                        }, e -> onDeleteError(e)));

                break;

            default:
                return;
        }

    }

    /**
     * Linear scan over the view model's allCustomers using an exact, case-sensitive match on
     * itemBarcode, stopping at the first match. A null or empty barcode, or no match, shows a
     * non-cancelable "No match found" alert whose OK button only closes it.
     */
    public void findCustomerByBarcode(String barcode) {

        boolean found = false;
        if (barcode != null && !barcode.isEmpty()) {
            for (Customer customer : customerViewModel.allCustomers) {
                if (customer.itemBarcode != null && !customer.itemBarcode.isEmpty()) {
                    if (barcode.equals(customer.itemBarcode)) {
                        selectCustomer(customer, 0);
                        found = true;
                        Log.d(TAG, "found");

                        break;
                    }
                }


            }
        }
        if (!found) {
            Log.d(TAG, "not found");
            new AlertDialog.Builder(getContext()).setMessage("No match found").setCancelable(false).setPositiveButton(R.string.mdtp_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            }).show();
        }
    }

    /**
     * setupViews runs first because the load paths below touch the views it looks up. With no team
     * and a stored selected customer, only that customer is shown after a 2 s wait; otherwise the
     * full list is loaded.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        userSession = new UserPrefs(getActivity());
        setupViews();

        if (userSession != null) if (team == null && (userSession.getSelectedCustomer() != null)) {
            AppUtils2.showWaitDialog(getContext());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<Customer> customerList = new ArrayList<>();
                    customerList.add(userSession.getSelectedCustomer());
                    showCustomers(customerList);
                    AppUtils2.dismissWaitDialog();

                }
            }, 2000);

        } else
            loadUserCustomers();


    }

    /**
     * Request 2 comes from the search screen started in onCreateView, and from the profile screen
     * if the activity forwards its results; request 28 comes from the scanner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "got result " + requestCode);
        if (requestCode == 2) {
            Log.d(TAG, "got result");
            if (resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "got result ok");
                // With RESULT_OK, data is read directly, so the returning screen is expected to
                // send an intent.
                boolean listRefresh = data.getBooleanExtra("KEY_LISTENER", false);


                if (listRefresh) {

                    // Online refresh waits 2 s and then shows the stored selected customer alone
                    // when there is no team, or reloads the full list; offline refresh reads local
                    // customers.
                    if (isOnline) {
                        UserPrefs userPrefs = new UserPrefs(getActivity());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (userPrefs != null) {
                                    if (team == null && (userPrefs.getSelectedCustomer() != null)) {
                                        List<Customer> customerList = new ArrayList<>();
                                        customerList.add(userPrefs.getSelectedCustomer());
                                        showCustomers(customerList);

                                    } else
                                        loadUserCustomers();
                                }
                            }
                        }, 2000);


                    } else {
                        disposables.add(customerViewModel.getLocalCustomers().
                                subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(items -> {
                                            onRefreshLoaded(items);
                                        },
                                        t -> {
                                            onRefreshError(t);
                                        }));
                    }

                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d(TAG, "got result canceled");
            }
            // 2 is a custom result code, separate from RESULT_OK (-1) and RESULT_CANCELED (0), so
            // it is checked independently after the branches above. It carries the chosen customer
            // in "ITEM", and the profile opens after 500 ms.
            if (resultCode == 2) {
                Handler handler = new Handler();
                Customer customer = (Customer) data.getSerializableExtra("ITEM");
                if (customer != null) handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCustomerProfile(customer);
                    }
                }, 500);
            }
        } else if (requestCode == 28) {
            // A scan returning result code 2 looks up the customer by the scanned text and the
            // user id; the answer arrives through customerResultLiveData.
            if (resultCode == 2) {
                String invoiceCode = data.getStringExtra("SCANTEXT");
                userSession = new UserPrefs(getActivity());
                customerViewModel.loadCustomerByCode(invoiceCode, userSession.getUser().getId());

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so the delayed paging runnable in loadMoreCustomers can build UserPrefs.
        activity2 = getActivity();
    }

    /**
     * Registers every view-model observer before inflating the layout; most observers use the view
     * lifecycle, so they stop when the view is destroyed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        customerViewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
        // Scoped to this fragment, unlike customerViewModel; only its currentPage is read, in the
        // statusData observer.
        teamViewModel = ViewModelProviders.of(this).get(ReferenceDataViewModel.class);

        SharedPreferences prefs = getActivity().getSharedPreferences("UserPref", Context.MODE_PRIVATE);
        // Editor for the "UserPref" file; the customerResultLiveData observer writes the selected
        // customer JSON through it.
        prefsEditor = prefs.edit();


        // team stays null when the activity was started without extras, which makes every load use
        // the stored user id.
        if (getActivity().getIntent().getExtras() != null)
            team = (MyTeamResponse) getActivity().getIntent().getSerializableExtra("USER");

        customerViewModel.booleanLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading && listRefresher != null) {
                    listRefresher.refresh();
                }
            }
        });
        // Full-list results: the customers field is emptied and refilled before being passed to
        // showCustomers, so adapter data and paging list are the same object here. Both branches
        // stop the refresh spinner and the wait dialog.
        customerViewModel.customersLiveData.observe(getViewLifecycleOwner(), new Observer<List<Customer>>() {

            @Override
            public void onChanged(List<Customer> customers) {
                if (customers.size() > 0) {
                    mainLayout.setVisibility(View.GONE);
                    customersRecyclerView.setVisibility(View.VISIBLE);
                    CustomersFragment2.this.customers.clear();
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils2.dismissWaitDialog();
                    CustomersFragment2.this.customers.addAll(customers);
                    showCustomers(CustomersFragment2.this.customers);
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    customersRecyclerView.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils2.dismissWaitDialog();
                }
            }
        });
        // Paging results for online pages. The last entry removed is the null loading row appended
        // by loadMoreCustomers; a non-empty page is appended after it. If customers is empty,
        // nothing is removed or appended.
        customerViewModel.filteredLiveData.observe(getViewLifecycleOwner(), new Observer<List<Customer>>() {

            @Override
            public void onChanged(List<Customer> customers) {
                AppUtils2.dismissWaitDialog();
                if (!CustomersFragment2.this.customers.isEmpty()) {
                    CustomersFragment2.this.customers.remove(CustomersFragment2.this.customers.size() - 1);
                    int scrollPosition = CustomersFragment2.this.customers.size();
                    customersAdapter.notifyItemRemoved(scrollPosition);

                    if (customers.size() != 0) {
                        CustomersFragment2.this.customers.addAll(customers);
                        customersAdapter.notifyDataSetChanged();
                    }
                }


                // Example: a page of 50 items re-enables paging; a page of 12 leaves it blocked,
                // marking the end of the list.
                if (customers.size() >= 50) isLoading = false;
                else isLoading = true;


            }
        });


        // Save progress for records sent by onOfflineDataLoaded: first equal to -1 signals a
        // server error. Otherwise syncCustomers runs and handleResult either reports progress or,
        // when third is true, finishes.
        customerViewModel.saveResultLiveData.observe(getViewLifecycleOwner(), new Observer<Truble<Integer, Integer, Boolean>>() {
            @Override
            public void onChanged(Truble<Integer, Integer, Boolean> saveResult) {
                if (saveResult.first != -1) {
                    disposables.add(customerViewModel.syncCustomers()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                handleResult(saveResult);

                            }, e -> onResultError(e)));
                } else {
                    AppUtils2.dismissWaitDialog();
                    AppUtils2.showMessageDialog(getContext(),
                            getResources().getString(R.string.server_error));
                }
            }

            // third true means saving is complete: after 500 ms allCustomers is cleared and the
            // list is reloaded by the stored user id. Otherwise the wait dialog text is updated;
            // example: first 2 and second 5 give "2 From 5".
            private void handleResult(Truble<Integer, Integer, Boolean> saveResult) throws Exception {
                if (saveResult.third) {
                    AppUtils2.dismissWaitDialog();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            customerViewModel.allCustomers.clear();
                            userSession = new UserPrefs(getActivity());


                            customerViewModel.loadCustomers(userSession.getUserId());

                        }
                    }, 500);
                } else {
                    AppUtils2.updateWaitDialogMessage(getContext(), saveResult.first + " From " + saveResult.second);
                }
            }

            private void onResultError(Throwable t) throws Exception {
                AppUtils2.showMessageDialog(getContext(), getContext().getString(R.string.msg_cant_del_customer));
            }
        });

        customerViewModel.statusData.observe(getViewLifecycleOwner(), new Observer<Pair<Boolean, String>>() {

            @Override
            public void onChanged(Pair<Boolean, String> status) {
                AppUtils2.dismissWaitDialog();
                // status.second is parsed as an integer only when it is not one of the four mode
                // strings. Any other non-numeric text would make Integer.parseInt throw
                // NumberFormatException.
                if (status.first && !status.second.equals("NewCustomerOnlineMode") && !status.second.equals("NewCustomerOfflineMode") && !status.second.equals("EditCustomerOnlineMode") && !status.second.equals("EditCustomerOfflineMode"))
                    updateCustomerStatus(teamViewModel.currentPage, Integer.parseInt(status.second));
                // Runs for every status, including the four mode strings and first false, and
                // always reloads by the stored user id even when a team is set.
                customerViewModel.allCustomers.clear();
                userSession = new UserPrefs(getActivity());
                customerViewModel.loadCustomers(userSession.getUserId());


            }
        });

        // Any message ends the pull-to-refresh spinner and makes the list visible again.
        customerViewModel.messageData.observe(getViewLifecycleOwner(), new Observer<Pair<Boolean, String>>() {

            @Override
            public void onChanged(Pair<Boolean, String> status) {


                status.first.booleanValue();
                swipeRefreshLayout.setRefreshing(false);
                customersRecyclerView.setVisibility(View.VISIBLE);
            }
        });

        // An id of -1 signals that the scanned code matched nothing. Otherwise the customer is
        // stored as JSON; commit writes synchronously, so the write has finished before
        // getSelectedCustomer is called below.
        customerViewModel.customerResultLiveData.observe(getViewLifecycleOwner(), new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                if (customer.getId() == -1) {
                    AppUtils2.showMessageDialog(getActivity(), getResources().getString(R.string.msg_item_not_found));
                } else {
                    Gson gson = new Gson();
                    String json = gson.toJson(customer);
                    prefsEditor.putString("CURRENT_SELECTED_USER", json);
                    prefsEditor.commit();
                    if (team == null && (userSession.getSelectedCustomer() != null)) {
                        AppUtils2.showWaitDialog(getContext());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                List<Customer> customers = new ArrayList<>();
                                customers.add(userSession.getSelectedCustomer());
                                showCustomers(customers);
                                AppUtils2.dismissWaitDialog();


                            }
                        }, 2000);

                    } else
                        loadUserCustomers();
                }
            }
        });

        // Observed with the activity as owner, not the view lifecycle, and all of this LiveData's
        // observers for that owner are removed after the first barcode. Each call to onCreateView
        // registers it again.
        customerViewModel.messageLiveData.observe((AppCompatActivity) getContext(), new Observer<String>() {
            @Override
            public void onChanged(String barcode) {
                findCustomerByBarcode(barcode);
                customerViewModel.messageLiveData.removeObservers((AppCompatActivity) getContext());
            }
        });

        // Inflated from the activity's inflater; the two menu views below are looked up in the
        // activity's layout and may be null.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_customers_list, container, false);
        ImageView addCustomer = (ImageView) getActivity().findViewById(R.id.menu_item_add_customer);
        SearchView search = getActivity().
                findViewById(R.id.menu_item_search);
        if (search != null) {
            // Collapses the search field as soon as it is opened. When getCustomer() returns null
            // and the fragment is online, it opens the search screen with request code 2; offline
            // it shows the offline message instead.
            search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search.setQueryHint(null);
                    search.setIconified(true);
                    search.clearFocus();
                    if (getCustomer() == null) {
                        if (isOnline) {
                            Intent customerProfile = new Intent(getActivity(), SearchCustomersActivity.class);
                            startActivityForResult(customerProfile, 2);

                        } else {
                            search.setIconified(true);
                            AppUtils2.showMessageDialog(getContext(),
                                    getResources().getString(R.string.msg_not_work_offline_mood));

                        }
                    } else {


                        search.setIconified(true);
                    }
                }
            });
        }
        if (addCustomer != null) addCustomer.setImageDrawable(getResources().getDrawable(R.drawable.button));
        // The search field is hidden while getCustomer() returns a customer.
        if (getCustomer() != null) {
            if (search != null) search.setVisibility(View.INVISIBLE);
            else if (search != null) search.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: destroy");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDestroy: detached");
    }

    /**
     * Unregisters the receiver and cancels pending RxJava work so no callback reaches the views
     * while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (connectivityReceiver != null)
            getActivity().unregisterReceiver(connectivityReceiver);
        disposables.clear();
    }

    /**
     * A new receiver is created on each resume, and the listener is attached so its callbacks
     * reach onConnectivityChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        getActivity().registerReceiver(connectivityReceiver, connectivityFilter);
        connectivityReceiver.setListener(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * With a stored selected customer, only that customer is shown and the spinner stops here.
     * Otherwise paging restarts at offset 0, the fragment is treated as online, and the list is
     * reloaded by team or user id. The wait dialog appears only when nothing is listed yet.
     */
    @Override
    public void onRefresh() {
        if (userSession.getSelectedCustomer() != null) {
            List<Customer> listCustomers = new ArrayList<>();
            listCustomers.add(userSession.getSelectedCustomer());
            showCustomers(listCustomers);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if (customers.isEmpty())
                AppUtils2.showWaitDialog(getContext());
            customerViewModel.offset = 0;
            isOnline = true;
            Flags.enabled = true;
            isLoading = false;
            if (team == null) {
                customerViewModel.reloadCustomers(userSession.getUserId());
            } else {
                customerViewModel.reloadCustomers(team.getId());
            }

        }
    }
}
