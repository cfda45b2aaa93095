package com.alnoVo.Configs;

import android.os.Environment;

/**
 * The app's channel and working folders on external storage.
 */
public class Params {

    /** Channel used until ProductSdk has read the published one. */
    public static String CHANNEL_ID = "0";

    private static final String ROOT = Environment.getExternalStorageDirectory() + "/xxAssistant/";

    public static String cacheDir = ROOT + "cache/";
    public static String logDir = ROOT + "log/";
    public static String tempDir = ROOT + "temp/";
}
