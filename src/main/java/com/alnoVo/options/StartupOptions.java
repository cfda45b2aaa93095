package com.alnoVo.options;

/**
 * What the startup installer sets up before the application is attached.
 */
public class StartupOptions {

    private static final StartupOptions INSTANCE = new StartupOptions();

    /** Name of the preferences that record each start. */
    public final String prefsName = "xx_startup";

    public static StartupOptions getInstance() {
        return INSTANCE;
    }
}
