/*
 * Looks up colors and drawables by resource id through the application instance. Callers need no
 * context of their own, but calls only work after AppController.onCreate has set that instance.
 */
package com.cydelio.se.controllers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class ResourceHelper {

    public static int getColor2(int resourceId) {
        // On API 21 and above this goes through ContextCompat; older versions use the Resources
        // getters directly.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? ContextCompat.getColor(getAppContext(), resourceId) :
                getAppContext().getResources().getColor(resourceId);
    }

    public static Drawable getDrawable2(int resourceId) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? ContextCompat.getDrawable(getAppContext(), resourceId) :
                getAppContext().getResources().getDrawable(resourceId);
    }

    private static Context getAppContext() {
        return AppController.getInstance();
    }
}
