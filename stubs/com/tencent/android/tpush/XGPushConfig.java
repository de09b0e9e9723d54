// Stand-in for Tencent XG push (com.tencent.android.tpush, a push service of Tencent's servers, served by no registry): its settings.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    static volatile boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }
}
