/*
 * Signs a user in and then downloads reference data into local storage before opening the main
 * screen. A login tap clears the local database and posts the credentials through
 * SalesDocumentViewModel. The returned LoginResponse drives a Firebase sign-in and token save in
 * the helper listener classes, which end in saveSession. saveSession stores the session in
 * SharedPreferences and starts a fixed chain in which each ReferenceDataViewModel LiveData handler
 * saves its list on an IO thread and then requests the next kind of data. Any ERROR or save
 * failure stops the chain and offers a retry.
 */
package com.cydelio.se.views.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.cydelio.se.R;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.viewmodels.ReferenceDataViewModel;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.DialogHelper;
import com.cydelio.se.utils.DialogListener;
import com.cydelio.se.utils.LocaleHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.valdesekamdem.library.mdtoast.MDToast;

/**
 * Download order after saveSession: customers, bank accounts, branches, stores, items, currencies,
 * customer categories, customer groups, API users, price strategies, units, quantity discounts,
 * stock types, selling order types, transfer types. The transfer-type handler opens MainActivity.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String logTag = LoginActivity.class.getSimpleName();
    /**
     * Read by FirebaseLoginListener for the token query; firestoreInstance below comes from the
     * same getInstance() call and is used for the token add.
     */
    FirebaseFirestore firestore;
    /**
     * Holds the save subscriptions. onStop clears it, which disposes any pending save, so its
     * continuation never runs and the chain halts until a retry.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Button languageButton;
    private EditText userNameField;
    private EditText passwordField;
    private ImageView infoLink;
    private Button forgetPasswordButton;
    private Button loginButton;
    private Button websiteButton;

    private ReferenceDataViewModel referenceDataViewModel;
    private UserPrefs userPrefs;
    FirebaseFirestore firestoreInstance;
    FirebaseAuth firebaseAuth;
    String firebaseUserId;

    /**
     * Both are set in onCreate. saveSession writes through editor, and a stored KEEP_LOGIN read
     * from prefs sends later launches straight to MainActivity.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    SalesDocumentViewModel salesDocumentViewModel;

    /**
     * Page size sent with item and quantity-discount requests. The handlers compare against the
     * literal 1000, not this field, when deciding whether another page follows, so the two values
     * have to change together.
     */
    public Integer pageSize = 1000;
    /**
     * Continuation once selling order types are saved; the response reaches handleTransferTypes,
     * the last step.
     */
    private void loadTransferTypes() throws Exception {
       referenceDataViewModel.loadTransferTypes();
    }

    /**
     * A non-empty list is saved and finishLoginAndOpenMain runs afterwards. An empty list runs the
     * same finishing steps inline.
     */
    private void handleTransferTypes(Resource transferTypeResource) {
        switch (transferTypeResource.status) {
            case SUCCESS:
                if (((List) transferTypeResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .insertTransferTypes((List) transferTypeResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::finishLoginAndOpenMain, this::onSaveFailed));

                else{
                    AppUtils2.dismissWaitDialog();
                    openActivity(MainActivity.class,null,true);
                    MDToast.makeText(this, getResources().getString(R.string.successfully_login), 0, 1).show();
                }
                break;
            // Every handler treats ERROR this way. Any other status matches no case and does
            // nothing, so the chain simply waits for the next value.
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * API users lead to price strategies; an empty list skips the save.
     */
    private void handleApiUsers(Resource apiUsersResource) {
        switch (apiUsersResource.status) {
            case SUCCESS:
                if (((List) apiUsersResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .insertUsers((List) apiUsersResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadPriceStrategies, this::onSaveFailed));

                else
                    referenceDataViewModel.loadPriceStrategies();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Runs only after the transfer types are saved. It hides the progress, opens MainActivity and
     * shows the success toast.
     */
    private void finishLoginAndOpenMain() throws Exception {
        AppUtils2.dismissWaitDialog();
        openActivity(MainActivity.class,null,true);
        MDToast.makeText(this, getResources().getString(R.string.successfully_login), 0, 1).show();
    }

    /**
     * Customer groups lead to API users; an empty list skips the save.
     */
    private void handleCustomerGroups(Resource customerGroupsResource) {
        switch (customerGroupsResource.status) {
            case SUCCESS:
                if (((List) customerGroupsResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .saveCustomerGroups((List) customerGroupsResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadApiUsers, this::onSaveFailed));
                else
                    referenceDataViewModel.loadApiUsers();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Continuation once API users are saved.
     */
    private void loadPriceStrategies() throws Exception {
        referenceDataViewModel.loadPriceStrategies();
    }

    /**
     * Customer categories lead to customer groups; an empty list skips the save.
     */
    private void handleCustomerCategories(Resource customerCategoriesResource) {
        switch (customerCategoriesResource.status) {
            case SUCCESS:
                if (((List) customerCategoriesResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .saveCustomerCategories((List) customerCategoriesResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadCustomerGroups, this::onSaveFailed));
                else
                    referenceDataViewModel.loadCustomerGroups();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Currencies are the first list after item paging ends. A saved list continues through
     * loadCustomerCategoriesWithMessage, which also changes the wait text. An empty list requests
     * categories without changing it.
     */
    private void handleCurrencies(Resource currenciesResource) {
        switch (currenciesResource.status) {
            case SUCCESS:
                if (((List) currenciesResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .saveCurrencies((List) currenciesResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadCustomerCategoriesWithMessage, this::onSaveFailed));
                else
                    referenceDataViewModel.loadCustomerCategories();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Continuation once customer groups are saved.
     */
    private void loadApiUsers() throws Exception {
        referenceDataViewModel.loadApiUsers();

    }

    /**
     * Both branches save the page and differ only in what follows. Worked trace with pages of
     * 1000, 1000 and 250 items: filterId goes to 1000, then 2000, and the short page resets it to
     * 0 before currencies load. A final page of exactly 1000 still asks for one more page, which
     * may come back empty and end the paging.
     */
    private void handleItems(Resource itemsResource) {
        switch (itemsResource.status) {
            case SUCCESS:
                // A full page means more items may follow, so fetch the next page
                if (((List) itemsResource.data).size() >= 1000) {
                    // Later pages use this static offset through loadItemsFromFilter, while the
                    // first page was requested with salesDocumentViewModel.branchFilterId.
                    ReferenceDataViewModel.filterId = ReferenceDataViewModel.filterId + 1000;
                    disposables.add(salesDocumentViewModel
                            .saveItems((List) itemsResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadItemsFromFilter, this::onSaveFailed));

                } else {
                    // The reset matters further on: quantity-discount paging adds 1000 to this
                    // same field, so it must start from 0.
                    ReferenceDataViewModel.filterId = 0;
                    disposables.add(salesDocumentViewModel
                            .saveItems((List) itemsResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadCurrencies, this::onSaveFailed));

                }
                break;

            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Continuation once customer categories are saved.
     */
    private void loadCustomerGroups() throws Exception {
        referenceDataViewModel.loadCustomerGroups();
    }

    /**
     * Branches lead to stores; an empty list skips the save.
     */
    private void handleBranches(Resource branchesResource) {
        switch (branchesResource.status) {
            case SUCCESS:
                if (((List) branchesResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .saveBranches((List) branchesResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadStores, this::onSaveFailed));
                else
                    referenceDataViewModel.loadStores();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Always starts discounts at offset 0. Later discount pages build on filterId, which the last
     * item page left at 0.
     */
    private void loadQuantityDiscounts() throws Exception {
        referenceDataViewModel.loadQuantityDiscounts(0, pageSize);
    }

    /**
     * Reached once customer paging ends. An empty list skips the save and goes straight to
     * branches. If a save fails here or in any handler, the error is logged, the wait dialog is
     * hidden and the retry dialog is shown, and no further load starts.
     */
    private void handleBankAccounts(Resource bankAccountsResource) {
        switch (bankAccountsResource.status) {
            case SUCCESS:
                if (((List) bankAccountsResource.data).size() != 0)
                    disposables.add(salesDocumentViewModel
                            .saveBankAccounts((List) bankAccountsResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadBranches, this::onSaveFailed));
                else
                    referenceDataViewModel.loadBranches();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;

        }

    }
    /**
     * Stores lead to the first item page. A saved list also switches the wait text to the items
     * message.
     */
    private void handleStores(Resource storesResource) {
        switch (storesResource.status) {
            case SUCCESS:
                if (((List) storesResource.data).size() != 0) {
                    disposables.add(salesDocumentViewModel
                            .insertStores((List) storesResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadItemsWithMessage, this::onSaveFailed));
                } else {
                    // An empty store list still loads items from the same offset as
                    // loadItemsWithMessage, but leaves the wait text unchanged.
                    referenceDataViewModel.loadItems(salesDocumentViewModel.branchFilterId, pageSize);
                }
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;

        }

    }

    /**
     * Requests categories and then changes the wait text at once, without waiting for the
     * response.
     */
    private void loadCustomerCategoriesWithMessage() throws Exception {
        referenceDataViewModel.loadCustomerCategories();
        AppUtils2.updateWaitDialogMessage(getBaseContext(),getResources().getString(R.string.loading_customers));
    }

    /**
     * Units lead to the first quantity-discount page at offset 0; an empty list skips the save.
     */
    private void handleUnits(Resource unitsResource) {
        switch (unitsResource.status) {
            case SUCCESS:
                if (((List) unitsResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .insertUnits((List) unitsResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadQuantityDiscounts, this::onSaveFailed));
                else
                    referenceDataViewModel.loadQuantityDiscounts(0, pageSize);
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Requests the next item page from the offset handleItems has just advanced.
     */
    private void loadItemsFromFilter() throws Exception {
        referenceDataViewModel.loadItems(ReferenceDataViewModel.filterId, pageSize);
    }

    /**
     * Clearing runs on an IO thread, and only after it completes is the login posted on the main
     * thread. The result comes back through the loginResponse and messageLiveData observers set in
     * onCreate, not through the return value.
     */
    private Boolean startLogin() {
        if (validateInput()) {
            Observable.fromCallable(() -> clearDatabase())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> this.performLogin(result));
        } else {
            dismissWaitDialog();
        }
        return false;
    }

    /**
     * Uses the email from the server response, not the typed username, and the trimmed password
     * field. It is called by the loginResponse observer and again by AccountCreateListener after
     * an account is created, each time with a new FirebaseLoginListener.
     */
    final void signInFirebase(LoginResponse response) {
        String loginEmail = response.getEmail();
        String password = passwordField.getText().toString().trim();
        firebaseAuth.signInWithEmailAndPassword(loginEmail, password).addOnCompleteListener(new FirebaseLoginListener(this, response, loginEmail, password));
    }

    /**
     * Retry dialog shown for every ERROR and by onSaveFailed. Retrying repeats startLogin's steps:
     * validate, show progress, clear the database on an IO thread, post the login again, then
     * dismiss. Dismissing without retrying only clears the database before closing.
     */
    private void showConnectionError() {
        new DialogHelper(this).createDialog(getResources().getString(R.string.title_unable_connect), getResources().getString(R.string.msg_unable_connect), getResources().getString(R.string.TRY_AGAIN), R.drawable.img_no_connect, new DialogListener() {
            @Override
            public void onDialogShow(Dialog dialog) {
                // If a field is now empty, only validateInput's toast appears, and nothing here
                // dismisses the dialog.
                if (validateInput()) {
                    showWaitDialog();
                    Observable.fromCallable(() -> clearDatabaseOnShow())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> retryLogin(dialog, result));
                }
            }

            private void retryLogin(Dialog dialog, Boolean result) throws Exception {
                // The login is posted before the dialog closes. The new response goes through the
                // same observers as the first attempt.
                salesDocumentViewModel.login(buildLoginPost());
                dialog.dismiss();
            }

            // Returns true only so fromCallable has a value; RxJava 2 does not accept a null
            // result.
            private Boolean clearDatabaseOnShow() throws Exception {
                salesDocumentViewModel.clearDatabase();
                return true;
            }

            @Override
            public void onDialogDismiss(Dialog dialog) {
                Observable.fromCallable(() -> clearDatabaseOnDismiss())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result ->
                                dialog.dismiss());

            }

            private Boolean clearDatabaseOnDismiss() throws Exception {
                salesDocumentViewModel.clearDatabase();
                return true;
            }
        }).show();
    }

    /**
     * Stores the server response and the Firebase ids in SharedPreferences, then starts the
     * download chain. Both Firebase paths end here: one with the saved device token, the other
     * with an empty token after account creation fails.
     */
    final void saveSession(LoginResponse response, String firebaseUid, String firebaseToken) {
        Log.d(logTag, "Token received");
        editor.putBoolean("KEEP_LOGIN" , true);
        editor.putString("user_token_key" , response.getToken());
        editor.putString("user_token_type", response.getToken_type());
        editor.putString("EXPIRATION_DATE", response.getExpiration());
        editor.putString("DATABASE_NAME", response.getDatabase());
        editor.putInt("USER_ID", response.getId());
        editor.putString("USER_FIRST_NAME", response.getFirstName());
        editor.putString("USER_SECOND_NAME", response.getLastName());
        editor.putInt("COMPANY_ID", response.getCompanyId());
        editor.putString("USER_IMAGE", response.getUserImageUrl());
        editor.putInt("ACCOUNT_ID", response.getDefaultAccountId());
        editor.putInt("DEFULT_BRANCH", response.getDefaultBranchId());
        editor.putInt("DEFULT_STORE", response.getDefaultStoreId());
        editor.putString("COMPANY_NAME", response.getCompanyEName());
        editor.putString("USER_NAME", response.getUserName());
        editor.putString("USER_EMAIL", response.getEmail());
        editor.putString("COMPANY_TOKEN", response.getCompanyToken());
        editor.putString("FIREBASE_TOKEN_ID", firebaseToken);
        editor.putString("FIREBASE_USER_ID", firebaseUid);
        // Text from formatLoginDate, not a timestamp.
        editor.putString("LOGIN_DATE", formatLoginDate());
        editor.putString("MANAGER_EMAIL", response.getManagerEmail());
        // Integer.parseInt throws on a null or non-numeric manager id. That happens before apply,
        // so nothing is stored and the download does not start.
        editor.putInt("MANAGER_ID", Integer.parseInt(response.getManagerId()));
        // Each role name is stored as both key and value, so a role is present as its own key. A
        // duplicate role rewrites the same key.
        for (int i = 0; i < response.roles.size(); i++) {
            editor.putString(response.roles.get(i), response.roles.get(i));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The chain starts without waiting for the disk write.
        editor.apply();
        loadCustomersForUser();
    }

    /**
     * Continuation after the last item page is saved.
     */
    private void loadCurrencies() throws Exception {
        referenceDataViewModel.loadCurrencies();
    }

    /**
     * Continuation once branches are saved.
     */
    private void loadStores() throws Exception {
        referenceDataViewModel.loadStores();
    }

    /**
     * Continuation once bank accounts are saved.
     */
    private void loadBranches() throws Exception {
        referenceDataViewModel.loadBranches();

    }

    /**
     * Only "en" maps to "ar"; any other stored language, "ar" included, switches to "en".
     */
    private void toggleLanguage() {
        String currentLang = LocaleHelper.getLanguage();
        String newLang = currentLang.equals("en") ? "ar" : "en";

        LocaleHelper.saveLanguage(newLang);

        // Recreate activity to apply new locale
        openActivity(LoginActivity.class, null, true);
    }

    /**
     * The label names the language a tap switches to. It shows "EN" whenever the current language
     * is not "en".
     */
    private void updateLanguageButton() {
        String currentLang = LocaleHelper.getLanguage();
        languageButton.setText(currentLang.equals("en") ? "ع" : "EN");
    }

    /**
     * All five clickable views are routed to onClick. Every id has to exist in the layout, or
     * setOnClickListener fails on the null view.
     */
    private void bindViews() {
        languageButton = findViewById(R.id.language);
        userNameField = findViewById(R.id.login_user_name);
        passwordField = findViewById(R.id.login_password);
        infoLink = findViewById(R.id.link_info);
        websiteButton = findViewById(R.id.website);
        forgetPasswordButton = findViewById(R.id.forget_password);
        loginButton = findViewById(R.id.login);

        infoLink.setOnClickListener(this);
        websiteButton.setOnClickListener(this);
        languageButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    /**
     * First item page, with salesDocumentViewModel.branchFilterId as the offset. The wait text
     * switches to the items message right after the request.
     */
    private void loadItemsWithMessage() throws Exception {
        referenceDataViewModel.loadItems(salesDocumentViewModel.branchFilterId, pageSize);
        AppUtils2.updateWaitDialogMessage(getBaseContext(),getResources().getString(R.string.loading_items));
    }

    /**
     * The dd/MMM/yyyy pattern uses the default locale, so the month abbreviation follows the
     * device language.
     */
    private String formatLoginDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MMM/yyyy");
        Date resultdate = c.getTime();
        return df.format(resultdate);
    }

    /**
     * Zeroes the static offset before the first customer request, so each login starts customer
     * paging from the beginning. The user id comes from UserPrefs.
     */
    private void loadCustomersForUser() {
        ReferenceDataViewModel.filterId = 0;
        referenceDataViewModel.loadCustomers(userPrefs.getUserId());
    }

    /**
     * Error consumer for every save step. Whichever step failed, the chain stops there, and a
     * retry starts again from the login.
     */
    private void onSaveFailed(Throwable throwable) {
        Log.e(logTag, "Unable to update username", throwable);
        dismissWaitDialog();
        showConnectionError();
    }

    /**
     * Next discount page, at the offset handleQuantityDiscounts has just advanced.
     */
    private void loadQuantityDiscountsFromFilter() throws Exception {
        referenceDataViewModel.loadQuantityDiscounts(ReferenceDataViewModel.filterId, pageSize);
    }

    /**
     * Runs last in onCreate, after setContentView, so the views exist.
     */
    private void initializeViews() {
        bindViews();
    }

    /**
     * Only an exactly empty string fails, so input of spaces passes. The username is checked
     * first, and at most one toast appears.
     */
    private boolean validateInput() {
        if (userNameField.getText().toString().equals("")) {
            MDToast.makeText(this, getString(R.string.enter_user_name), 1, 3).show();
            return false;
        } else if (passwordField.getText().toString().equals("")) {
            MDToast.makeText(this, getString(R.string.enter_your_password), 1, 3).show();
            return false;
        }
        return true;
    }

    /**
     * Returns true only to give fromCallable a non-null value.
     */
    private Boolean clearDatabase() throws Exception {
        salesDocumentViewModel.clearDatabase();
        return true;
    }

    /**
     * Continuation after the last discount page is saved.
     */
    private void loadStockTypes() throws Exception {
        referenceDataViewModel.loadStockTypes();
    }

    /**
     * Ignores the clearing result and posts a new LoginPost built from the current field text.
     */
    private void performLogin(Boolean result) throws Exception {
        this.salesDocumentViewModel.login(buildLoginPost());
    }

    /**
     * Worked trace with pages of 1000 and 40 rows: filterId goes from 0 to 1000 and the second
     * page is requested from there. The 40-row page is then saved and stock types follow. An empty
     * page skips the save and goes straight to stock types.
     */
    private void handleQuantityDiscounts(Resource quantityDiscountsResource) {
        switch (quantityDiscountsResource.status) {
            case SUCCESS:
                if (((List) quantityDiscountsResource.data).size() > 0) {
                    if (((List) quantityDiscountsResource.data).size() >= 1000) {
                        ReferenceDataViewModel.filterId = ReferenceDataViewModel.filterId + 1000;
                        disposables.add(salesDocumentViewModel
                                .saveQuantityDiscounts((List) quantityDiscountsResource.data)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::loadQuantityDiscountsFromFilter, this::onSaveFailed));
                    } else {
                        disposables.add(salesDocumentViewModel
                                .saveQuantityDiscounts((List) quantityDiscountsResource.data)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::loadStockTypes, this::onSaveFailed));
                    }
                } else
                    referenceDataViewModel.loadStockTypes();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Worked trace for pages of 100, 100 and 37 customers: filterId becomes 100, then 200, and the
     * 37-row page resets it to 0 before bank accounts load.
     */
    private void loadNextCustomers(Resource customersResource) throws Exception {
        // Customers arrive in pages of 100; a full page means another one is requested
        if (((List) customersResource.data).size() >= 100 && ((List) customersResource.data).size() != 0) {
            ReferenceDataViewModel.filterId = ReferenceDataViewModel.filterId + 100;
            referenceDataViewModel.loadCustomers(userPrefs.getUserId());
        } else {
            ReferenceDataViewModel.filterId = 0;
            referenceDataViewModel.loadBankAccounts();
        }
    }

    /**
     * Price strategies lead to units; an empty list skips the save.
     */
    private void handlePriceStrategies(Resource priceStrategiesResource) {
        switch (priceStrategiesResource.status) {
            case SUCCESS:
                if (((List) priceStrategiesResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .savePriceStrategies((List) priceStrategiesResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadUnits, this::onSaveFailed));
                else
                    referenceDataViewModel.loadUnits();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Continuation once price strategies are saved.
     */
    private void loadUnits() throws Exception {
        referenceDataViewModel.loadUnits();
    }

    /**
     * Stock types lead to selling order types; an empty list skips the save.
     */
    private void handleStockTypes(Resource stockTypesResource) {
        switch (stockTypesResource.status) {
            case SUCCESS:
                if (((List) stockTypesResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .insertStockTypes((List) stockTypesResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadSellingOrderTypes, this::onSaveFailed));
                else
                    referenceDataViewModel.loadSellingOrderTypes();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }

    /**
     * Selling order types lead to transfer types; an empty list skips the save.
     */
    private void handleSellingOrderTypes(Resource sellingOrderTypesResource) {
        switch (sellingOrderTypesResource.status) {
            case SUCCESS:
                if (((List) sellingOrderTypesResource.data).size() > 0)
                    disposables.add(salesDocumentViewModel
                            .insertSellingOrderTypes((List) sellingOrderTypesResource.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::loadTransferTypes, this::onSaveFailed));
                else
                    referenceDataViewModel.loadTransferTypes();
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }
    }


    /**
     * Continuation once stock types are saved.
     */
    private void loadSellingOrderTypes() throws Exception {
        referenceDataViewModel.loadSellingOrderTypes();
    }

    /**
     * Unlike the other handlers, this one saves the list even when it is empty. Whether another
     * page follows is decided only after the save completes, so pages are never requested in
     * parallel.
     */
    private void handleCustomers(Resource customersResource) {
        switch (customersResource.status) {
            case SUCCESS:
                disposables.add(salesDocumentViewModel
                        .saveCustomers((List) customersResource.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> loadNextCustomers(customersResource), this::onSaveFailed));
                break;
            case ERROR:
                dismissWaitDialog();
                showConnectionError();
                break;
        }

    }

    public void showWaitDialog() {

        AppUtils2.showWaitDialog(this);
    }

    public void dismissWaitDialog() {
        AppUtils2.dismissWaitDialog();
    }

    /**
     * Password grant built from the fields as typed; the password is not trimmed here, unlike in
     * signInFirebase.
     */
    public LoginPost buildLoginPost() {
        LoginPost loginPost = new LoginPost();
        loginPost.setGrant_type("password");
        loginPost.setUsername(userNameField.getText().toString());
        loginPost.setPassword(passwordField.getText().toString());
        return loginPost;
    }

    /**
     * Only the two link ids fall through to startActivity below; every other case returns early.
     */
    @Override
    public void onClick(View v) {
        Uri uri;
        Intent in;
        switch ( v.getId()){
            case R.id.link_info:
                uri = Uri.parse("https://vendor.example/faq.html");
                in = new Intent(Intent.ACTION_VIEW, uri);
                break;
            case R.id.website:
                uri = Uri.parse("https://vendor.example/product.html");
                in = new Intent(Intent.ACTION_VIEW, uri);
                break;
            case R.id.language:
                toggleLanguage();
                return;
            case R.id.login:
                // Progress is shown before startLogin. It is hidden when a field is empty, when a
                // message arrives, when the chain finishes or when a step fails.
                AppUtils2.showWaitDialog(this);
                AppUtils2.updateWaitDialogMessage(this, getResources().getString(R.string.loading));
                startLogin();
                return;
            case R.id.forget_password:
                openActivity(PasswordResetActivity.class,null,false);
                finish();
                return;
            default:
                return;
        }
        try {
            startActivity(in);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set by FirebaseLoginListener and removed by UserTokenQueryListener after its first non-null
     * snapshot.
     */
    ListenerRegistration listenerRegistration = null;

    /**
     * View models, preferences and Firebase instances are set up before super.onCreate; observers
     * and views come after setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        salesDocumentViewModel = ViewModelProviders.of(this).get(SalesDocumentViewModel.class);
        referenceDataViewModel = ViewModelProviders.of(this).get(ReferenceDataViewModel.class);
        userPrefs = new UserPrefs(this);

        firestoreInstance = FirebaseFirestore.getInstance();
        prefs = getSharedPreferences("UserPref", Context.MODE_PRIVATE);
        firebaseAuth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();

        editor = prefs.edit();

        // A stored KEEP_LOGIN opens MainActivity at once. onCreate does not return here, so the
        // layout and observers below are still set up.
        if (prefs.getBoolean("KEEP_LOGIN", false)) {
            openActivity(MainActivity.class, null, true);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Observers are bound to this activity's lifecycle. Values that arrive while it is
        // inactive are not lost: the latest one is delivered when it becomes active again.
        referenceDataViewModel.customersLiveData.observe(this, this::handleCustomers);
        referenceDataViewModel.unitsLiveData.observe(this, this::handleUnits);
        referenceDataViewModel.quantityDiscountsLiveData.observe(this, this::handleQuantityDiscounts);
        referenceDataViewModel.priceStrategiesLiveData.observe(this, this::handlePriceStrategies);
        referenceDataViewModel.stockTypesLiveData.observe(this, this::handleStockTypes);
        referenceDataViewModel.sellingOrderTypesLiveData.observe(this, this::handleSellingOrderTypes);
        referenceDataViewModel.transferTypesLiveData.observe(this, this::handleTransferTypes);
        referenceDataViewModel.apiUsersLiveData.observe(this, this::handleApiUsers);
        referenceDataViewModel.customerGroupsLiveData.observe(this, this::handleCustomerGroups);
        referenceDataViewModel.customerCategoriesLiveData.observe(this, this::handleCustomerCategories);
        referenceDataViewModel.currenciesLiveData.observe(this, this::handleCurrencies);
        referenceDataViewModel.itemsLiveData.observe(this, this::handleItems);
        referenceDataViewModel.branchesLiveData.observe(this, this::handleBranches);
        referenceDataViewModel.bankAccountsLiveData.observe(this, this::handleBankAccounts);
        referenceDataViewModel.storesLiveData.observe(this, this::handleStores);

        // Every new LoginResponse starts a Firebase sign-in, including one posted from the retry
        // dialog.
        salesDocumentViewModel.loginResponse.observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse loginResponse) {
                signInFirebase(loginResponse);
            }
        });

        salesDocumentViewModel.messageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                AppUtils2.dismissWaitDialog();
                // Any message hides the progress; only text other than the literal "Sucess" is
                // shown as a toast.
                if (!msg.equals("Sucess"))
                    MDToast.makeText(LoginActivity.this, msg, 1, 3).show();
            }
        });

        initializeViews();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Refreshed on every start, so the label matches the saved language after toggleLanguage
        // reopens this screen.
        updateLanguageButton();
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }
}
