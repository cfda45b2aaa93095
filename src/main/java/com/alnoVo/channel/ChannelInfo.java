package com.alnoVo.channel;

/**
 * The channel the app was published in; ProductSdk.init sets it.
 */
public class ChannelInfo {
    public static String channelId;
}
