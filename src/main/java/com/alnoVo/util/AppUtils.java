/*
 * Keeps the running application and its initializer in static fields, read back through
 * getApplication. Both stay null until their setters are called.
 */
package com.alnoVo.util;

import android.app.Application;

import com.alnoVo.init.AppInitializer;

/**
 * Holds the running application and its initializer.
 */
public class AppUtils {

    private static Application application;
    private static AppInitializer initializer;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setInitializer(AppInitializer appInitializer) {
        initializer = appInitializer;
    }
}
