package com.alnoVo.Configs;

import com.alnoVo.util.AppContext;

/**
 * Settings read from the application's manifest meta-data at start.
 */
public class AppConfig {

    /** True when this build is the old version of the assistant (meta-data xx_old_version). */
    public static boolean IS_OLD_VERSION = false;

    public static void init() {
        try {
            android.os.Bundle meta = AppContext.get().getPackageManager().getApplicationInfo(
                    AppContext.get().getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            IS_OLD_VERSION = meta != null && meta.getBoolean("xx_old_version", false);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            IS_OLD_VERSION = false;
        }
    }
}
