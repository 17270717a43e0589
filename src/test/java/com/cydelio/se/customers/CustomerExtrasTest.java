/*
 * Drives the new-customer form through three paths, each saving a new customer and reading it back
 * from the stub server: a quantity discount, a gallery photo and a map location. Setup signs in
 * through TestServer, puts main-thread results back on the looper and grants location permissions.
 * It then opens the form and reports a connected Wi-Fi network. Robolectric records started
 * intents without opening them, so each test builds the child screen from its intent and hands
 * that screen's result back to the form with receiveResult. settle gives both the looper and
 * background threads time to finish.
 */
package com.cydelio.se.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.LocationInfo;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.views.activities.AddEditDiscountQuantityActivity;
import com.cydelio.se.views.activities.CustomersActivity;
import com.cydelio.se.views.activities.GetLocationMapActivity;
import com.cydelio.se.views.activities.ScanItemActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The customer form's quantity discounts, photo and map location (job 13), each saved with a new customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerExtrasTest {

    private Application app;
    private CustomersActivity form;

    @Before
    public void openNewCustomerForm() throws Exception {
        TestServer.start();
        // This replaces TestServer's trampoline with a handler that returns the scheduler
        // unchanged. Main-thread results are then posted to the looper and arrive only when settle
        // idles it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("USER_EMAIL", "sales1@cydelio.example").commit();
        // Location permissions are granted at the application level, so the form meets no
        // permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // What the customers screen's add button starts: the form without a customer.
        form = Robolectric.buildActivity(CustomersActivity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's connectivity state is set by hand in two forms. The active NetworkInfo is
        // a connected Wi-Fi network, and the next lines add Wi-Fi capabilities to that active
        // network.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        // The broadcast is sticky, so a receiver the form registers later still gets this state
        // when it registers.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Lets the form react to the broadcast before any test step.
        settle();
    }

    @After
    public void stop() throws Exception {
        TestServer.stop();
    }

    private static void settle() {
        // Six rounds run, each advancing the main looper's clock by 300 ms and running what falls
        // due. A 10 ms real pause between rounds lets work on other threads post its results for
        // the next round.
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10); // Room's own threads
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Skips queued intents that have neither a component nor an action. It returns the first
     * intent with either, or null once the queue is empty.
     */
    private Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null && next.getAction() == null);
        return next;
    }

    /**
     * The walk is depth-first in child order, so fields arrive in layout order. save relies on
     * that order to take the third field.
     */
    private static void collect(View view, List<EditText> into) {
        if (view instanceof EditText) into.add((EditText) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
    }

    /** Names the customer on the main data tab and saves; returns the customer as the server has it. */
    private Customer save(String name) {
        // The main data tab is shown first so its fields are inside the container searched below.
        form.findViewById(R.id.edit_customer_main_tab).performClick();
        settle();
        List<EditText> inputs = new ArrayList<>();
        collect(form.findViewById(R.id.customer_add_edit_tab_fragments_container), inputs);
        inputs.get(2).setText(name); // the English name
        // Saving must finish the form; otherwise there is no result intent to read.
        form.findViewById(R.id.action_save).performClick();
        settle();
        assertTrue(form.isFinishing());
        // The form returns the new customer's id under customerIdKey, and the default 0 is used
        // when the extra is absent.
        int id = shadowOf(form).getResultIntent().getIntExtra(AppUtils2.customerIdKey, 0);
        // The customer is read back from the server, not the form, so the assertions cover what
        // was actually stored.
        return api().fetchCustomer(id).blockingGet().response().body();
    }

    private ApiService api() {
        return ((AppController) app).getRetrofit().create(ApiService.class);
    }

    private Fragment mainTab() {
        // The main data tab is found by the tag the form adds it under.
        return form.getSupportFragmentManager().findFragmentByTag("NewCustomerProfileTabsFragment");
    }

    @Test
    public void quantityDiscountForAScannedItemIsSavedWithTheCustomer() {
        form.findViewById(R.id.edit_customer_quantity_discount_tab).performClick();
        settle();
        form.findViewById(R.id.add_discount_quantity_fab).performClick();
        // The editor is built from the same intent the form started, so it gets the form's extras.
        Intent add = nextScreen();
        // setup runs the editor through create, start and resume.
        AddEditDiscountQuantityActivity editor = Robolectric.buildActivity(AddEditDiscountQuantityActivity.class, add).setup().get();
        editor.findViewById(R.id.iv_barcode).performClick();
        settle();
        Intent scan = nextScreen();
        assertEquals(ScanItemActivity.class.getName(), scan.getComponent().getClassName());
        // A scan result under SCANTEXT reaches the editor as though the scanner screen had
        // returned it.
        shadowOf(editor).receiveResult(scan, 2, new Intent().putExtra("SCANTEXT", "6281000000012"));
        settle();
        // The values asserted below, to 12, from 1 and a deduction of 2, match one step per tap
        // from zero.
        for (int i = 0; i < 12; i++) editor.findViewById(R.id.quantityToUp).performClick();
        editor.findViewById(R.id.quantityFromUp).performClick();
        editor.findViewById(R.id.discountUp).performClick();
        editor.findViewById(R.id.discountUp).performClick();
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertTrue(editor.isFinishing());
        // The editor's result code and data go back to the form under the original add intent, so
        // the form handles them as the answer to its own request.
        shadowOf(form).receiveResult(add, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();

        // The nanoTime suffix keeps the name unique on a server shared by every test in the JVM.
        Customer saved = save("Discount Corner " + System.nanoTime());
        List<QuantityDiscounts> discounts = api().fetchCustomerQuantityDiscounts(saved.getId()).blockingGet().response().body();
        assertEquals(1, discounts.size());
        // The scanned barcode resolves to item id 1 in the stub server's catalogue.
        assertEquals(1, discounts.get(0).getItemId());
        assertEquals(1, discounts.get(0).getQuantityFrom(), 0);
        assertEquals(12, discounts.get(0).getQuantityTo(), 0);
        assertEquals(2, discounts.get(0).getDeduction(), 0);
    }

    @Test
    public void photoPickedFromTheGalleryIsUploadedAndNamedOnTheCustomer() throws Exception {
        // A small real JPEG in the cache directory gives the form a file it can read and upload.
        File picture = new File(app.getCacheDir(), "shop-front.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The bitmap is 64 by 48 pixels, compressed as JPEG at quality 90.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        mainTab().getView().findViewById(R.id.camera).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // gallery
        // The gallery choice starts an ACTION_PICK intent with no component, which nextScreen
        // still returns because it has an action.
        Intent pick = nextScreen();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The chosen picture returns as a file Uri in the result's data.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();

        Customer saved = save("Photo Studio " + System.nanoTime());
        // The customer stores the uploaded file's name, and that name must end in .jpg.
        assertTrue(saved.imageUrl.endsWith(".jpg"));
        // The file is fetched over plain HTTP from the stub server's /upload path, with the base
        // URL taken from a system property.
        Request stored = new Request.Builder().url(System.getProperty("cydelio.server") + "/upload/" + saved.imageUrl).build();
        try (Response file = new OkHttpClient().newCall(stored).execute()) {
            // A 200 status with a non-empty body shows the upload reached the server.
            assertEquals(200, file.code());
            assertTrue(file.body().bytes().length > 0);
        }
    }

    @Test
    public void locationPickedOnTheMapLandsInTheSavedCustomer() {
        mainTab().getView().findViewById(R.id.iv_scan_location).performClick();
        Intent map = nextScreen();
        assertEquals(GetLocationMapActivity.class.getName(), map.getComponent().getClassName());
        // setup only proves the map screen opens. The chosen spot is then delivered as its result.
        Robolectric.buildActivity(GetLocationMapActivity.class, map).setup(); // it opens; a tap on its map would look the address up on Google's geocoding web service
        settle();
        // What the map screen hands back once the user confirms a spot.
        LocationInfo spot = new LocationInfo();
        spot.setLatitude(31.9601);
        spot.setLongitude(35.9102);
        spot.setAddress("Rainbow Street, Amman");
        // The confirmed spot is returned as a LocationInfo extra under KEY_LISTENER.
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("KEY_LISTENER", spot));
        settle();

        Customer saved = save("Map Pin Cafe " + System.nanoTime());
        assertNotNull(saved);
        // The coordinates are doubles, so they are compared within 1e-6.
        assertEquals(31.9601, saved.getLatitude(), 1e-6);
        assertEquals(35.9102, saved.getLongitude(), 1e-6);
        assertEquals("Rainbow Street, Amman", saved.address);
    }
}
