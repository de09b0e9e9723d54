// Stand-in for Tencent XG push (com.tencent.android.tpush, a push service of Tencent's servers, served by no registry): registration.
// Registration hands the callback a token computed from the app and the account, on the main thread, unless a
// test's own call (setRegisterFailureForTest) makes it fail.
package com.tencent.android.tpush;

import com.haowanyou.proxy.utils.StringUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


public class XGPushManager {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile boolean fail;
    private static volatile int failCode;
    private static volatile String failMsg;

    public static void registerPush(Context context, String account, final XGIOperateCallback callback) {
        final boolean failing = fail;
        final int code = failCode;
        final String msg = failMsg;
        final String token = failing ? null : StringUtil.MD5(context.getPackageName() + ":" + account);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (failing) {
                    callback.onFail(null, code, msg);
                } else {
                    callback.onSuccess(token, 0);
                }
            }
        });
    }

    /**
     * Empty in this stub; the real manager unregisters the device from XG push.
     */
    public static void unregisterPush(Context context) {
    }

    /** Test hook: the following registrations fail with this code and message. */
    public static void setRegisterFailureForTest(int errCode, String msg) {
        failCode = errCode;
        failMsg = msg;
        fail = true;
    }

    /** Test hook: registrations succeed again. */
    public static void resetForTest() {
        fail = false;
    }
}
