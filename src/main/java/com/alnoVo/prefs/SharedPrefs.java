/*
 * Wraps one private SharedPreferences file, fetched by name from the app context on each call;
 * writes use apply, so they are queued and not waited on.
 */
package com.alnoVo.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnoVo.util.AppContext;

/**
 * The app's preferences.
 */
public class SharedPrefs {

    private static final String NAME = "xx_prefs";

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
