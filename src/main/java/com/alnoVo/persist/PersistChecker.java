package com.alnoVo.persist;

import android.content.Context;

import com.alnoVo.log.LogUtil;

import java.io.File;

/**
 * Checks at start that the app's files folder keeps what it writes.
 */
public class PersistChecker {

    public static boolean check(Context context) {
        File dir = context.getFilesDir();
        boolean ok = dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
        LogUtil.debug("PersistChecker", "files dir writable: " + ok);
        return ok;
    }
}
