/*
 * Captures an activity result at construction and replays it to the plugins' lifecycle hook of the
 * same name when any value arrives.
 */
package com.garlatra.brivadex.observer.game.lifecycle;

import android.content.Intent;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTLifeCycle;

public class OnActivityResultObserver extends BaseObserver<Object> {

    private int requestCode;
    private int resultCode;
    private Intent data;

    public OnActivityResultObserver(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void onNext(Object o) {
        // The hook receives its arguments in this array order: request code, result code, then
        // data. The two ints are boxed.
        RTLifeCycle.INSTANCE.doLiveEvent("onActivityResult", new Object[]{requestCode, resultCode, data});
    }
}
