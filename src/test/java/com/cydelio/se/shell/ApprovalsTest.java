/*
 * Drives the approval flow under Robolectric against the test server and Firestore. A test posts a
 * sales invoice through SalesDocumentViewModel and writes an approval request into the reviewer's
 * Firestore notifications. It then acts on the request, either from the main shell's review tab or
 * from a push handled by MyFirebaseMessagingService. Outcomes are checked twice: on the server,
 * through the invoice's isReviewed flag, and in Firestore, by reading back the reviewer's own
 * notifications and the results sent to the requester.
 */
package com.cydelio.se.shell;

import static com.cydelio.se.shell.SessionTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.approvals.adapter.NotificationAdapter;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.service.MyFirebaseMessagingService;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.MainActivity;
import com.cydelio.se.views.activities.NotificationListActivity;
import com.cydelio.se.views.dialogs.ShowPopNotification;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 44-46: push notifications, reviewing approval requests, approving from a notification. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {
    /**
     * Sender of every request and push; results land in this user's notifications, which keep
     * piling up across tests, so checks compare counts before and after rather than absolute
     * sizes.
     */
    private static final String REQUESTER = "sales1@cydelio.example";

    private AppController app;
    private String reviewer;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        app = (AppController) RuntimeEnvironment.getApplication();
        // A new address per test means the reviewer's notification collection starts empty, which
        // lets reviewRow and review take position 0 as the request just written.
        reviewer = "manager" + System.nanoTime() + "@cydelio.example"; // the Firestore stand-in lives for the whole JVM
        // The shell reads USER_EMAIL from UserPref as the signed-in user, so requests written
        // under this address are the ones its badge and review list show.
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("USER_EMAIL", reviewer).commit();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * Reads a collection once: the first snapshot reports each existing document as an added
     * change, the looper runs 10 ms so that callback is delivered, and the listener is removed so
     * later writes do not grow the returned list. SessionTest also uses it to count token
     * documents.
     */
    static List<NotificationResponse> notifications(String path) {
        List<NotificationResponse> found = new ArrayList<>();
        ListenerRegistration listening = FirebaseFirestore.getInstance().collection(path).addSnapshotListener((snapshot, e) -> {
            for (DocumentChange change : snapshot.getDocumentChanges())
                found.add(change.getDocument().toObject(NotificationResponse.class));
        });
        idle(10);
        listening.remove();
        return found;
    }

    /**
     * Posts a one-line sales invoice for customer 1 totalling 10 and returns the id the view model
     * stores in postedId; the id is read straight after submitSalesInvoice, so the post must have
     * finished by then.
     */
    private int newInvoice() {
        SalesDocumentViewModel vm = new SalesDocumentViewModel();
        vm.viewType = ViewType.SALES_INVOICE;
        vm.customer2 = new Customer(1, "C1");
        ItemPost line = new ItemPost();
        line.itemId = 1;
        line.itemUnitId = 1;
        line.itemAmount = 1;
        line.itemDiscountValue = 0.0;
        vm.itemPosts.add(line);
        vm.invoiceTotal.set("10");
        vm.submitSalesInvoice(true, false);
        return vm.postedId;
    }

    private boolean reviewed(int invoiceId) {
        // Fetches the invoice back from the test server through the app's Retrofit client,
        // blocking, and reads its reviewed flag.
        return app.getRetrofit().create(ApiService.class).fetchSalesInvoice(invoiceId).blockingGet().response().body().isReviewed;
    }

    /** A request as the requester's app writes it to the reviewer's notifications. */
    private void request(int id, String type, String action) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("from", REQUESTER);
        doc.put("title", "fromsales1");
        doc.put("transactionID", String.valueOf(id));
        doc.put("transactionType", type);
        doc.put("action", action);
        // The badge counts requests in state 1 as unread; handling or opening one rewrites it to
        // 0, as the tests assert.
        doc.put("state", "1");
        doc.put("timeStamp", System.currentTimeMillis() / 1000);
        FirebaseFirestore.getInstance().collection("Users/" + reviewer + "/Notifications").add(doc);
        idle(10);
    }

    /** Opens the review tab from the shell and returns the first row of its list. */
    private View reviewRow() {
        // Assumes exactly one unread request, so the first row is the one just written.
        return reviewList(1).findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Starts the shell, checks the badge shows the expected unread count, opens the review tab and
     * waits for its fragment to load the list.
     */
    private RecyclerView reviewList(int unread) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(10);
        TextView badge = main.findViewById(R.id.tv_count_approve); // the shell's badge counts unread requests
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(unread), badge.getText().toString());
        main.findViewById(R.id.relative_review).performClick();
        idle(1000);
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.main_fragments_container_v)
                .getView().findViewById(R.id.recycler_view);
        // Measuring and laying out the RecyclerView by hand makes it bind rows; without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private List<NotificationResponse> resultsTo(String user, String action) {
        List<NotificationResponse> results = new ArrayList<>();
        for (NotificationResponse n : notifications("Users/" + user + "/Notifications"))
            if (action.equals(n.getAction())) results.add(n);
        return results;
    }

    /**
     * The approve button expects a requester result with action 4 and dismiss one with action 5.
     * The invoice must end reviewed only on approve, and exactly one new result must reach the
     * requester. The reviewer's notification is returned so callers can check how it was
     * rewritten.
     */
    private NotificationResponse review(int button, String type) {
        int invoice = newInvoice();
        int before = resultsTo(REQUESTER, button == R.id.ib_approve ? "4" : "5").size();
        request(invoice, type, "1");
        reviewRow().findViewById(button).performClick();
        idle(1000);

        assertEquals(button == R.id.ib_approve, reviewed(invoice));
        assertEquals(before + 1, resultsTo(REQUESTER, button == R.id.ib_approve ? "4" : "5").size());
        return notifications("Users/" + reviewer + "/Notifications").get(0);
    }

    @Test
    public void approvingReviewsTheInvoiceAndTellsTheRequester() {
        NotificationResponse handled = review(R.id.ib_approve, "006"); // a cash invoice's request, as the app sends it
        // The reviewer's copy is rewritten to action 2 and marked read.
        assertEquals("2", handled.getAction());
        assertEquals("0", handled.getState());
    }

    @Test
    public void dismissingLeavesTheInvoiceUnreviewed() {
        // Dismissing rewrites the reviewer's copy to action 3, while review has already checked
        // the invoice stays unreviewed.
        NotificationResponse handled = review(R.id.tv_dismiss, "001");
        assertEquals("3", handled.getAction());
        assertEquals("0", handled.getState());
    }

    @Test
    public void dismissingAnOrderLeavesTheInvoiceWithTheSameIdPending() {
        // Two requests share id 1 but differ in type, so a dismissal that matched on id alone
        // would also change the 001 request.
        request(1, "001", "1");
        request(1, "000", "1"); // ids are counted per kind
        RecyclerView list = reviewList(2);
        // The adapter's row order is not assumed; the row for type 000 is found from the adapter's
        // data.
        int order = ((NotificationAdapter) list.getAdapter()).notifications.get(0).getTransactionType().equals("000") ? 0 : 1;
        list.findViewHolderForAdapterPosition(order).itemView.findViewById(R.id.tv_dismiss).performClick();
        idle(1000);
        for (NotificationResponse n : notifications("Users/" + reviewer + "/Notifications"))
            assertEquals(n.getTransactionType(), n.getTransactionType().equals("000") ? "3" : "1", n.getAction());
    }

    @Test
    public void aHandledRequestOffersNoActionsAndIsMarkedRead() {
        // A request arriving with action 2 is already handled: its row hides the action bar, and
        // opening the list sets its state to 0.
        request(newInvoice(), "001", "2");
        assertEquals(View.GONE, reviewRow().findViewById(R.id.lin_action).getVisibility());
        assertEquals("0", notifications("Users/" + reviewer + "/Notifications").get(0).getState());
    }

    /** A push as the messaging service receives it: a notification part, and the request in its data. */
    private Notification push(String type, String id) {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "fromsales1");
        message.putString("gcm.n.body", "Approval request");
        message.putString("gcm.n.icon", "");
        message.putString("transactionType", type);
        message.putString("transactionID", id);
        message.putString("userSend", REQUESTER); // "from" is Messaging's own key
        message.putString("body", "Approval request");
        // Runs AsyncTask work on the calling thread, so whatever the service prepares in the
        // background is posted before the idle below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll(); // the shadow lists notifications in no set order: only this push's is left
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        idle(100);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void pushNotificationsCarryApproveAndDismissForRequestsOnly() {
        Notification request = push("001", "7");
        // A request push carries two actions, the second being Approve, whose intent opens
        // ShowPopNotification with the transaction id.
        assertEquals(2, request.actions.length);
        assertEquals(app.getString(R.string.approve), request.actions[1].title.toString());
        Intent approve = shadowOf(request.actions[1].actionIntent).getSavedIntent();
        assertEquals(ShowPopNotification.class.getName(), approve.getComponent().getClassName());
        assertEquals("7", approve.getStringExtra("TRANSACTION_ID"));

        // Type and id of -1 give a plain push with no actions whose tap opens
        // NotificationListActivity.
        Notification plain = push("-1", "-1");
        assertTrue(plain.actions == null || plain.actions.length == 0);
        assertEquals(NotificationListActivity.class.getName(),
                shadowOf(plain.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void approvingFromThePushReviewsTheInvoiceAndTellsTheRequester() throws Exception {
        // Both invoice kinds are approved through the same popup path, each with a new invoice and
        // a fresh count of the requester's action-4 results.
        for (String type : new String[]{"001", "006"}) { // a credit invoice's request, then a cash invoice's
            int invoice = newInvoice();
            int before = resultsTo(REQUESTER, "4").size();
            push(type, String.valueOf(invoice)).actions[1].actionIntent.send(); // Approve tapped: the one-shot intent is used
            // The shadow application records the activity the sent PendingIntent starts; that
            // intent builds the popup as the system would.
            Intent approve = shadowOf(app).getNextStartedActivity();
            Activity popup = Robolectric.buildActivity(ShowPopNotification.class, approve).setup().get();
            popup.findViewById(R.id.tv_approvr).performClick();
            idle(100);

            assertTrue(type, reviewed(invoice));
            // After approving, the popup finishes itself.
            assertTrue(type, popup.isFinishing());
            assertEquals(type, before + 1, resultsTo(REQUESTER, "4").size());
        }
    }
}
