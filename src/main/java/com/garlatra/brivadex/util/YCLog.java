/*
 * Thin static wrapper over android.util.Log. Every message goes through String.valueOf, so a null
 * message is logged as the text "null".
 */
package com.garlatra.brivadex.util;

import android.util.Log;

/**
 * Log wrapper of the YC layer.
 */
public class YCLog {
    /**
     * Used only by the one-argument i and e methods; the two-argument methods log under the
     * caller's tag.
     */
    private static final String TAG = "YCSDK";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
