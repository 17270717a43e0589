/*
 * Robolectric tests of the profile screens against TestServer. They cover the signed-in user's
 * performance chart and cards, drilling down from a card into the matching list of documents,
 * paging of a collections list, the permissions tab, and the team list leading to a member's
 * profile. Sign-in writes the server's token, ids and roles into the UserPref preferences, and
 * sales submitted through SalesDocumentViewModel give the totals something to count. Helpers from
 * CatalogueScreensTest host fragments, advance the main looper and read row texts.
 */
package com.cydelio.se.profile;

import static com.cydelio.se.profile.CatalogueScreensTest.idle;
import static com.cydelio.se.profile.CatalogueScreensTest.show;
import static com.cydelio.se.profile.CatalogueScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.base.MyTeamFragment;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.UserTotalResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.documents.DocumentScreensTest;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.CustomerDueInvoiceActivity;
import com.cydelio.se.views.activities.ProfileInfoActivity;
import com.cydelio.se.views.fragments.Profile.ProfileFragment;
import com.cydelio.se.views.fragments.Profile.ProfileInfoFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Jobs 50 and 51: my profile (performance, drill-down, permissions), my team and a member's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Before
    public void signIn() throws Exception {
        TestServer.start();
    }

    @After
    public void restoreSchedulers() {
        // Runs after each test, even a failed one, and stops the server.
        TestServer.stop();
    }

    /** Signs in as LoginActivity does: token, ids, e-mail and one key per role. */
    private static LoginResponse signInAs(String name, String password) {
        // The login goes through the app's own Retrofit client, and blockingGet waits for the
        // answer, so the preferences are written and committed before any screen opens.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        LoginPost post = new LoginPost();
        post.setGrant_type("password");
        post.setUsername(name);
        post.setPassword(password);
        LoginResponse session = app.getRetrofit().create(ApiService.class).login(post).blockingGet();
        SharedPreferences.Editor editor = app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("user_token_key", session.getToken())
                .putInt("USER_ID", session.getId())
                .putString("USER_EMAIL", name + "@cydelio.example");
        // Each role is stored under its own name, with itself as the value;
        // UserPrefs.getPermission returns that stored string, and "-1" for any role not stored.
        for (String role : session.roles)
            editor.putString(role, role);
        editor.commit();
        return session;
    }

    /**
     * Asks the server directly for a user's totals so the screens can be compared against them;
     * Retrofit's body is null if the server answers with an error status.
     */
    private static UserTotalResponse totals(int userId) {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        return app.getRetrofit().create(ApiService.class).fetchUserTotals(userId).blockingGet().response().body();
    }

    private static void sellToday(double total) {
        // Submits a sales invoice for customer 1 with one line: two units of item 1, unit 1, no
        // discount and 16% VAT. The invoice total is set directly rather than worked out from the
        // line, so the caller picks the amount sent.
        SalesDocumentViewModel vm = new SalesDocumentViewModel();
        vm.viewType = ViewType.SALES_INVOICE;
        vm.customer2 = new Customer(1, "C1");
        ItemPost line = new ItemPost();
        line.itemId = 1;
        line.itemUnitId = 1;
        line.itemAmount = 2;
        line.itemDiscountValue = 0.0;
        line.itemVatPercent = 16.0;
        vm.itemPosts.add(line);
        vm.invoiceTotal.set(String.valueOf(total));
        vm.submitSalesInvoice(true, false);
        assertEquals("", vm.statusData.getValue().second); // created, waiting for sales1's manager
    }

    /**
     * Two-digit day, two-digit month and four-digit year joined by dashes: the form the drill-down
     * intents carry in START_DATE and END_DATE.
     */
    private static String day(Calendar at) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(at.getTime());
    }

    /**
     * Clicks a card, lets one second of main-looper work run, and returns the intent of the
     * activity it started, or null when none was started.
     */
    private static Intent openCard(Activity activity, int card) {
        activity.findViewById(card).performClick();
        idle(1000);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void profileChartsShowTheServersTotals() {
        sellToday(25);
        ProfileInfoFragment profile = show(new ProfileInfoFragment());
        idle(1000);
        Activity activity = profile.getActivity();

        // User id 2's totals, fetched straight from the server, are the figures the chart and
        // labels must match. Other sales already on the server can add to the 25 sold above, hence
        // the >= check.
        UserTotalResponse server = totals(2);
        assertTrue(server.getThisMonthSalesAmount() >= 25);
        LineChart chart = activity.findViewById(R.id.chart);
        assertEquals(4, chart.getData().getDataSetCount());
        assertEquals((float) server.getThisMonthSalesAmount(), ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues().get(3).getY(), 0.01);
        assertEquals(String.valueOf(server.getThisMonthSalesAmount()), ((TextView) activity.findViewById(R.id.tv_salesamount)).getText().toString());
        assertEquals("20000.0", ((TextView) activity.findViewById(R.id.tv_salesTotal)).getText().toString());

        // Left while its chart reload is pending, as going home does: its tabs go with it, and the reload is dropped.
        ProfileInfoFragment left = show(new ProfileInfoFragment());
        FragmentActivity host = left.getActivity();
        // After the fragment is removed, the loop checks that no ProfileFragment is left in the
        // host's manager. idle(1000) then lets the pending reload's time pass, and that must not
        // fail now that the fragment is gone.
        left.getParentFragmentManager().beginTransaction().remove(left).commitNow();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments())
            assertFalse(fragment instanceof ProfileFragment);
        idle(1000);

        // The filter button swaps the chart for this month's sold items. Their page comes back
        // through the main looper, as on a device, after the list is set up.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // This click goes to the first profile's activity, which is still showing, not to the
        // removed one.
        activity.findViewById(R.id.tv_switch_recycler).performClick();
        idle(1500);
        assertEquals("Basmati rice 1kg", text(activity.findViewById(R.id.recycler), 0, R.id.tv_item_name));
    }

    private static int listed(Intent drillDown) {
        // Opens the list a drill-down intent points at, gives its load one second, and counts the
        // rows; a list with no adapter set counts as 0.
        Activity list = Robolectric.buildActivity(CustomerDueInvoiceActivity.class, drillDown).setup().get();
        idle(1000);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    @Test
    public void drillDownCoversWholeMonthsAndSingleDays() {
        // Sells 30 today so the current month's sales list is not empty.
        sellToday(30);
        Activity activity = show(new ProfileInfoFragment()).getActivity();
        idle(1000);
        // first is day 1 of this month, and last is its final day from getActualMaximum: 28 or 29
        // in February, 30 or 31 in other months. day() drops the time of day, so the hours left in
        // the calendars do not matter.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = (Calendar) first.clone();
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));

        Intent sales = openCard(activity, R.id.rel_sales);
        assertEquals(CustomerDueInvoiceActivity.class.getName(), sales.getComponent().getClassName());
        assertEquals(ViewType.SALES_INVOICE.name(), sales.getStringExtra("KEY_VIEW_TYPE"));
        assertEquals(day(first), sales.getStringExtra("START_DATE"));
        assertEquals(day(last), sales.getStringExtra("END_DATE"));
        assertTrue(listed(sales) > 0);

        // Next steps one month back: from its first to its last day.
        activity.findViewById(R.id.quantityFromUp).performClick();
        // Adding -1 month to day 1 lands on day 1 of the month before, and last is worked out
        // again for that month's length.
        first.add(Calendar.MONTH, -1);
        last = (Calendar) first.clone();
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        Intent lastMonth = openCard(activity, R.id.rel_sales);
        assertEquals(day(first), lastMonth.getStringExtra("START_DATE"));
        // The server is expected to hold no sales for the previous month.
        assertEquals(0, listed(lastMonth));
        // The chosen period carries over to other cards, so the orders card opens the same
        // previous month.
        Intent orders = openCard(activity, R.id.rel_orders);
        assertEquals(ViewType.SALES_ORDER.name(), orders.getStringExtra("KEY_VIEW_TYPE"));
        assertEquals(day(first), orders.getStringExtra("START_DATE"));
        assertEquals(day(last), orders.getStringExtra("END_DATE"));

        // Daily mode: a period is one day, today first, then yesterday.
        activity.findViewById(R.id.tv_switch).performClick();
        idle(1000);
        Calendar today = Calendar.getInstance();
        Intent collections = openCard(activity, R.id.rel_collection);
        assertEquals(ViewType.COLLECTION.name(), collections.getStringExtra("KEY_VIEW_TYPE"));
        assertEquals(day(today), collections.getStringExtra("START_DATE"));
        assertEquals(day(today), collections.getStringExtra("END_DATE"));
        // In daily mode, one step back moves one day, which the returns card shows.
        activity.findViewById(R.id.quantityFromUp).performClick();
        today.add(Calendar.DATE, -1);
        Intent returns = openCard(activity, R.id.rel_return);
        assertEquals(ViewType.SALES_RETURN.name(), returns.getStringExtra("KEY_VIEW_TYPE"));
        assertEquals(day(today), returns.getStringExtra("START_DATE"));
        assertEquals(day(today), returns.getStringExtra("END_DATE"));
    }

    /** A day's collections past one page: scrolled to the last row, the receipts list moves on to its next page. */
    @Test
    public void collectionsListPagesOnToItsNextPage() throws Exception {
        LoginResponse sales2 = signInAs("sales2", "sales456"); // receipts of their own, apart from sales1's lists
        MyTeamResponse member = new MyTeamResponse(sales2.getId(), "sales2", "", "S", "2", 1, 1, 1, 1, "", "", "", "", "", 0);
        // Receipts carry their date with slashes, unlike the dashed dates in the intent extras.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        List<Integer> posted = new ArrayList<>();
        // The loop runs PAGE_SIZE + 1 times, for example 11 receipts for a page size of 10, so
        // exactly one receipt cannot fit on the first page. The value post returns for each
        // receipt is kept and later matched against Receipt.id.
        for (int i = 0; i <= SalesDocumentViewModel.PAGE_SIZE; i++) {
            JsonObject receipt = new JsonObject();
            receipt.addProperty("customerId", 1);
            receipt.addProperty("recieptValue", 1);
            receipt.addProperty("recieptDate", today);
            posted.add(DocumentScreensTest.post("Reciepts", receipt));
        }
        // Opens the collections list directly for sales2 as a team member, for today only.
        Intent collections = new Intent(RuntimeEnvironment.getApplication(), CustomerDueInvoiceActivity.class)
                .putExtra("KEY_VIEW_TYPE", ViewType.COLLECTION.name()).putExtra("USER", member)
                .putExtra("START_DATE", day(Calendar.getInstance())).putExtra("END_DATE", day(Calendar.getInstance()));
        CustomerDueInvoiceActivity list = Robolectric.buildActivity(CustomerDueInvoiceActivity.class, collections).setup().get();
        idle(3000); // the first page stays until its last row is reached
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals((int) SalesDocumentViewModel.PAGE_SIZE, rows.getAdapter().getItemCount());
        List<Integer> listed = new ArrayList<>();
        // Collects the ids of the receipts held after the first page.
        for (Receipt receipt : ViewModelProviders.of(list).get(SalesDocumentViewModel.class).receipts)
            listed.add(receipt.id);
        // The list is laid out first so scrollBy has rows to move through and reaches the last
        // one.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.scrollBy(0, 1000000); // to the last row
        idle(3000);
        posted.removeAll(listed); // leaves the one receipt past the first page
        boolean shown = false;
        // Null entries in receipts are skipped; the check looks for the one posted receipt that
        // was missing from the first page.
        for (Receipt receipt : ViewModelProviders.of(list).get(SalesDocumentViewModel.class).receipts)
            shown |= receipt != null && receipt.id == posted.get(0);
        assertTrue(shown);
    }

    @Test
    public void permissionsTabChecksTheUsersRoles() {
        // sales2's stored roles decide which cells of the table get a check icon.
        signInAs("sales2", "sales456");
        Activity activity = show(new ProfileInfoFragment()).getActivity();
        activity.findViewById(R.id.third_tab).performClick();
        idle(1000);

        TableLayout table = activity.findViewById(R.id.tl_permission);
        // Rows: customers, cash, credit, return, receipts...; cells: add, edit, delete, review, all.
        assertEquals(R.drawable.ic_check_red, icon(table, 3, 1));
        assertEquals(0, icon(table, 3, 2));
        assertEquals(R.drawable.ic_check_red, icon(table, 5, 1));
        assertEquals(0, icon(table, 1, 1));
        assertEquals(0, icon(table, 2, 1));
    }

    /**
     * Returns the drawable resource an ImageView cell was created from, read through Robolectric's
     * shadow, or 0 when the cell has no drawable.
     */
    private static int icon(TableLayout table, int row, int cell) {
        ImageView view = (ImageView) ((TableRow) table.getChildAt(row)).getChildAt(cell);
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void myTeamOpensAMembersProfileWithTheirCustomers() {
        // The team to load is the manager's.
        signInAs("manager", "manager123");
        // Robolectric creates no content providers of the manifest; Android would create Picasso's.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The value is read right after fetchMyTeam returns, so the test needs it set by then.
        CustomerEditViewModel loader = new CustomerEditViewModel();
        loader.fetchMyTeam();
        ArrayList<MyTeamResponse> team = new ArrayList<>(loader.myTeamData.getValue());
        assertEquals(2, team.size());

        MyTeamFragment fragment = new MyTeamFragment();
        Bundle args = new Bundle();
        // The team is passed as the LIST_TEAM argument; it is copied into an ArrayList, which is
        // Serializable.
        args.putSerializable("LIST_TEAM", (Serializable) team);
        fragment.setArguments(args);
        show(fragment);
        idle(1000);
        RecyclerView list = fragment.getView().findViewById(R.id.team_list);
        assertEquals("Lina Khoury", text(list, 1, R.id.tv_item_customer_name));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item_list_data_linear).performClick();
        Intent member = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProfileInfoActivity profile = Robolectric.buildActivity(ProfileInfoActivity.class, member).setup().get();
        idle(1000);
        assertTrue(((TextView) profile.findViewById(R.id.toolbar_title)).getText().toString().endsWith("(sales2)"));
        assertEquals(String.valueOf(totals(3).getThisMonthSalesAmount()), ((TextView) profile.findViewById(R.id.tv_salesamount)).getText().toString());

        // Second tab: the member's data from the server.
        profile.findViewById(R.id.second_tab).performClick();
        idle(1000);
        // Laid out first so textsOf finds the rows' text views.
        RecyclerView data = profile.findViewById(R.id.user_data_recycler_view);
        data.measure(0, 0);
        data.layout(0, 0, 1080, 1920);
        assertTrue(CatalogueScreensTest.textsOf(data).contains("sales2@cydelio.example"));

        // Third tab: the member's customers (sales2 has one); a list that fits the window adds a loading row for the next page.
        profile.findViewById(R.id.thired_tab).performClick();
        idle(2000);
        RecyclerView customers = profile.findViewById(R.id.customers_recycler_view);
        // Only rows of type 0 are counted, so a loading row after the single customer is left out.
        int rows = 0;
        for (int i = 0; i < customers.getAdapter().getItemCount(); i++)
            if (customers.getAdapter().getItemViewType(i) == 0) rows++;
        assertEquals(1, rows);
    }
}
