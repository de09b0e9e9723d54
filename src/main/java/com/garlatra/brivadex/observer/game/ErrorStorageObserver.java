/*
 * Shows a toast on the main thread, with its text looked up by resource name through
 * YCReflectUtil; the emitted string is ignored.
 */
package com.garlatra.brivadex.observer.game;

import android.content.Context;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.util.YCReflectUtil;
import com.garlatra.brivadex.util.YCUtil;

import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.Util;

public class ErrorStorageObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        // tells the player that the storage permission is missing
        final Context context = RTGlobal.INSTANCE.getContext();
        // The toast is posted with Util.runOnMain because onNext may run on any thread, and
        // Android toasts need a looper thread.
        Util.runOnMain(context, new Runnable() {
            @Override
            public void run() {
                YCUtil.toast(context, context.getString(YCReflectUtil.getStringId(context, "yc_text_def_error_permission_storage")));
            }
        });
    }
}
