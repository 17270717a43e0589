package com.cydelio.se.documents;

import static com.cydelio.se.documents.DocumentScreensTest.confirmNotices;
import static com.cydelio.se.documents.DocumentScreensTest.fragment;
import static com.cydelio.se.documents.DocumentScreensTest.locate;
import static com.cydelio.se.documents.DocumentScreensTest.model;
import static com.cydelio.se.documents.DocumentScreensTest.open;
import static com.cydelio.se.documents.DocumentScreensTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cydelio.se.TestServer;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.invoicing.transaction.InvoicingTransactionFragment;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The document kinds saved through TransactionsActivity, and the row actions on a stored document. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {

    interface Stored {
        @GET("{kind}/{id}")
        Single<ResponseBody> get(@Path(value = "kind", encoded = true) String kind, @Path("id") int id);
    }

    @Before
    public void signIn() throws Exception {
        new DocumentScreensTest().signIn();
    }

    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    static JsonObject stored(String kind, int id) throws Exception {
        Stored api = AppController.getInstance().getRetrofit().create(Stored.class);
        return JsonParser.parseString(api.get(kind, id).blockingGet().string()).getAsJsonObject();
    }

    /** A line as ItemAddActivity hands it back to the lines tab. */
    static void addLine(TransactionsActivity activity, int itemId, double amount, double price) {
        ItemPost line = new ItemPost();
        line.itemId = itemId;
        line.itemUnitId = 1;
        line.itemAmount = amount;
        line.itemNetPrice = price;
        line.itemFinalPrice = amount * price;
        line.itemVatValue = line.itemFinalPrice * 0.16;
        Intent result = new Intent().putExtra("KEY_LISTENER", line).putExtra("ITEM_POSITION", -1);
        fragment(activity, InvoicingTransactionFragment.class).onActivityResult(28, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyOtherKindIsSavedOnline() throws Exception {
        String[][] kinds = {{"SALES_ORDER", "SalesOrders"}, {"SALES_RETURN", "SalesReturns"}, {"CREDITMEMOS", "CreditMemos"},
                {"STOCK_WITH_DRAWALS", "StockWithdrawals"}, {"STOCK_TRANSFER", "StockTransfers"}, {"SELFINVENTORY", "ShelfInventory"}};
        for (String[] kind : kinds) {
            ViewType type = ViewType.valueOf(kind[0]);
            TransactionsActivity activity = open(type, true, false, 0);
            locate();
            SalesDocumentViewModel vm = model(activity);
            vm.customer2 = new Customer(1, "C1");
            vm.customerId = 1;
            if (type == ViewType.CREDITMEMOS)
                vm.totalValue.set("25");
            else
                addLine(activity, 2, 3, 7);
            save(activity);
            confirmNotices();
            assertTrue(kind[0], vm.postedId > 0);
            assertTrue(kind[0], activity.isFinishing());
            JsonObject doc = stored(kind[1], vm.postedId);
            if (type == ViewType.CREDITMEMOS) {
                assertEquals(25, doc.get("memoValue").getAsDouble(), 0.001);
                // The home screen's last document shows the memo's value.
                assertEquals(25, new UserPrefs(activity).getLastTransaction().getLastTransactionValue(), 0.001);
                continue;
            }
            assertEquals(kind[0], 1, doc.getAsJsonArray("details").size());
            if (type == ViewType.SALES_ORDER || type == ViewType.SALES_RETURN) {
                // The totals the lines tab shows go out with the document.
                assertEquals(kind[0], 21, doc.get("totalInvoiceValue").getAsDouble(), 0.001);
                assertEquals(kind[0], 3.36, doc.get("vaTaxValue").getAsDouble(), 0.001);
            }
        }
    }
}
