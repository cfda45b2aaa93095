package com.alnoVo.options;

/**
 * What the startup installer sets up before the application is attached.
 */
public class StartupOptions {

    private static final StartupOptions INSTANCE = new StartupOptions();

    public static StartupOptions getInstance() {
        return INSTANCE;
    }
}
