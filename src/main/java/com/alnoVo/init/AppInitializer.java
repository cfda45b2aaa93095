package com.alnoVo.init;

import android.app.Application;

/**
 * Initialises the application's parts; AppUtils keeps it.
 */
public class AppInitializer {

    private final Application application;

    public AppInitializer(Application application) {
        this.application = application;
    }
}
