package com.alnoVo.service;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's own background service.
 */
public class ServiceLauncher {

    public static void start(Context context) {
        context.startService(new Intent(context, XxService.class));
    }
}
