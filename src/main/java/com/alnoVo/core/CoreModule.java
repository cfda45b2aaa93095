package com.alnoVo.core;

import android.content.Context;

/**
 * The core of the app, set up once at start with the application context.
 */
public class CoreModule {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
