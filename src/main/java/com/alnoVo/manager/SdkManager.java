package com.alnoVo.manager;

import android.content.Context;

/**
 * Holds the SDK's context for the application.
 */
public class SdkManager {

    private final Context context;

    public SdkManager(Context context) {
        this.context = context;
    }
}
