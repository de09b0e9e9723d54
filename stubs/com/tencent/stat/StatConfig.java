// Stand-in for Tencent MTA analytics (com.tencent.stat, discontinued, served by no registry): its settings, kept in memory.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {

    private static boolean debugEnable;
    private static StatReportStrategy statSendStrategy = StatReportStrategy.APP_LAUNCH;
    private static boolean enableSmartReporting = true;
    private static String appKey = "";
    private static String installChannel = "";

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
        statSendStrategy = strategy;
    }

    public static void setEnableSmartReporting(boolean enable) {
        enableSmartReporting = enable;
    }

    public static void setAppKey(Context context, String key) {
        appKey = key;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey(Context context) {
        return appKey;
    }

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }

    public static String getInstallChannel(Context context) {
        return installChannel;
    }
}
