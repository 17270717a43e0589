package com.cydelio.se.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ShowStatmentResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.ShowCustomerStatement;
import com.cydelio.se.views.fragments.customers.VisitesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

/** Visits with the distance warning (job 18) and the account statement's running balance (job 22). */
@RunWith(RobolectricTestRunner.class)
public class CustomerVisitsStatementTest {

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void restoreSchedulers() {
        TestServer.stop();
    }

    private static Customer customer(int id) {
        CustomerViewModel vm = new CustomerViewModel();
        vm.loadCustomer(id);
        return vm.selectedCustomerLiveData.getValue();
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void distanceWarningStartsPast250Metres() {
        Customer shop = customer(1);
        // 0.002 degrees of latitude is about 222 m, 0.003 about 333 m.
        assertEquals(0, AppUtils2.compareLocationToCustomer(shop, at(shop.getLatitude() + 0.002, shop.getLongitude())));
        assertEquals(1, AppUtils2.compareLocationToCustomer(shop, at(shop.getLatitude() + 0.003, shop.getLongitude())));
        assertEquals(0, AppUtils2.compareLocationToCustomer(shop, null));
        assertEquals(-1, AppUtils2.compareLocationToCustomer(new Customer(), at(31.9, 35.9)));
    }

    /** Opens the visit form from the customer's visit list, with the device at the given spot. */
    private Attachments_NotesActivity visitForm(VisitesActivity visits, Location here, String note) {
        visits.findViewById(R.id.add_fab).performClick();
        Intent form = shadowOf(visits).getNextStartedActivity();
        assertEquals(9, form.getIntExtra("KEY_TRAN_TYPE", 0));
        Attachments_NotesActivity activity = Robolectric.buildActivity(Attachments_NotesActivity.class, form).setup().get();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.file_description)).setText(note);
        return activity;
    }

    @Test
    public void visitFarFromTheCustomerAsksFirstAndNearOneIsSavedAndListed() {
        Customer shop = customer(1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VisitesActivity.class).putExtra("customer", shop);
        ActivityController<VisitesActivity> list = Robolectric.buildActivity(VisitesActivity.class, open).setup();
        String note = "visit " + System.nanoTime();

        Attachments_NotesActivity far = visitForm(list.get(), at(shop.getLatitude() + 0.01, shop.getLongitude()), note);
        far.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(far.getFragmentManager().findFragmentByTag("Transaction"));
        assertFalse(far.isFinishing());

        Attachments_NotesActivity near = visitForm(list.get(), at(shop.getLatitude() + 0.001, shop.getLongitude()), note);
        near.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(near.getFragmentManager().findFragmentByTag("Transaction"));
        assertTrue(near.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(near).getResultCode());

        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        CustomerViewModel vm = new CustomerViewModel();
        vm.loadNotesByCustomer(shop.getId());
        assertEquals(vm.notesLiveData.getValue().size(), rows.getAdapter().getItemCount());
        assertTrue(vm.notesLiveData.getValue().stream().anyMatch(n -> note.equals(n.note)));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void statementRowsCarryTheRunningBalance() throws Exception {
        // Two invoices move the balance on from the opening 250.
        for (String total : new String[]{"40", "15.5"}) {
            SalesDocumentViewModel invoice = new SalesDocumentViewModel();
            invoice.viewType = ViewType.SALES_INVOICE;
            invoice.customer2 = new Customer(1, "C1");
            ItemPost line = new ItemPost();
            line.itemId = 1;
            line.itemUnitId = 1;
            line.itemAmount = 1;
            line.itemDiscountValue = 0.0;
            invoice.itemPosts.add(line);
            invoice.invoiceTotal.set(total);
            invoice.submitSalesInvoice(true, false);
            assertTrue(invoice.statusData.getValue().first);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowCustomerStatement.class)
                .putExtra("CUSTOMER_ID", 1).putExtra("FROM_DATE", "").putExtra("TO_DATE", "");
        ShowCustomerStatement screen = Robolectric.buildActivity(ShowCustomerStatement.class, open).setup().get();
        Field field = ShowCustomerStatement.class.getDeclaredField("statements");
        field.setAccessible(true);
        List<ShowStatmentResponse> rows = (List<ShowStatmentResponse>) field.get(screen);
        assertTrue(rows.size() >= 3);
        assertEquals(250.0, rows.get(0).getBalanceQuantity(), 0.001);
        for (int i = 1; i < rows.size(); i++) {
            ShowStatmentResponse row = rows.get(i);
            assertEquals(rows.get(i - 1).getBalanceQuantity() + row.getMoveDepit() - row.getMoveCredit(), row.getBalanceQuantity(), 0.001);
        }
        assertEquals(rows.size(), ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
