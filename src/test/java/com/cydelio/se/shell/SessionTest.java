/*
 * Exercises the session lifecycle through the app's activities under Robolectric against the test
 * server. It covers the splash screen choosing main or login from the saved expiry date, and login
 * with its validation, toasts and download of reference data into the local database. It also
 * covers password reset, the Arabic switch, vendor links, the drawer of MainActivity, settings and
 * logout. Tests observe the app only from outside: next() pops recorded activity intents, toast()
 * reads the latest toast, and prefs is the UserPref file the app writes. idle is static so
 * ApprovalsTest can share it.
 */
package com.cydelio.se.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.TestServer;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.ActivitySettings;
import com.cydelio.se.views.activities.LoginActivity;
import com.cydelio.se.views.activities.MainActivity;
import com.cydelio.se.views.activities.PasswordResetActivity;
import com.cydelio.se.views.activities.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Jobs 1-8: launch, log in with the reference download, reset password, language, vendor links, main shell, settings, log out. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * The address the server holds for user sales1; login must save it as the session's user.
     */
    static final String EMAIL = "sales1@cydelio.example";

    private AppController app;
    /**
     * The same UserPref file the app reads, so tests seed session state by writing to it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        app = (AppController) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("UserPref", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * Advances the paused main looper's clock, running every task posted or delayed within the
     * span; callers pick a span past the delay they wait on, such as 1000 ms for the menu's 300
     * ms.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Pops the next activity intent the app started, or null when none is left.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String opened(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Text of the most recent toast, or null when none was shown.
     */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /**
     * Saves a kept session whose expiry lies the given days from now, then runs the splash for 3 s
     * and returns the class it opened. With 10 the expiry is ahead and main opens; with -1 it was
     * yesterday and login opens.
     */
    private String splashOpensAfter(int days) {
        // 86400000 ms is one day; the L makes the product long, so large day counts cannot
        // overflow int.
        Date expiry = new Date(System.currentTimeMillis() + days * 86400000L);
        prefs.edit().putBoolean("KEEP_LOGIN", true)
                .putString("EXPIRATION_DATE", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(expiry)).commit();
        // Granting the permissions up front keeps the splash from asking for them.
        shadowOf(app).grantPermissions(AppUtils2.REQUIRED_PERMISSIONS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(3000);
        return opened(next());
    }

    @Test
    public void splashKeepsALiveSessionAndDropsAnExpiredOne() {
        assertEquals(MainActivity.class.getName(), splashOpensAfter(10));
        assertEquals(LoginActivity.class.getName(), splashOpensAfter(-1));

        // Permissions denied for good (the system answers at once) are not asked again: the splash goes on.
        shadowOf(app).denyPermissions(AppUtils2.REQUIRED_PERMISSIONS);
        // Earlier intents are dropped so next() returns the permission prompt the new splash
        // starts.
        shadowOf(app).clearNextStartedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The permission prompt is recorded as a started activity; answering it with one denied
        // result (-1) per permission delivers the denial to the splash.
        shadowOf(splash).receiveResult(next(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", AppUtils2.REQUIRED_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1, -1, -1}));
        idle(3000);
        assertEquals(new ComponentName(app, LoginActivity.class), next().getComponent());
    }

    /**
     * Types the credentials, taps login and waits 1 s for the server's answer; returns the screen
     * so callers can check it stayed open.
     */
    private LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login).performClick();
        idle(1000);
        return login;
    }

    @Test
    public void loginSavesTheSessionAndDownloadsReferenceData() {
        login("sales1", "sales123");

        assertEquals(MainActivity.class.getName(), opened(next()));
        UserPrefs session = new UserPrefs(app);
        assertTrue(session.isKeepLogin());
        assertEquals(EMAIL, session.getUser().getEmail());
        // A role value other than -1 shows the roles sent at login were stored.
        assertFalse(session.getPreference("CanViewCredit_Sales").equals("-1"));
        assertEquals(app.getString(R.string.successfully_login), toast());
        DaoRepository room = DatabaseManager.getInstance(app).getRepository();
        assertFalse(room.getBranches().blockingFirst().isEmpty());
        assertFalse(room.getUnits().blockingFirst().isEmpty());
        assertFalse(room.getPayments().blockingFirst().isEmpty()); // the customers
        assertFalse(room.getAllItems().blockingFirst().isEmpty());
        // Login also signs the user in to Firebase Auth.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
    }

    @Test
    public void aSecondUserLogsInAfterTheFirstLogsOut() {
        login("sales1", "sales123");
        // Main is built from the intent the login started, then drawer row 8 logs out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        idle(100);
        tapMenu(main, 8);
        assertEquals(LoginActivity.class.getName(), opened(next()));

        login("manager", "manager123");

        assertEquals(MainActivity.class.getName(), opened(next()));
        // The second login replaces the first user in Firebase Auth, so logging out released it.
        assertEquals("manager@cydelio.example", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        LoginActivity screen = login("sales1", "nope");

        // On a wrong password nothing is opened, the screen stays, and the session is not kept.
        assertNull(next());
        assertFalse(screen.isFinishing());
        assertEquals(app.getString(R.string.msg_login_wrong_password), toast());
        assertFalse(new UserPrefs(app).isKeepLogin());
    }

    @Test
    public void emptyUserNameOrPasswordIsAskedForAndNotSent() {
        // Blank fields are checked in order, user name first and then password; since next() stays
        // null, neither attempt opened anything.
        login("", "");
        assertEquals(app.getString(R.string.enter_user_name), toast());
        login("sales1", "");
        assertEquals(app.getString(R.string.enter_your_password), toast());
        assertNull(next());
    }

    @Test
    public void passwordResetReturnsToLoginOnlyForAKnownEmail() {
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.password_reset_email)).setText("nobody@cydelio.example");
        reset.findViewById(R.id.restore_password).performClick();
        idle(500);
        // An email the server does not know gets a prompt and keeps the user on the reset screen.
        assertEquals(app.getString(R.string.enter_valid_user_name), toast());
        assertNull(next());

        ((EditText) reset.findViewById(R.id.password_reset_email)).setText(EMAIL);
        reset.findViewById(R.id.restore_password).performClick();
        idle(500);

        // A known email gets a toast naming the address and returns to login.
        assertTrue(toast().startsWith(app.getString(R.string.please_check_ur_mail)));
        assertTrue(toast().contains(EMAIL));
        assertEquals(LoginActivity.class.getName(), opened(next()));
    }

    @Test
    public void languageButtonRecreatesTheLoginInArabic() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.language).performClick();
        // The finally block saves English again so tests after this one start in English whatever
        // fails here.
        try {
            assertEquals("ar", LocaleHelper.getLanguage());
            Intent again = next();
            assertEquals(LoginActivity.class.getName(), opened(again));
            Activity arabic = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
            assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // In Arabic the button offers the other language.
            assertEquals("EN", ((TextView) arabic.findViewById(R.id.language)).getText().toString());
            EditText user = arabic.findViewById(R.id.login_user_name), password = arabic.findViewById(R.id.login_password);
            assertEquals("اسم المستخدم", user.getHint().toString());
            assertEquals("كلمة المرور", password.getHint().toString());
            // Arabic hints and a right-to-left layout show the recreated screen uses the new
            // locale throughout.
            assertEquals(View.LAYOUT_DIRECTION_RTL, user.getLayoutDirection());
            user.setText("sales1");
            password.setText("nope");
            arabic.findViewById(R.id.login).performClick();
            idle(1000);
            // The check reads the toast's text, so it shows that messages from the application
            // context follow the chosen language too.
            assertEquals("كلمة المرور غير صحيحة", toast()); // the view model's message, read through the application
        } finally {
            LocaleHelper.saveLanguage("en");
        }
    }

    @Test
    public void savedArabicIsTheApplicationsLanguageAfterAStart() {
        LocaleHelper.saveLanguage("ar"); // as the language button saves it
        try {
            // Resetting the qualifiers to English and rerunning onCreate leaves only the saved
            // choice to make the application Arabic again.
            RuntimeEnvironment.setQualifiers("+en"); // a new process: the application's resources are the device's
            app.onCreate();
            login("sales1", "nope");
            assertEquals("كلمة المرور غير صحيحة", toast());
        } finally {
            LocaleHelper.saveLanguage("en");
        }
    }

    @Test
    public void vendorLinksOpenTheBrowser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each button is paired by index with the page its ACTION_VIEW intent must carry.
        int[] buttons = {R.id.link_info, R.id.website};
        String[] pages = {"https://vendor.example/faq.html", "https://vendor.example/product.html"};
        for (int i = 0; i < buttons.length; i++) {
            login.findViewById(buttons[i]).performClick();
            Intent view = next();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
    }

    /** MainActivity with a saved session, as after a login; roles as login stores them. */
    private MainActivity main(String... roles) {
        // Each role is stored under its own name as value; the permission test shows a stored role
        // grants its entry and a missing one denies it.
        SharedPreferences.Editor edit = prefs.edit().putBoolean("KEEP_LOGIN", true).putString("USER_EMAIL", EMAIL)
                .putString("USER_FIRST_NAME", "Sam");
        for (String role : roles)
            edit.putString(role, role);
        edit.commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    /** Taps the drawer row of a top-level menu entry (rows: 0 2 3 4 5 6 13 18 19); the menu acts 300 ms later. */
    private static void tapMenu(MainActivity main, int row) {
        // The drawer list is laid out by hand so its rows are bound before the click. Rows used
        // here: 2 opens returns, 5 expands Documents, 7 opens settings and 8 logs out.
        RecyclerView menu = main.findViewById(R.id.list);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 4000);
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(1000);
    }

    @Test
    public void drawerEntryOpensItsListOnlyWithThePermission() {
        MainActivity main = main("CanViewReturn_Sales");
        tapMenu(main, 2);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_fragments_container_v);
        assertEquals("TransactionListFragment", shown.getClass().getSimpleName());
        // The list fragment receives the kind of document to show as an argument.
        assertEquals("SALES_RETURN", shown.getArguments().getString("KEY_VIEW_TYPE"));

        // Clearing the prefs removes the role, so the second shell has none and stays on home.
        prefs.edit().clear().commit();
        MainActivity denied = main();
        tapMenu(denied, 2);
        assertEquals("HomeFragment", denied.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container_v).getClass().getSimpleName());
    }

    @Test
    public void cashSalesOpensItsList() {
        MainActivity main = main();
        tapMenu(main, 5); // Documents shows its entries; Cash sales is the first
        // With Documents expanded its first child, Cash sales, takes row 6.
        tapMenu(main, 6);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_fragments_container_v);
        assertEquals("CASH_INVOICE", shown.getArguments().getString("KEY_VIEW_TYPE"));
    }

    @Test
    public void settingsAreSavedAsTheyChange() {
        tapMenu(main(), 7);
        Intent intent = next();
        assertEquals(ActivitySettings.class.getName(), opened(intent));
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class, intent).setup().get();
        ((SwitchCompat) settings.findViewById(R.id.settings_sync)).performClick();
        ((SwitchCompat) settings.findViewById(R.id.settings_print_after_save)).performClick();

        UserPrefs saved = new UserPrefs(app);
        assertFalse(saved.isSync());
        assertTrue(saved.isPrintAfterSave());
    }

    @Test
    public void logoutRemovesTheTokenSignsOutAndClearsTheSession() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Sets up a signed-in Firebase user and a token document under the user's tokens, as a
        // logged-in device would have.
        auth.createUserWithEmailAndPassword(EMAIL, "sales123");
        Map<String, Object> token = new HashMap<>();
        token.put("token", FirebaseInstanceId.getInstance().getToken());
        token.put("type", "android");
        FirebaseFirestore.getInstance().collection("Users/" + EMAIL + "/tokens").add(token);
        idle(100);

        tapMenu(main(), 8);

        assertEquals(LoginActivity.class.getName(), opened(next()));
        assertNull(auth.getCurrentUser());
        assertFalse(prefs.contains("USER_EMAIL"));
        assertFalse(new UserPrefs(app).isKeepLogin());
        // Logout deletes the device's token documents; notifications reads any collection, here
        // the tokens.
        assertEquals(0, ApprovalsTest.notifications("Users/" + EMAIL + "/tokens").size());
    }
}
