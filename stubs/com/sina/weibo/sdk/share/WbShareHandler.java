// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, served by no registry): sharing through the Weibo app.
// As the real app does, the answer comes back by starting the sharing activity again (single top, so it reaches
// its onNewIntent) with the result code in the extra "_weibo_resp_errcode": 0 success, 1 cancel, 2 fail. The Weibo
// app shares when the PackageManager knows it; without it the share fails.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    public static final String EXTRA_RESP_ERRCODE = "_weibo_resp_errcode";
    public static final int WB_SHARE_OK = 0;
    public static final int WB_SHARE_CANCEL = 1;
    public static final int WB_SHARE_FAIL = 2;

    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = WbSdk.getAuthInfo() != null;
        return registered;
    }

    /**
     * The message and clientOnly are ignored in this stub; the real handler sends the message to
     * the Weibo app.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        int code = registered && WbSdk.isWbInstall(activity) ? WB_SHARE_OK : WB_SHARE_FAIL;
        Intent answer = new Intent(activity, activity.getClass());
        answer.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        answer.putExtra(EXTRA_RESP_ERRCODE, code);
        activity.startActivity(answer);
    }

    /** Reads a Weibo answer; an intent without one is not Weibo's and is ignored. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra(EXTRA_RESP_ERRCODE)) {
            return;
        }
        switch (intent.getIntExtra(EXTRA_RESP_ERRCODE, WB_SHARE_FAIL)) {
            case WB_SHARE_OK:
                callback.onWbShareSuccess();
                break;
            case WB_SHARE_CANCEL:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}
