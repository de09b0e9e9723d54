/*
 * Reports a Facebook login through RTEvent whenever any value arrives; the emitted string is
 * ignored.
 */
package com.garlatra.brivadex.observer.facebook;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class FbLoginObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.fbLogin().exec();
    }
}
