package com.alnoVo.product;

import android.content.Context;

import com.alnoVo.channel.ChannelInfo;
import com.alnoVo.protocol.ProductProto;
import com.alnoVo.util.PackageUtils;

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
        Object value = PackageUtils.getMetaData(context).get("XX_CHANNEL");
        channel = value != null ? String.valueOf(value) : defaultChannel;
        ChannelInfo.channelId = channel;
    }
}
