/*
 * Runs the app under Robolectric as a scripted launch session rather than as a check. Before the
 * test, the shared stub server is started. The test then creates the manifest's content providers,
 * gives the device a GPS fix and opens the launcher activity. It then steps the main looper in 100
 * ms slices for up to start.wait ms. On each step it delivers connectivity to new receivers,
 * grants new permission requests, follows started activities and types the login once a form
 * appears. At the end it prints the visible texts, the latest dialog and the latest toast, and
 * saves a PNG of the screen.
 */
package com.cydelio.se.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydelio.se.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * README's start command (mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false), not a test:
 * surefire's default includes skip this name. Options: -Dstart.login=user:password, -Dstart.wait=ms, -Dstart.png=path,
 * -Dstart.location=lat,lng.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    /**
     * Milliseconds of looper time each loop step advances; real time slept per step is half of it.
     */
    private static final long STEP = 100;

    /**
     * Controller of the activity on screen; open replaces it, and every loop step reads its
     * activity.
     */
    private ActivityController<? extends Activity> current;
    /**
     * The last permission request already answered, compared by identity so one request is
     * answered once, while a new request object from the activity is answered again.
     */
    private PermissionsRequest answered;
    /**
     * Identity-keyed set of receiver registrations already sent the connectivity broadcast, so
     * each registration record gets it at most once however its equals behaves.
     */
    private final Set<ShadowApplication.Wrapper> connectivityTold = Collections.newSetFromMap(new IdentityHashMap<>());

    @BeforeClass
    public static void startServer() throws Exception {
        // Before the Application is created; sets the cydelio.server property unless it names one already.
        System.out.println("Server: " + StubServer.startShared());
    }

    @Test
    public void start() throws Exception {
        // Read before anything is launched, so the printed class is the one the test runner built
        // from the manifest.
        Application app = RuntimeEnvironment.getApplication(); // the manifest's, created first
        System.out.println("Application: " + app.getClass().getName());
        // Providers come before the first activity, as on a device, so anything they initialise
        // exists when the launcher screen is created.
        installProviders(app);
        // This fix goes to the application context's LocationManager; each opened activity gets
        // its own copy in open.
        Location fix = giveLocationFix(app);
        System.out.println("Location: " + fix.getLatitude() + "," + fix.getLongitude());
        // The manifest's launcher activity; if the package has none, the launch intent is null and
        // open fails on getComponent.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String login = System.getProperty("start.login", "");
        // With the default 5000 and STEP 100 the loop runs about 50 steps, and each new screen or
        // typed login restarts the count, so the session ends after about wait ms with nothing
        // new.
        long wait = Long.getLong("start.wait", 5000);
        for (long t = 0; t < wait; t += STEP) {
            // Advances Robolectric's main-looper clock by STEP, running posted messages and
            // delayed ones that fall due within it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
            Thread.sleep(STEP / 2); // lets the app's background threads (network, database) work
            // Runs every step because later screens register their receivers after launch.
            deliverConnectivity(app);
            Activity activity = current.get();
            // Stays the same object until the activity asks again, which is why the identity check
            // against answered below is enough.
            PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) { // the user allows what the system dialog asks
                answered = asked;
                // Granting in the shadow application first makes later permission checks report
                // granted when the callback re-checks them.
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            // Takes one intent off Robolectric's queue of started activities per step; a burst is
            // followed one step at a time.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                // Gives the newly opened screen the full wait again.
                t = 0;
            } else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                System.out.println("Not followed: " + next);
            } else if (!login.isEmpty() && typeLogin(activity, login)) {
                login = "";
                t = 0;
            }
        }
        print(current.get());
        // The decor view must be laid out by now; savePng uses its measured size.
        savePng(current.get().getWindow().getDecorView());
    }

    /** Android creates the manifest's content providers (FirebaseInitProvider starts FirebaseApp) as the app starts. */
    @SuppressWarnings("unchecked")
    public static void installProviders(Application app) throws Exception {
        // GET_PROVIDERS fills the providers array; GET_META_DATA adds each provider's meta-data to
        // the ProviderInfo handed to create, which also carries the authority.
        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers)
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
    }

    /**
     * The device has a location fix, as a phone has one: -Dstart.location=lat,lng, by default in Amman near the seeded
     * customers. Robolectric keeps a LocationManager per context, so each screen's is given the fix too.
     */
    private static Location giveLocationFix(Context context) {
        // The default splits into latitude 31.9566 and longitude 35.92; a value without a comma
        // fails on at[1] with ArrayIndexOutOfBoundsException.
        String[] at = System.getProperty("start.location", "31.9566,35.92").split(",");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(at[0].trim()));
        fix.setLongitude(Double.parseDouble(at[1].trim()));
        // Stamped with the current time so code that checks a fix's age sees it as fresh.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Enabled before the fix is simulated, so the app also finds the GPS provider switched on.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        return fix;
    }

    /**
     * Android hands the sticky CONNECTIVITY_ACTION to each newly registered receiver after registerReceiver returns
     * (Robolectric would do it inside the call, before the screen sets its listener): a connected device's state.
     */
    private void deliverConnectivity(Application app) {
        // The broadcast carries only the action, no extras.
        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // hasAction is tested first, so only connectivity receivers enter connectivityTold; add
        // returns false for ones already told, which skips them.
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers())
            if (registered.intentFilter.hasAction(connected.getAction()) && connectivityTold.add(registered))
                registered.broadcastReceiver.onReceive(registered.context, connected);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        // The intent must name a component; both callers check or rely on that.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Activity: " + type.getName());
        if (current != null) {
            // The old screen is paused and stopped as when another covers it, and destroyed only
            // if it finished itself; otherwise it stays stopped and is never resumed.
            current.pause().stop();
            if (current.get().isFinishing()) current.destroy();
        }
        // setup runs create, start, postCreate, resume and makes the window visible, so the new
        // screen is drawn before the next looper step.
        current = Robolectric.buildActivity(type, intent).setup();
        // Robolectric keeps a LocationManager per context, so the new activity's manager needs the
        // fix as well.
        giveLocationFix(current.get());
    }

    /** Types the credentials when the screen shows a password field, then presses its login button. */
    private boolean typeLogin(Activity activity, String login) {
        EditText user = null, password = null;
        // A view with the resource id named login is preferred; when none is found the loop below
        // falls back to the first shown Button.
        View button = activity.findViewById(activity.getResources().getIdentifier("login", "id", activity.getPackageName()));
        for (View v : shown(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // The password field is recognised by its masking transformation; the user field
            // becomes the last plain EditText shown before it, so for name, email, password the
            // user field is email.
            if (v instanceof EditText && ((EditText) v).getTransformationMethod() instanceof PasswordTransformationMethod) password = (EditText) v;
            else if (v instanceof EditText && password == null) user = (EditText) v;
            else if (v instanceof Button && button == null) button = v;
        }
        if (user == null || password == null || button == null) return false;
        // Splits at the first colon, so alice:pw:x gives user alice and password pw:x; a login
        // without a colon makes substring throw.
        int colon = login.indexOf(':');
        user.setText(login.substring(0, colon));
        password.setText(login.substring(colon + 1));
        System.out.println("Login: " + login.substring(0, colon));
        // performClick is true only when a click listener ran, so a button with no listener leaves
        // the login to be tried again.
        return button.performClick();
    }

    /**
     * Collects views in pre-order into the given list and returns it; a hidden view ends its whole
     * subtree, as its children are not shown either.
     */
    private static List<View> shown(View view, List<View> into) {
        if (!view.isShown()) return into;
        into.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        printTexts(activity.getWindow().getDecorView());
        // The latest dialog of any screen, printed only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The latest toast is printed without checking whether it is still showing.
        if (ShadowToast.getLatestToast() == null) return;
        View toastView = ShadowToast.getLatestToast().getView(); // a toast with its own view shows that view's text
        System.out.println("Toast: " + (toastView instanceof TextView ? ((TextView) toastView).getText() : ShadowToast.getTextOfLatestToast()));
    }

    private static void printTexts(View root) {
        for (View v : shown(root, new ArrayList<>())) {
            if (!(v instanceof TextView)) continue;
            TextView t = (TextView) v;
            TransformationMethod shown = t.getTransformationMethod(); // as drawn: masked passwords, all caps
            // Uses the text as drawn, so masked passwords print masked and all-caps text prints in
            // capitals.
            CharSequence text = shown == null ? t.getText() : shown.getTransformation(t.getText(), t);
            // Empty text with a hint prints the hint, tagged "hint"; an empty field with no hint
            // is skipped.
            if (text.length() > 0 || t.getHint() != null)
                System.out.println("  [" + v.getClass().getSimpleName() + (text.length() > 0 ? "] " + text : " hint] " + t.getHint()));
        }
    }

    private static void savePng(View root) throws Exception {
        File file = new File(System.getProperty("start.png", "target/screen.png"));
        // A view that was never laid out has width or height 0, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality 100 is ignored; the folder of the path must exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("PNG: " + file.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
