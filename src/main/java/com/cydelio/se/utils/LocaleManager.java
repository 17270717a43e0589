/*
 * Switches the app language and stores the choice. The lazily created singleton reads and writes
 * the language through LanguagePrefs, which is built on the AppController instance. setLanguage
 * first applies the locale to the application's resources and then saves the code. The static
 * updateLocale instead works on any given context and returns the context to use: a new
 * configuration context on API 24+, and the same context otherwise.
 */
package com.cydelio.se.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import com.cydelio.se.controllers.AppController;
import com.cydelio.se.prefs.LanguagePrefs;

import java.util.Locale;

public class LocaleManager {
    private static LocaleManager instance;
    private LanguagePrefs languageStore;

    public LocaleManager() {
        languageStore = new LanguagePrefs(getAppController());
    }

    private AppController getAppController() {
        return  AppController.getInstance();
    }
    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }

        return instance;
    }

    public static Context updateLocale(Context context, String langCode) {
        Locale locale = new Locale(langCode);
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d("Locale", "setLocale: >= 24");

            Locale.setDefault(locale);
            // On API 24+ the new locale takes effect only through the returned context, so callers
            // must use that context instead of the one they passed in.
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            config.locale = locale;
            return context.createConfigurationContext(configuration);
        } else {
            Locale.setDefault(locale);
            config.locale = locale;
            context.getResources().updateConfiguration(config, dm);
            return context;
        }
    }

    /**
     * On API 24+ also sets the default locale list. Both update the application resources'
     * configuration in place.
     */
    private void applyLocale(String langCode) {
        Locale locale = new Locale(langCode);

        Configuration config = getAppController().getResources().getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d("Locale", "setLocale: >= 24");

            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);

            config.setLocale(locale);
            config.setLocales(localeList);

            getAppController().getResources().updateConfiguration(config, getAppController().getResources().getDisplayMetrics());
        }
        else {
            Locale.setDefault(locale);
            config.locale = locale;
            getAppController().getResources().updateConfiguration(config, getAppController().getResources().getDisplayMetrics());
        }
    }

    public String getLanguage() {
        return languageStore.getAppLanguage();
    }

    public boolean isRtl() {
        // Only "ar", compared ignoring case, counts as right-to-left, and every other stored code
        // gives false.
        return languageStore.getAppLanguage().equalsIgnoreCase("ar");
    }

    public void setLanguage(String langCode) {
        applyLocale(langCode);
        // The locale is applied before the code is saved, so a failure while applying it leaves
        // the stored language unchanged.
        languageStore.setAppLanguage(langCode);
    }

}
