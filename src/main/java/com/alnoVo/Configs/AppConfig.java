package com.alnoVo.Configs;

import com.alnoVo.util.AppContext;
import com.alnoVo.util.PackageUtils;

/**
 * Settings read from the application's manifest meta-data at start.
 */
public class AppConfig {

    /** True when this build is the old version of the assistant (meta-data xx_old_version). */
    public static boolean IS_OLD_VERSION = false;

    public static void init() {
        IS_OLD_VERSION = PackageUtils.getMetaData(AppContext.get()).getBoolean("xx_old_version", false);
    }
}
