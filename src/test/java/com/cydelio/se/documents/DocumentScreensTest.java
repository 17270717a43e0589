package com.cydelio.se.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.e.a.transactions.TransactionListFragment;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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
        @POST("{kind}")
        Single<ResponseBody> create(@Path(value = "kind", encoded = true) String kind, @Body JsonObject document);
    }

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        new UserPrefs(RuntimeEnvironment.getApplication()).setSync(true);
    }

    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static int post(String kind, JsonObject document) throws Exception {
        Documents api = AppController.getInstance().getRetrofit().create(Documents.class);
        return Integer.parseInt(api.create(kind, document).blockingGet().string().replace("\"", "").trim());
    }

    static JsonObject document(int customerId) {
        JsonObject doc = new JsonObject();
        doc.addProperty("customerId", customerId);
        return doc;
    }

    private TransactionsActivity open(ViewType type, boolean isNew, boolean show, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionsActivity.class);
        intent.putExtra("KEY_VIEW_TYPE", type.name());
        intent.putExtra("NEW_KEY", isNew);
        intent.putExtra("KEY_SHOW", show);
        intent.putExtra("KEY_RECIEPT_ID", id);
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RecyclerView list(ViewType type) {
        ListHost host = Robolectric.buildActivity(ListHost.class).setup().get();
        TransactionListFragment fragment = new TransactionListFragment();
        Bundle args = new Bundle();
        args.putString("KEY_VIEW_TYPE", type.name());
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(ListHost.CONTAINER, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return find(fragment.getView(), RecyclerView.class);
    }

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

    @Test
    public void everyKindIsListed() throws Exception {
        String[][] kinds = {{"SALES_INVOICE", "SalesInvoices"}, {"SALES_ORDER", "SalesOrders"}, {"SALES_RETURN", "SalesReturns"},
                {"RECEIPT", "Reciepts"}, {"CHECKS", "Checks"}, {"CREDITMEMOS", "CreditMemos"},
                {"STOCK_WITH_DRAWALS", "StockWithdrawals"}, {"STOCK_TRANSFER", "StockTransfers"}, {"SELFINVENTORY", "ShelfInventory"}};
        for (String[] kind : kinds) {
            post(kind[1], document(1));
            RecyclerView rows = list(ViewType.valueOf(kind[0]));
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void newSalesInvoiceOpens() {
        TransactionsActivity a = open(ViewType.SALES_INVOICE, true, false, 0);
        assertNotNull(a);
    }
}
