package com.alnoVo.startup;

import android.content.Context;

import com.alnoVo.options.StartupOptions;

/**
 * Takes the startup options before the application is attached: attach before install is an
 * error.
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
    }
}
