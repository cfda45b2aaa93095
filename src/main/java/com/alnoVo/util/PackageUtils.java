package com.alnoVo.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alnoVo.proto.GameModels;

/**
 * Package names and the app's manifest meta-data.
 */
public class PackageUtils {

    /**
     * The package of the host app the assistant is built into: the setting xx.host.package, by
     * default the app's own package.
     */
    public static String getHostPackageName() {
        return System.getProperty("xx.host.package", AppContext.get().getPackageName());
    }

    /** The application's manifest meta-data; empty when it has none. */
    public static Bundle getMetaData(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null ? meta : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** The game's id as stats events carry it. */
    public static String getGameId(GameModels.GameDetail game) {
        return String.valueOf(game.getId());
    }

    public static String getPkgName(GameModels.GameDetail game) {
        return game.getPkgName();
    }
}
