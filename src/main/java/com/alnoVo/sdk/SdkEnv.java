package com.alnoVo.sdk;

/**
 * Whether the in-game SDK runs, and its interface version.
 */
public class SdkEnv {
    public static boolean enabled;
    public static int version;
}
