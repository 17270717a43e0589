/*
 * Stores and reads the app language code in the private "AppSettingsPreferences" file, returning
 * "en" until a language has been set.
 */
package com.cydelio.se.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class LanguagePrefs {

    private SharedPreferences prefs;
    private int counter = 0;

    public LanguagePrefs(Context context) {
        super();
        prefs = context.getSharedPreferences("AppSettingsPreferences", Context.MODE_PRIVATE);
    }

    public String getAppLanguage() {
        return prefs.getString("app_language", "en");
    }

    public void setAppLanguage(String language) {
        Log.d("Lng", "setAppLanguage: " + language);
        // commit writes synchronously, so a read right after this call returns the new code.
        prefs.edit().putString("app_language", language).commit();
    }

}
