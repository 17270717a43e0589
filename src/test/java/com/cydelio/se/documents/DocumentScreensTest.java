/*
 * Drives the app's document screens under Robolectric against a test server that runs for each
 * test. Each test posts fixture documents through the generic Documents interface, then opens
 * either a TransactionListFragment or TransactionsActivity with intent extras. It acts on views or
 * on the activity's SalesDocumentViewModel, then checks what the server, the device database,
 * Firestore or the latest dialog holds. The helpers share the main looper: nearly every step idles
 * it so posted work and LiveData updates land before an assertion, and waitFor polls when work
 * runs on other threads. signIn must run first, because screens read the session and roles it
 * writes into the "UserPref" preferences.
 */
package com.cydelio.se.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.Dialog;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.a.e.datalist.DataListAdapter;
import com.cydelio.se.attachments.ReceiptInvoicesFragment;
import com.cydelio.se.attachments.ViewTransactionsFragment;
import com.cydelio.se.invoicing.transaction.AddFinancialTransactionFragment;
import com.cydelio.se.databinding.BaseFormBinding;
import com.cydelio.se.databinding.FormScreenBinding;
import com.cydelio.se.invoicing.transaction.InvoicingTransactionFragment;
import com.cydelio.se.a.e.datalist.TransactionViewHolder;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.e.a.transactions.TransactionListFragment;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.resource.ResourceStatus;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.ItemAddActivity;
import com.cydelio.se.views.activities.ScanItemActivity;
import com.cydelio.se.views.activities.SearchItemsActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The document jobs through their screens: the lists, TransactionsActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class DocumentScreensTest {

    /** Any document kind, posted as the back end stores it. */
    interface Documents {
        /**
         * The kind is placed unencoded into the path relative to the app's Retrofit base URL, so
         * "SalesInvoices" posts to that collection. The body comes back as raw text because post()
         * parses the new id out of it itself.
         */
        @POST("{kind}")
        Single<ResponseBody> create(@Path(value = "kind", encoded = true) String kind, @Body JsonObject document);
    }

    /**
     * Runs before every test: it starts the server, turns sync on and logs in as sales1. It then
     * mirrors the session into the same preferences the screens read, so each test starts signed
     * in with the account's roles.
     */
    @Before
    public void signIn() throws Exception {
        // The server must be up before the login call below, which goes through the app's Retrofit
        // to it.
        TestServer.start();
        // Sync on is the default the tests expect. Tests that need the stored-data path switch it
        // off themselves, and the next signIn turns it back on.
        new UserPrefs(RuntimeEnvironment.getApplication()).setSync(true);
        // The account's expiry and roles as LoginActivity stores them.
        LoginPost post = new LoginPost();
        post.setGrant_type("password");
        post.setUsername("sales1");
        post.setPassword("sales123");
        // login returns a Single, and blockingGet holds the test thread until the response
        // arrives. A failed login throws here and fails the test before it starts.
        LoginResponse session = AppController.getInstance().getRetrofit().create(ApiService.class).login(post).blockingGet();
        // The expiry and both email addresses go under the keys the screens read. The manager
        // email is later used by requests() to find the Firestore notifications.
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("EXPIRATION_DATE", session.getExpiration())
                .putString("USER_EMAIL", session.getEmail())
                .putString("MANAGER_EMAIL", session.getManagerEmail());
        // Each role is stored under its own name as both key and value, so a check for a role
        // finds a non-null entry.
        for (String role : session.roles)
            prefs.putString(role, role);
        // commit rather than apply, so the write has finished before any screen is built by the
        // test.
        prefs.commit();
    }

    /**
     * Runs after each test. Stopping the server here means the next signIn starts a fresh one.
     */
    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    /**
     * Polls a condition that depends on work done off the main thread. Each round advances the
     * main looper's clock and then gives background threads real time to run.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, stopping as soon as the condition holds. That is 10 seconds of
        // looper time and about 2 seconds of real sleep in the worst case.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Idling for 100 ms of virtual time runs any delayed main-thread callbacks, such as
            // results handed over from a database thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep lets work scheduled on other threads reach the looper before
            // the next round.
            Thread.sleep(20);
        }
        // Checked once more so a condition still false after all rounds fails the test here rather
        // than later.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Blocks until the server answers, then turns the body into the new document's id. Quotes and
     * whitespace are removed first, so a body such as "\"42\"" gives 42. A body that is not a
     * number throws NumberFormatException and fails the caller.
     */
    public static int post(String kind, JsonObject document) throws Exception {
        Documents api = AppController.getInstance().getRetrofit().create(Documents.class);
        return Integer.parseInt(api.create(kind, document).blockingGet().string().replace("\"", "").trim());
    }

    /**
     * A minimal customer for the Customers collection. The same text fills both name fields, and
     * the userId is fixed at 2. Callers add nanoTime to the name so each test gets a customer no
     * earlier test has used.
     */
    static JsonObject customer(String name) {
        JsonObject customer = new JsonObject();
        customer.addProperty("name", name);
        customer.addProperty("enName", name);
        customer.addProperty("userId", 2);
        return customer;
    }

    /**
     * The smallest document the tests post: only the customer id. Tests add the fields they check,
     * such as totals, flags or lines.
     */
    static JsonObject document(int customerId) {
        JsonObject doc = new JsonObject();
        doc.addProperty("customerId", customerId);
        return doc;
    }

    /** An invoice with two lines, 2 each of items 1 and 2 at 5. */
    public static JsonObject invoiceWithTwoLines(int customerId) {
        JsonObject invoice = document(customerId);
        JsonArray lines = new JsonArray();
        // The loop counter is also the item id, so the two lines differ only in itemId.
        // documentIsShownWithItsLines then expects exactly two rows.
        for (int item = 1; item <= 2; item++) {
            JsonObject line = new JsonObject();
            line.addProperty("itemId", item);
            line.addProperty("itemUnitId", 1);
            line.addProperty("itemAmount", 2);
            line.addProperty("itemNetPrice", 5);
            lines.add(line);
        }
        invoice.add("items", lines);
        return invoice;
    }

    /**
     * Opens TransactionsActivity the way the app's screens do, by enum name. NEW_KEY asks for a
     * new document, KEY_SHOW for view-only, and KEY_RECIEPT_ID carries the stored id (0 for a new
     * one).
     */
    static TransactionsActivity open(ViewType type, boolean isNew, boolean show, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionsActivity.class);
        intent.putExtra("KEY_VIEW_TYPE", type.name());
        intent.putExtra("NEW_KEY", isNew);
        intent.putExtra("KEY_SHOW", show);
        intent.putExtra("KEY_RECIEPT_ID", id);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // fragments and views exist on return.
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class, intent).setup().get();
        // Idling lets work posted during startup run before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Hosts a bare list fragment in ListHost with only the view type as its argument, as the list
     * screens pass it. It returns only once the list shows at least one row. A list that stays
     * empty fails in waitFor, which is why several tests post a row first.
     */
    static TransactionListFragment listFragment(ViewType type) throws Exception {
        ListHost host = Robolectric.buildActivity(ListHost.class).setup().get();
        TransactionListFragment fragment = new TransactionListFragment();
        Bundle args = new Bundle();
        args.putString("KEY_VIEW_TYPE", type.name());
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(ListHost.CONTAINER, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = find(fragment.getView(), RecyclerView.class);
        // The adapter may be set or filled after a load on another thread, so this polls rather
        // than idling once.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return fragment;
    }

    /**
     * Shortcut from a view type straight to its list's RecyclerView.
     */
    private RecyclerView list(ViewType type) throws Exception {
        return find(listFragment(type).getView(), RecyclerView.class);
    }

    /** The sales invoice row of document id, bound as the list binds it. */
    static TransactionViewHolder row(TransactionListFragment fragment, int id) {
        RecyclerView rows = find(fragment.getView(), RecyclerView.class);
        DataListAdapter adapter = (DataListAdapter) rows.getAdapter();
        // Scans the adapter's salesInvoices for the id, skipping null entries. It binds a fresh
        // holder at the matching position, and throws AssertionError when no entry has that id.
        for (int i = 0; i < adapter.salesInvoices.size(); i++)
            if (adapter.salesInvoices.get(i) != null && adapter.salesInvoices.get(i).id == id)
                return (TransactionViewHolder) bound(rows, i);
        throw new AssertionError("no row for " + id);
    }

    /** Row position of the list, bound as the list binds it, whether on screen or below. */
    public static RecyclerView.ViewHolder bound(RecyclerView rows, int position) {
        // The holder is created and bound through the adapter directly rather than taken from the
        // RecyclerView. A row far down the list can then be reached without scrolling or layout.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(position));
        // bindViewHolder runs the adapter's own binding, so listeners and texts are set exactly as
        // on screen.
        rows.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    /** The invoice as the server now has it. */
    private SalesInvoice stored(int id) {
        // Only the data of the load result; it is null when the load did not deliver an invoice.
        return storedResult(id).data;
    }

    /**
     * Builds a fresh view model set up as a sales invoice being shown. The fields are set before
     * loadDocument so the load is for this id. Idling lets the result reach salesInvoiceResult,
     * whose status also tells whether the document still exists.
     */
    private Resource<SalesInvoice> storedResult(int id) {
        SalesDocumentViewModel shown = new SalesDocumentViewModel();
        shown.viewType = ViewType.SALES_INVOICE;
        shown.postedId = id;
        shown.isLoading = false;
        shown.isApproved = true;
        shown.loadDocument(true);
        shadowOf(Looper.getMainLooper()).idle();
        // getValue may be null if no result was posted during the idle.
        return shown.salesInvoiceResult.getValue();
    }

    /**
     * Joins the text of every TextView in the dialog's window, one per line, so a test can look
     * for a message with contains(). Buttons are TextViews, so their labels are included too.
     */
    public static String shownText(Dialog dialog) {
        StringBuilder text = new StringBuilder();
        collectText(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Depth-first walk. A TextView adds its text, and a ViewGroup passes the walk on to each child
     * in order.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView)
            text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectText(((ViewGroup) view).getChildAt(i), text);
    }

    /**
     * Returns the view itself if it has the type, else the first match in depth-first child order.
     * It returns null if nothing matches or the view is null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * For each pair of view type and server collection, posts a document and checks that the
     * type's list shows rows. Cash invoices are posted to SalesInvoices, since their list reads
     * that collection.
     */
    @Test
    public void everyKindIsListed() throws Exception {
        String[][] kinds = {{"SALES_INVOICE", "SalesInvoices"}, {"SALES_ORDER", "SalesOrders"}, {"SALES_RETURN", "SalesReturns"},
                {"RECEIPT", "Reciepts"}, {"CHECKS", "Checks"}, {"CREDITMEMOS", "CreditMemos"},
                {"STOCK_WITH_DRAWALS", "StockWithdrawals"}, {"STOCK_TRANSFER", "StockTransfers"}, {"SELFINVENTORY", "ShelfInventory"},
                {"CASH_INVOICE", "SalesInvoices"}};
        for (String[] kind : kinds) {
            // Customer 1 is used because it exists on the test server without being posted here.
            post(kind[1], document(1));
            // listFragment already waits for a first row, so a type whose list never fills fails
            // there.
            TransactionListFragment fragment = listFragment(ViewType.valueOf(kind[0]));
            fragment.onConnectivityChanged(true); // online, as the next list finds the device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // a short list's next page is empty
            // The view type name is the assertion message, so a failure names the type that showed
            // nothing.
            assertTrue(kind[0], find(fragment.getView(), RecyclerView.class).getAdapter().getItemCount() > 0);
        }
    }

    /** The device's position fix, as LocationHelper receives it. */
    static void locate() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A GPS fix stamped with the current time, as a fresh reading would carry.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.95);
        fix.setLongitude(35.91);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands the fix to the listeners registered with it. Idling
        // then runs their callbacks, so the screen has a position before it saves.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SalesDocumentViewModel model(TransactionsActivity activity) {
        // The activity-scoped provider returns the same instance on each call for the activity's
        // lifetime, so the test and the activity work on one model.
        return new ViewModelProvider(activity).get(SalesDocumentViewModel.class);
    }

    /** A new invoice as the user fills it: customer, one line, total and remarks. */
    public static void fillInvoice(SalesDocumentViewModel vm, int customerId, String total, String remarks) {
        // The customer is put in directly rather than picked through the search screen.
        vm.customer2 = new Customer(customerId, "C" + customerId);
        ItemPost line = new ItemPost();
        line.itemId = 1;
        line.itemUnitId = 1;
        line.itemAmount = 2;
        // No discount and a 16% VAT line for item 1, in unit 1 with quantity 2.
        line.itemDiscountValue = 0.0;
        line.itemVatPercent = 16.0;
        vm.itemPosts.add(line);
        // The total is set as text and is not worked out from the line. Callers pass values such
        // as "58" and "64" and later find that number stored.
        vm.invoiceTotal.set(total);
        // Callers make the remarks unique with nanoTime, so invoices(remarks) counts only the
        // invoices this test saved.
        vm.remarksField.set(remarks);
    }

    static void save(TransactionsActivity activity) {
        // Taps the save menu item as a user would.
        activity.findViewById(R.id.action_save).performClick();
        // Advancing 600 ms runs the save's delayed steps. Because a second tap within a second is
        // ignored, tests that save twice idle a full second in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Pages through the notices shown before a save ("needs approval", "far from the customer") and goes on. */
    static void confirmNotices() {
        // Starts from the newest dialog. With no dialog showing, nothing is clicked.
        Dialog notice = ShadowDialog.getLatestDialog();
        // Clicks Next at most three times and stops early once the dialog closes. A notice with
        // more pages would stay open.
        for (int i = 0; i < 3 && notice != null && notice.isShowing(); i++) {
            notice.findViewById(R.id.btn_next).performClick();
            // Idling after each click lets the next page, or the save that follows the last page,
            // run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<SalesInvoice> invoices(String search) {
        // A separate view model, so the search does not disturb any open screen's state.
        SalesDocumentViewModel list = new SalesDocumentViewModel();
        list.viewType = ViewType.SALES_INVOICE;
        list.term = search;
        // Loads only the first page, from offset 0 for PAGE_SIZE rows. The callers' unique search
        // term keeps their invoices on that page.
        list.loadForViewType(0, SalesDocumentViewModel.PAGE_SIZE, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // data is the list of invoices the search returned, read right after the idle.
        return list.salesInvoicesResult.getValue().data;
    }

    /** The lines tab's form of a new sales document. */
    static BaseFormBinding linesForm(TransactionsActivity activity) throws Exception {
        // The form binding is a private field of the lines fragment. It is read by reflection, and
        // a renamed field throws NoSuchFieldException here.
        Field binding = InvoicingTransactionFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (BaseFormBinding) binding.get(fragment(activity, InvoicingTransactionFragment.class));
    }

    @Test
    public void salesInvoiceSavedOnlineAsksTheManager() throws Exception {
        // A new sales invoice that is editable, not view-only.
        TransactionsActivity activity = open(ViewType.SALES_INVOICE, true, false, 0);
        // The position is given before any save, since the save's notices include how far the user
        // is from the customer.
        locate();
        SalesDocumentViewModel vm = model(activity);
        // With its customer and no lines, the save is refused where the lines are.
        fragment(activity, InvoicingTransactionFragment.class).onActivityResult(29, 2, new Intent().putExtra("ITEM", new Customer(2, "C2")));
        // The customer is set but there are no lines yet, so this save must be refused.
        save(activity);
        confirmNotices();
        // String.valueOf turns a missing error into the text "null", so the assertion fails
        // cleanly rather than throwing.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.required), String.valueOf(linesForm(activity).emptyLabel.getError()));
        // A refused save leaves the screen open.
        assertFalse(activity.isFinishing());

        // Now the document is complete: one line, a total of 58 and unique remarks.
        fillInvoice(vm, 2, "58", "screen " + System.nanoTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within a second is ignored
        save(activity);
        confirmNotices();
        // The screen closes only after the server accepted the invoice.
        assertTrue(activity.isFinishing());
        // Exactly one invoice carries these remarks, so the screen did not post it twice.
        assertEquals(1, invoices(vm.remarksField.get()).size());
        assertEquals(1, requests(vm.postedId)); // sales1's invoices wait for the manager

        // The screen turned while the notice shows: the notice is closed, not rebuilt without its pages.
        ActivityController<TransactionsActivity> turned = Robolectric.buildActivity(TransactionsActivity.class, activity.getIntent()).setup();
        // The rebuilt screen needs its own position fix before saving.
        locate();
        // Same customer and total as above, so the save raises the same notices.
        fillInvoice(model(turned.get()), 2, "58", "turned");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(turned.get());
        // The dialog is captured before recreate, since afterwards the latest dialog may be a
        // different one.
        Dialog notice = ShadowDialog.getLatestDialog();
        // recreate destroys and rebuilds the activity as a configuration change does.
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice from the old instance must not be left showing.
        assertFalse(notice.isShowing());
        // Nor may a new dialog have been shown in its place after the rebuild.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void receiptOffersAnInvoiceWrittenInTheApp() throws Exception {
        // A fresh customer, so the receipt below can only find the invoice saved in this test.
        int customer = post("Customers", customer("app buyer " + System.nanoTime()));
        TransactionsActivity invoice = open(ViewType.SALES_INVOICE, true, false, 0);
        locate();
        fillInvoice(model(invoice), customer, "58", "for the receipt");
        // The invoice is saved and its notices paged through before the receipt opens.
        save(invoice);
        confirmNotices();

        TransactionsActivity receipt = open(ViewType.RECEIPT, true, false, 0);
        // Picking the customer on the receipt form loads that customer's unpaid invoices into the
        // receipt's view model.
        financialForm(receipt, customer);
        // Exactly one: the invoice written on the device just above.
        assertEquals(1, model(receipt).invoices.size());
    }

    @Test
    public void salesInvoiceSavedOfflineIsUploadedByTheList() throws Exception {
        TransactionsActivity activity = open(ViewType.SALES_INVOICE, true, false, 0);
        locate();
        // Reported offline before saving, so the save keeps the invoice on the device.
        activity.onConnectivityChanged(false);
        SalesDocumentViewModel vm = model(activity);
        String remarks = "draft " + System.nanoTime();
        fillInvoice(vm, 2, "40", remarks);
        save(activity);
        confirmNotices();
        assertTrue(activity.isFinishing());
        // Nothing with these remarks has reached the server.
        assertTrue(invoices(remarks).isEmpty());
        // The first emission of the drafts holds the one invoice just saved.
        assertEquals(1, vm.fetchItemDrafts().blockingFirst().size());

        // Back on the list, the connection returns: the drafts go up in one request and leave the device.
        // The list reads the database on its own thread and hands the rows to the main thread.
        post("SalesInvoices", document(1)); // a row for the list to show
        // After this, the main-thread scheduler points at the main looper. Results the list passes
        // to the main thread then run when the test idles or polls.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // The list is opened and told the connection is back, which starts the upload of stored
        // drafts.
        listFragment(ViewType.SALES_INVOICE).onConnectivityChanged(true);
        // The draft reaches the server.
        waitFor(() -> invoices(remarks).size() == 1);
        // The uploaded draft is removed from the device, so polling the same model's drafts ends
        // with an empty list.
        waitFor(() -> vm.fetchItemDrafts().blockingFirst().isEmpty());
    }

    @Test
    public void starredFromItsRow() throws Exception {
        int id = post("SalesInvoices", document(1));
        // The star is toggled through the row's holder, bound as the list binds it.
        row(listFragment(ViewType.SALES_INVOICE), id).toggleImportant();
        // The change is stored on the server, not only shown on the row.
        assertTrue(stored(id).isImportant);
    }

    @Test
    public void syncedDocumentIsNotDeleted() throws Exception {
        JsonObject synced = document(1);
        synced.addProperty("isSync", true); // as the back office's sync leaves it
        int id = post("SalesInvoices", synced);
        // The delete goes through the row's holder, with true passed as the argument.
        row(listFragment(ViewType.SALES_INVOICE), id).deleteTransaction(true);
        // The refusal is shown as a dialog with the "cannot delete synced" message.
        assertTrue(shownText(ShadowDialog.getLatestDialog()).contains(RuntimeEnvironment.getApplication().getString(R.string.msg_cant_del_sync)));
        // A SUCCESS load shows the document still exists on the server.
        assertEquals(ResourceStatus.SUCCESS, storedResult(id).status);
    }

    @Test
    public void duplicatedFromTheList() throws Exception {
        JsonObject original = document(3);
        original.addProperty("totalInvoiceValue", 77.5);
        // Customer 3 and a fractional total make the copy easy to tell from other fixtures.
        int id = post("SalesInvoices", original);
        // The list's deleteTransaction is called with the posted id. The test then expects a new
        // document at the next id.
        listFragment(ViewType.SALES_INVOICE).deleteTransaction(id);
        // id + 1 relies on the server giving consecutive ids. For example, a document posted as 41
        // is expected to have a copy stored as 42.
        SalesInvoice copy = stored(id + 1);
        // The copy keeps the customer and the total of the document it was made from.
        assertEquals(3, copy.customerId);
        assertEquals(77.5, copy.totalInvoiceValue, 0.001);
    }

    @Test
    public void printedFromTheList() throws Exception {
        int id = post("SalesInvoices", document(1));
        TransactionListFragment fragment = listFragment(ViewType.SALES_INVOICE);
        // Printing builds the document's HTML in the fragment's view model.
        fragment.printTransaction(id);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewModelProviders.of(fragment) returns the fragment-scoped model the list used for
        // printing.
        String html = ViewModelProviders.of(fragment).get(SalesDocumentViewModel.class).printContent.getValue();
        // The HTML is the assertion message, so a failure shows what was built.
        assertTrue(html, html.contains("<html"));
        TransactionListFragment cash = listFragment(ViewType.CASH_INVOICE); // a cash invoice prints as a sales invoice
        cash.printTransaction(id);
        shadowOf(Looper.getMainLooper()).idle();
        html = ViewModelProviders.of(cash).get(SalesDocumentViewModel.class).printContent.getValue();
        // The null check makes a missing result fail the assertion rather than throw.
        assertTrue(html, html != null && html.contains("<html"));
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns the first
     * of the type. It throws AssertionError when there is none.
     */
    static <T extends Fragment> T fragment(TransactionsActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A new customer with two unpaid invoices, older first: {customer, first invoice, second invoice}. */
    private static int[] customerOwing(double older, double newer) throws Exception {
        // A new customer, so no invoices but the two below belong to them.
        int customer = post("Customers", customer("payer " + System.nanoTime()));
        // Slot 0 holds the customer; slots 1 and 2 are filled by the loop.
        int[] ids = {customer, 0, 0};
        // The first pass posts the older amount and the second the newer one, so posting order is
        // what the tests call older.
        for (int i = 1; i <= 2; i++) {
            JsonObject invoice = document(customer);
            invoice.addProperty("totalInvoiceValue", i == 1 ? older : newer);
            ids[i] = post("SalesInvoices", invoice);
        }
        return ids;
    }

    @Test
    public void receiptIsSpreadOverUnpaidInvoicesWithinItsAmount() throws Exception {
        int[] ids = customerOwing(100, 50);
        int customer = ids[0], a = ids[1], b = ids[2];

        TransactionsActivity activity = open(ViewType.RECEIPT, true, false, 0);
        SalesDocumentViewModel vm = model(activity);
        Intent picked = new Intent().putExtra("ITEM", new Customer(customer, "R"));
        // Hands the customer back as the search screen would, with the request and result codes
        // these tests use for a picked customer.
        fragment(activity, AddFinancialTransactionFragment.class).onActivityResult(29, 2, picked);
        shadowOf(Looper.getMainLooper()).idle();
        // Both unpaid invoices of the new customer are offered.
        assertEquals(2, vm.invoices.size());

        // 120 received: the older invoice is paid in full, the rest goes to the next one.
        vm.getAmountField().set("120");
        // Spreads the amount oldest first. For 120 against 100 and 50, the first gets 100 and the
        // second the remaining 20.
        vm.onAmountChanged();
        assertEquals(a, vm.sanadReceiptPosts.get(0).salesInvoiceId);
        assertEquals(100, vm.sanadReceiptPosts.get(0).getValue(), 0.001);
        assertEquals(b, vm.sanadReceiptPosts.get(1).salesInvoiceId);
        assertEquals(20, vm.sanadReceiptPosts.get(1).getValue(), 0.001);

        // On the invoices tab, more than the receipt holds is refused; what fits is taken.
        activity.findViewById(R.id.second_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReceiptInvoicesFragment invoices = fragment(activity, ReceiptInvoicesFragment.class);
        // Row 1 asks for 30, but 100 + 30 = 130 is more than the 120 received. The entry is
        // refused and the row holds 0.
        invoices.onValueChanged(30, 1);
        assertEquals(0, vm.sanadReceiptPosts.get(1).getValue(), 0.001);
        // 100 + 15 = 115 fits within 120, so 15 is taken.
        invoices.onValueChanged(15, 1);
        assertEquals(15, vm.sanadReceiptPosts.get(1).getValue(), 0.001);

        // Unticking the older invoice's paid switch takes its amount off and leaves it unpaid.
        RecyclerView rows = invoices.getView().findViewById(R.id.recycler_view);
        // measure and layout let the RecyclerView create holders, so the switch on row 0 can be
        // found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Position 0 is the older invoice, which the spread paid in full.
        CompoundButton paid = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.new_catch_receipt_pay_status);
        assertTrue(paid.isChecked());
        // performClick toggles the switch and runs its listener as a tap would.
        paid.performClick();
        assertEquals(0, vm.sanadReceiptPosts.get(0).getValue(), 0.001);
        // The row is also marked unpaid, not just set to 0.
        assertFalse(vm.sanadReceiptPosts.get(0).getPayed());

        // Amounts changed just before the tab leaves: the pending refresh goes with the tab, and so
        // does an amount that its row reports after that (a second after the last key).
        invoices.onValueChanged(10, 1);
        shadowOf(Looper.getMainLooper()).idle(); // the progress dialog shows
        // The tab is left while that refresh is pending.
        activity.findViewById(R.id.first_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A row reports an amount after its tab has gone.
        invoices.onValueChanged(12, 1);
        // 1100 ms passes the one-second delay after the last key, so the delayed work runs. The
        // test passes as long as that work runs without throwing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The receipt, check or memo form once the customer comes back from the search screen. */
    private static FormScreenBinding financialForm(TransactionsActivity activity, int customerId) throws Exception {
        AddFinancialTransactionFragment form = fragment(activity, AddFinancialTransactionFragment.class);
        // Hands the customer back to the form as the search screen would, then reads the form's
        // binding.
        form.onActivityResult(29, 2, new Intent().putExtra("ITEM", new Customer(customerId, "C" + customerId)));
        shadowOf(Looper.getMainLooper()).idle();
        return financialForm(activity);
    }

    private static FormScreenBinding financialForm(TransactionsActivity activity) throws Exception {
        // The binding is private to the fragment and read by reflection, like linesForm.
        Field binding = AddFinancialTransactionFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (FormScreenBinding) binding.get(fragment(activity, AddFinancialTransactionFragment.class));
    }

    private static void type(EditText input, String text) {
        // Focus comes first, as when a user taps the field before typing.
        input.requestFocus();
        input.setText(text);
    }

    @Test
    public void receiptTypedOnItsFormPaysTheOlderInvoiceFirst() throws Exception {
        // Two unpaid invoices, 20 older and 30 newer, for 50 owed in total.
        int[] ids = customerOwing(20, 30);
        int customer = ids[0], a = ids[1], b = ids[2];

        TransactionsActivity activity = open(ViewType.RECEIPT, true, false, 0);
        locate();
        // Typing into the form's field goes through the form's own listeners, not the view model.
        type(financialForm(activity, customer).totalInput, "35"); // the Amount field receipts show
        save(activity);
        confirmNotices();

        // The screen closes once the receipt is stored.
        assertTrue(activity.isFinishing());
        // The 35 received pays the older 20 in full first.
        assertEquals(20, DocumentJobsTest.stored("SalesInvoices", a).get("currentPaidAmount").getAsDouble(), 0.001);
        // The remaining 35 - 20 = 15 goes to the newer invoice.
        assertEquals(15, DocumentJobsTest.stored("SalesInvoices", b).get("currentPaidAmount").getAsDouble(), 0.001);
        // The customer's balance drops from 50 to 50 - 35 = 15.
        assertEquals(15, DocumentJobsTest.stored("Customers", customer).get("balance").getAsDouble(), 0.001);
    }

    /** With a working customer chosen on home: a receipt from an unpaid invoice's row, and one typed key by key. */
    @Test
    public void receiptForTheWorkingCustomerKeepsItsAmount() throws Exception {
        // A fresh customer with one reviewed invoice of 20.
        int customer = post("Customers", customer("working " + System.nanoTime()));
        JsonObject invoice = document(customer);
        invoice.addProperty("totalInvoiceValue", 20);
        invoice.addProperty("isReviewed", true);
        int owed = post("SalesInvoices", invoice);
        // Stores the working customer as JSON under the key the home screen's choice uses.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("CURRENT_SELECTED_USER", new Gson().toJson(new Customer(customer, "W"))).commit();

        TransactionListFragment list = listFragment(ViewType.SALES_INVOICE);
        // The row's button starts the next screen rather than changing the row.
        row(list, owed).itemView.findViewById(R.id.icon_delete).performClick(); // the row's Receipt, its due amount filled in
        // Builds the screen the row asked for, from the intent it started.
        TransactionsActivity due = Robolectric.buildActivity(TransactionsActivity.class, shadowOf(list.getActivity()).getNextStartedActivity()).setup().get();
        locate();
        save(due);
        confirmNotices();
        // The receipt stores the invoice's due amount of 20 without anything being typed.
        assertEquals(20, DocumentJobsTest.stored("Reciepts", model(due).postedId).get("recieptValue").getAsDouble(), 0.001);

        TransactionsActivity typed = open(ViewType.RECEIPT, true, false, 0); // home's Receipt shortcut
        locate();
        // The Amount field of a receipt opened without a picked customer.
        EditText amount = financialForm(typed).totalInput;
        // Focus first, so the keys go in at the cursor.
        amount.requestFocus();
        // Each key is inserted at the cursor on its own, so the field reads "3" and then "35", as
        // with separate key presses.
        for (String key : new String[]{"3", "5"})
            amount.getText().insert(amount.getSelectionStart(), key);
        save(typed);
        confirmNotices();
        // The stored receipt holds 35, the full typed amount.
        assertEquals(35, DocumentJobsTest.stored("Reciepts", model(typed).postedId).get("recieptValue").getAsDouble(), 0.001);
        // Home's card names the receipt's date.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()),
                new UserPrefs(RuntimeEnvironment.getApplication()).getLastTransaction().getLastTransactionDate());
    }

    @Test
    public void checkKeepsItsNumberAmountAndDueDate() throws Exception {
        TransactionsActivity activity = open(ViewType.CHECKS, true, false, 0);
        locate();
        // Customer 1 handed back as if picked, and the form's binding returned.
        FormScreenBinding form = financialForm(activity, 1);
        assertNull(form.codeInput.getError()); // no mark before the check is saved
        // The check number goes in through the form's input.
        type(form.codeInput, "CH-901");
        type(form.totalInput, "35");
        form.dueDateText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by the tag it was shown with.
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // Months are counted from 0 in this call, which is why the stored due date below shows
        // month 03.
        picker.onDayOfMonthSelected(2027, 2, 1); // 1 March 2027, then OK
        // Delivers the chosen date to the form's listener, as the OK button does.
        picker.notifyOnDateListener();
        // The typed number has reached the view model.
        assertEquals("CH-901", model(activity).getCheckNumber().get());
        save(activity);
        confirmNotices();

        JsonObject check = DocumentJobsTest.stored("Checks", model(activity).postedId);
        assertEquals(35, check.get("checkValue").getAsDouble(), 0.001);
        // The due date is stored as dd/MM/yyyy text.
        assertEquals("01/03/2027", check.get("checkDueDate").getAsString());
        // The check date is today's date in the same format. The English locale keeps the digits
        // the same as the stored text.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()), check.get("checkDate").getAsString());
    }

    @Test
    public void memoStoresItsTypedAmountWithTheTax() throws Exception {
        TransactionsActivity activity = open(ViewType.CREDITMEMOS, true, false, 0);
        locate();
        FormScreenBinding form = financialForm(activity, 1);
        // The memo's money field is visible, unlike on the other financial forms.
        assertTrue(form.amountInput.isShown()); // "Before tax", the memo's money field
        // An empty amount, so the save below must be refused.
        type(form.amountInput, "");
        save(activity);
        // A refused save leaves the screen open.
        assertFalse(activity.isFinishing());
        // The refusal is marked on the amount field itself.
        assertEquals(activity.getString(R.string.required), form.amountInput.getError().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the save button takes one tap a second

        type(form.amountInput, "35"); // the customer brings a 15% tax
        // With the customer's 15% tax, 35 × 0.15 = 5.25 appears in the tax field as soon as the
        // amount is typed.
        assertEquals("5.25", form.taxAmountInput.getText().toString());
        save(activity);
        confirmNotices();

        JsonObject memo = DocumentJobsTest.stored("CreditMemos", model(activity).postedId);
        // The memo value is the amount plus its tax: 35 + 5.25 = 40.25.
        assertEquals(40.25, memo.get("memoValue").getAsDouble(), 0.001);
        // The tax percent and tax value are stored beside the total.
        assertEquals(15, memo.get("vaTaxPercent").getAsDouble(), 0.001);
        assertEquals(5.25, memo.get("vaTaxValue").getAsDouble(), 0.001);
    }

    @Test
    public void itemIsPickedFromTheServersList() throws Exception {
        SearchItemsActivity search = Robolectric.buildActivity(SearchItemsActivity.class).setup().get();
        // Reported online, so the list comes from the server.
        search.onConnectivityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = search.findViewById(R.id.recycler_search);
        // A layout pass so the rows' holders exist.
        rows.layout(0, 0, 360, 640);
        // Taps the second row.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The screen returns result code 2 with the picked item.
        assertEquals(2, shadowOf(search).getResultCode());
        // The second row is item 2 in the server's order.
        assertEquals(2, ((Item) shadowOf(search).getResultIntent().getSerializableExtra("ITEM")).item_Id);

        // Offline, the stored items are listed once, however often the connection is reported.
        List<Item> stored = AppController.getInstance().getRetrofit().create(ApiService.class).fetchItems(null, 0, 50).blockingGet().response().body();
        // The items the server lists are written into the device database, as the sync would,
        // before the offline screen opens.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRepository().insertItems(stored).blockingAwait();
        // Results the screen passes to the main thread now run on the main looper the test idles.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // Sync off, so the screen below lists the stored items.
        new UserPrefs(RuntimeEnvironment.getApplication()).setSync(false);
        ActivityController<SearchItemsActivity> offlineScreen = Robolectric.buildActivity(SearchItemsActivity.class).setup();
        SearchItemsActivity offline = offlineScreen.get();
        RecyclerView listed = offline.findViewById(R.id.recycler_search);
        // Reporting offline loads the stored items.
        offline.onConnectivityChanged(false);
        // Exactly the stored items are listed, and not fewer or more.
        waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getItemCount() == stored.size());
        offline.onConnectivityChanged(false); // reported again, as on the return from the scan screen
        // About one second of looper time and half a second of real time, so a second load has
        // time to finish if one was started.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The count is unchanged, so the repeated report did not add the items again.
        assertEquals(stored.size(), listed.getAdapter().getItemCount());

        // Online again, text typed just before the screen is closed is not searched once it has gone.
        new UserPrefs(RuntimeEnvironment.getApplication()).setSync(true);
        // Back online with sync on, so typing starts a server search.
        offline.onConnectivityChanged(true);
        ((EditText) offline.findViewById(R.id.info_item_spinner)).setText("ri");
        // The screen is paused, stopped and destroyed right after the text is typed.
        offlineScreen.pause().stop().destroy();
        // Real time for any pending search to come due.
        Thread.sleep(1500);
        // Runs what came due. The test passes as long as nothing throws once the screen is gone.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineLineTakesTheCustomersPrice() throws Exception {
        // Sync off, so the price is looked up in the stored items.
        new UserPrefs(RuntimeEnvironment.getApplication()).setSync(false);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemAddActivity.class)
                .putExtra("CUSTOMER_ID", 1).putExtra("CUSTOMER_PRICE_TYPE", 1).putExtra("KEY_VIEW_TYPE", "SALES_INVOICE");
        ItemAddActivity activity = Robolectric.buildActivity(ItemAddActivity.class, intent).setup().get();
        activity.onConnectivityChanged(true); // sync is off: prices come from the stored items
        // Opens the item picker.
        activity.findViewById(R.id.item_category).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The first item the server lists, handed back below as the picked item.
        Item rice = AppController.getInstance().getRetrofit().create(ApiService.class).fetchItems(null, 0, 1).blockingGet().response().body().get(0);
        // Returns the item to the screen as the picker would, with result code 2.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 2, new Intent().putExtra("ITEM", rice));
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1's public price is 2.5; 16 is its tax percent.
        assertEquals("2.5", ((EditText) activity.findViewById(R.id.price_input)).getText().toString());
    }

    @Test
    public void cashInvoicesSavedWithSyncOffAreUploadedOnceSyncIsBack() throws Exception {
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        // Sync off for both saves below.
        prefs.setSync(false);
        String remarks = "sync off " + System.nanoTime();
        // Two cash invoices with the same remarks, each from a new screen.
        for (int i = 0; i < 2; i++) {
            // What the invoice list's add button opens
            TransactionsActivity activity = open(ViewType.CASH_INVOICE, true, false, 0);
            locate();
            // Online, but with sync off the save still keeps the invoice on the device.
            activity.onConnectivityChanged(true);
            fillInvoice(model(activity), 1, "58", remarks);
            save(activity);
            confirmNotices();
            // Each screen closes once its invoice is kept on the device.
            assertTrue(activity.isFinishing());
        }
        // Neither invoice has reached the server.
        assertTrue(invoices(remarks).isEmpty());

        // Sync on again before the list reports the connection.
        prefs.setSync(true);
        post("SalesInvoices", document(1)); // a row for the list to show
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // The list's online report uploads what was kept.
        listFragment(ViewType.SALES_INVOICE).onConnectivityChanged(true);
        // Both invoices arrive, so each was uploaded once.
        waitFor(() -> invoices(remarks).size() == 2);
    }

    @Test
    public void lineTotalsTakeDiscountVatAndQuantityBonus() throws Exception {
        // Customer 1 gets 1 free for 3 to 10 of item 1 (stored on the device by the sync).
        QuantityDiscounts tier = new QuantityDiscounts();
        // Customer 1 gets 1 free for quantities from 3 to 10 of item 1.
        tier.customerId = 1;
        tier.itemId = 1;
        tier.quantityFrom = 3;
        tier.quantityTo = 10;
        tier.deduction = 1;
        // Written through the view model into the device database, as the sync stores tiers.
        new SalesDocumentViewModel().saveQuantityDiscounts(Collections.singletonList(tier)).blockingAwait();

        ItemPost line = new ItemPost();
        line.itemId = 1;
        line.itemName = "Item 1";
        line.itemNetPrice = 10.0;
        line.itemAmount = 3;
        line.itemVatPercent = 15.0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemAddActivity.class)
                .putExtra("CUSTOMER_ID", 1).putExtra("CUSTOMER_DISCOUNT", "20").putExtra("CUSTOMER_PRICE_TYPE", 1)
                .putExtra("KEY_VIEW_TYPE", "SALES_INVOICE").putExtra("KEY_EDIT_ITEM", true)
                .putExtra("KEY_LIST_ITEMS", line).putExtra("ITEM_POSITION", 0);
        ItemAddActivity activity = Robolectric.buildActivity(ItemAddActivity.class, intent).setup().get();
        Thread.sleep(300); // the tiers are read from the database on its own thread
        shadowOf(Looper.getMainLooper()).idle();

        // 3 x 10 less 10% is 27; 15% VAT on that is 4.05.
        ((EditText) activity.findViewById(R.id.discount_input)).setText("10");
        // 3 × 10 = 30, less 10% is 27, and 15% VAT on 27 is 4.05.
        assertEquals("4.05", ((TextView) activity.findViewById(R.id.vat_value)).getText().toString());
        // The net value is 27 + 4.05 = 31.05.
        assertEquals("31.05", ((TextView) activity.findViewById(R.id.net_value)).getText().toString());
        // A quantity of 3 falls in the 3 to 10 tier, so 1 free unit is shown.
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.bonus_text)).getText().toString());

        // More than the customer's discount is not taken.
        ((EditText) activity.findViewById(R.id.discount_input)).setText("25");
        // 25 is above the limit of 20 and is dropped, not capped: 30 plus 15% VAT is 34.5, whereas
        // 20% off would give 27.6.
        assertEquals("34.5", ((TextView) activity.findViewById(R.id.net_value)).getText().toString());
    }

    /** The approval requests the manager has for document id. */
    private int requests(int id) {
        // -1 stays as the result if no snapshot arrives during the idle.
        int[] count = {-1};
        // Looks under the signed-in user's manager for notifications whose transactionID is the
        // document id, stored as text.
        FirebaseFirestore.getInstance().collection("Users/" + new UserPrefs(RuntimeEnvironment.getApplication()).getManagerEmail() + "/Notifications")
                .whereEqualTo("transactionID", String.valueOf(id))
                .addSnapshotListener((value, error) -> count[0] = value.size());
        // Idling lets the snapshot listener set the count before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return count[0];
    }

    @Test
    public void approvalIsAskedAtMostThreeTimes() throws Exception {
        // A fresh invoice, so no earlier request refers to it.
        int id = post("SalesInvoices", document(1));
        TransactionListFragment fragment = listFragment(ViewType.SALES_INVOICE);
        // Each of the first three calls adds one request.
        for (int i = 1; i <= 3; i++) {
            fragment.watchNotifications(id);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, requests(id));
        }
        // A fourth call adds nothing.
        fragment.watchNotifications(id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, requests(id));
        // Instead, the user is told the limit has been reached.
        assertTrue(shownText(ShadowDialog.getLatestDialog()).contains(RuntimeEnvironment.getApplication().getString(R.string.limited_duplicated_timer)));
    }

    @Test
    public void newDocumentRefusedWithoutPermission() throws Exception {
        // "-1" under this role key takes away the right to add credit sales documents.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("CanAddCredit_Sales", "-1").commit();
        // A row for the list to show, since listFragment waits for one.
        post("SalesInvoices", document(1));
        TransactionListFragment fragment = listFragment(ViewType.SALES_INVOICE);
        fragment.addNewTransaction();
        // No screen is started.
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
        // The refusal is shown as a dialog with the "permission denied" message.
        assertTrue(shownText(ShadowDialog.getLatestDialog()).contains(RuntimeEnvironment.getApplication().getString(R.string.msg_permission_denied)));
    }

    @Test
    public void checkWithoutNumberIsRefused() {
        TransactionsActivity activity = open(ViewType.CHECKS, true, false, 0);
        locate();
        SalesDocumentViewModel vm = model(activity);
        // The customer and amount are set directly on the view model. There is no check number
        // yet.
        vm.customer2 = new Customer(1, "C1");
        vm.customerId = 1;
        vm.getAmountField().set("50");
        save(activity);
        // The refusal is given as the approval message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.required), vm.getApprovalMessage().get());
        // No save status was posted, so nothing was sent.
        assertNull(vm.statusData.getValue());
        assertFalse(activity.isFinishing());

        // With its number and due date the check goes through.
        vm.getCheckNumber().set("CH-17");
        // The due date is set through getDisplayName.
        vm.getDisplayName().set("01/01/2030");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within a second is ignored
        save(activity);
        confirmNotices();
        // A positive id shows the server stored the check.
        assertTrue(vm.postedId > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void documentIsShownWithItsLines() throws Exception {
        // Customer 1 with the two lines from invoiceWithTwoLines.
        int id = post("SalesInvoices", invoiceWithTwoLines(1));

        // Opened view-only from its id.
        TransactionsActivity activity = open(ViewType.SALES_INVOICE, false, true, id);
        ViewTransactionsFragment shown = fragment(activity, ViewTransactionsFragment.class);
        RecyclerView rows = find(shown.getView(), RecyclerView.class);
        // One row for each of the two lines.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The header shows customer 1's name as the server stores it.
        assertEquals("Al Noor Grocery", ((TextView) activity.findViewById(R.id.header_customer_name)).getText().toString());
    }

    @Test
    public void salesInvoiceEditedWaitsForApproval() throws Exception {
        int id = post("SalesInvoices", document(1));
        // KEY_EDIT opens the stored invoice for editing, with its customer id passed under the
        // app's key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionsActivity.class)
                .putExtra("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name()).putExtra("KEY_EDIT", true)
                .putExtra("KEY_RECIEPT_ID", id).putExtra(AppUtils2.customerIdKey, 1);
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        locate();
        SalesDocumentViewModel vm = model(activity);
        // The model holds the stored id, so the save updates this invoice instead of creating a
        // new one.
        assertEquals(id, vm.postedId);
        // A new total of 64 and new remarks for customer 1.
        fillInvoice(vm, 1, "64", "edited");
        save(activity);
        confirmNotices();

        // The server now holds the edited total.
        assertEquals(64, stored(id).totalInvoiceValue, 0.001);
        assertEquals("edited", stored(id).salesInvoiceRemarks);
        // Without review rights the change waits for the manager: once asked, the screen closes.
        assertEquals(1, requests(id));
        // The screen closes once the approval request is sent.
        assertTrue(activity.isFinishing());
    }

    /** Receipts, checks, memos, returns and cash invoices opened from a row of their list show their details. */
    @Test
    public void eachKindOpensFromItsRowWithItsDetails() throws Exception {
        // Each row holds a view type, its server collection and the field that carries its amount.
        String[][] kinds = {{"RECEIPT", "Reciepts", "recieptValue"}, {"CHECKS", "Checks", "checkValue"}, {"CREDITMEMOS", "CreditMemos", "memoValue"},
                {"SALES_RETURN", "SalesReturns", "totalInvoiceValue"}, {"CASH_INVOICE", "SalesInvoices", "totalInvoiceValue"}};
        for (int k = 0; k < kinds.length; k++) {
            // A different amount per type, 70.25, 71.25 and so on, so the row to open can be found
            // by its amount text.
            String value = (70 + k) + ".25";
            JsonObject doc = invoiceWithTwoLines(1);
            doc.addProperty(kinds[k][2], Double.parseDouble(value));
            // Only the cash invoice is flagged as one, so it appears in the cash list.
            doc.addProperty("isCashInvoice", kinds[k][0].equals("CASH_INVOICE"));
            post(kinds[k][1], doc);
            TransactionListFragment list = listFragment(ViewType.valueOf(kinds[k][0]));
            RecyclerView rows = find(list.getView(), RecyclerView.class);
            // Binds every row and taps the main content of each row showing this amount.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                View row = bound(rows, i).itemView;
                TextView amount = row.findViewById(R.id.data_item_amount);
                if (amount != null && amount.getText().toString().equals(value))
                    row.findViewById(R.id.main_content).performClick();
            }
            // Lets the tap's delayed work start the details screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // Builds the screen the tap started.
            TransactionsActivity shown = Robolectric.buildActivity(TransactionsActivity.class, shadowOf(list.getActivity()).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the totals show once loaded
            StringBuilder text = new StringBuilder();
            collectText(shown.getWindow().getDecorView(), text);
            // The grid of detail cells inside the shown fragment's recycler_view.
            RecyclerView grid = find(fragment(shown, ViewTransactionsFragment.class).getView().findViewById(R.id.recycler_view), RecyclerView.class);
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) { // every cell, on screen or below
                View cell = bound(grid, i).itemView;
                collectText(cell, text);
                assertEquals(View.GONE, cell.findViewById(R.id.ibtn_item_customer_call).getVisibility()); // no bare button
            }
            // The amount must appear somewhere on the screen or in its cells. The message carries
            // all the collected text.
            assertTrue(kinds[k][0] + ": " + text, text.indexOf(value) >= 0);
        }
    }

    /** A new invoice and one opened from its row: the tabs and the totals lie inside the 360x640 window. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tabsAndTotalsAreLaidOutInTheWindow() throws Exception {
        // A stored invoice for the view-only screen.
        int id = post("SalesInvoices", document(1));
        // One new invoice screen and one opened view-only from its id.
        TransactionsActivity[] screens = {open(ViewType.SALES_INVOICE, true, false, 0), open(ViewType.SALES_INVOICE, false, true, id)};
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the opened one shows its totals once loaded
        for (TransactionsActivity activity : screens) {
            // The window's height is the limit every checked box must stay within.
            int height = activity.getWindow().getDecorView().getHeight();
            // The first and fourth tabs, plus whichever total view the screen has.
            for (int view : new int[]{R.id.first_tab, R.id.fourth_tab, activity.findViewById(R.id.sum_text) != null ? R.id.sum_text : R.id.sum_value}) {
                Rect box = new Rect();
                // getGlobalVisibleRect is true only when part of the view is visible. The box must
                // also have height and end within the window.
                assertTrue(activity.findViewById(view).getGlobalVisibleRect(box) && box.height() > 0 && box.bottom <= height);
            }
        }
    }

    @Test
    public void scannedCodeIsHandedBack() {
        // setup() starts the scan screen; it is then paused below.
        ActivityController<ScanItemActivity> scan = Robolectric.buildActivity(ScanItemActivity.class).setup();
        scan.pause(); // the camera is let go while the screen is away
        // A scan result arriving while the screen is paused.
        scan.get().handleResult(new Result("6291000000011", null, null, BarcodeFormat.EAN_13));
        shadowOf(Looper.getMainLooper()).idle();
        // Result code 2, as the other picking screens return.
        assertEquals(2, shadowOf(scan.get()).getResultCode());
        // The scanned code is handed back unchanged under SCANTEXT.
        assertEquals("6291000000011", shadowOf(scan.get()).getResultIntent().getStringExtra("SCANTEXT"));
    }
}
