/*
 * Hosts the add-or-edit customer screen, with three tabs that swap fragments into one container,
 * all sharing a CustomerEditViewModel obtained from this activity. onCreate observes the view
 * model's save status, binds the views and, when a Customer arrives in the intent, copies it into
 * the view model's fields. Tapping save validates and asks the view model to save, and the status
 * observer then either shows the error text or writes a notification document to Firestore and
 * finishes with the customer id. A connectivity receiver, registered in onResume and unregistered
 * in onPause, updates the static networkAvailable flag and reloads currencies, categories and
 * groups.
 */
package com.cydelio.se.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.cydelio.se.R;
import com.cydelio.se.controllers.ResourceHelper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.NotifyPost;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.fragments.customers.maindata.CustomerExtraDataFragment;
import com.cydelio.se.views.fragments.customers.maindata.CustomerMainDataFragment;
import com.cydelio.se.views.fragments.customers.maindata.QuantityDiscountsFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CustomersActivity extends BaseActivity implements View.OnClickListener , ConnectivityReceiver.ConnectivityListener{




    private TextView mainTab;
    private TextView moreTab;
    private TextView quantityDiscountTab;
    private TextView toolbarTitle;
    ConnectivityReceiver networkReceiver;
    IntentFilter connectivityFilter;
    /**
     * Used as the log tag in fillFormFromCustomer and setupActionBar; selectTab declares its own
     * local of the same name.
     */
    public static String tag = CustomersActivity.class.getSimpleName();
    CustomerEditViewModel viewModel;
    /**
     * Static, so it is shared by every instance of this activity; it stays false until the first
     * connectivity callback and is passed to saveCustomer when save is tapped.
     */
    public static boolean networkAvailable;
    private UserPrefs session;

    Toolbar toolbar;
    ImageView saveButton;
    private FirebaseFirestore firestore;
    private String userId;
    private ProgressBar progressBar;



    /**
     * Disposed in onDestroy, so any subscription added here ends with the activity.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Restyles the three tab headers and puts a newly created fragment for the chosen tab into the
     * container. The chosen tab gets its selected drawable and white text, and the other two get
     * normal drawables and primary-colored text. An id that matches no case returns before
     * replaceFragment, so the shown fragment and tab styles stay as they were.
     */
    private void selectTab(@IdRes int selectedTabId) {
        BaseFragment fragment = null;
        String tag = "";
        switch (selectedTabId) {
            case R.id.edit_customer_main_tab:
                // Update the tab styles
                mainTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_selected));
                moreTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
                quantityDiscountTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_normal));
                mainTab.setTextColor(ResourceHelper.getColor2(R.color.white));
                moreTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                quantityDiscountTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                //end of themeing

                CustomerMainDataFragment customerMainDataFragment = new CustomerMainDataFragment();
                fragment = customerMainDataFragment;
                // Each case pairs its fragment with a fixed tag string that is passed to
                // replaceFragment along with the container id.
                tag = "NewCustomerProfileTabsFragment";
                break;






            case R.id.edit_customer_quantity_discount_tab:
                // Update the tab styles
                mainTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_normal));
                moreTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_normal));
                quantityDiscountTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_selected));
                mainTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                moreTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                quantityDiscountTab.setTextColor(ResourceHelper.getColor2(R.color.white));
                //end of themeing

                QuantityDiscountsFragment quantityDiscountsFragment = new QuantityDiscountsFragment();
                fragment = quantityDiscountsFragment;
                tag = "CustomerDiscountQuantitiesTabFragment";
                break;



            case R.id.edit_customer_more_tab:
                // Update the tab styles
                mainTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_normal));
                moreTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_center_tab_selected));
                quantityDiscountTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_normal));
                mainTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                moreTab.setTextColor(ResourceHelper.getColor2(R.color.white));
                quantityDiscountTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                //end of themeing

                CustomerExtraDataFragment customerExtraDataFragment = new CustomerExtraDataFragment();
                fragment = customerExtraDataFragment;
                tag = "CustomerExtraDataTabFragment";
                break;
            default:

                return;
        }
        replaceFragment(fragment,tag, R.id.customer_add_edit_tab_fragments_container,false );
    }



    private void bindViews() {

        LinearLayout menu = findViewById(R.id.customer_add_edit_tabs);
        mainTab = findViewById(R.id.edit_customer_main_tab);
        moreTab = findViewById(R.id.edit_customer_more_tab);
        progressBar = findViewById(R.id.mprogress);
        quantityDiscountTab = findViewById(R.id.edit_customer_quantity_discount_tab);

        FrameLayout frameLayout = findViewById(R.id.customer_add_edit_tab_fragments_container);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        saveButton = findViewById(R.id.action_save);
        // The save icon shares onClick with the tabs, which tells them apart by view id.
        saveButton.setOnClickListener(this);

        //set the onclick listenes for the bottom buttons
        mainTab.setOnClickListener(this);
        moreTab.setOnClickListener(this);
        quantityDiscountTab.setOnClickListener(this);


        //setting default selection as main tab selection
        selectTab(R.id.edit_customer_main_tab);

        // Runs after the views are bound, because setupActionBar writes to toolbarTitle and
        // toolbar.
        setupActionBar();
    }

    private void initialize() {
        bindViews();
    }


    // Stores a notification about the saved customer under the current user's notifications
    private void sendCustomerNotification() {
        // The notification names the customer by its English name when savedCustomer is set, and
        // otherwise by the saved id as text.
        String customerName;
        if (viewModel.savedCustomer != null){
            customerName = String.valueOf(viewModel.savedCustomer.enName);
        }
        else
        {
            customerName = String.valueOf(viewModel.savedCustomerId);
        }

        FirebaseAuth.getInstance().getCurrentUser();
        firestore = FirebaseFirestore.getInstance();
        // The user's email doubles as the Firestore document id under Users, so the path becomes
        // Users/<email>/Notifications.
        userId = session.getUser().getEmail();

        // With an empty email nothing is written, and the activity still finishes afterwards.
        if (!userId.equals("")) {
            com.google.firebase.firestore.CollectionReference userNotificationsRef = firestore.collection("Users/" + userId + "/Notifications");
            NotifyPost notifyPost;
            // When viewModel.isOffline() reports true the text says the customer was added, and
            // otherwise edited. onCreate sets the isOffline field to true when no customer came
            // with the intent.
            if (viewModel.isOffline()){
                notifyPost = new NotifyPost("Customer: " + customerName
                        , String.valueOf(viewModel.savedCustomerId)
                        , "Customer has been added by " + session.getUser().getFirstName() + " " + session.getUser().getLastName()
                        , "تم إضافة عميل بواسطة " + session.getUser().getFirstName() + " " + session.getUser().getLastName());
            }
            else {
                notifyPost = new NotifyPost("Customer: " + customerName
                        , String.valueOf(viewModel.savedCustomerId)
                        , "Customer has been edited by " + session.getUser().getFirstName() + " " + session.getUser().getLastName()
                        , "تم تعديل عميل بواسطة " + session.getUser().getFirstName() + " " + session.getUser().getLastName());
            }

            // The JSON string is built but not placed in the map below; only the message map is
            // stored.
            Gson gson = new Gson();
            String json = gson.toJson(notifyPost);

            Map<String, Object> message = new HashMap<>();
            message.put("from", userId);
            message.put("userSend", userId);
            message.put("transactionID", String.valueOf(viewModel.savedCustomerId));
            message.put("transactionType", "-1");
            message.put("message", "Customer: " + customerName);
            message.put("body", "Customer: " + customerName);
            message.put("state", "1");
            message.put("action", "1");
            message.put("icon", "icon");
            // Epoch milliseconds divided by 1000 give whole seconds, so 12,345 ms is stored as 12.
            message.put("timeStamp", Calendar.getInstance().getTime().getTime() / 1000L);
            message.put("sound", "default");
            // The title takes the NotifyPost's messageAr field.
            message.put("title", notifyPost.messageAr);

            // The add is asynchronous and the success listener does nothing. The status observer
            // calls finishWithResult right after this method returns, so closing the screen does
            // not wait for the write.
            userNotificationsRef
                    .add(message)
                    .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                        @Override
                        public void onSuccess(DocumentReference documentReference) {
                        }
                    });
        }

    }

    /**
     * Returns to the caller with RESULT_OK in both cases. The boolean under KEY_LISTENER tells
     * whether a save happened: true with the saved id after a successful save, false with id 0
     * when home is pressed.
     */
    public void finishWithResult(boolean flag, int customerId) {
        Intent intent = new Intent();
        intent.putExtra("KEY_LISTENER", flag);
        intent.putExtra(AppUtils2.customerIdKey, customerId);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // The callback can arrive before session is assigned, so a missing session is created here
        // first.
        if (session == null)
            session = new UserPrefs(this);
        // The app counts as online only when the user enabled online mode and the device is
        // connected; with online mode off the flag is false even while connected.
        networkAvailable = session.isOnlineEnabled() ? isConnected : false;
        // All three lookups reload on every connectivity change, from whichever source the flag
        // selects.
        viewModel.loadCurrencies(networkAvailable);
        viewModel.loadCategories(networkAvailable);
        viewModel.loadGroups(networkAvailable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Sets the status bar color to colorPrimaryDark.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custmer_add);
        viewModel = ViewModelProviders.of(this).get(CustomerEditViewModel.class);
        session = new UserPrefs(this);

        // The pair's first value is the save outcome and the second is the error text to show. The
        // progress bar and wait dialog are hidden for both outcomes, undoing what onClick showed.
        viewModel.statusData.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> result) {
                progressBar.setVisibility(View.GONE);
                AppUtils2.dismissWaitDialog();
                if (result.first) {
                    // Notify about the saved customer before closing
                    sendCustomerNotification();

                    finishWithResult(true, viewModel.savedCustomerId);
                } else {
                    AppUtils2.showMessageDialog(CustomersActivity.this, result.second);
                }
            }
        });
        // Called after the observer is registered and before the intent is read, so
        // fillFormFromCustomer finds toolbarTitle bound. It also replaces the "new customer" title
        // that setupActionBar sets.
        initialize();
        try {
            Intent intent = getIntent();
            // Any exception from reading or casting this extra, or from filling the form, is
            // caught below and ignored, leaving the screen open with whatever was set up to that
            // point.
            viewModel.originalCustomer = (Customer) intent.getSerializableExtra("customer");
            if (viewModel.originalCustomer != null) {
                // The form is filled from the passed customer right away, before
                // loadQuantityDiscounts fetches anything more.
                fillFormFromCustomer();
                viewModel.loadQuantityDiscounts(viewModel.originalCustomer.getId());
            } else {
                viewModel.isOffline = true;
            }
        } catch (Exception e) {
        }
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no subscription outlives the activity.
        disposables.dispose();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's up arrow closes the screen with a false flag and id 0, without saving.
        if (i == android.R.id.home) {
            finishWithResult(false, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a pause that comes before any onResume has created the receiver.
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is created and registered on every resume, matching the unregister in
        // onPause.
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new ConnectivityReceiver();
        registerReceiver(networkReceiver, connectivityFilter);
        networkReceiver.setListener(this);
    }


    /**
     * Copies each field of originalCustomer into the view model's observable fields, which the tab
     * fragments bind to. Call it only after originalCustomer is set and the views are bound, since
     * it reads the customer and writes toolbarTitle.
     */
    public void fillFormFromCustomer() {
        viewModel.customerCode.set(viewModel.originalCustomer.code);
        viewModel.enName.set(viewModel.originalCustomer.enName);
        viewModel.name.set(viewModel.originalCustomer.name);
        viewModel.address.set(viewModel.originalCustomer.address);
        viewModel.email.set(viewModel.originalCustomer.email);
        viewModel.phone.set(viewModel.originalCustomer.phone);
        viewModel.fax.set(viewModel.originalCustomer.fax);
        viewModel.remarks.set(viewModel.originalCustomer.remarks);
        // Searches the already loaded customerGroups for the customer's group id. The last
        // matching index wins, and when there is no match or the list is empty groupIndex keeps
        // its earlier value.
        if (viewModel.customerGroups.size() > 0) {
            for (int i = 0; i < viewModel.customerGroups.size(); i++) {
                if (viewModel.customerGroups.get(i).id == viewModel.originalCustomer.customerGroupId) {
                    viewModel.groupIndex = i;
                }
            }
        }
        viewModel.discount.set(viewModel.originalCustomer.discount);
        Log.d(tag, "postCustomer: " + viewModel.originalCustomer.remarks);
        // Both mobile fields first get the phone value. They are set again from the customer's own
        // mobile and mobile2 near the end of this method, so those later values are the ones that
        // remain.
        viewModel.mobile.set(viewModel.originalCustomer.phone);
        viewModel.mobile2.set(viewModel.originalCustomer.phone);

        // Arabic locale shows the customer's name field in the toolbar title, and any other
        // language shows enName.
        if(LocaleHelper.getLanguage().equals("ar")){
            toolbarTitle.setText(viewModel.originalCustomer.name);
        }else {
            toolbarTitle.setText(viewModel.originalCustomer.enName);
        }


        viewModel.soPaymentToInvoiceFlag.set(viewModel.originalCustomer.soPaymentToInvoice);
        viewModel.setTaxType(viewModel.originalCustomer.taxType);
        viewModel.cashOnlyFlag.set(viewModel.originalCustomer.cashOnly);
        viewModel.termsText.set(viewModel.originalCustomer.terms);
        // The numeric limit becomes text for the edit field, so a value of 500 is shown as "500".
        viewModel.limitValue.set(String.valueOf(viewModel.originalCustomer.value));
        viewModel.setLimitType(viewModel.originalCustomer.limitType);
        viewModel.setTermsCondition(viewModel.originalCustomer.termsCondition);
        viewModel.hasLimit().set(viewModel.originalCustomer.isLimit);
        viewModel.hasTerms().set(viewModel.originalCustomer.isTerms);
        viewModel.getStopFlag().set(viewModel.originalCustomer.stop);
        viewModel.mofoed2.set(viewModel.originalCustomer.mofoed2);
        viewModel.mofoed1.set(viewModel.originalCustomer.mofoed1);
        viewModel.mobile.set(viewModel.originalCustomer.mobile);
        viewModel.mobile2.set(viewModel.originalCustomer.mobile2);
        viewModel.ice.set(viewModel.originalCustomer.ice);
        viewModel.ifn.set(viewModel.originalCustomer.ifn);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the save icon leads to saving, and every other id is treated as a tab. An id
        // matching no tab returns without doing anything.
        if (id != R.id.action_save) {
            switch (id) {
                case R.id.edit_customer_main_tab:
                    selectTab(R.id.edit_customer_main_tab);
                    break;
                case R.id.edit_customer_more_tab:
                    selectTab(R.id.edit_customer_more_tab);
                    break;
                case R.id.edit_customer_quantity_discount_tab:
                    selectTab(R.id.edit_customer_quantity_discount_tab);
                    break;

                default:
                    return;
            }
        } else if (viewModel.validateRequired()) {
            AppUtils2.showWaitDialog(this);
            progressBar.setVisibility(View.VISIBLE);
            // Passes the network flag from the last connectivity callback and the branch id from
            // the session.
            viewModel.saveCustomer(networkAvailable, session.getBranchId());
        }

    }


    void setupActionBar() {
        Log.d(tag, "Setting up ActionBar");

        // Starts as "new customer"; when an existing customer is passed in, fillFormFromCustomer
        // later replaces it with the customer's name.
        toolbarTitle.setText(R.string.new_customer);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {              // ActionBar action buttons
            // The built-in title is hidden so that only the toolbarTitle TextView shows a title.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Arabic gets the back drawable and every other language gets back_ltr, so the arrow
            // points the way that suits the text direction.
            if(LocaleHelper.getLanguage().equals("ar")){
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            }
            else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_ltr);
            }
        }
    }

}
