// Stand-in for the haowanyou proxy utilities (com.haowanyou.proxy.utils, a sister library no registry serves): click throttling.
package com.haowanyou.proxy.utils;

import android.os.SystemClock;

public class ApplicationUtil {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private static long lastClickTime = -1;

    /** True when called again within one second of the last call that was let through. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Test hook: forget the last click. */
    public static synchronized void resetForTest() {
        lastClickTime = -1;
    }
}
