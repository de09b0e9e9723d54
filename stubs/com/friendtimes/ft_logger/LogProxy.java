// Stand-in for the friendtimes logger (com.friendtimes.ft_logger, a sister library no registry serves):
// android.util.Log; debug and info lines only in debug mode.
package com.friendtimes.ft_logger;

import android.util.Log;

public class LogProxy {

    private static volatile boolean debugMode = false;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void i(String tag, String msg) {
        if (debugMode) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
