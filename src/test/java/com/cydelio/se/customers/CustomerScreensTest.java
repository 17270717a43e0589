package com.cydelio.se.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesInvoicePost;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.CustomerDueInvoiceActivity;
import com.cydelio.se.views.activities.SignatureActivity;
import com.cydelio.se.views.activities.CustomersActivity;
import com.cydelio.se.views.fragments.customers.view.CustomerAttachmentsFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerBriefFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerDataFragment;
import com.cydelio.se.views.fragments.customers.view.CustomerSalesInvoicesFragment;
import com.cydelio.se.views.fragments.customers.view.CutomerProfileTabsActivity;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cydelio.se.views.activities.MainActivity;
import com.cydelio.se.views.fragments.customers.CustomersFragment2;
import com.squareup.picasso.PicassoProvider;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The customer screens as a user reaches them from the drawer (jobs 11-17). */
@RunWith(RobolectricTestRunner.class)
public class CustomerScreensTest {

    private Application app;
    private ActivityController<MainActivity> screen;
    private MainActivity main;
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
        for (String role : new String[]{"CanViewCustomers", "CanAddCustomers", "CanEditCustomers", "CanDeleteCustomers", "CanViewDetailsCustomers"})
            prefs.putString(role, role);
        prefs.commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.setupContentProvider(PicassoProvider.class); // Android creates it from the manifest
    }

    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    private static void settle() {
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
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        } else {
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // sticky, as Android sends it
        settle();
    }

    /** Drawer entry 5: the customers screen with its list tab. */
    private CustomersFragment2 openCustomers() {
        network(true);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        main.onSelected(5, false);
        settle();
        network(true);
        CustomersFragment2 list = (CustomersFragment2) main.getSupportFragmentManager().findFragmentByTag("CustomersListFragment");
        list.onRefresh(); // pull to refresh, now that the screen knows it is online
        settle();
        return list;
    }

    private static RecyclerView laidOut(CustomersFragment2 list) {
        RecyclerView rows = list.getView().findViewById(R.id.customers_recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 5000);
        return rows;
    }

    private static List<String> names(CustomersFragment2 list) {
        laidOut(list);
        settle(); // the list asks for its next page once its last row is on screen
        RecyclerView rows = laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_item_customer_name)).getText().toString());
        return names;
    }

    private static View row(CustomersFragment2 list, String name) {
        RecyclerView rows = list.getView().findViewById(R.id.customers_recycler_view);
        int at = names(list).indexOf(name);
        assertTrue(name, at >= 0);
        return rows.getChildAt(at);
    }

    /** The add button of the customers screen opens the customer form. */
    private CustomersActivity openNewCustomerForm() {
        main.findViewById(R.id.menu_item_add_customer).performClick();
        settle();
        Intent add;
        do {
            add = shadowOf(app).getNextStartedActivity();
        } while (add.getComponent() == null);
        assertEquals(CustomersActivity.class.getName(), add.getComponent().getClassName());
        formIntent = add;
        screen.pause();
        CustomersActivity form = Robolectric.buildActivity(CustomersActivity.class, add).setup().get();
        network(true);
        return form;
    }

    /** The form has finished: the customers screen comes back and gets its result. */
    private void backFrom(CustomersActivity form) {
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
        assertTrue(form.isFinishing());
        backFrom(form);
        return form;
    }

    /** A customer of sales1 put on the server, as the back office would add one. */
    private Customer addCustomer(String name, String phone) {
        Customer added = new Customer();
        added.enName = added.name = name + " " + System.nanoTime();
        added.phone = phone;
        added.empId = 2;
        added.id = ((AppController) app).getRetrofit().create(ApiService.class).createCustomer(added).blockingGet().response().body();
        return added;
    }

    private Customer serverCustomer(int id) {
        return ((AppController) app).getRetrofit().create(ApiService.class).fetchCustomer(id).blockingGet().response().body();
    }

    @Test
    public void customersAreListedSearchedSortedAndFilteredByFavourite() {
        CustomersFragment2 list = openCustomers();
        assertTrue(names(list).containsAll(List.of("Al Noor Grocery", "Shifa Pharmacy")));
        assertFalse(names(list).contains("Amal Supermarket")); // another salesman's customer
        CustomerViewModel vm = ViewModelProviders.of(main).get(CustomerViewModel.class);
        assertEquals(CustomerViewModel.PAGE_SIZE, vm.offset);

        SearchView search = main.findViewById(R.id.menu_item_search);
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
        assertTrue(sorted.indexOf("Shifa Pharmacy") < sorted.indexOf("Al Noor Grocery"));
    }

    @Test
    public void starMarksAFavouriteAndTheFilterShowsOnlyFavourites() {
        CustomersFragment2 list = openCustomers(); // Shifa Pharmacy is a favourite already
        row(list, "Al Noor Grocery").findViewById(R.id.ibtn_item_customer_favorite).performClick();
        settle();
        assertTrue(serverCustomer(1).isImportant());
        row(list, "Shifa Pharmacy").findViewById(R.id.ibtn_item_customer_favorite).performClick();
        settle();
        assertFalse(serverCustomer(2).isImportant());

        main.findViewById(R.id.menu_item_favorites).performClick(); // half star -> favourites only
        settle();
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
        Customer customer = addCustomer("Cedar Bakery", "0795555555");
        CustomersFragment2 list = openCustomers();
        View shop = row(list, customer.enName);

        shop.findViewById(R.id.ibtn_item_customer_call).performClick();
        settle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:" + customer.getPhone()), call.getData());

        shop.findViewById(R.id.ibtn_item_customer_message).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:" + customer.getPhone()), sms.getData());
    }

    @Test
    public void deleteFromTheRowMenuRemovesTheCustomerOnTheServer() {
        Customer added = addCustomer("Delete Me", null);
        CustomersFragment2 list = openCustomers();

        row(list, added.enName).findViewById(R.id.ll_swipe_more).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_dialog_customer_options_delete).performClick();
        settle();
        assertFalse(names(list).contains(added.enName));
        assertEquals(404, ((AppController) app).getRetrofit().create(ApiService.class).fetchCustomer(added.id).blockingGet().response().code());
    }

    @Test
    public void newCustomerNeedsItsNameAndIsSavedOnTheServerWithANotice() {
        CustomersFragment2 list = openCustomers();
        CustomersActivity form = openNewCustomerForm();
        form.findViewById(R.id.action_save).performClick();
        settle();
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
        FirebaseFirestore.getInstance().collection("Users/sales1@cydelio.example/Notifications")
                .addSnapshotListener((snapshot, error) -> {
                    for (DocumentChange change : snapshot.getDocumentChanges()) notices.add(change.getDocument().toObject(Map.class));
                });
        settle();
        assertTrue(notices.stream().anyMatch(n -> String.valueOf(id).equals(n.get("transactionID")) && "-1".equals(n.get("transactionType"))));
        backFrom(form);
        assertTrue(names(list).contains(name)); // the list is loaded again
    }

    @Test
    public void customerAddedOfflineIsListedFromThePhoneAndUploadedWhenTheNetworkReturns() {
        CustomersFragment2 list = openCustomers();
        String name = "Offline Kiosk " + System.nanoTime();
        addOffline(name);

        list.onConnectivityChanged(false);
        settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // offline mode
        settle();
        assertTrue(names(list).contains(name));

        network(true);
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
        profile.findViewById(tab).performClick();
        settle();
        return profile.getSupportFragmentManager().findFragmentById(R.id.customer_profile_fragments_container);
    }

    /** A tap on the customer's row opens the profile. */
    private ActivityController<CutomerProfileTabsActivity> openProfile(String name) {
        CustomersFragment2 list = openCustomers();
        row(list, name).findViewById(R.id.ll_item_list_data_linear).performClick();
        settle();
        screen.pause();
        ActivityController<CutomerProfileTabsActivity> profile = Robolectric.buildActivity(CutomerProfileTabsActivity.class, nextScreen()).setup();
        network(true);
        return profile;
    }

    @Test
    public void profileTabsShowTheCustomerItsUnpaidInvoicesAndTheWayThere() {
        SalesInvoicePost late = new SalesInvoicePost(); // an old invoice of Al Noor Grocery, not paid
        late.customerId = 1;
        late.salesInvoiceDate = "01/01/2024";
        late.salesInvoiceDueDate = "31/01/2024";
        late.totalInvoiceValue = 120;
        late.items = new ArrayList<>();
        ((AppController) app).getRetrofit().create(ApiService.class).createSalesInvoice(late).blockingGet();
        CutomerProfileTabsActivity profile = openProfile("Al Noor Grocery").get();
        assertEquals("Al Noor Grocery", ((TextView) profile.findViewById(R.id.catch_receipt_customer_name)).getText().toString());

        assertTrue(shownTab(profile, R.id.customer_profile_invoices_tab) instanceof CustomerSalesInvoicesFragment);
        assertTrue(shownTab(profile, R.id.customer_profile_attachments_tab) instanceof CustomerAttachmentsFragment);
        assertTrue(shownTab(profile, R.id.customer_profile_data_tab) instanceof CustomerDataFragment);
        Uri there = Uri.parse("geo:31.9522,35.9284"); // Al Noor Grocery's coordinates
        ResolveInfo mapsApp = new ResolveInfo();
        mapsApp.activityInfo = new ActivityInfo();
        mapsApp.activityInfo.packageName = "com.google.android.apps.maps";
        mapsApp.activityInfo.name = "Maps";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, there).setPackage(mapsApp.activityInfo.packageName), mapsApp);
        profile.findViewById(R.id.fragment_customer_data_address).performClick();
        Intent directions = nextScreen();
        assertEquals(there, directions.getData());

        assertTrue(shownTab(profile, R.id.customer_profile_brief_tab) instanceof CustomerBriefFragment);
        profile.findViewById(R.id.rel__deservce).performClick();
        settle();
        CustomerDueInvoiceActivity due = Robolectric.buildActivity(CustomerDueInvoiceActivity.class, nextScreen()).setup().get();
        settle();
        List<SalesInvoice> unpaid = ((AppController) app).getRetrofit().create(ApiService.class).fetchNonPaidSalesInvoices(1, true).blockingGet().response().body();
        assertFalse(unpaid.isEmpty());
        assertEquals(unpaid.size(), ((RecyclerView) due.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void signedAttachmentIsUploadedAndListedOnTheProfile() {
        ActivityController<CutomerProfileTabsActivity> profile = openProfile("Shifa Pharmacy");
        CustomerAttachmentsFragment tab = (CustomerAttachmentsFragment) shownTab(profile.get(), R.id.customer_profile_attachments_tab);
        tab.onConnectivityChanged(true); // Android hands a new receiver the sticky state once it is registered
        tab.getView().findViewById(R.id.add_fab).performClick();
        ActivityController<Attachments_NotesActivity> form = Robolectric.buildActivity(Attachments_NotesActivity.class, nextScreen()).setup();
        settle();
        profile.pause();

        form.get().findViewById(R.id.ibtn_activity_add_attachment_upload_file).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // signature
        Intent sign = nextScreen();
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().get();
        pad.findViewById(R.id.action_save).performClick();
        assertTrue(pad.isFinishing());
        shadowOf(form.get()).receiveResult(sign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        settle();

        String text = "Signed delivery note " + System.nanoTime();
        ((EditText) form.get().findViewById(R.id.file_description)).setText(text);
        form.get().findViewById(R.id.action_save).performClick();
        settle();
        assertTrue(form.get().isFinishing());

        form.pause();
        profile.resume();
        settle();
        RecyclerView rows = firstList(tab.getView());
        CustomerViewModel vm = ViewModelProviders.of(profile.get()).get(CustomerViewModel.class);
        assertTrue(vm.attachments.stream().anyMatch(a -> text.equals(a.getDocumentDescreption()) && a.getImage() != null && !a.getImage().isEmpty()));
        assertEquals(vm.attachments.size(), rows.getAdapter().getItemCount());
    }
}
