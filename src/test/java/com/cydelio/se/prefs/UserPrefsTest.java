/*
 * Checks that UserPrefs reads the session keys written straight into the UserPref shared
 * preferences, and that logout clears them.
 */
package com.cydelio.se.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {

    @Test
    public void storedSessionKeepsLoginUntilLogout() {
        Context context = RuntimeEnvironment.getApplication();
        // The keys LoginActivity.saveSession writes.
        context.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putBoolean("KEEP_LOGIN", true)
                .putString("EXPIRATION_DATE", "31/12/2099")
                .putString("CanViewCustomers", "CanViewCustomers")
                .commit();
        // The preferences were written with commit, which returns once the values are stored, so
        // the UserPrefs built here reads them.
        UserPrefs prefs = new UserPrefs(context);
        assertTrue(prefs.isKeepLogin());
        assertEquals("31/12/2099", prefs.getExpirationDate());
        assertEquals("CanViewCustomers", prefs.getPermission("CanViewCustomers"));
        // A permission key that was never stored reads as "-1", not as empty or null.
        assertEquals("-1", prefs.getPermission("CanDeleteCustomers"));

        // After logout, keep-login is false, the expiration date is empty, and even a permission
        // that was stored reads "-1" again.
        prefs.logout();
        assertFalse(prefs.isKeepLogin());
        assertEquals("", prefs.getExpirationDate());
        assertEquals("-1", prefs.getPermission("CanViewCustomers"));
    }
}
