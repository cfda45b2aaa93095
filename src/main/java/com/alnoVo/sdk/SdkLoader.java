package com.alnoVo.sdk;

import com.alnoVo.log.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

/**
 * Loads the SDK shell (shell.jar) that the app copies from its assets.
 */
public class SdkLoader {

    public static boolean debug;
    public static String version;

    /** The shell loaded last, or null when none could be read. */
    public static String loadedPath;

    public static boolean load(String path) {
        if (!SdkEnv.enabled || !new File(path).isFile()) {
            loadedPath = null;
            return false;
        }
        try (JarFile jar = new JarFile(path)) {
            LogUtil.debug("SdkLoader", "loaded " + path + " (" + jar.size() + " entries), sdk " + version);
            loadedPath = path;
            return true;
        } catch (IOException e) {
            LogUtil.info("SdkLoader", "cannot load " + path + ": " + e);
            loadedPath = null;
            return false;
        }
    }
}
