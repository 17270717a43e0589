/*
 * Two static helpers. One returns a device identifier, preferring the build serial and falling
 * back to the secure Android ID. The other builds a localized version label from the package's
 * version name.
 */
package com.cydelio.se.views.dialogs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.cydelio.se.R;

public class DeviceInfo {
    /**
     * The serial is used only when it is non-null, not blank and not Build.UNKNOWN. If the
     * settings lookup throws, the serial is returned as read, which may be null or the unknown
     * marker.
     */
    public static String getDeviceSerial(Context c) {
        String value = Build.SERIAL;
        try {
            if (value != null && !value.trim().isEmpty() && !value.equals(Build.UNKNOWN)) {
                return value;
            } else {
                return Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            return value;
        }
    }

    public static String getAppVersion(Context context) {
        String version;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The result is the localized label, one space, then versionName. A missing package
            // gives the localized unknown text instead.
            version = context.getString(R.string.app_version) + " " + pkgInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            version = context.getString(R.string.version_unknown);
        }
        return version;
    }

}
