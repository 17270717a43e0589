/*
 * Tests SalesDocumentViewModel against a test server that is started before and stopped after
 * every test. The tests cover invoices saved online and reloaded, invoices saved offline and
 * bulk-uploaded and then deleted, paging, dashboard totals, an error for a missing id and the sums
 * from order lines. The helpers build view models the way the screens do: a filled form, a saved
 * invoice, a one-page search and a document opened by id. Most assertions read a LiveData value
 * right after the call, so they expect the call to have set it by the time it returns. Only the
 * sync-off part switches the Rx main scheduler to the main looper and polls with waitFor.
 */
package com.cydelio.se.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cydelio.se.TestServer;
import com.cydelio.se.documents.DocumentScreensTest;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.mapping.SalesInvoiceMapper;
import com.cydelio.se.resource.ResourceStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/** The sales invoice jobs, through SalesDocumentViewModel as TransactionsActivity and the lists use it. */
@RunWith(RobolectricTestRunner.class)
public class SalesDocumentViewModelTest {

    @Before
    public void signIn() throws Exception {
        TestServer.start();
    }

    @After
    public void restoreSchedulers() {
        // Paired with start in signIn around every test.
        TestServer.stop();
    }

    /** A new invoice form as the screen fills it: customer, one line, total and remarks. */
    private SalesDocumentViewModel newInvoice(int customerId, String total, String remarks) {
        SalesDocumentViewModel vm = new SalesDocumentViewModel();
        vm.viewType = ViewType.SALES_INVOICE;
        // Fills customer, one line, total and remarks as the form would, after the view type is
        // set.
        DocumentScreensTest.fillInvoice(vm, customerId, total, remarks);
        return vm;
    }

    private int saveOnline(int customerId, String total, String remarks) {
        SalesDocumentViewModel vm = newInvoice(customerId, total, remarks);
        // The first argument true sends the invoice to the server; the offline test passes false
        // to keep it local.
        vm.submitSalesInvoice(true, false);
        assertEquals("", vm.statusData.getValue().second); // created, waiting for sales1's manager
        // A positive server id is what the other tests open and count by.
        assertTrue(vm.postedId > 0);
        return vm.postedId;
    }

    private List<SalesInvoice> search(String text) {
        SalesDocumentViewModel list = new SalesDocumentViewModel();
        list.viewType = ViewType.SALES_INVOICE;
        list.term = text;
        // Reads only the first page of PAGE_SIZE results, so a match beyond it would not be
        // returned.
        list.loadForViewType(0, SalesDocumentViewModel.PAGE_SIZE, null, null);
        assertEquals(ResourceStatus.SUCCESS, list.salesInvoicesResult.getValue().status);
        return list.salesInvoicesResult.getValue().data;
    }

    /** A stored document opened from its row; viewModel is loadDocument's flag, false when sync is off. */
    private static SalesDocumentViewModel opened(ViewType type, int id, boolean viewModel) {
        SalesDocumentViewModel shown = new SalesDocumentViewModel();
        shown.viewType = type;
        shown.postedId = id;
        shown.isLoading = false;
        shown.isApproved = true;
        // isLoading and isApproved are set as a row opens them before loadDocument runs.
        shown.loadDocument(viewModel);
        return shown;
    }

    @Test
    public void invoiceSavedOnlineLoadsBackById() throws Exception {
        // Remarks made unique with nanoTime keep this invoice apart from others on the server.
        int id = saveOnline(1, "25", "online " + System.nanoTime());

        SalesDocumentViewModel shown = opened(ViewType.SALES_INVOICE, id, true);

        SalesInvoice invoice = shown.salesInvoiceResult.getValue().data;
        assertEquals(id, invoice.id);
        assertEquals(1, invoice.customerId);
        assertEquals(25.0, invoice.totalInvoiceValue, 0.001);
        assertEquals(1, invoice.details.size());
        // The reference shown on screen must be the loaded invoice's own.
        assertEquals(invoice.salesInvoiceReference, shown.referenceLiveData.getValue());
        assertEquals(1, shown.customer2.id);

        // With sync off the invoice is read through loadInvoiceDetails; the stores asked for beside it still arrive.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        SalesDocumentViewModel syncOff = opened(ViewType.SALES_INVOICE, id, false);
        DocumentScreensTest.waitFor(() -> !syncOff.stores.isEmpty());
        // So do a sales return's, read through loadSalesReturn.
        SalesDocumentViewModel salesReturn = opened(ViewType.SALES_RETURN, DocumentScreensTest.post("SalesReturns", DocumentScreensTest.invoiceWithTwoLines(1)), false);
        DocumentScreensTest.waitFor(() -> salesReturn.salesReturn != null && !salesReturn.stores.isEmpty());
    }

    @Test
    public void invoiceSavedOfflineIsUploadedInBulk() {
        String remarks = "offline " + System.nanoTime();
        SalesDocumentViewModel vm = newInvoice(2, "40", remarks);
        vm.submitSalesInvoice(false, false);
        assertTrue(vm.statusData.getValue().first);
        // An offline save reports success while the server still has no invoice with these
        // remarks.
        assertTrue(search(remarks).isEmpty());

        // As the list screen uploads: stored drafts, mapped to posts, sent in one request.
        List<ItemDraft> drafts = vm.fetchItemDrafts().blockingFirst();
        assertEquals(1, drafts.size());
        vm.postBulkSalesInvoices(SalesInvoiceMapper.toPostMapList(drafts));
        // One draft was sent, and both members of the result pair read 1.
        assertEquals(1, (int) vm.bulkPostResult.getValue().first);
        assertEquals(1, (int) vm.bulkPostResult.getValue().second);

        // The bulk upload is checked through the server search with the same unique remarks.
        List<SalesInvoice> uploaded = search(remarks);
        assertEquals(1, uploaded.size());
        assertEquals(2, uploaded.get(0).customerId);
        assertEquals(40.0, uploaded.get(0).totalInvoiceValue, 0.001);

        // Deleting the local copy removes the invoice draft itself.
        vm.deleteTransaction(false, drafts.get(0).localId);
        assertTrue(vm.fetchItemDrafts().blockingFirst().isEmpty());
    }

    @Test
    public void invoiceListIsPaged() {
        // Three saves make sure at least two pages exist whatever the server held before.
        for (int i = 0; i < 3; i++)
            saveOnline(1, "10", "paged " + i);
        SalesDocumentViewModel list = new SalesDocumentViewModel();
        list.viewType = ViewType.SALES_INVOICE;
        List<Integer> ids = new ArrayList<>();
        // Walks pages of 2 until one comes back short; with exactly 3 invoices the pages hold 2
        // and 1, and with an even count the last page is empty.
        for (int skip = 0; ; skip += 2) {
            list.loadForViewType(skip, 2, null, null);
            List<SalesInvoice> page = list.salesInvoicesResult.getValue().data;
            assertTrue(page.size() <= 2);
            for (SalesInvoice invoice : page)
                ids.add(invoice.id);
            if (page.size() < 2)
                break;
        }
        // At least 3 because earlier saves may add more; strictly rising ids across pages show no
        // page repeats or skips a row and that the list is ordered by id.
        assertTrue(ids.size() >= 3);
        for (int i = 1; i < ids.size(); i++)
            assertTrue(ids.get(i - 1) < ids.get(i));
    }

    @Test
    public void dashboardTotalsAddUpSavedInvoices() {
        SalesDocumentViewModel home = new SalesDocumentViewModel();
        // Taken for customer 3, the same customer the two invoices below are saved for.
        home.loadTotalsAlt(3);
        TotalResponse before = home.totalResponse.getValue();

        saveOnline(3, "100", "totals a");
        saveOnline(3, "50.5", "totals b");
        home.loadTotalsAlt(3);
        TotalResponse after = home.totalResponse.getValue();

        // Only differences are compared, so older data cancels out: 100 + 50.5 = 150.5, two more
        // invoices, and the unpaid amount grows by the full 150.5.
        assertEquals(150.5, after.getThisMonthAmount() - before.getThisMonthAmount(), 0.001);
        assertEquals(2, after.getThisMonthCount() - before.getThisMonthCount(), 0.001);
        assertEquals(150.5, after.getNonPaid() - before.getNonPaid(), 0.001);
    }

    @Test
    public void missingInvoicePostsAnError() {
        // Opens an id assumed absent on the server; the result must be an error with a message,
        // not empty data.
        SalesDocumentViewModel shown = opened(ViewType.SALES_INVOICE, 999999, true);

        assertEquals(ResourceStatus.ERROR, shown.salesInvoiceResult.getValue().status);
        assertFalse(shown.salesInvoiceResult.getValue().message.isEmpty());
    }

    @Test
    public void linesTakenFromAnOrderAddUpToTheTotals() {
        SalesDocumentViewModel vm = new SalesDocumentViewModel();
        // The three fields start at 0.0 so the expected values are the line sums alone.
        vm.customerNameField.set("0.0");
        vm.customerNameEnField.set("0.0");
        vm.invoiceTotal.set("0.0");
        List<Details> lines = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Details line = new Details();
            line.itemVatValue = i;
            line.itemFinalPrice = 10 * i;
            line.itemDiscountValue = 0.5 * i;
            line.itemUnitId = "1";
            lines.add(line);
        }
        vm.buildItemPosts(lines);
        // customerNameField sums VAT (1 + 2 = 3.0), customerNameEnField the discounts (0.5 + 1.0 =
        // 1.5) and invoiceTotal the final prices (10 + 20 = 30.0).
        assertEquals("3.0", vm.customerNameField.get());
        assertEquals("1.5", vm.customerNameEnField.get());
        assertEquals("30.0", vm.invoiceTotal.get());
    }
}
