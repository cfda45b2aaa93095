package com.alnoVo.util;

import com.alnoVo.proto.GameModels;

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

    /** The game's id as stats events carry it. */
    public static String getGameId(GameModels.GameDetail game) {
        return String.valueOf(game.getId());
    }

    public static String getPkgName(GameModels.GameDetail game) {
        return game.getPkgName();
    }
}
