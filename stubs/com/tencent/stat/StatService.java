// Stand-in for Tencent MTA analytics (com.tencent.stat, discontinued, served by no registry): the service; it reaches no server, it only logs what it is told.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatService {

    private static final String TAG = "MTA";

    /**
     * Always true and never throws here; the real start can throw MtaSDkException.
     */
    public static boolean startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        Log.i(TAG, "startStatService " + appKey + " " + sdkVersion);
        return true;
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }
}
