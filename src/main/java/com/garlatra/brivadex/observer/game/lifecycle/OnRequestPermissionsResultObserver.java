/*
 * Captures a permission result at construction and dispatches it to the plugins'
 * onRequestPermissionsResult hook when any value is emitted.
 */
package com.garlatra.brivadex.observer.game.lifecycle;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTLifeCycle;

public class OnRequestPermissionsResultObserver extends BaseObserver<Object> {

    private int requestCode;
    private String[] permissions;
    private int[] grantResults;

    public OnRequestPermissionsResultObserver(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void onNext(Object o) {
        // Each array goes in as a single element, so the hook gets three arguments: the boxed
        // request code, the permissions array and the grant results array.
        RTLifeCycle.INSTANCE.doLiveEvent("onRequestPermissionsResult", new Object[]{requestCode, permissions, grantResults});
    }
}
