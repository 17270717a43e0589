/*
 * Runs over seven document kinds, each a ViewType name paired with the server path it is listed
 * under; the parameterized runner makes one instance per pair and runs both tests for each. One
 * test saves while offline, checks that the document sits in Room and not on the server, then
 * brings the list online and checks that exactly one bulk upload carries it to the server and
 * empties the drafts. The other saves online, reopens the document from its list row and checks
 * the edit reaches the server. Sign-in, teardown and most helpers come from DocumentScreensTest
 * and DocumentJobsTest.
 */
package com.cydelio.se.documents;

import static com.cydelio.se.documents.DocumentJobsTest.addLine;
import static com.cydelio.se.documents.DocumentJobsTest.stored;
import static com.cydelio.se.documents.DocumentScreensTest.confirmNotices;
import static com.cydelio.se.documents.DocumentScreensTest.find;
import static com.cydelio.se.documents.DocumentScreensTest.listFragment;
import static com.cydelio.se.documents.DocumentScreensTest.locate;
import static com.cydelio.se.documents.DocumentScreensTest.model;
import static com.cydelio.se.documents.DocumentScreensTest.open;
import static com.cydelio.se.documents.DocumentScreensTest.save;
import static com.cydelio.se.documents.DocumentScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.a.e.datalist.DataListAdapter;
import com.cydelio.se.a.e.datalist.TransactionViewHolder;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.e.a.transactions.TransactionListFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** Each stock and sales kind besides the invoice and the receipt: saved offline and uploaded from its list, and (but the check) edited on the server. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DocumentKindsTest {

    /**
     * Lists every stored document of a kind, so the tests can count them before and after an
     * upload.
     */
    interface Listed {
        @GET("{kind}")
        Single<ResponseBody> list(@Path(value = "kind", encoded = true) String kind);
    }

    /**
     * Each run is named after the kind's ViewType name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> kinds() {
        return Arrays.asList(new Object[][]{{"SALES_ORDER", "SalesOrders"}, {"SALES_RETURN", "SalesReturns"},
                {"CREDITMEMOS", "CreditMemos"}, {"STOCK_WITH_DRAWALS", "StockWithdrawals"},
                {"STOCK_TRANSFER", "StockTransfers"}, {"SELFINVENTORY", "ShelfInventory"}, {"CHECKS", "Checks"}});
    }

    private final ViewType type;
    private final String path;

    public DocumentKindsTest(String type, String path) {
        // valueOf throws on a name ViewType doesn't have, so the table's names must match the enum
        // exactly.
        this.type = ViewType.valueOf(type);
        this.path = path;
    }

    @Before
    public void signIn() throws Exception {
        new DocumentScreensTest().signIn();
    }

    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    /** The kind's drafts in Room, read as its list reads them. */
    private List<?> drafts(SalesDocumentViewModel vm) {
        Function<SalesDocumentViewModel, Flowable<? extends List<?>>> read;
        // Each kind reads its drafts through its own view-model call; the default branch serves
        // SELFINVENTORY.
        switch (type) {
            case SALES_ORDER: read = SalesDocumentViewModel::fetchSalesReturnEntities; break;
            case SALES_RETURN: read = SalesDocumentViewModel::fetchSalesReturnEntitiesByOrder; break;
            case CREDITMEMOS: read = SalesDocumentViewModel::getOfflineCreditMemos; break;
            case STOCK_WITH_DRAWALS: read = SalesDocumentViewModel::getOfflineStockWithdrawals; break;
            case STOCK_TRANSFER: read = SalesDocumentViewModel::getOfflineStockTransfers; break;
            case CHECKS: read = SalesDocumentViewModel::getStockLedger; break;
            default: read = SalesDocumentViewModel::getStoreItems;
        }
        // blockingFirst takes the first emission, that is, what Room holds at the time of the
        // call.
        return read.apply(vm).blockingFirst();
    }

    private JsonArray onServer() throws Exception {
        Listed api = AppController.getInstance().getRetrofit().create(Listed.class);
        return JsonParser.parseString(api.list(path).blockingGet().string()).getAsJsonArray();
    }

    /** The row of document id in the kind's list, bound as the list binds it. */
    private TransactionViewHolder row(TransactionListFragment fragment, int id) throws Exception {
        // Each kind keeps its documents in its own list on the adapter, so the switch picks the
        // one this kind fills.
        RecyclerView rows = find(fragment.getView(), RecyclerView.class);
        DataListAdapter adapter = (DataListAdapter) rows.getAdapter();
        List<?> docs;
        switch (type) {
            case SALES_ORDER: docs = adapter.salesOrders; break;
            case SALES_RETURN: docs = adapter.salesReturns; break;
            case CREDITMEMOS: docs = adapter.creditMemos; break;
            case STOCK_WITH_DRAWALS: docs = adapter.stockWithdrawals; break;
            case STOCK_TRANSFER: docs = adapter.stockTransfers; break;
            case CHECKS: docs = adapter.checks; break;
            default: docs = adapter.shelfInventories;
        }
        for (int i = 0; i < docs.size(); i++)
            if (docs.get(i) != null && docs.get(i).getClass().getField("id").getInt(docs.get(i)) == id)
                return (TransactionViewHolder) DocumentScreensTest.bound(rows, i);
        throw new AssertionError("no row for " + id);
    }

    /** A customer, and a line (or the memo's value) as the user enters them. */
    private void fill(TransactionsActivity activity, SalesDocumentViewModel vm, double amount) {
        vm.customer2 = new Customer(1, "C1");
        vm.customerId = 1;
        if (type == ViewType.CREDITMEMOS) {
            // The amount goes in as text, so 3 becomes "3.0"; amount and total are equal because
            // no tax applies.
            vm.amountValue.set(String.valueOf(amount)); // typed before tax, at no tax
            vm.totalValue.set(String.valueOf(amount));
        } else if (type == ViewType.CHECKS) {
            // A check takes its value, number and date through the view model's own fields instead
            // of lines.
            vm.getAmountField().set(String.valueOf(amount));
            vm.getCheckNumber().set("CH-17");
            vm.getDisplayName().set("01/01/2030");
        } else
            addLine(activity, 2, amount, 7);
    }

    /**
     * The app's requests go, off the main thread as on a phone, through a client that counts the bulk uploads and
     * holds each one until the server may answer.
     */
    private static AtomicInteger holdUploads(CountDownLatch answer) throws Exception {
        AtomicInteger uploads = new AtomicInteger();
        Retrofit retrofit = AppController.getInstance().getRetrofit();
        OkHttpClient held = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            // Only bulk uploads are counted and held; every other request passes straight through.
            if (chain.request().url().encodedPath().contains("/bulk")) {
                uploads.incrementAndGet();
                try {
                    // Waits for the test to release the answer, at most 10 s; on timeout the
                    // request goes ahead anyway.
                    answer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // An interrupt becomes an IOException, so the call fails instead of reaching
                    // the server.
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        }).build();
        Field cached = AppController.class.getDeclaredField("retrofit");
        cached.setAccessible(true);
        // The static retrofit field is replaced, so every later getRetrofit call builds its
        // services on the holding client.
        cached.set(null, retrofit.newBuilder().client(held).build());
        // The identity handler makes Schedulers.io return the real io scheduler, so requests run
        // off the main thread while the test thread waits.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> scheduler);
        return uploads;
    }

    @Test
    public void savedOfflineIsUploadedByTheList() throws Exception {
        // The count before saving, so the upload is checked as exactly one new document.
        int before = onServer().size();
        TransactionsActivity activity = open(type, true, false, 0);
        locate();
        // Reported offline, so the save below goes to Room instead of the server.
        activity.onConnectivityChanged(false);
        SalesDocumentViewModel vm = model(activity);
        fill(activity, vm, 3);
        save(activity);
        confirmNotices();
        assertTrue(activity.isFinishing());
        assertEquals(before, onServer().size());
        assertEquals(1, drafts(vm).size());

        // Main-thread results now go to the looper, which runs them only when the test idles it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        CountDownLatch answer = new CountDownLatch(1);
        AtomicInteger uploads = holdUploads(answer);
        TransactionListFragment list = listFragment(type);
        list.onConnectivityChanged(true);
        list.onConnectivityChanged(true); // reported twice: still one upload
        // The first report has started its upload; the held request keeps it from finishing.
        waitFor(() -> uploads.get() == 1);
        list.onConnectivityChanged(true); // and again while the upload waits for the server
        // About a second of looper time and half a second of real time, so a third report that
        // started a second upload would have done so before the answer is released.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        answer.countDown();
        waitFor(() -> {
            try {
                return onServer().size() == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitFor(() -> drafts(vm).isEmpty());
        JsonArray all = onServer();
        assertEquals(before + 1, all.size());
        // Still one upload after three reports, with the server holding one new document and Room
        // no drafts.
        assertEquals(1, uploads.get());
        // The uploaded document is taken as the last one the server lists.
        JsonObject uploaded = all.get(all.size() - 1).getAsJsonObject();
        if (type == ViewType.CREDITMEMOS || type == ViewType.CHECKS)
            assertEquals(3, uploaded.get(type == ViewType.CHECKS ? "checkValue" : "memoValue").getAsDouble(), 0.001);
        else
            assertEquals(3, stored(path, uploaded.get("id").getAsInt()).getAsJsonArray("details").get(0).getAsJsonObject().get("itemAmount").getAsDouble(), 0.001);
    }

    @Test
    public void editedIsPutToTheServer() throws Exception {
        TransactionsActivity created = open(type, true, false, 0);
        locate();
        SalesDocumentViewModel first = model(created);
        fill(created, first, 3);
        save(created);
        confirmNotices();
        // The id the server gave the saved document, used to find its row and read it back after
        // the edit.
        int id = first.postedId;
        assertTrue(id > 0);

        // Opened from its row in the list, as the user does.
        TransactionListFragment list = listFragment(type);
        TransactionViewHolder row = row(list, id);
        // The click goes through the row's own onClick with the view this kind uses; the editor it
        // starts is read from the activity's started intents.
        row.onClick(row.itemView.findViewById(type == ViewType.SALES_ORDER ? R.id.icon_delete : R.id.icon_edit));
        Intent intent = shadowOf(list.getActivity()).getNextStartedActivity();
        // Removing the list keeps it from reacting while the editor built from the intent is in
        // front.
        list.getParentFragmentManager().beginTransaction().remove(list).commitNow(); // covered by the editor
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        locate();
        SalesDocumentViewModel vm = model(activity);
        // A matching postedId shows the editor loaded the existing document, so the save below
        // updates it instead of creating one.
        assertEquals(id, vm.postedId);
        if (type == ViewType.CREDITMEMOS || type == ViewType.CHECKS)
            fill(activity, vm, 40); // the user enters the value again (a check reopens with its form empty)
        else
            addLine(activity, 3, 5, 2);
        save(activity);
        confirmNotices();
        assertTrue(activity.isFinishing());

        JsonObject doc = stored(path, id);
        if (type == ViewType.CREDITMEMOS || type == ViewType.CHECKS)
            assertEquals(40, doc.get(type == ViewType.CHECKS ? "checkValue" : "memoValue").getAsDouble(), 0.001);
        else
            assertEquals(2, doc.getAsJsonArray("details").size());
    }
}
