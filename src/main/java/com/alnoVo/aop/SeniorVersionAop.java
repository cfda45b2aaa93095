package com.alnoVo.aop;

import com.alnoVo.Configs.FeatureConfig;
import com.alnoVo.util.ToastUtils;

/**
 * The aspect around the buy actions: buying in the app is open unless the assistant runs inside
 * the game (FeatureConfig.ENABLED), where the user is sent to the assistant app to buy.
 */
public class SeniorVersionAop {

    private static final SeniorVersionAop INSTANCE = new SeniorVersionAop();

    public static SeniorVersionAop aspectOf() {
        return INSTANCE;
    }

    public static boolean isInAppBuyEnabled() {
        return !FeatureConfig.ENABLED;
    }

    public static void onInAppBuyDisabled() {
        ToastUtils.show("请到助手中兑换脚本");
    }
}
