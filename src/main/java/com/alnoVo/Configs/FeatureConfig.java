package com.alnoVo.Configs;

/**
 * Switches of the build. ENABLED: the assistant runs inside the game, so the detail screen offers
 * no game to install.
 */
public class FeatureConfig {

    public static boolean ENABLED = false;
}
