package com.alnoVo.log;

import android.util.Log;

/**
 * The app's logger: debug lines only while debugEnabled, info lines always.
 */
public class LogUtil {

    public static boolean debugEnabled = true;

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
