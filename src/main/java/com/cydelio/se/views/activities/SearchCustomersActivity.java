/*
 * Lets the user pick a customer and hands it back to the caller as result code 2, with the
 * customer under the "ITEM" extra. Search text is debounced by one second. When both the network
 * and the user's sync flag hold, the query goes to viewModel.loadCustomers and pages arrive
 * through customersResult into handleState; otherwise local rows are searched and mapped to
 * customers. Scrolling to each 50th row requests one more page, which is appended to the shared
 * customers list. A barcode scan resolves one customer through customer3. Connectivity callbacks
 * run between onResume and onPause, and pending Rx work is dropped in onStop.
 */
package com.cydelio.se.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.databinding.RecyclerBinding;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.customersearch.CustomerSearchAdapter;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.CustomLayoutManager;
import com.cydelio.se.utils.DividerItemDecoration;
import com.cydelio.se.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SearchCustomersActivity extends BaseActivity implements  View.OnClickListener, ConnectivityReceiver.ConnectivityListener {

    /**
     * Set in onCreate and nulled in onDestroy; every list and empty-state update below goes
     * through it.
     */
    RecyclerBinding binding;
    /**
     * Rebuilt for each successful or offline result, but in handleState it is attached only when
     * the list is set up from scratch.
     */
    private CustomerSearchAdapter customerAdapter;
    private CustomLayoutManager layoutManager;
    private ConnectivityReceiver connectivityReceiver;
    private SalesDocumentViewModel viewModel;


    /**
     * Day-month-year with an English locale, so the date sent to loadPrintContent has the same
     * form whatever the app language.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
    /**
     * Debounce timer. A cancelled java.util.Timer cannot schedule again, so each edit cancels it
     * and installs a fresh one.
     */
    private Timer searchTimer =new Timer();
    /**
     * Text of the last debounced search; loadNextPage reuses it so that later pages keep the same
     * filter.
     */
    private String searchQuery = "";
    /**
     * Forwarded to every loadCustomers call; it stays true unless the caller's "JSUT_DATA" extra
     * says otherwise.
     */
    private boolean justData = true;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customers);
        viewModel = new ViewModelProvider(this).get(SalesDocumentViewModel.class);

        sessionManager = new UserPrefs(this);
        // The binding inflates the layout again and becomes the content view, so the findViewById
        // lookups below resolve inside the bound hierarchy.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_customers);
        ImageView close = findViewById(R.id.ic_close);
        EditText edt = findViewById(R.id.info_item_spinner_search);
        // The extra is read only when the intent carries a bundle; otherwise justData keeps its
        // default of true.
        if (getIntent().getExtras() != null){
            justData = getIntent().getBooleanExtra("JSUT_DATA",true);
        }

        close.setOnClickListener(this::onCloseClick);

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Touches on the list are swallowed while a search is pending. handleState on
                // SUCCESS and showSearchResults install a listener returning false to restore
                // them.
                binding.itemList.setOnTouchListener((view, motionEvent) -> true); // Disable touch
                // Each edit cancels the pending task, so typing "abc" quickly runs a single
                // search, for "abc", about 1000 ms after the last key.
                searchTimer.cancel();
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the timer's background thread, hence runOnUiThread for the
                        // dialog and the online reload.
                        searchQuery = editable.toString();
                        // isConnected combines network and sync state, as set by
                        // onConnectivityChanged; it is false until the first callback, so an early
                        // search takes the local path.
                        if (isConnected) {
                            runOnUiThread(() -> {
                                showLoadingDialog();
                                resetAndSearch();
                            });
                        } else {
                            // Offline path: local rows are searched by name, asking for "ar" text
                            // for any language other than "en", and the mapped customers are shown
                            // on the main thread.
                            disposables.add(viewModel.getItemsByName(searchQuery, !LocaleHelper.getLanguage().equals("en") ? "ar" : "en")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            items -> {
                                                showSearchResults(CustomerMapper.toCustomerList(items));
                                            },
                                            throwable -> {
                                                Log.e( "SearchCustomersActivity", "Unable to update username", throwable);
                                            }
                                    )
                            );
                        }

                    }
                }, 1000);
            }
        });
        // Online pages, including the LOADING state that loadNextPage posts, all flow into
        // handleState.
        viewModel.customersResult.observe(this,this::handleState);
        // customer3 carries the single-customer lookup that a scan starts in onActivityResult.
        viewModel.customer3.observe(this,string ->{
            handleCustomerResult(string);
        });

        binding.thumbnail.setOnClickListener(view->{
            onScanClick(view);
        });

    }
    private void onCloseClick(View view){
        finish();
    }
    private final List<Customer> customers = new ArrayList<>();

    /**
     * Renders one page state. On SUCCESS it appends the page to customers. While the list holds at
     * most 50 rows it attaches a fresh adapter; beyond that it only refreshes the adapter already
     * attached. Example: a first page of 50 rows gives size 50 and attaches; a second page brings
     * it to 100 and only refreshes.
     */
    private void handleState(Resource<List<Customer>> state) {
        switch (state.status) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showContent();

                binding.itemList.setOnTouchListener((view, motionEvent) -> false); // Re-enable touch
                AppUtils2.dismissWaitDialog();

                // Paging trigger: with the last visible position at 49, 49 + 1 is a multiple of
                // 50, so branchFilterId moves from 0 to 50 and loadNextPage runs. This class never
                // sets hasMoreCustomers back to true.
                binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // When user scrolls to the bottom of the list, then we are incrementing the page index and call service to get the next set of page
                        if (recyclerView.getLayoutManager() != null && (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) % 50 == 0) {
                            // Scrolling to bottom of the recycler view

                            if (viewModel.hasMoreCustomers) {
                                // Incrementing the page index to fetch the next page
                                viewModel.branchFilterId = viewModel.branchFilterId + 50;

                                // Calling service to fetch the next set of customers
                                loadNextPage();

                                // Make the `hasMoreCustomers` false so that the same page is not loaded again the next time the user scrolls
                                viewModel.hasMoreCustomers = false;
                            }
                        }
                    }
                });

                // Tapping a row returns that customer through selectCustomerAndFinish.
                customerAdapter = new CustomerSearchAdapter(this, customers, true, customer -> selectCustomerAndFinish(customer));
                // state.data is cast unchecked. customers is final and is only cleared, never
                // replaced, so every adapter built in this method refers to the same list object.
                customers.addAll((List<Customer>) state.data);


                if (customers.size() <= 50) {
                    layoutManager = new CustomLayoutManager(this);
                    binding.itemList.setLayoutManager(layoutManager);
                    binding.itemList.setItemAnimator(new DefaultItemAnimator());
                    // The guard keeps a single divider when the first page is shown again after
                    // resetAndSearch.
                    if (binding.itemList.getItemDecorationCount() == 0) {
                        binding.itemList.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.line_shape)));
                    }
                    binding.itemList.setAdapter(customerAdapter);
                } else {
                    if (binding.itemList.getAdapter() != null) {
                        // Recycled views are dropped before the full refresh so that rows are
                        // bound again from the grown list.
                        binding.itemList.getRecycledViewPool().clear();
                        (binding.itemList.getAdapter()).notifyDataSetChanged();
                    } else {
                        // A large first result with no adapter attached yet is set up the same way
                        // as the small case.
                        layoutManager = new CustomLayoutManager(this);
                        binding.itemList.setLayoutManager(layoutManager);
                        binding.itemList.setItemAnimator(new DefaultItemAnimator());
                        binding.itemList.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.line_shape)));
                        binding.itemList.setAdapter(customerAdapter);
                    }
                }

                break;

            case ERROR:
                showError(state.message);
                break;
        }
    }

    /**
     * An id of -1 marks a lookup that found nothing, and the screen stays open with a message. Any
     * other customer is returned to the caller and the screen closes.
     */
    private void handleCustomerResult(Customer string) {
        if (string.getId() == -1) {
            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_item_not_found));
        } else {
            Intent intent = new Intent();
            intent.putExtra("ITEM", string);
            setResult(2, intent);
            finish();
        }
    }
    /**
     * Request code 28; onActivityResult does not check it and acts on result code 2 alone.
     */
    private void onScanClick(View view){
        Intent intent = new Intent(this, ScanItemActivity.class);
        startActivityForResult(intent,28);
    }
    /**
     * Hides the list and shows the empty layout carrying the message.
     */
    private void showError(String message){
        AppUtils2.dismissWaitDialog();
        binding.itemList.setVisibility(View.GONE);
        binding.toolbar.emptyLayout.setVisibility(View.VISIBLE);
        binding.toolbar.messageText.setText(message);
    }

    private void showLoading(){
        binding.itemList.setVisibility(View.GONE);
        binding.toolbar.emptyLayout.setVisibility(View.GONE);
        AppUtils2.showWaitDialog(this);
    }

    /**
     * Same as showLoading, plus a loading-data message; used before an online search.
     */
    private void showLoadingDialog() {
        binding.itemList.setVisibility(View.GONE);
        binding.toolbar.emptyLayout.setVisibility(View.GONE);
        AppUtils2.showWaitDialog(this);
        AppUtils2.updateWaitDialogMessage(this, getString(R.string.please_wait_loading_data));
    }

    private void showContent() {
        AppUtils2.dismissWaitDialog();
        binding.itemList.setVisibility(View.VISIBLE);
        binding.toolbar.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Posts LOADING with an empty list so that handleState shows the wait dialog, then asks for
     * PAGE_SIZE rows starting at customers.size(). For example, with 50 rows listed the request
     * starts at offset 50. It proceeds only while branchFilterId is a multiple of PAGE_SIZE.
     */
    private void loadNextPage() {
        if (viewModel.branchFilterId % SalesDocumentViewModel.PAGE_SIZE == 0) {
            // Set loading state to Loading, so the ProgressBar is shown
            viewModel.customersResult.setValue(Resource.loading(new ArrayList<>()));

            // Load the next page of data, adding the new items to the existing list
            viewModel.loadCustomers(sessionManager.getUserId(), customers.size(), SalesDocumentViewModel.PAGE_SIZE, true, searchQuery,justData);
        }
    }

    /**
     * Reached from the search debounce (on the UI thread) and from onConnectivityChanged. It
     * empties the list and requests the first page for searchQuery. When a customerId is set, it also loads print
     * content for today's date.
     */
    private void resetAndSearch() {
        // Reset your list, page index, or any necessary data
        customers.clear(); // Ensure to reset items list if necessary
        viewModel.branchFilterId = 0; // Reset the page index or relevant ID

        // Make the API call for filtered items
        viewModel.loadCustomers(sessionManager.getUserId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, true, searchQuery,justData);
        if (viewModel.customerId != null){
            String date = dateFormat.format(new Date());

            viewModel.loadPrintContent(viewModel.customerId,date);

        }
    }
    /**
     * Offline search result: the adapter is built over the given list, not the customers field,
     * and a tap goes to finishWithCustomer.
     */
    private void showSearchResults(List<Customer> items) {
        binding.itemList.setOnTouchListener((view, motionEvent) -> false); // Re-enable touch
        AppUtils2.dismissWaitDialog();

        customerAdapter = new CustomerSearchAdapter(this, items, true, customer -> finishWithCustomer(customer));
        // setupRecyclerView changes views, so it is posted to the UI thread.
        runOnUiThread(this::setupRecyclerView);

    }

    private void finishWithCustomer(Customer customer) {
        Intent intent = new Intent();
        intent.putExtra("ITEM", customer);
        setResult(2, intent);
        finish();
    }
    private void setupRecyclerView() {
        layoutManager = new CustomLayoutManager(this);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        if (binding.itemList.getItemDecorationCount() == 0) {
            binding.itemList.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.line_shape)));
        }
        binding.itemList.setAdapter(customerAdapter);
    }
    /**
     * Tap handler for the adapter that updateCustomerList builds.
     */
    private void returnCustomerAndFinish(Customer customer) {
        Intent intent = new Intent();
        intent.putExtra("ITEM", customer);
        setResult(2, intent);
        finish();
    }
    private void selectCustomerAndFinish(Customer customer) {
        Intent intent = new Intent();
        intent.putExtra("ITEM", customer);
        setResult(2, intent);
        finish();
    }
    /**
     * Offline load from the local store. It maps the raw rows to customers and, only when there is
     * at least one, replaces the list contents and attaches a new adapter with a plain
     * LinearLayoutManager and no divider. An empty result leaves the current list on screen.
     */
    private void updateCustomerList(List items) throws Exception {
        List<Customer> searchResults = CustomerMapper.toCustomerList(items);
        if (searchResults.size() > 0) {
            customers.clear();
            customers.addAll(searchResults);

            customerAdapter = new CustomerSearchAdapter(this, customers, true, this::returnCustomerAndFinish);

            LinearLayoutManager rvLayoutManager = new LinearLayoutManager(this);
            binding.itemList.setLayoutManager(rvLayoutManager);
            binding.itemList.setItemAnimator(new DefaultItemAnimator());

            binding.itemList.setAdapter(customerAdapter);
        }    }

    private void hideLoadingDialog() {
        AppUtils2.showWaitDialog(this);
    }

    private boolean isConnected;
    private UserPrefs sessionManager;
    private final CompositeDisposable disposables =new CompositeDisposable();

    /**
     * Called by the connectivity receiver. Being online counts only when the user's sync flag is
     * also set, and then the first page is fetched. Otherwise all local customers are read on the
     * io scheduler and delivered on the main thread to updateCustomerList; failures are only
     * logged.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // The preferences object is created on demand if it is absent.
        if (sessionManager == null) {
            sessionManager = new UserPrefs(this);
        }
        this.isConnected = sessionManager.isSync() && isConnected;
        if (this.isConnected) {
            runOnUiThread(this::hideLoadingDialog);
            resetAndSearch();
        } else {
            disposables.add(
                    viewModel.getItemsFromDb()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::updateCustomerList,
                                    throwable -> {
                                        Log.e(
                                                "SearchCustomersActivity",
                                                "Unable to update username",
                                                throwable);
                                    }));
        }
    }
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the scanner is handled. The scanned text and the user id go to
        // loadCustomer, and answers on customer3 reach handleCustomerResult.
        if (resultCode == 2) {
            String code = data.getStringExtra("SCANTEXT");
            viewModel.loadCustomer(code,sessionManager.getUser().getId());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending debounced search from firing after the screen is gone.
        searchTimer.cancel();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a receiver that onResume registered is unregistered.
        if (connectivityReceiver != null){
            unregisterReceiver(connectivityReceiver);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on every resume, so connectivity callbacks arrive only
        // while the screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, intentFilter);
        connectivityReceiver.setListener(this);

    }
    @Override
    protected void onStop() {
        super.onStop();
        // clear() disposes pending local queries but keeps the container usable, so new
        // subscriptions work after the screen restarts.
        disposables.clear();
    }

}
