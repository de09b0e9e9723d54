// Stand-in for Tencent QQ Connect (com.tencent.tauth, the QQ open SDK, served by no registry): sharing through the QQ app.
// Without the QQ app (as the PackageManager says) a share answers onError; with it, the app shares and answers
// onComplete. Both answers come on the main thread, through the listener given to shareToQQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {

    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * The params bundle is ignored here and success is reported at once; the real SDK hands the
     * share to the QQ app and answers through the activity result.
     */
    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final boolean qqInstalled = installed;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (qqInstalled) {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("ret", 0);
                    } catch (Exception ignored) {
                    }
                    listener.onComplete(response);
                } else {
                    listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
                }
            }
        });
    }

    /** An activity result of a QQ share: RESULT_OK completes, RESULT_CANCELED cancels; other requests are not QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(new JSONObject());
        } else {
            listener.onCancel();
        }
        return true;
    }
}
