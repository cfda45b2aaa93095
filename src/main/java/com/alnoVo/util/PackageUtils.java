package com.alnoVo.util;

/**
 * Package names.
 */
public class PackageUtils {

    /**
     * The package of the host app the assistant is built into: the setting xx.host.package, by
     * default the app's own package.
     */
    public static String getHostPackageName() {
        return System.getProperty("xx.host.package", AppContext.get().getPackageName());
    }
}
