package com.alnoVo.startup;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnoVo.options.StartupOptions;

/**
 * Records the start of the process: install takes the options, attach counts the start in the
 * preferences that the options name. attach before install is an error.
 */
public class StartupInstaller {

    private static StartupOptions options;

    public static void install(Context base, StartupOptions startupOptions) {
        options = startupOptions;
    }

    public static void attach(Context base) {
        if (options == null) {
            throw new IllegalStateException("StartupInstaller.install must precede attach");
        }
        SharedPreferences prefs = base.getSharedPreferences(options.prefsName, Context.MODE_PRIVATE);
        prefs.edit().putInt("start_count", prefs.getInt("start_count", 0) + 1).apply();
    }
}
