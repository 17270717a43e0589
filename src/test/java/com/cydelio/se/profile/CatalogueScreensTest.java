/*
 * Robolectric tests that open catalogue screens against the local TestServer and check what their
 * lists show: notifications, stock, prices and the about screen. The server is started before each
 * test and stopped after it. ProfileScreensTest also uses the static helpers here, which host a
 * fragment in a plain BaseActivity, advance the main looper, lay out a RecyclerView to read one
 * row's text, and gather every text in a view tree.
 */
package com.cydelio.se.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.attachments.PricesListFragment;
import com.cydelio.se.base.StockFragment;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.AboutActivity;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.ItemInfoItemsActivity;
import com.cydelio.se.views.activities.NotificationListActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

/** Jobs 47, 48, 49 and 52: notifications list, stock levels, price list and an item's prices, about screen. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueScreensTest {

    @Before
    public void signIn() throws Exception {
        TestServer.start();
    }

    /**
     * JUnit runs this after every test, even a failed one, so the server started in signIn is
     * always stopped.
     */
    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    /**
     * Runs every task posted to the main looper that falls due within the given time and moves
     * Robolectric's clock forward by that much; idle(0) runs only what is due now.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Hosts the fragment in a new BaseActivity under android.R.id.content. commitNow attaches it
     * synchronously, and idle(0) then runs the work posted during its creation, so its views and
     * first data are in place when this returns.
     */
    static <F extends Fragment> F show(F fragment) {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(0);
        return fragment;
    }

    /**
     * The list is measured and laid out in a 1080 by 1920 box first, because a RecyclerView only
     * has view holders for rows it has laid out. A row outside that box gives a null holder and a
     * NullPointerException here.
     */
    static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Builds one notification document in which only the type and title vary. State "1" is the
     * value the first test later queries as unread, and timeStamp is in seconds since the epoch.
     */
    private static Map<String, Object> notification(String type, String title) {
        Map<String, Object> m = new HashMap<>();
        m.put("from", "2");
        m.put("transactionID", "7");
        m.put("transactionType", type);
        m.put("title", title);
        m.put("body", "Customer: C7");
        m.put("state", "1");
        m.put("action", "1");
        m.put("timeStamp", System.currentTimeMillis() / 1000L);
        return m;
    }

    @Test
    public void notificationsListShowsInformationOnlyAndMarksAllRead() {
        // A unique address per run gives each run its own Notifications collection, so documents
        // left from earlier runs cannot change the counts.
        String email = "notify" + System.nanoTime() + "@cydelio.example";
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("USER_EMAIL", email).commit();
        String path = "Users/" + email + "/Notifications";
        // Of the two documents, type "-1" and type "001", the list is expected to show only the
        // first, with its title and body joined by " - ".
        FirebaseFirestore.getInstance().collection(path).add(notification("-1", "Customer added"));
        FirebaseFirestore.getInstance().collection(path).add(notification("001", "Invoice to approve"));

        NotificationListActivity activity = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        idle(0);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Customer added - Customer: C7", text(list, 0, R.id.tv_notify_title));
        // The view shown when there is nothing to list stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.main_relative).getVisibility());
        QuerySnapshot[] unread = new QuerySnapshot[1];
        // Reads back the documents still in state "1". The listener stores the snapshot, idle(0)
        // lets it arrive, and none should remain once the screen has opened.
        FirebaseFirestore.getInstance().collection(path).whereEqualTo("state", "1").addSnapshotListener((s, e) -> unread[0] = s);
        idle(0);
        assertEquals(0, unread[0].size());
    }

    @Test
    public void notificationsListWithNothingStoredShowsTheEmptyView() {
        // A new address with no documents stored makes the empty view replace the list.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("USER_EMAIL", "none" + System.nanoTime() + "@cydelio.example").commit();
        NotificationListActivity activity = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        idle(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_relative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void stockListsTheDefaultStoreInOneShortPageAndRefreshesFromTheFirstPage() {
        // Answers come on a later turn of the main loop, as from a network, not inside the call that asks.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // With io work rerouted to the main looper, show's idle(0) is what delivers the first page
        // before the rows are read.
        StockFragment fragment = show(new StockFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        assertEquals("Basmati rice 1kg", text(list, 0, R.id.tv_item_name));

        // The first page is short, so it is the last: its end is in view, and no loading row follows it.
        int rows = list.getAdapter().getItemCount();
        assertEquals(0, list.getAdapter().getItemViewType(rows - 1));

        // An invoice sells 5 of the first item; pulling the list soon after opening shows the new quantity and keeps
        // every row, also once the 2 s in which a next page would have been asked for are over.
        double before = Double.parseDouble(text(list, 0, R.id.tv_item_unit));
        // A one-line sales invoice for customer 1: five units of item 1 in unit 1, with no
        // discount.
        SalesDocumentViewModel sale = new SalesDocumentViewModel();
        sale.viewType = ViewType.SALES_INVOICE;
        sale.customer2 = new Customer(1, "C1");
        ItemPost line = new ItemPost();
        line.itemId = 1;
        line.itemUnitId = 1;
        line.itemAmount = 5;
        line.itemDiscountValue = 0.0;
        sale.itemPosts.add(line);
        sale.submitSalesInvoice(true, false);
        // The refresh starts before any clock time has passed, so it falls inside the 2 s window
        // named above; idle(0) then delivers its reloaded first page.
        fragment.onRefresh();
        idle(0);
        assertEquals(rows, list.getAdapter().getItemCount());
        // The first row now shows the old quantity less the five sold; for example, 40 becomes 35.
        assertEquals(before - 5, Double.parseDouble(text(list, 0, R.id.tv_item_unit)), 0.001);
        // Moves the clock past the 2 s window; the row count must not change afterwards.
        idle(2000);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void priceListOpensTheItemsPrices() {
        PricesListFragment fragment = show(new PricesListFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        assertEquals("6281000000012", text(list, 0, R.id.tv_item_barcode));
        assertEquals("2.2", text(list, 0, R.id.tv_item_price));

        // Clicking the first row starts ItemInfoItemsActivity with the clicked Item as the
        // serializable extra KEY_LIST_ITEMS. The test reads that intent back from the shadow
        // instead of letting it launch.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ItemInfoItemsActivity.class.getName(), next.getComponent().getClassName());
        Item item = (Item) next.getSerializableExtra("KEY_LIST_ITEMS");
        assertEquals(1, item.item_Id);

        // Starts the price screen from the captured intent. Its grid is laid out before textsOf
        // reads it, so the rows have views.
        ItemInfoItemsActivity prices = Robolectric.buildActivity(ItemInfoItemsActivity.class, next).setup().get();
        RecyclerView grid = prices.findViewById(R.id.recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(13, grid.getAdapter().getItemCount());
        assertTrue(textsOf(grid).contains("Basmati rice 1kg"));
        assertTrue(textsOf(grid).contains("16.0"));
    }

    /**
     * Walks the view tree depth first and joins the text of every TextView, each followed by "|";
     * other leaf views add nothing. A group holding TextViews "A" and "B" yields "A|B|", which is
     * why callers test with contains.
     */
    static String textsOf(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                all.append(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void aboutScreenShows() {
        // Only checks that the screen builds and does not finish itself during setup.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull(about.findViewById(android.R.id.content));
        assertFalse(about.isFinishing());
    }
}
