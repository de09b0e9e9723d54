/*
 * Checks the given permissions through RTEvent and forwards the success or error message unchanged
 * to the game's callback. The permission array and the callback are fixed at construction, and the
 * emitted item is ignored.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKPermissionCallback;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.listener.IRequestPermissionCallback;

public class CheckPermissionObserver extends BaseObserver<Object> {

    private String[] permissions;
    private IYCSDKPermissionCallback callback;

    public CheckPermissionObserver(String[] permissions, IYCSDKPermissionCallback callback) {
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.checkPermission(permissions, new IRequestPermissionCallback() {
            @Override
            public void requestSuccess(String msg) {
                // callback must be non-null, because it is used without a check on both paths.
                callback.requestSuccess(msg);
            }

            @Override
            public void requestError(String msg) {
                callback.requestError(msg);
            }
        }).exec();
    }
}
