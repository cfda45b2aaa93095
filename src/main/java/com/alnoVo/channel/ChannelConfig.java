package com.alnoVo.channel;

/**
 * The package the channel belongs to.
 */
public class ChannelConfig {

    private static String packageName;

    public static void setPackageName(String name) {
        packageName = name;
    }
}
