/*
 * Drives TransactionsActivity and TransactionListFragment end to end under Robolectric against a
 * test server, then reads back what the server stored through a Retrofit interface created on the
 * app's own Retrofit instance. Opening screens, saving, dismissing notices and finding rows come
 * from DocumentScreensTest; addLine and stored here are in turn reused by DocumentKindsTest. Each
 * test posts or saves a document, triggers the user's action, idles the main looper so queued work
 * runs, and then asserts on the server's JSON, the intents started or the dialog shown. TestServer
 * is stopped after every test.
 */
package com.cydelio.se.documents;

import static com.cydelio.se.documents.DocumentScreensTest.confirmNotices;
import static com.cydelio.se.documents.DocumentScreensTest.fragment;
import static com.cydelio.se.documents.DocumentScreensTest.listFragment;
import static com.cydelio.se.documents.DocumentScreensTest.locate;
import static com.cydelio.se.documents.DocumentScreensTest.model;
import static com.cydelio.se.documents.DocumentScreensTest.open;
import static com.cydelio.se.documents.DocumentScreensTest.row;
import static com.cydelio.se.documents.DocumentScreensTest.save;
import static com.cydelio.se.documents.DocumentScreensTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.a.e.datalist.TransactionViewHolder;
import com.cydelio.se.components.printer.PrinterConnection;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.e.a.transactions.TransactionListFragment;
import com.cydelio.se.invoicing.transaction.InvoicingTransactionFragment;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The document kinds saved through TransactionsActivity, and the row actions on a stored document. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {

    /**
     * Reads one stored document as raw JSON, so no model class is needed; kind is encoded so the
     * path segment is inserted as given, and id picks the document.
     */
    interface Stored {
        @GET("{kind}/{id}")
        Single<ResponseBody> get(@Path(value = "kind", encoded = true) String kind, @Path("id") int id);
    }

    @Before
    public void signIn() throws Exception {
        // Reuses DocumentScreensTest's setup on a new instance of it, so both classes start each
        // test from the same signed-in state.
        new DocumentScreensTest().signIn();
    }

    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    /**
     * blockingGet waits for the response; a non-2xx answer surfaces as Retrofit's HttpException,
     * which assertGone relies on to tell a deleted document from a stored one.
     */
    static JsonObject stored(String kind, int id) throws Exception {
        Stored api = AppController.getInstance().getRetrofit().create(Stored.class);
        return JsonParser.parseString(api.get(kind, id).blockingGet().string()).getAsJsonObject();
    }

    /** A line as ItemAddActivity hands it back to the lines tab. */
    static void addLine(TransactionsActivity activity, int itemId, double amount, double price) {
        // Prices are worked out the way the lines tab would receive them: for 3 units at 7 the
        // final price is 21 and the VAT 21 × 0.16 = 3.36, the totals everyOtherKindIsSavedOnline
        // expects on the server.
        ItemPost line = new ItemPost();
        line.itemId = itemId;
        line.itemUnitId = 1;
        line.itemAmount = amount;
        line.itemNetPrice = price;
        line.itemFinalPrice = amount * price;
        line.itemVatValue = line.itemFinalPrice * 0.16;
        Intent result = new Intent().putExtra("KEY_LISTENER", line).putExtra("ITEM_POSITION", -1);
        // The result is delivered straight to the lines fragment with request code 28 instead of
        // going through ItemAddActivity.
        fragment(activity, InvoicingTransactionFragment.class).onActivityResult(28, Activity.RESULT_OK, result);
        // Runs the work the result posted, so the new line and totals are in place before the
        // caller saves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyOtherKindIsSavedOnline() throws Exception {
        // Each pair is a ViewType name and the server path the saved document is read back from.
        String[][] kinds = {{"SALES_ORDER", "SalesOrders"}, {"SALES_RETURN", "SalesReturns"}, {"CREDITMEMOS", "CreditMemos"},
                {"STOCK_WITH_DRAWALS", "StockWithdrawals"}, {"STOCK_TRANSFER", "StockTransfers"}, {"SELFINVENTORY", "ShelfInventory"}};
        for (String[] kind : kinds) {
            ViewType type = ViewType.valueOf(kind[0]);
            TransactionsActivity activity = open(type, true, false, 0);
            locate();
            SalesDocumentViewModel vm = model(activity);
            // The customer is set on the view model directly rather than picked from a list.
            vm.customer2 = new Customer(1, "C1");
            vm.customerId = 1;
            // A credit memo has no lines; its value is typed into the amount and total fields
            // instead.
            if (type == ViewType.CREDITMEMOS) {
                vm.amountValue.set("25"); // typed before tax, at no tax
                vm.totalValue.set("25");
            } else
                addLine(activity, 2, 3, 7);
            save(activity);
            confirmNotices();
            // A positive postedId shows the server returned an id, and a finishing activity shows
            // the screen closed after the save.
            assertTrue(kind[0], vm.postedId > 0);
            assertTrue(kind[0], activity.isFinishing());
            JsonObject doc = stored(kind[1], vm.postedId);
            if (type == ViewType.CREDITMEMOS) {
                assertEquals(25, doc.get("memoValue").getAsDouble(), 0.001);
                // The home screen's last document shows the memo's value.
                assertEquals(25, new UserPrefs(activity).getLastTransaction().getLastTransactionValue(), 0.001);
                // The memo has no details array, so the line checks below are skipped for it.
                continue;
            }
            // The single detail is the line addLine added: item 2, 3 units at 7.
            assertEquals(kind[0], 1, doc.getAsJsonArray("details").size());
            if (type == ViewType.SALES_ORDER || type == ViewType.SALES_RETURN) {
                // The totals the lines tab shows go out with the document.
                assertEquals(kind[0], 21, doc.get("totalInvoiceValue").getAsDouble(), 0.001);
                // 3.36 is 21 × 0.16, the VAT addLine computed for the line.
                assertEquals(kind[0], 3.36, doc.get("vaTaxValue").getAsDouble(), 0.001);
            }
        }
    }

    /** Taps the return's invoice field and picks the row of the list it offers ("No invoice" first). */
    private static void pickInvoice(TransactionsActivity activity, int row) throws Exception {
        DocumentScreensTest.linesForm(activity).nameLabel.performClick();
        // idleFor advances the looper clock by a second, so posts delayed up to that long also
        // run, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The popup is held in a private field, so reflection is the only way to reach its list.
        Field popup = InvoicingTransactionFragment.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        RecyclerView rows = ((PopupWindow) popup.get(fragment(activity, InvoicingTransactionFragment.class))).getContentView().findViewById(R.id.recycler_search);
        // Measuring and laying out the list gives it a size, so it binds view holders; without
        // that findViewHolderForAdapterPosition finds none.
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 600);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returnIsSavedWithOrWithoutItsInvoice() throws Exception {
        // System.nanoTime makes the customer's name new on each run.
        int customer = DocumentScreensTest.post("Customers", DocumentScreensTest.customer("returner " + System.nanoTime()));
        int invoiceId = DocumentScreensTest.post("SalesInvoices", DocumentScreensTest.invoiceWithTwoLines(customer));
        // Row 0 is the "No invoice" entry and row 1 the first invoice offered; the final assertion
        // checks that row 1 links the invoice posted above.
        for (int row = 0; row < 2; row++) {
            TransactionsActivity activity = open(ViewType.SALES_RETURN, true, false, 0);
            locate();
            // Hands the customer back with request code 29 and result code 2, as a customer picker
            // would.
            fragment(activity, InvoicingTransactionFragment.class).onActivityResult(29, 2, new Intent().putExtra("ITEM", new Customer(customer, "R")));
            shadowOf(Looper.getMainLooper()).idle();
            pickInvoice(activity, row);
            if (row == 0) { // no invoice: the lines are added by hand
                // With no invoice chosen, the add button must be showing for lines to be entered
                // by hand.
                assertTrue(DocumentScreensTest.linesForm(activity).addFab.isShown());
                // Two hand-entered lines, so both passes end with two details: these here, or the
                // two lines of the posted invoice.
                addLine(activity, 1, 2, 2.5);
                addLine(activity, 2, 1, 7);
            }
            save(activity);
            confirmNotices();

            JsonObject stored = stored("SalesReturns", model(activity).postedId);
            assertEquals(2, stored.getAsJsonArray("details").size());
            // A missing salesInvoiceId is read as null, so a return saved without an invoice
            // compares equal to null.
            assertEquals(row == 0 ? null : invoiceId, stored.has("salesInvoiceId") ? stored.get("salesInvoiceId").getAsInt() : null);
        }
    }

    @Test
    public void printedOnTheChosenBluetoothPrinter() throws Exception {
        int id = DocumentScreensTest.post("SalesInvoices", DocumentScreensTest.document(1));
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.setPrintType(2); // Bluetooth
        prefs.setPrintTypeConfig(3); // 2 inch paper, 400 dots
        prefs.setDeviceKey("00:11:22:33:AA:BB");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TransactionListFragment fragment = listFragment(ViewType.SALES_INVOICE);
        // Printing goes through the static printerManager, whose private socket field is polled
        // below.
        fragment.printTransaction(id);
        // The page is rendered to a bitmap off the main thread, then sent to the device chosen in settings. Robolectric's
        // WebView never reports the page finished, so the render takes html2bitmap's whole 15 s timeout.
        Field link = PrinterConnection.class.getDeclaredField("socket");
        link.setAccessible(true);
        BluetoothSocket socket = null;
        // Up to 300 rounds of 100 ms on the looper clock, up to 30 s in all, cover the render
        // timeout; the short real sleep lets the background render thread progress; the loop stops
        // as soon as the socket exists.
        for (int i = 0; i < 300 && socket == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            if (TransactionListFragment.printerManager != null) socket = (BluetoothSocket) link.get(TransactionListFragment.printerManager);
        }
        // Three more seconds of looper time let the rendered bytes be written to the socket.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        byte[] head = new byte[8];
        // readFully blocks until the socket's sink holds 8 bytes, so a print that wrote fewer
        // fails here.
        new DataInputStream(shadowOf(socket).getOutputStreamSink()).readFully(head);
        // ESC @ (reset), then a GS v 0 raster band 400 dots (50 bytes) wide.
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1D, 0x76, 0x30, 0, 50, 0}, head);
    }

    @Test
    public void sentToTheCustomerByMailSmsAndShare() throws Exception {
        JsonObject invoice = DocumentScreensTest.document(1);
        // A total of 58 appears as "58.0" in the message text.
        invoice.addProperty("totalInvoiceValue", 58);
        int id = DocumentScreensTest.post("SalesInvoices", invoice);
        TransactionListFragment fragment = listFragment(ViewType.SALES_INVOICE);
        TransactionViewHolder row = row(fragment, id);
        // The id is zero-padded to five digits, so id 7 gives "Sales invoice 001-00007 of 58.0";
        // only the start of each message is compared.
        String body = "Sales invoice 001-" + String.format("%05d", id) + " of 58.0";

        row.sendMail(); // the customer's address is fetched first
        // The idle lets the address lookup finish, so the mail intent has been started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intents in the order they were started, so each check
        // reads the one its action just started.
        Intent mail = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:noor@grocery.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith(body));

        row.sendSms();
        Intent sms = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals("smsto:064611111", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith(body));

        row.shareTransaction();
        // Sharing starts a chooser; the send intent itself travels inside it as EXTRA_INTENT.
        Intent shared = shadowOf(fragment.getActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(body));
    }

    /** The form the row opens for a note or an attachment, filled and saved as the user does. */
    private static Attachments_NotesActivity form(TransactionViewHolder row, Attachments_NotesActivity.ViewType2 kind, String text) {
        row.openAttachments(kind);
        // The row starts the form through the application, so that is where its intent is picked
        // up and then used to build the form.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Attachments_NotesActivity form = Robolectric.buildActivity(Attachments_NotesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.file_description)).setText(text);
        return form;
    }

    @Test
    public void noteAndSignedAttachmentAreStoredWithTheDocument() throws Exception {
        int id = DocumentScreensTest.post("SalesInvoices", DocumentScreensTest.document(1));
        TransactionViewHolder row = row(listFragment(ViewType.SALES_INVOICE), id);

        Attachments_NotesActivity note = form(row, Attachments_NotesActivity.ViewType2.NOTE, "call before delivery");
        note.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(note.isFinishing());

        Attachments_NotesActivity attachment = form(row, Attachments_NotesActivity.ViewType2.ATTACHMENT, "signed copy");
        // A small temporary file with a .png name serves as the signature image the pad returns.
        File signature = File.createTempFile("signature", ".png");
        Files.write(signature.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        attachment.findViewById(R.id.ibtn_activity_add_attachment_upload_file).performClick();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(null, 2, 2); // a signature
        Intent pad = shadowOf(attachment).getNextStartedActivity();
        // Delivers the pad's result under KEY_IMAGE, the way the form receives a drawn signature.
        shadowOf(attachment).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("KEY_IMAGE", signature));
        shadowOf(Looper.getMainLooper()).idle();
        attachment.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(attachment.isFinishing());

        // The document's notes and attachments tabs read them back from the server.
        SalesDocumentViewModel vm = new SalesDocumentViewModel();
        // The view model starts empty, so whatever loadNotes and loadAttachments fill in came from
        // the server.
        vm.loadNotes(1, id);
        vm.loadAttachments(1, id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("call before delivery", vm.notes.get(0).note);
        assertEquals("signed copy", vm.attachments.get(0).getDocumentDescreption());
        assertTrue(vm.attachments.get(0).getImage().endsWith(".png"));
    }

    /**
     * Passes only when reading the invoice fails with 404; a successful read fails the test, and
     * any other HTTP code fails the assertion.
     */
    private static void assertGone(int id) throws Exception {
        try {
            stored("SalesInvoices", id);
            fail("still stored");
        } catch (HttpException gone) {
            assertEquals(404, gone.code());
        }
    }

    @Test
    public void unsyncedUnpaidDocumentIsDeleted() throws Exception {
        int id = DocumentScreensTest.post("SalesInvoices", DocumentScreensTest.document(1));
        int paid = DocumentScreensTest.post("SalesInvoices", DocumentScreensTest.document(1));
        JsonObject receipt = DocumentScreensTest.document(1);
        receipt.addProperty("recieptValue", 10);
        // The receipt links 10 of its value to the second invoice, which gives that invoice a
        // payment.
        receipt.add("sanadLinks", JsonParser.parseString("[{\"salesInvoiceId\":" + paid + ",\"value\":10}]"));
        DocumentScreensTest.post("Reciepts", receipt);
        TransactionListFragment list = listFragment(ViewType.SALES_INVOICE);

        // An invoice with a payment stays, with the back end's reason shown.
        row(list, paid).deleteTransaction(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DocumentScreensTest.shownText(ShadowDialog.getLatestDialog()).contains("already has payments"));
        // The invoice can still be read, so the refused delete left it on the server.
        assertTrue(stored("SalesInvoices", paid).has("id"));

        // This list is read while the invoice still exists, so it keeps a row for it after the
        // delete below.
        TransactionListFragment stale = listFragment(ViewType.SALES_INVOICE); // opened before the delete
        row(list, id).deleteTransaction(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertGone(id);

        // Deleting it again from the stale list: the server refuses (404), so the row stays and the error shows.
        row(stale, id).deleteTransaction(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DocumentScreensTest.shownText(ShadowDialog.getLatestDialog()).contains(RuntimeEnvironment.getApplication().getString(R.string.msg_error_delete)));
        row(stale, id); // still listed

        // The same from the header of the document's screen.
        int shown = DocumentScreensTest.post("SalesInvoices", DocumentScreensTest.document(1));
        // A third invoice is opened on its own screen, so the header's delete is tested apart from
        // the list rows.
        TransactionsActivity screen = open(ViewType.SALES_INVOICE, false, true, shown);
        screen.findViewById(R.id.header_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertGone(shown);
    }
}
