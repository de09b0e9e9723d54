// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): the API.
// No Tencent service is reached: there is no stored login (the record's flag is not 0) until a test's own call
// (setLoginRecordForTest) stores one, and a recharge answers unpaid unless a test's own call (setPayResultForTest)
// chooses another answer. The QQ/WeChat apps count as installed only when the PackageManager knows them.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserToken;

public class YSDKApi {

    /** Flag of a record that holds no valid login. */
    public static final int FLAG_NO_LOGIN = 3100;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static UserListener userListener;
    private static Context context;
    private static UserLoginRet record;
    private static int payRet;
    private static int payState;
    private static int payFlag;

    static {
        resetForTest();
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void onCreate(Activity activity) {
        context = activity.getApplicationContext();
    }

    /**
     * These lifecycle and result hooks do nothing in this stub, whereas real YSDK uses
     * handleIntent and onActivityResult to take back the answers of the QQ and WeChat apps.
     */
    public static void handleIntent(Intent intent) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Fills ret with the stored login and returns its platform (0 and a flag other than 0 when none is stored). */
    public static synchronized int getLoginRecord(UserLoginRet ret) {
        if (record == null) {
            ret.flag = FLAG_NO_LOGIN;
            ret.msg = "no login record";
            ret.platform = ePlatform.None.val();
            return ret.platform;
        }
        copy(record, ret);
        return ret.platform;
    }

    public static synchronized String getPf() {
        return record == null ? "" : record.pf;
    }

    public static synchronized String getPfKey() {
        return record == null ? "" : record.pf_key;
    }

    public static synchronized void logout() {
        record = null;
    }

    public static boolean isPlatformInstalled(ePlatform platform) {
        if (context == null) {
            return false;
        }
        String pkg = platform == ePlatform.QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sign-in through the platform's app: succeeds (flag 0) with the login a test stored for that platform,
     * otherwise the app answers a failed sign-in (QQ 1002, WeChat 2004). The answer comes on the main thread.
     */
    public static void login(ePlatform platform) {
        final UserLoginRet ret = new UserLoginRet();
        synchronized (YSDKApi.class) {
            if (record != null && record.platform == platform.val()) {
                copy(record, ret);
            } else {
                ret.flag = platform == ePlatform.QQ ? 1002 : 2004;
                ret.msg = "sign-in failed";
                ret.platform = platform.val();
            }
        }
        final UserListener listener = userListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.OnLoginNotify(ret);
                }
            }
        });
    }

    /** Answers on the main thread with the current pay answer (unpaid unless a test chose otherwise). */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] appResData,
                                String ext, final PayListener listener) {
        final PayRet ret = new PayRet();
        synchronized (YSDKApi.class) {
            ret.ret = payRet;
            ret.payState = payState;
            ret.flag = payFlag;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.OnPayNotify(ret);
            }
        });
    }

    /** Test hook: stores a valid login (platform 1 QQ, 2 WeChat; payToken is the WeChat refresh token for WeChat). */
    public static synchronized void setLoginRecordForTest(int platform, String openId, String accessToken, String payToken) {
        UserLoginRet r = new UserLoginRet();
        r.flag = 0;
        r.msg = "";
        r.platform = platform;
        r.open_id = openId;
        r.pf = platform == ePlatform.QQ.val() ? "desktop_m_qq" : "desktop_m_wx";
        r.pf_key = openId + "-pfkey";
        if (platform == ePlatform.QQ.val()) {
            r.token.add(new UserToken(1, accessToken));
            r.token.add(new UserToken(2, payToken));
        } else {
            r.token.add(new UserToken(3, accessToken));
            r.token.add(new UserToken(5, payToken));
        }
        record = r;
    }

    /** Test hook: the answer of the next recharges (ret 0 + payState 0 is paid). */
    public static synchronized void setPayResultForTest(int ret, int state, int flag) {
        payRet = ret;
        payState = state;
        payFlag = flag;
    }

    /** Test hook: no stored login, recharges answer unpaid (ret 0, payState 2 failed). */
    public static synchronized void resetForTest() {
        record = null;
        payRet = 0;
        payState = 2;
        payFlag = 0;
    }

    private static void copy(UserLoginRet from, UserLoginRet to) {
        to.flag = from.flag;
        to.msg = from.msg;
        to.platform = from.platform;
        to.open_id = from.open_id;
        to.pf = from.pf;
        to.pf_key = from.pf_key;
        to.token.clear();
        to.token.addAll(from.token);
    }
}
