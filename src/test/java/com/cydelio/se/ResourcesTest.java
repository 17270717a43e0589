/*
 * Checks that the built resources load under Robolectric. The app name string resolves, and the
 * theme's colorPrimary attribute equals the colorPrimary color resource.
 */
package com.cydelio.se;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void aaptBuiltResourcesLoadUnderTheAppTheme() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        assertEquals("Cydelio SE", context.getString(R.string.app_name));
        // The colour is read through the themed context's attribute, so the check covers the
        // style's mapping as well as the colour value.
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        assertEquals(context.getColor(R.color.colorPrimary), a.getColor(0, 0));
        a.recycle();
    }
}
