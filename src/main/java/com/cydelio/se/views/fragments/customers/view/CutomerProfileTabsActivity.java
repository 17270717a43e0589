/*
 * Shows one customer's profile screen. A row of four tab views swaps a fragment into a single
 * container, and a popup menu plus two header buttons launch the transaction, visit, edit and
 * delete actions. The customer arrives as a serializable intent extra and a separate integer id.
 * It is held in CustomerViewModel.selectedCustomer and passed to each tab fragment and to most
 * launched screens. Connectivity callbacks trigger reloads through the view model, whose LiveData
 * observers then redraw the current tab and the name. onResume registers the connectivity receiver
 * and onPause unregisters it, so the two must stay paired.
 */
package com.cydelio.se.views.fragments.customers.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cydelio.se.R;
import com.cydelio.se.controllers.ResourceHelper;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.CustomerProfileBinding;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.CustomersActivity;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.cydelio.se.views.fragments.customers.VisitesActivity;
import androidx.core.util.Pair;
import com.valdesekamdem.library.mdtoast.MDToast;

public class CutomerProfileTabsActivity extends BaseActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityListener {
    /**
     * Scoped to this activity by ViewModelProvider; it holds selectedCustomer, currentLocation and
     * the LiveData streams observed in onCreate.
     */
    CustomerViewModel viewModel;
    private CustomerProfileBinding binding;
    /**
     * Assigned only by showPopup; the popup item cases in onClick dismiss it, so they rely on
     * showPopup having built it first.
     */
    private PopupWindow popupWindow;
    /**
     * Tab index remembered so reloadCurrentTab can rebuild the same fragment after new data
     * arrives.
     */
    int currentTab;
    /**
     * Replaced in onCreate by the intent's customer extra, which can be null;
     * onConnectivityChanged uses it as the offline fallback when its id is not -1.
     */
    Customer customer = new Customer();
    /**
     * Read from the CUSTOMER_ID extra, 0 when absent; used for server loads and passed to
     * TransactionsActivity.
     */
    int customerId;


    /**
     * Built anew in each onResume and unregistered in the following onPause.
     */
    ConnectivityReceiver connectivityReceiver;
    IntentFilter connectivityFilter;
    /**
     * Preferences that supply isSync and getUserId; onConnectivityChanged recreates it if it is
     * still null.
     */
    UserPrefs networkHelper;

    /**
     * Set only by onConnectivityChanged: true only when sync is enabled and the network is
     * connected.
     */
    private Boolean connected;
    /**
     * Main-thread handler for the delayed reveal in onCreate; onDestroy clears its queue.
     */
    Handler handler = new Handler();
    /**
     * Last KEY_LISTENER value returned by a screen started with request code 2.
     */
    boolean listenerFlag;


    /**
     * Turns a clicked tab view's id into an index from 1 to 4, stores it and shows that tab. For
     * example, the invoices tab id gives index 3, so showInvoicesTab runs.
     */
    private void selectTab(int id) {
        int index = 0;

        // Maps a tab view id to its tab index; unknown ids are ignored
        switch (id) {
            case R.id.customer_profile_attachments_tab:
                index = 4;
                break;
            case R.id.customer_profile_invoices_tab:
                index = 3;
                break;
            case R.id.customer_profile_data_tab:
                index = 2;
                break;
            case R.id.customer_profile_brief_tab:
                index = 1;
                break;
            default:
                return;
        }

        // Saved before showing, so a later reload after data arrives reopens this same tab.
        currentTab = index;
        showTab(index);
    }

    /**
     * Request code 2 sends the edit screen's result to onActivityResult, which reloads only when
     * KEY_LISTENER is true and a positive customer id comes back.
     */
    private void openEditCustomer() {
        Intent intent = new Intent(getApplicationContext(), CustomersActivity.class);
        intent.putExtra("customer", viewModel.selectedCustomer);
        startActivityForResult(intent, 2);
    }

    /**
     * Routes the receipt, invoice and more buttons and the four tab views to onClick. It then
     * fills the name from whatever customer the intent supplied and starts the location lookup.
     */
    private void bindClickListeners() {
        RelativeLayout relativehome = findViewById(R.id.relativehome);
        // relativehome is looked up in the activity layout rather than through the binding, and it
        // is hidden on this screen.
        relativehome.setVisibility(View.GONE);
        binding.customerProfileInvoice.setOnClickListener(this);
        binding.customerProfileMoney.setOnClickListener(this);
        binding.customerProfileMore.setOnClickListener(this);

        binding.customerProfileBriefTab.setOnClickListener(this);
        binding.customerProfileDataTab.setOnClickListener(this);
        binding.customerProfileInvoicesTab.setOnClickListener(this);
        binding.customerProfileAttachmentsTab.setOnClickListener(this);

        updateCustomerName();

        fetchLastLocation();
    }

    /**
     * Asks the fused location provider for its last known location and stores it on the view
     * model. The result arrives later through the task listener, so currentLocation keeps its
     * previous value until then.
     */
    private void fetchLastLocation() {

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // getLastLocation throws SecurityException when location permission is not granted; the
        // exception's message is shown as a toast instead.
        try {
            fusedLocationClient.getLastLocation().addOnCompleteListener(
                    new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            if (task.isSuccessful()) {
                                // A successful task can still carry a null result when no location
                                // is cached, so readers of currentLocation must allow null.
                                viewModel.currentLocation = task.getResult();
                            } else {
                                MDToast.makeText(CutomerProfileTabsActivity.this, getString(R.string.msg_unable_get_location), 1, 3).show();
                            }
                        }
                    }
            );
        } catch (SecurityException ex) {
            MDToast.makeText(CutomerProfileTabsActivity.this, ex.getMessage(), 1, 3).show();
        }
    }

    /**
     * Runs when fresh or cached data is ready. It rebuilds the current tab so the new fragment
     * gets the view model's selectedCustomer in its arguments, then refreshes the displayed name.
     */
    private void onCustomerLoaded(Customer customer) {
        reloadCurrentTab();
        updateCustomerName();
    }

    /**
     * onCreate calls this last, after binding and viewModel are assigned, because both called
     * methods dereference them.
     */
    private void initViews() {
        bindClickListeners();
        setupToolbar();
    }


    /**
     * Marks attachments as selected with the last-tab selected shape and white text, and resets
     * the other three tabs. It then replaces the container's fragment with a new
     * CustomerAttachmentsFragment that receives selectedCustomer under the key customer1.
     */
    private void showAttachmentsTab() {
        binding.customerProfileBriefTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_normal));
        binding.customerProfileDataTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
        binding.customerProfileInvoicesTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
        binding.customerProfileAttachmentsTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_selected));


        binding.customerProfileBriefTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileDataTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileInvoicesTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileAttachmentsTab.setTextColor(ResourceHelper.getColor2(R.color.white));
        Fragment detailsFragment = new CustomerAttachmentsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("customer1", viewModel.selectedCustomer);
        detailsFragment.setArguments(arguments);

        // replace discards whatever fragment is in the container, so every tab switch builds a
        // fresh fragment. commit is applied asynchronously and throws if called after the activity
        // has saved its state.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.customer_profile_fragments_container, detailsFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();

    }

    /**
     * Marks brief as selected with the first-tab selected shape, resets the others, and swaps in a
     * new CustomerBriefFragment carrying selectedCustomer as customer1.
     */
    private void showBriefTab() {
        binding.customerProfileBriefTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_selected));
        binding.customerProfileDataTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
        binding.customerProfileInvoicesTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
        binding.customerProfileAttachmentsTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_normal));

        binding.customerProfileBriefTab.setTextColor(ResourceHelper.getColor2(R.color.white));
        binding.customerProfileDataTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileInvoicesTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileAttachmentsTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));


        Fragment detailsFragment = new CustomerBriefFragment();


        Bundle arguments = new Bundle();
        arguments.putSerializable("customer1", viewModel.selectedCustomer);
        detailsFragment.setArguments(arguments);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.customer_profile_fragments_container, detailsFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();

    }

    /**
     * Marks data as selected with a centre-tab selected shape, resets the others, and swaps in a
     * new CustomerDataFragment carrying selectedCustomer as customer1.
     */
    private void showDataTab() {
        binding.customerProfileBriefTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_normal));
        binding.customerProfileDataTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_selected));
        binding.customerProfileInvoicesTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
        binding.customerProfileAttachmentsTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_normal));


        binding.customerProfileBriefTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileDataTab.setTextColor(ResourceHelper.getColor2(R.color.white));
        binding.customerProfileInvoicesTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileAttachmentsTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));


        Fragment detailsFragment = new CustomerDataFragment();


        Bundle arguments = new Bundle();
        arguments.putSerializable("customer1", viewModel.selectedCustomer);
        detailsFragment.setArguments(arguments);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.customer_profile_fragments_container, detailsFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    /**
     * currentTab is set by selectTab and starts at its default 0, which showTab maps to the brief
     * tab.
     */
    private void reloadCurrentTab() {
        showTab(currentTab);
    }

    /**
     * Marks invoices as selected with a centre-tab selected shape, resets the others, and swaps in
     * a new CustomerSalesInvoicesFragment carrying selectedCustomer as customer1.
     */
    private void showInvoicesTab() {

        binding.customerProfileBriefTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_normal));
        binding.customerProfileDataTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
        binding.customerProfileInvoicesTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_selected));
        binding.customerProfileAttachmentsTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_normal));


        binding.customerProfileBriefTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileDataTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
        binding.customerProfileInvoicesTab.setTextColor(ResourceHelper.getColor2(R.color.white));
        binding.customerProfileAttachmentsTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));

        Fragment detailsFragment = new CustomerSalesInvoicesFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("customer1", viewModel.selectedCustomer);
        detailsFragment.setArguments(arguments);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.customer_profile_fragments_container, detailsFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    /**
     * Indexes 0 and 1 both open the brief tab. Any index outside 0 to 4 does nothing and leaves
     * the current fragment in place.
     */
    private void showTab(int index) {
        switch (index) {
            case 0:
            case 1:
                showBriefTab();
                break;
            case 2:
                showDataTab();
                break;
            case 3:
                showInvoicesTab();
                break;
            case 4:
                showAttachmentsTab();
                break;
        }
    }

    /**
     * Returns RESULT_OK with KEY_LISTENER true, the same extra this activity checks in its own
     * onActivityResult, then closes the screen.
     */
    public void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("KEY_LISTENER", true);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * ConnectivityListener callback for the receiver registered in onResume. When online with sync
     * on, it shows the wait dialog and asks the view model to reload the customer, invoices,
     * attachments and notes for customerId. The statusData and selectedCustomerLiveData observers
     * close that dialog. When offline, it redraws from the intent's customer, or reports a server
     * error if there is none.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (networkHelper == null)
            networkHelper = new UserPrefs(this);
        // Sync turned off counts as offline even with a live network: isSync false gives connected
        // false whatever isConnected says.
        connected = networkHelper.isSync() ? isConnected : false;

        if (connected) {
            AppUtils2.showWaitDialog(this);
            viewModel.loadCustomer(customerId);
            viewModel.loadSalesInvoices(customerId);
            // The same 8 is passed to the notes load and to Attachments_NotesActivity as
            // KEY_TRAN_TYPE, so these values must stay in step.
            viewModel.loadAttachments(networkHelper.getUserId(), 8, customerId);
            viewModel.loadNotes(8, customerId);
        } else {
            // customer is null when the intent had extras but no customer. An id of -1 is treated
            // as not loaded, matching the check in the selectedCustomerLiveData observer.
            if (customer != null && customer.id != -1) {
                onCustomerLoaded(customer);
            } else {
                AppUtils2.showMessageDialog(this, getResources().getString(R.string.server_error));
            }
        }
    }

    /**
     * Writes the Arabic name when the app language is ar and the English name otherwise, to both
     * the header and the toolbar title. It does nothing while selectedCustomer is null.
     */
    public void updateCustomerName() {
        if (viewModel.selectedCustomer != null) {
            if (LocaleHelper.getLanguage().equals("ar")) {
                binding.customerName.setText(viewModel.selectedCustomer.getName());
                binding.toolbarLayout.toolbarTitle.setText(viewModel.selectedCustomer.getName());
            } else {
                binding.customerName.setText(viewModel.selectedCustomer.getEnName());
                binding.toolbarLayout.toolbarTitle.setText(viewModel.selectedCustomer.getEnName());
            }
        }
    }

    /**
     * Installs the binding's toolbar as the action bar and hides the framework title, because
     * toolbarTitle shows the name. It chooses the back drawable by language: back for ar, back_ltr
     * otherwise.
     */
    void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(LocaleHelper.getLanguage().equals("ar") ? R.drawable.back : R.drawable.back_ltr);
        }

    }

    /**
     * Binding, view model and the first two observers are set up before the intent is read. The
     * intent's customer then seeds selectedCustomer, so the name and tabs can be drawn before any
     * server load completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutomer_view);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cutomer_view);
        networkHelper = new UserPrefs(this);
        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);

        viewModel.messageData.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> pair) {
                // Only a true first value refreshes the name; false values are ignored here.
                if (pair.first) {
                    updateCustomerName();
                }
            }
        });
        viewModel.statusData.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> resultPair) {
                // Every status closes the wait dialog. Only an explicit false shows the
                // accompanying text, and a null first value is treated as no error.
                AppUtils2.dismissWaitDialog();
                if (resultPair.first != null && !resultPair.first)
                    AppUtils2.showMessageDialog(CutomerProfileTabsActivity.this, resultPair.second);
            }
        });

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            customer = (Customer) extra.getSerializable("customer");
            // The id comes from its own extra rather than from the serialized customer and
            // defaults to 0 when missing.
            customerId = getIntent().getIntExtra("CUSTOMER_ID", 0);
            if (customer != null) {
                viewModel.selectedCustomer = customer;
            }
        }


        // Server reloads land here. An id of -1 marks a failed load and shows the server error
        // instead of redrawing.
        viewModel.selectedCustomerLiveData.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                AppUtils2.dismissWaitDialog();
                if (customer.id != -1) {
                    onCustomerLoaded(customer);
                } else {
                    AppUtils2.showMessageDialog(CutomerProfileTabsActivity.this, getResources().getString(R.string.server_error));
                }
            }
        });

        setSupportActionBar(binding.toolbarLayout.toolbar);

        // Reveal the content and hide the progress view after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.customerProfileFragmentsContainer.setVisibility(View.VISIBLE);
                binding.progressView.setVisibility(View.GONE);
            }
        }, 500);
        // Runs before any connectivity callback, since the receiver that triggers those is only
        // created in onResume.
        initViews();
    }

    /**
     * Clears the queued reveal before dropping the binding; a runnable left in the queue would
     * dereference the null binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }

    /**
     * The toolbar home arrow finishes with a result, so the caller sees KEY_LISTENER true even
     * when nothing changed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithResult();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (connectivityReceiver != null)
            unregisterReceiver(connectivityReceiver);
    }

    /**
     * Builds a new filter and receiver each time, paired with the unregister in onPause.
     * Broadcasts are delivered on the main thread after this method returns, so the listener set
     * just below is in place before the first delivery.
     */
    @Override
    protected void onResume() {
        super.onResume();
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, connectivityFilter);
        connectivityReceiver.setListener(this);
    }

    /**
     * Single dispatcher for the tab views, the header buttons and the popup items wired in
     * showPopup. Popup cases dismiss the popup after acting, and ids with no case do nothing.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.customer_profile_data_tab:
                selectTab(R.id.customer_profile_data_tab);
                break;
            case R.id.customer_profile_invoices_tab:
                selectTab(R.id.customer_profile_invoices_tab);
                break;
            case R.id.customer_profile_brief_tab:
                selectTab(R.id.customer_profile_brief_tab);
                break;
            case R.id.customer_profile_attachments_tab:
                selectTab(R.id.customer_profile_attachments_tab);
                break;
            case R.id.customer_profile_more:
                showPopup(binding.customerProfileMore);
                break;
            case R.id.tv_dialog_customer_options_notes:
                // Visits open only when the last connectivity callback reported online with sync
                // on; otherwise the popup just closes.
                if (connected) {
                    bundle = new Bundle();
                    Intent intent = new Intent(this, VisitesActivity.class);
                    bundle.putSerializable("customer", viewModel.selectedCustomer);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_attachment:
                openAttachments(Attachments_NotesActivity.ViewType2.ATTACHMENT);
                popupWindow.dismiss();
                break;
            case R.id.customer_profile_money:
                openTransactions(ViewType.RECEIPT.name());
                break;
            case R.id.customer_profile_invoice:
                openTransactions(ViewType.SALES_INVOICE.name());
                break;
            case R.id.tv_dialog_customer_options_sell:
                openTransactions(ViewType.SALES_ORDER.name());
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_return:
                openTransactions(ViewType.SALES_RETURN.name());
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_check:
                openTransactions(ViewType.CHECKS.name());
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_deduction:
                openTransactions(ViewType.CREDITMEMOS.name());
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_print_code:
                popupWindow.dismiss();
                break;
            case R.id.btn_dialog_customer_options_cancel:
                popupWindow.dismiss();
                break;

            case R.id.tv_dialog_customer_options_delete:
                // Synced customers cannot be deleted here; only an unsynced customer reaches
                // viewModel.deleteCustomer.
                if (viewModel.selectedCustomer != null) {
                    if (viewModel.selectedCustomer.isSync()) {
                        AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                    } else {
                        viewModel.deleteCustomer();
                    }
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_edit:
                // The same sync rule applies to editing: only an unsynced customer opens the edit
                // screen.
                if (viewModel.selectedCustomer != null) {
                    if (viewModel.selectedCustomer.isSync()) {
                        AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                    } else {
                        openEditCustomer();
                    }
                }
                popupWindow.dismiss();
                break;

        }
    }

    /**
     * Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK, so no result
     * comes back to onActivityResult. selectedCustomer must be non-null for its id to be read.
     */
    public void openAttachments(Attachments_NotesActivity.ViewType2 notes) {
        Intent intent = new Intent(getApplicationContext(), Attachments_NotesActivity.class);
        intent.putExtra("KEY_TRAN_ID", viewModel.selectedCustomer.getId());
        intent.putExtra("KEY_TRAN_TYPE", 8);
        intent.putExtra("POST_TO_SERVER", true);
        intent.putExtra("KEY_VIEW_TYPE", notes.name());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }

    /**
     * Opens TransactionsActivity in new-entry mode for the given ViewType name, preset to this
     * customer. customerId is sent as KEY_ACTIVITY_CUSTOMER_TYPE, and the display name follows the
     * app language as in updateCustomerName. selectedCustomer must be non-null.
     */
    public void openTransactions(String type) {
        Intent intent = new Intent(getApplicationContext(), TransactionsActivity.class);
        intent.putExtra("KEY_VIEW_TYPE", type);
        intent.putExtra("NEW_KEY", true);
        intent.putExtra("KEY_SHOW", false);
        intent.putExtra("KEY_EDIT", false);
        intent.putExtra("KEY_FROM_CUSTOMER", false);
        intent.putExtra("KEY_TRAN_FROM_CUSTOMER", true);
        intent.putExtra("KEY_ACTIVITY_CUSTOMER_TYPE", customerId);
        intent.putExtra("KEY_SELECTED_CUSTOMER", LocaleHelper.getLanguage().equals("ar") ? viewModel.selectedCustomer.name : viewModel.selectedCustomer.enName);
        startActivityForResult(intent, 2);
    }


    /**
     * Handles request code 2 results from the edit, visit and transaction screens. A reload
     * happens only when KEY_LISTENER is true and the returned id is positive. For example, id 15
     * triggers loadCustomers(15), while 0 or a missing id does nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            listenerFlag = data.getBooleanExtra("KEY_LISTENER", false);
            // This local variable shadows the field, so the field keeps the id from the launching
            // intent.
            int customerId = data.getIntExtra(AppUtils2.customerIdKey, 0);

            if (listenerFlag && customerId > 0) {
                viewModel.loadCustomers(customerId);
            }
        }
    }


    /**
     * Inflates the options layout into a full-screen popup and routes its items to onClick. Each
     * call assigns a new window to popupWindow, so onClick dismisses the most recent one. The
     * attachment item is hidden and gets no listener.
     */
    public void showPopup(View v) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.dialog_more_customer, null);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        TextView checks, deduction, sell, notes, deliveryNote, customerStatement, attachments, cancel, editCustomer, deleteCustomer, printCode;


        checks = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_check);
        deliveryNote = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_return);
        customerStatement = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_customer_statement);
        editCustomer = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_edit);
        deleteCustomer = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_delete);
        notes = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_notes);
        deduction = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_deduction);
        cancel = (TextView) popupView.findViewById(R.id.btn_dialog_customer_options_cancel);
        sell = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_sell);
        attachments = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_attachment);
        printCode = (TextView) popupView.findViewById(R.id.tv_dialog_customer_options_print_code);
        popupView.findViewById(R.id.tv_dialog_customer_options_delete_view);


        checks.setOnClickListener(this);
        attachments.setVisibility(View.GONE);
        deliveryNote.setOnClickListener(this);
        customerStatement.setOnClickListener(this);
        deduction.setOnClickListener(this);
        deleteCustomer.setOnClickListener(this);
        editCustomer.setOnClickListener(this);
        notes.setOnClickListener(this);
        printCode.setOnClickListener(this);
        sell.setOnClickListener(this);
        cancel.setOnClickListener(this);


        // Focusable lets the popup receive touches and the back key ahead of the activity.
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // With Gravity.CENTER, the x and y values shift the popup from the screen centre rather
        // than positioning it at the anchor's corner.
        popupWindow.showAtLocation(v, Gravity.CENTER, location[0], location[1] + v.getHeight());
    }
}
