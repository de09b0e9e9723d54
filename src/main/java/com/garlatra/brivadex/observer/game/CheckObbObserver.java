/*
 * Runs the obb check through RTEvent and relays the outcome to whichever game callback was given.
 * callback gets onSuccess or onFail; otherwise callback1 gets onResult with 100 on success, or 101
 * together with the failure message.
 */
package com.garlatra.brivadex.observer.game;

import android.app.Activity;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IObbCallback;
import com.garlatra.brivadex.ycsdkinterface.IObbCallback1;

import sdk.roundtable.base.RTEvent;

public class CheckObbObserver extends BaseObserver<String> {

    private Activity activity;
    private IObbCallback callback;
    private IObbCallback1 callback1;

    // exactly one of the two callbacks is set
    public CheckObbObserver(Activity activity, IObbCallback callback, IObbCallback1 callback1) {
        this.activity = activity;
        this.callback = callback;
        this.callback1 = callback1;
    }

    @Override
    public void onNext(String s) {
        // The RoundTable listener shares its simple name with the imported game interface, which
        // is why it is written out in full.
        RTEvent.INSTANCE.checkObb(new sdk.roundtable.listener.IObbCallback() {
            @Override
            public void onSuccess() {
                // callback wins when both are set. When it is null, callback1 must be non-null, or
                // this throws NullPointerException.
                if (callback != null) {
                    callback.onSuccess();
                } else {
                    // Success is reported with an empty message.
                    callback1.onResult(100, "");
                }
            }

            @Override
            public void onFail(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                } else {
                    callback1.onResult(101, msg);
                }
            }
        }).exec();
    }
}
