/*
 * Holds process-wide app and SDK settings in static fields read through static getters. Because
 * there is no instance state, every caller sees the same values.
 */
package com.jalvivel.foundation.bean;

import com.jalvivel.foundation.config.EnvConstants;
import com.jalvivel.foundation.config.SysConstants;

/**
 * Process-wide app and SDK configuration.
 */
public class AppInfoData {

    private static String sdkVersion;
    private static String productId;
    private static String channel;
    private static String adCode;
    private static String languageCode;
    /**
     * Starts as landscape.
     */
    private static int screenOrientation = SysConstants.BJMGF_Screen_Orientation_Landscape;
    /**
     * Starts in the production environment. setGlobalEnv changes the single static field, so every
     * later getGlobalEnv call sees the new value.
     */
    private static EnvConstants globalEnv = EnvConstants.PRODUCE;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getProductId() {
        return productId;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAdCode() {
        return adCode;
    }

    public static String getLanguageCode() {
        return languageCode;
    }

    public static int getScreenOrientation() {
        return screenOrientation;
    }

    public static EnvConstants getGlobalEnv() {
        return globalEnv;
    }

    public static void setGlobalEnv(EnvConstants env) {
        globalEnv = env;
    }
}
