// Stand-in for Tencent XG push (com.tencent.android.tpush, a push service of Tencent's servers, served by no registry): its settings and the device token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    static volatile boolean debug;
    static volatile String token = "";

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    /** The token of the last successful registration ("" when none). */
    public static String getToken(Context context) {
        return token;
    }
}
