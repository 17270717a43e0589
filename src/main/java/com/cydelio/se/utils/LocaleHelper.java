package com.cydelio.se.utils;

import android.content.Context;

/**
 * Static access to the app language. The language itself is kept by LocaleManager (through
 * LanguagePrefs), so every call here reads or writes that one store.
 */
public class LocaleHelper {

    public static String getLanguage() {
        return LocaleManager.getInstance().getLanguage();
    }

    public static String lang() {
        return getLanguage();
    }

    /**
     * Applies the locale and stores the language code.
     */
    public static void saveLanguage(String language) {
        LocaleManager.getInstance().setLanguage(language);
    }

    public static Context setLocale(Context context, String language) {
        return LocaleManager.updateLocale(context, language);
    }
}
