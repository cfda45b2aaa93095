package com.alnoVo.product;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alnoVo.channel.ChannelInfo;
import com.alnoVo.protocol.ProductProto;

/**
 * The product the app is and the channel it was published in.
 */
public class ProductSdk {

    public static ProductProto.ProductId productId = ProductProto.ProductId.PI_UNKNOWN;

    /** The channel read by init. */
    public static String channel;

    /**
     * Reads the channel from the manifest meta-data XX_CHANNEL, or keeps defaultChannel when the
     * manifest has none, and publishes it in ChannelInfo.
     */
    public static void init(Context context, String defaultChannel) {
        String value = null;
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.get("XX_CHANNEL") != null) {
                value = String.valueOf(meta.get("XX_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            value = null;
        }
        channel = value != null ? value : defaultChannel;
        ChannelInfo.channelId = channel;
    }
}
