/*
 * Drives the home, customer list, profile, form, map, visit and account statement screens against
 * the stub server as a user would. Each test checks what is drawn and what the server then holds.
 * Setup signs in through TestServer, puts main-thread results back on the looper, and stores the
 * session keys and customer roles the screens read. Robolectric only records started intents, so
 * child screens are built from them. The calling screen is paused meanwhile and results are handed
 * back with receiveResult. network() sets Robolectric's connectivity and broadcasts the change.
 */
package com.cydelio.se.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.documents.DocumentScreensTest;
import com.cydelio.se.TestServer;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.LastTransaction;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesInvoicePost;
import com.cydelio.se.data.models.ShowStatmentResponse;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.CustomerDueInvoiceActivity;
import com.cydelio.se.views.activities.SearchCustomersActivity;
import com.cydelio.se.views.activities.ShowCustomerStatement;
import com.cydelio.se.views.activities.SignatureActivity;
import com.cydelio.se.views.activities.CustomersActivity;
import com.cydelio.se.views.fragments.customers.view.CustomerAccountStatementFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerAttachmentsFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerBriefFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerDataFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerSalesInvoicesFragment;
import com.cydelio.se.views.fragments.customers.view.CutomerProfileTabsActivity;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cydelio.se.views.activities.MainActivity;
import com.cydelio.se.views.fragments.customers.CustomersFragment2;
import com.cydelio.se.views.fragments.customers.VisitesActivity;
import com.google.gson.Gson;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Home and customer screens as a user reaches them (jobs 9-22), on data each test puts on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CustomerScreensTest {

    private Application app;
    /**
     * The home screen's controller is kept so teardown and the helpers can pause and resume it
     * around child screens.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * This is the intent that opened the customer form. backFrom needs it so home handles the
     * form's result as the answer to that request.
     */
    private Intent formIntent;

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        // Results come back on the main looper as on a phone: Room answers from its own threads.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
        app = RuntimeEnvironment.getApplication();
        // What LoginActivity keeps besides TestServer's keys: the e-mail, names and the customer roles.
        SharedPreferences.Editor prefs = app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("USER_EMAIL", "sales1@cydelio.example").putString("USER_FIRST_NAME", "Sami").putString("USER_SECOND_NAME", "Nasser");
        // Each role is stored with its own name as the value. One test writes "-1" to
        // CanAddCustomers to refuse adding.
        for (String role : new String[]{"CanViewCustomers", "CanAddCustomers", "CanEditCustomers", "CanDeleteCustomers", "CanViewDetailsCustomers", "CanAddReceipts"})
            prefs.putString(role, role);
        prefs.commit();
        // Location permissions are granted for the whole application, so screens that ask for the
        // device's position get it without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void restoreSchedulers() throws Exception {
        // Leaving the screen ends its database subscriptions, which would outlive the test.
        if (screen != null && main.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) screen.pause();
        TestServer.stop();
    }

    private static void settle() {
        // Ten rounds run, each advancing the main looper by 300 ms of clock. A 10 ms real pause
        // between rounds lets Room and network threads post results that the next round delivers.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10); // Room's own threads
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The device's network goes up or down, and the screens hear of it as Android tells them. */
    private void network(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (up) {
            // A connected Wi-Fi NetworkInfo is set for checks that read the active network info.
            // Capabilities with Wi-Fi transport are then set for checks that read the active
            // network's capabilities.
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        } else {
            // A null active network is how the shadow reports that no connection exists.
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // sticky, as Android sends it
        settle();
    }

    /** Drawer entry 5: the customers screen with its list tab. */
    private CustomersFragment2 openCustomers() {
        network(true);
        // setup takes the home screen through create, start, resume and visible.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // onSelected switches the drawer destination directly, with no drawer tap.
        main.onSelected(5, false);
        settle();
        // The broadcast is sent again now that the list fragment exists, so its own connectivity
        // receiver sees the network as up.
        network(true);
        // The list fragment is found by the tag the home screen adds it under.
        CustomersFragment2 list = (CustomersFragment2) main.getSupportFragmentManager().findFragmentByTag("CustomersListFragment");
        list.onRefresh(); // pull to refresh, now that the screen knows it is online
        settle();
        return list;
    }

    private static RecyclerView laidOut(CustomersFragment2 list) {
        RecyclerView rows = list.getView().findViewById(R.id.customers_recycler_view);
        // Nothing lays the list out in a window pass, so it is measured and laid out by hand at
        // 1000 by 5000 pixels. This creates child views for the rows that fit.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 5000);
        return rows;
    }

    private static List<String> names(CustomersFragment2 list) {
        laidOut(list);
        settle(); // the list asks for its next page once its last row is on screen
        // The list is laid out again so rows of the page fetched during settle become children
        // too.
        RecyclerView rows = laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_item_customer_name)).getText().toString());
        return names;
    }

    private static View row(CustomersFragment2 list, String name) {
        RecyclerView rows = list.getView().findViewById(R.id.customers_recycler_view);
        // The index in names equals the child index, because both come from the same laid-out
        // children in order.
        int at = names(list).indexOf(name);
        assertTrue(name, at >= 0);
        // The row is taken from the layout that names() last made.
        return rows.getChildAt(at);
    }

    /** The add button of the customers screen opens the customer form. */
    private CustomersActivity openNewCustomerForm() {
        main.findViewById(R.id.menu_item_add_customer).performClick();
        settle();
        Intent add;
        do {
            // Intents without a component are skipped. The loop expects the form's intent to be
            // queued.
            add = shadowOf(app).getNextStartedActivity();
        } while (add.getComponent() == null);
        assertEquals(CustomersActivity.class.getName(), add.getComponent().getClassName());
        formIntent = add;
        // Home is paused as it would be under the form, so its receivers do not act on the network
        // changes made while the form is open.
        screen.pause();
        CustomersActivity form = Robolectric.buildActivity(CustomersActivity.class, add).setup().get();
        // The broadcast is repeated so the form, created after the earlier one, hears that the
        // network is up.
        network(true);
        return form;
    }

    /** The form has finished: the customers screen comes back and gets its result. */
    private void backFrom(CustomersActivity form) {
        // Home resumes and then receives the form's result code and data under formIntent.
        screen.resume();
        shadowOf(main).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
    }

    /** The form's English name field (third text field of the main data tab). */
    private static EditText englishName(CustomersActivity form) {
        List<EditText> inputs = new ArrayList<>();
        collect(form.findViewById(R.id.customer_add_edit_tab_fragments_container), inputs);
        return inputs.get(2);
    }

    private static RecyclerView firstList(View view) {
        // The search is depth-first in child order and returns the first RecyclerView met, or null
        // if there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static void collect(View view, List<EditText> into) {
        if (view instanceof EditText) into.add((EditText) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
    }

    private CustomersActivity addOffline(String name) {
        CustomersActivity form = openNewCustomerForm();
        network(false); // the connection drops while the form is open
        englishName(form).setText(name);
        form.findViewById(R.id.action_save).performClick();
        settle();
        // A finishing form shows the save was accepted with no connection, so the customer can
        // only be held on the phone.
        assertTrue(form.isFinishing());
        backFrom(form);
        return form;
    }

    /** A customer of sales1 put on the server, as the back office would add one. */
    private Customer addCustomer(String name, String phone) {
        Customer added = new Customer();
        // The English name and the name get the same unique value.
        added.enName = added.name = name + " " + System.nanoTime();
        added.phone = phone;
        added.categoryCode = "RET";
        added.customerGroupId = 1;
        added.currencyType = 1;
        // empId 2 is the id the login response gives the signed-in user, so this customer appears
        // in that user's list.
        added.empId = 2;
        // createCustomer answers with the new id as its body, and the customer keeps that id for
        // later lookups.
        added.id = ((AppController) app).getRetrofit().create(ApiService.class).createCustomer(added).blockingGet().response().body();
        return added;
    }

    /** An invoice on the server, not paid, for the customer. */
    private void sell(int customerId, String date, String due, double value) {
        SalesInvoicePost invoice = new SalesInvoicePost();
        invoice.customerId = customerId;
        invoice.salesInvoiceDate = date;
        invoice.salesInvoiceDueDate = due;
        invoice.totalInvoiceValue = value;
        // The invoice is sent with an empty item list, so only its header values are stored.
        invoice.items = new ArrayList<>();
        ((AppController) app).getRetrofit().create(ApiService.class).createSalesInvoice(invoice).blockingGet();
    }

    private Customer serverCustomer(int id) {
        return ((AppController) app).getRetrofit().create(ApiService.class).fetchCustomer(id).blockingGet().response().body();
    }

    @Test
    public void customersAreListedPagedSearchedAndSorted() {
        CustomersFragment2 list = openCustomers();
        // The first page must hold the signed-in user's seeded customers and leave out another
        // user's.
        assertTrue(names(list).containsAll(List.of("Al Noor Grocery", "Shifa Pharmacy")));
        assertFalse(names(list).contains("Amal Supermarket")); // another salesman's customer
        CustomerViewModel vm = ViewModelProviders.of(main).get(CustomerViewModel.class);
        // After the first page loads, the view model's offset has moved on by exactly one page
        // size.
        assertEquals(CustomerViewModel.PAGE_SIZE, vm.offset);

        SearchView search = main.findViewById(R.id.menu_item_search);
        // Passing true submits the query, which starts the search at once.
        search.setQuery("Shifa", true);
        settle();
        assertEquals(List.of("Shifa Pharmacy"), names(list));
        search.setQuery("", false);
        search.setIconified(true); // closing the search lists everyone again

        main.findViewById(R.id.menu_item_settings).performClick();
        settle();
        androidx.appcompat.app.AlertDialog sort = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        sort.getListView().performItemClick(null, 3, 3); // code, descending
        settle();
        List<String> sorted = names(list);
        // Sorting by code, descending, places Shifa Pharmacy above Al Noor Grocery.
        assertTrue(sorted.indexOf("Shifa Pharmacy") < sorted.indexOf("Al Noor Grocery"));
    }

    @Test
    public void starMarksAFavouriteAndTheFilterShowsOnlyFavourites() {
        CustomersFragment2 list = openCustomers(); // Shifa Pharmacy is a favourite already
        row(list, "Al Noor Grocery").findViewById(R.id.ibtn_item_customer_favorite).performClick();
        settle();
        // On the server, id 1 is Al Noor Grocery and id 2 is Shifa Pharmacy, so each star tap is
        // checked on the record it changed.
        assertTrue(serverCustomer(1).isImportant());
        row(list, "Shifa Pharmacy").findViewById(R.id.ibtn_item_customer_favorite).performClick();
        settle();
        assertFalse(serverCustomer(2).isImportant());

        main.findViewById(R.id.menu_item_favorites).performClick(); // half star -> favourites only
        settle();
        // Only Al Noor Grocery is a favourite at this point, so it alone remains under the filter.
        assertEquals(List.of("Al Noor Grocery"), names(list));

        row(list, "Al Noor Grocery").findViewById(R.id.ibtn_item_customer_favorite).performClick();
        settle();
        assertFalse(serverCustomer(1).isImportant());
        main.findViewById(R.id.menu_item_favorites).performClick(); // full star -> all
        settle();
        row(list, "Shifa Pharmacy").findViewById(R.id.ibtn_item_customer_favorite).performClick();
        settle();
        assertTrue(serverCustomer(2).isImportant());
    }

    @Test
    public void rowButtonsCallTextAndDirect() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Customer customer = addCustomer("Cedar Bakery", "0795555555"); // a phone, no e-mail
        Customer unreachable = addCustomer("Quiet Shop", null);
        CustomersFragment2 list = openCustomers();
        View shop = row(list, customer.enName);
        // A customer without a phone gets no message button. One with a phone shows it.
        assertEquals(View.GONE, row(list, unreachable.enName).findViewById(R.id.ibtn_item_customer_message).getVisibility());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ibtn_item_customer_message).getVisibility());

        shop.findViewById(R.id.ibtn_item_customer_call).performClick();
        settle();
        Intent call = shadowOf(app).getNextStartedActivity();
        // The call button starts ACTION_CALL directly, which needs the CALL_PHONE permission
        // granted above.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:" + customer.getPhone()), call.getData());

        shop.findViewById(R.id.ibtn_item_customer_message).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        // The message button opens an smsto: Uri carrying the same number.
        assertEquals(Uri.parse("smsto:" + customer.getPhone()), sms.getData());
    }

    @Test
    public void deleteFromTheRowMenuRemovesTheCustomerOnTheServer() {
        Customer added = addCustomer("Delete Me", null);
        CustomersFragment2 list = openCustomers();

        // The row's more button opens a popup window, and the shadow keeps the latest one so its
        // delete entry can be clicked.
        row(list, added.enName).findViewById(R.id.ll_swipe_more).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_dialog_customer_options_delete).performClick();
        settle();
        assertFalse(names(list).contains(added.enName));
        // Fetching the deleted id now answers 404, which shows the delete reached the server.
        assertEquals(404, ((AppController) app).getRetrofit().create(ApiService.class).fetchCustomer(added.id).blockingGet().response().code());
    }

    @Test
    public void newCustomerNeedsItsNameAndIsSavedOnTheServerWithANotice() {
        CustomersFragment2 list = openCustomers();
        // A user whose role refuses adding is told so, and no form opens.
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("CanAddCustomers", "-1").commit();
        while (shadowOf(app).getNextStartedActivity() != null) ; // what the screen started before
        main.findViewById(R.id.menu_item_add_customer).performClick();
        settle();
        // No intent was started once the role was refused.
        assertNull(shadowOf(app).getNextStartedActivity());
        // DocumentScreensTest.shownText reads the text of the dialog shown instead of the form.
        assertTrue(DocumentScreensTest.shownText(ShadowDialog.getLatestDialog()).contains(app.getString(R.string.msg_permission_denied)));
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("CanAddCustomers", "CanAddCustomers").commit();
        CustomersActivity form = openNewCustomerForm();
        form.findViewById(R.id.action_save).performClick();
        settle();
        // Saving with an empty English name sets the required error on that field and keeps the
        // form open.
        assertEquals(app.getString(R.string.required), englishName(form).getError().toString());
        assertFalse(form.isFinishing());

        String name = "Olive Tree Market " + System.nanoTime();
        englishName(form).setText(name);
        form.findViewById(R.id.action_save).performClick();
        settle();
        assertTrue(form.isFinishing());
        int id = shadowOf(form).getResultIntent().getIntExtra(AppUtils2.customerIdKey, 0);
        assertEquals(name, serverCustomer(id).getEnName());
        List<Map<?, ?>> notices = new ArrayList<>();
        // A snapshot listener on the signed-in user's Notifications collection gathers every
        // document as a map.
        FirebaseFirestore.getInstance().collection("Users/sales1@cydelio.example/Notifications")
                .addSnapshotListener((snapshot, error) -> {
                    for (DocumentChange change : snapshot.getDocumentChanges()) notices.add(change.getDocument().toObject(Map.class));
                });
        settle();
        // The notice must carry the new id as a string in transactionID, with transactionType
        // "-1".
        assertTrue(notices.stream().anyMatch(n -> String.valueOf(id).equals(n.get("transactionID")) && "-1".equals(n.get("transactionType"))));
        backFrom(form);
        // Returning the form's result makes home load the list again, and the new name must now be
        // there.
        assertTrue(names(list).contains(name)); // the list is loaded again
    }

    @Test
    public void customerAddedOfflineIsListedFromThePhoneAndUploadedWhenTheNetworkReturns() {
        CustomersFragment2 list = openCustomers();
        String name = "Offline Kiosk " + System.nanoTime();
        addOffline(name);

        // The list's connectivity callback is called directly with false. The dialog it opens
        // offers offline mode on its negative button.
        list.onConnectivityChanged(false);
        settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // offline mode
        settle();
        assertTrue(names(list).contains(name));

        network(true);
        // A fresh view model looks at the server once the network is back. Searching the unique
        // name must find exactly one customer, and getInactiveCustomers must report none left.
        CustomerViewModel vm = new CustomerViewModel();
        vm.searchText = name;
        vm.loadCustomers(2);
        settle();
        assertEquals(1, vm.customersLiveData.getValue().size());
        assertTrue(vm.getInactiveCustomers().blockingFirst().isEmpty());
    }

    private Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null && !Intent.ACTION_VIEW.equals(next.getAction()));
        return next;
    }

    private Fragment shownTab(CutomerProfileTabsActivity profile, int tab) {
        // Clicks the tab, then returns whatever fragment the profile's container shows after
        // settle.
        profile.findViewById(tab).performClick();
        settle();
        return profile.getSupportFragmentManager().findFragmentById(R.id.customer_profile_fragments_container);
    }

    /** A tap on the customer's row opens the profile. */
    private ActivityController<CutomerProfileTabsActivity> openProfile(String name) {
        CustomersFragment2 list = openCustomers();
        row(list, name).findViewById(R.id.ll_item_list_data_linear).performClick();
        settle();
        // The list screen is paused while the profile is in front.
        screen.pause();
        // The profile is built from the intent the row tap started.
        ActivityController<CutomerProfileTabsActivity> profile = Robolectric.buildActivity(CutomerProfileTabsActivity.class, nextScreen()).setup();
        network(true);
        return profile;
    }

    @Test
    public void profileTabsShowTheCustomerItsUnpaidInvoicesAndTheWayThere() {
        sell(1, "01/01/2024", "31/01/2024", 120); // long overdue
        CutomerProfileTabsActivity profile = openProfile("Al Noor Grocery").get();
        assertEquals("Al Noor Grocery", ((TextView) profile.findViewById(R.id.catch_receipt_customer_name)).getText().toString());

        assertTrue(shownTab(profile, R.id.customer_profile_invoices_tab) instanceof CustomerSalesInvoicesFragment);
        assertTrue(shownTab(profile, R.id.customer_profile_attachments_tab) instanceof CustomerAttachmentsFragment);
        assertTrue(shownTab(profile, R.id.customer_profile_data_tab) instanceof CustomerDataFragment);
        RecyclerView cells = profile.findViewById(R.id.customer_data_recycler_view);
        for (int i = 0; i < cells.getAdapter().getItemCount(); i++) { // a call or mail button only beside a number or address
            View cell = DocumentScreensTest.bound(cells, i).itemView;
            if (cell.findViewById(R.id.ibtn_item_customer_call).getVisibility() == View.VISIBLE)
                assertFalse(((TextView) cell.findViewById(R.id.customer_data_item_content)).getText().toString().isEmpty());
        }
        Uri there = Uri.parse("geo:31.9522,35.9284"); // Al Noor Grocery's coordinates
        ResolveInfo mapsApp = new ResolveInfo();
        mapsApp.activityInfo = new ActivityInfo();
        mapsApp.activityInfo.packageName = "com.google.android.apps.maps";
        mapsApp.activityInfo.name = "Maps";
        // The maps app's package is registered for a geo ACTION_VIEW intent, so an intent aimed at
        // that package resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, there).setPackage(mapsApp.activityInfo.packageName), mapsApp);
        profile.findViewById(R.id.fragment_customer_data_address).performClick();
        Intent directions = nextScreen();
        // The address button must open this same geo Uri.
        assertEquals(there, directions.getData());
        profile.findViewById(R.id.tv_fragment_customer_data_address).performClick(); // the address text fills the row
        assertEquals(there, nextScreen().getData());

        assertTrue(shownTab(profile, R.id.customer_profile_brief_tab) instanceof CustomerBriefFragment);
        View dueRow = profile.findViewById(R.id.rel__deservce);
        assertTrue(dueRow.getHeight() > 0); // a row holding the due amount, there to be tapped
        assertNotNull(dueRow.findViewById(R.id.tv_fragment_customer_brief_deservce));
        dueRow.performClick();
        settle();
        // The due-invoices screen is built from the intent the due row started.
        CustomerDueInvoiceActivity due = Robolectric.buildActivity(CustomerDueInvoiceActivity.class, nextScreen()).setup().get();
        settle();
        // The server's unpaid invoices for customer 1 include the overdue one sold above. The
        // screen's rows must number the same.
        List<SalesInvoice> unpaid = ((AppController) app).getRetrofit().create(ApiService.class).fetchNonPaidSalesInvoices(1, true).blockingGet().response().body();
        assertFalse(unpaid.isEmpty());
        RecyclerView dueRows = due.findViewById(R.id.recycler_view);
        assertEquals(unpaid.size(), dueRows.getAdapter().getItemCount());
        assertTrue(dueRows.getChildCount() > 0); // drawn in the window, not under an empty refresh view
    }

    @Test
    public void signedAttachmentIsUploadedAndListedOnTheProfile() {
        ActivityController<CutomerProfileTabsActivity> profile = openProfile("Shifa Pharmacy");
        CustomerAttachmentsFragment tab = (CustomerAttachmentsFragment) shownTab(profile.get(), R.id.customer_profile_attachments_tab);
        tab.onConnectivityChanged(true); // Android hands a new receiver the sticky state once it is registered
        tab.getView().findViewById(R.id.add_fab).performClick();
        ActivityController<Attachments_NotesActivity> form = Robolectric.buildActivity(Attachments_NotesActivity.class, nextScreen()).setup();
        settle();
        // The profile is paused while the attachment form is in front of it.
        profile.pause();

        form.get().findViewById(R.id.ibtn_activity_add_attachment_upload_file).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // signature
        Intent sign = nextScreen();
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().get();
        // Saving straight away stores the untouched canvas, which is enough to produce a file
        // result.
        pad.findViewById(R.id.action_save).performClick();
        assertTrue(pad.isFinishing());
        // The signature pad's result goes back to the attachment form under the intent that opened
        // the pad.
        shadowOf(form.get()).receiveResult(sign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        settle();

        String text = "Signed delivery note " + System.nanoTime();
        ((EditText) form.get().findViewById(R.id.file_description)).setText(text);
        form.get().findViewById(R.id.action_save).performClick();
        settle();
        assertTrue(form.get().isFinishing());

        form.pause();
        // Pausing the form and resuming the profile lets the attachments tab reload once settle
        // runs.
        profile.resume();
        settle();
        RecyclerView rows = firstList(tab.getView());
        CustomerViewModel vm = ViewModelProviders.of(profile.get()).get(CustomerViewModel.class);
        // The new attachment must carry the typed description and a non-empty image name.
        assertTrue(vm.attachments.stream().anyMatch(a -> text.equals(a.getDocumentDescreption()) && a.getImage() != null && !a.getImage().isEmpty()));
        // The tab's list shows exactly the attachments the view model holds.
        assertEquals(vm.attachments.size(), rows.getAdapter().getItemCount());
    }

    @Test
    public void mapTabPlacesTheCustomersNearTheDeviceAndOpensTheTappedOne() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(at(31.953, 35.93)); // the device's fix, in Amman
        openCustomers();
        main.findViewById(R.id.customers_map).performClick();
        settle();
        // The map asks the server for the customers within 5 km of the fix.
        List<Customer> near = ViewModelProviders.of(main).get(CustomerViewModel.class).nearbyCustomers;
        List<String> names = new ArrayList<>();
        for (Customer c : near) names.add(c.getEnName());
        assertTrue(names.containsAll(List.of("Al Noor Grocery", "Shifa Pharmacy")));
        assertFalse(names.contains("Amal Supermarket"));

        // Placing each customer centres the map on it, so the last one lies under a tap in the middle.
        Customer last = near.get(near.size() - 1);
        ViewGroup map = main.findViewById(R.id.map_view);
        // Tapping the centre of the map hits the last customer placed, whose pin the map was
        // centred on.
        tap(map, map.getWidth() / 2, map.getHeight() / 2);
        settle();
        // The info window shows the customer's name after a colon.
        assertEquals(":" + last.getName(), ((TextView) map.findViewById(R.id.customerName)).getText().toString());
        Rect window = new Rect();
        map.findViewById(R.id.tv_due).getDrawingRect(window);
        // tv_due's drawing rectangle is converted into the map's coordinates, so the next tap
        // lands on that text.
        map.offsetDescendantRectToMyCoords(map.findViewById(R.id.tv_due), window);
        tap(map, window.centerX(), window.centerY()); // the info window offers the customer and directions
        settle();
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ListView) options.getChildAt(0)).performItemClick(null, 0, 0);
        // The first option opens the customer, and its intent carries that customer's id under
        // CUSTOMER_ID.
        assertEquals(last.id, nextScreen().getIntExtra("CUSTOMER_ID", 0));
    }

    /** A finger goes down and up at (x, y) of the view. */
    private static void tap(View view, int x, int y) {
        // The down and up events are at the same point, 50 ms apart, so views read them as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void customerIsEditedFromItsRowMenu() {
        Customer customer = addCustomer("Corner Shop", "0796666666");
        CustomersFragment2 list = openCustomers();
        row(list, customer.enName).findViewById(R.id.ll_swipe_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dialog_customer_options_edit).performClick();
        formIntent = nextScreen();
        screen.pause();
        // The form is built from the edit intent, so it opens filled with the existing customer.
        CustomersActivity form = Robolectric.buildActivity(CustomersActivity.class, formIntent).setup().get();
        network(true);
        // The English name field shows the stored name before any change.
        assertEquals(customer.enName, englishName(form).getText().toString());

        englishName(form).setText(customer.enName + " (renamed)");
        form.findViewById(R.id.action_save).performClick();
        settle();
        assertTrue(form.isFinishing());
        Customer saved = serverCustomer(customer.id);
        assertEquals(customer.enName + " (renamed)", saved.getEnName());
        // The phone number that was not edited is kept on the server.
        assertEquals("0796666666", saved.getPhone());
        backFrom(form);
        list.onRefresh(); // still sales1's customer
        settle();
        assertTrue(names(list).contains(saved.getEnName()));
    }

    @Test
    public void customerNotYetUploadedIsDeletedFromThePhone() {
        CustomersFragment2 list = openCustomers();
        String name = "Pop-up Stall " + System.nanoTime();
        addOffline(name);
        list.onConnectivityChanged(false);
        settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // offline mode
        settle();

        // Deleting a customer that exists only on the phone goes through the same row menu.
        row(list, name).findViewById(R.id.ll_swipe_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dialog_customer_options_delete).performClick();
        settle();
        assertFalse(names(list).contains(name));
        CustomerViewModel vm = new CustomerViewModel();
        // The phone's database must no longer hold the name, read through getLocalCustomers and
        // mapped with CustomerMapper.
        assertTrue(CustomerMapper.toCustomerList(vm.getLocalCustomers().blockingFirst()).stream().noneMatch(c -> name.equals(c.getEnName())));
    }

    @Test
    public void workingCustomerIsPickedBySearchOnHomeAndCleared() throws Exception {
        network(true);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        settle();
        // The home fragment is found by the tag MainActivity adds it under.
        View home = main.getSupportFragmentManager().findFragmentByTag("CustomersFragment").getView();
        home.findViewById(R.id.tv_customer).performClick();
        settle();
        Intent search = nextScreen();
        screen.pause();
        SearchCustomersActivity picker = Robolectric.buildActivity(SearchCustomersActivity.class, search).setup().get();
        picker.onConnectivityChanged(true); // Android hands a new receiver the sticky state once it is registered
        settle();
        ((EditText) picker.findViewById(R.id.info_item_spinner_search)).setText("Shifa");
        Thread.sleep(1300); // the search starts after a second without typing
        settle();
        RecyclerView rows = firstList(picker.getWindow().getDecorView());
        // The results list is measured and laid out by hand at 1000 by 3000 pixels so its row
        // exists as a child to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 3000);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        // Clicking the single result finishes the picker with the chosen customer.
        assertTrue(picker.isFinishing());

        screen.resume();
        shadowOf(main).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        // The chosen customer becomes the session's selected customer.
        assertEquals("Shifa Pharmacy", new UserPrefs(app).getSelectedCustomer().getEnName());
        home.findViewById(R.id.iv_clearUser).performClick();
        settle();
        // The clear button removes the selected customer, and the getter then returns null.
        assertNull(new UserPrefs(app).getSelectedCustomer());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void accountStatementFromTheDrawerCarriesTheRunningBalance() throws Exception {
        sell(1, "10/02/2024", null, 40);
        network(true);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        network(true);
        // As the assertion below shows, drawer entry 14 opens the account statement filter.
        main.onSelected(14, false);
        settle();
        Fragment filter = main.getSupportFragmentManager().findFragmentById(R.id.main_fragments_container_v);
        assertTrue(filter instanceof CustomerAccountStatementFragment);
        filter.getView().findViewById(R.id.info_customer_name_spinner).performClick();
        Intent search = nextScreen();
        assertEquals(SearchCustomersActivity.class.getName(), search.getComponent().getClassName());
        // The customer comes back in the ITEM extra, as the search screen returns it.
        shadowOf(main).receiveResult(search, 2, new Intent().putExtra("ITEM", serverCustomer(1)));
        settle();
        assertEquals("Al Noor Grocery", ((TextView) filter.getView().findViewById(R.id.info_customer_name)).getText().toString());
        View chart = filter.getView().findViewById(R.id.chart1);
        assertTrue(((View) chart.getParent()).getHeight() > chart.getHeight() / 2); // the half pie's upper half shows

        filter.getView().findViewById(R.id.view_acc).performClick();
        Intent show = nextScreen();
        assertEquals(1, show.getIntExtra("CUSTOMER_ID", 0));
        ShowCustomerStatement statement = Robolectric.buildActivity(ShowCustomerStatement.class, show).setup().get();
        settle();
        // The loaded rows are read from the screen's private statements field by reflection.
        Field field = ShowCustomerStatement.class.getDeclaredField("statements");
        field.setAccessible(true);
        List<ShowStatmentResponse> rows = (List<ShowStatmentResponse>) field.get(statement);
        assertTrue(rows.size() >= 2);
        assertEquals(250.0, rows.get(0).getBalanceQuantity(), 0.001); // the opening balance
        for (int i = 1; i < rows.size(); i++)
            assertEquals(rows.get(i - 1).getBalanceQuantity() + rows.get(i).getMoveDepit() - rows.get(i).getMoveCredit(), rows.get(i).getBalanceQuantity(), 0.001);
        RecyclerView list = statement.findViewById(R.id.recycler_view);
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        // At least two rows are drawn as children, so the adapter's rows are laid out rather than
        // merely counted.
        assertTrue(list.getChildCount() >= 2); // rows one under another
    }

    @Test
    public void homeShowsTheWorkingCustomersMonthLastTransactionAndShortcuts() {
        Customer customer = addCustomer("Dashboard Deli", null);
        // The invoice is dated today in dd/MM/yyyy, so it counts toward the current month on the
        // dashboard.
        sell(customer.id, new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()), null, 75.5);
        UserPrefs session = new UserPrefs(app);
        // The working customer is stored as JSON under CURRENT_SELECTED_USER. The last transaction
        // is stored through UserPrefs.
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("CURRENT_SELECTED_USER", new Gson().toJson(customer)).commit();
        LastTransaction last = new LastTransaction();
        last.setLastTransactionAction(1);
        last.setLastTransactionType("001");
        last.setLastTransactionValue(75.5);
        last.setLastTransactionDate("today");
        session.setLastTransaction(new Gson().toJson(last));

        network(true);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        settle();
        View home = main.getSupportFragmentManager().findFragmentByTag("CustomersFragment").getView();
        assertEquals(customer.enName, ((TextView) home.findViewById(R.id.tv_customer)).getText().toString());
        // The count is parsed as a number, so either "1" or "1.0" passes.
        assertEquals(1, Double.parseDouble(((TextView) home.findViewById(R.id.dash_invoices)).getText().toString()), 0);
        assertEquals("75.5", ((TextView) home.findViewById(R.id.dash_value)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.last_transaction)).getText().toString().contains("75.5"));

        home.findViewById(R.id.linear_reciept).performClick();
        settle();
        Intent receipt = nextScreen();
        // The receipt shortcut opens its screen with KEY_VIEW_TYPE set to "RECEIPT".
        assertEquals("RECEIPT", receipt.getStringExtra("KEY_VIEW_TYPE"));
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void distanceWarningStartsPast250Metres() {
        Customer shop = serverCustomer(1);
        // 0.002 degrees of latitude is about 222 m, 0.003 about 333 m.
        assertEquals(0, AppUtils2.compareLocationToCustomer(shop, at(shop.getLatitude() + 0.002, shop.getLongitude())));
        // 0 means inside the allowed distance and 1 means beyond it. The comparison turns between
        // about 222 m and 333 m away.
        assertEquals(1, AppUtils2.compareLocationToCustomer(shop, at(shop.getLatitude() + 0.003, shop.getLongitude())));
        // Without a device location the answer is 0.
        assertEquals(0, AppUtils2.compareLocationToCustomer(shop, null));
        // A customer created blank, with no coordinates set, gives -1.
        assertEquals(-1, AppUtils2.compareLocationToCustomer(new Customer(), at(31.9, 35.9)));
    }

    /** Opens the visit form from the customer's visit list, with the device at the given spot. */
    private Attachments_NotesActivity visitForm(VisitesActivity visits, Location here, String note) {
        visits.findViewById(R.id.add_fab).performClick();
        Intent form = nextScreen();
        // The visit list's add button must open the form with KEY_TRAN_TYPE 9.
        assertEquals(9, form.getIntExtra("KEY_TRAN_TYPE", 0));
        Attachments_NotesActivity activity = Robolectric.buildActivity(Attachments_NotesActivity.class, form).setup().get();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device position is set after the form exists, so it reaches the form's location
        // request.
        shadowOf(manager).simulateLocation(here);
        settle();
        ((EditText) activity.findViewById(R.id.file_description)).setText(note);
        activity.findViewById(R.id.action_save).performClick();
        settle();
        return activity;
    }

    @Test
    public void visitFarFromTheCustomerAsksFirstAndANearOneIsSavedAndListed() {
        Customer shop = serverCustomer(1);
        Intent open = new Intent(app, VisitesActivity.class).putExtra("customer", shop);
        ActivityController<VisitesActivity> list = Robolectric.buildActivity(VisitesActivity.class, open).setup();
        String note = "visit " + System.nanoTime();

        // An extra 0.01 degrees of latitude is about 1.1 km from the shop, well past the warning
        // distance.
        Attachments_NotesActivity far = visitForm(list.get(), at(shop.getLatitude() + 0.01, shop.getLongitude()), note);
        assertNotNull(far.getFragmentManager().findFragmentByTag("Transaction")); // the distance warning
        // The warning keeps the far visit's form open.
        assertFalse(far.isFinishing());

        // An extra 0.001 degrees, about 111 m, is inside the distance, so the visit saves without
        // a warning.
        Attachments_NotesActivity near = visitForm(list.get(), at(shop.getLatitude() + 0.001, shop.getLongitude()), note);
        assertNull(near.getFragmentManager().findFragmentByTag("Transaction"));
        assertTrue(near.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(near).getResultCode());

        // Pausing and resuming the visit list makes it load its notes again.
        list.pause().resume();
        settle();
        CustomerViewModel vm = new CustomerViewModel();
        vm.loadNotesByCustomer(shop.getId());
        settle();
        // The list must show as many rows as the customer's notes on the server, including the
        // note just saved.
        assertEquals(vm.notesLiveData.getValue().size(), ((RecyclerView) list.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(vm.notesLiveData.getValue().stream().anyMatch(n -> note.equals(n.note)));
    }
}
