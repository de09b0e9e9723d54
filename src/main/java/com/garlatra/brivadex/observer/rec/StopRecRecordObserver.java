/*
 * Stops the current screen recording on every emission; it passes no arguments and ignores the
 * emitted value.
 */
package com.garlatra.brivadex.observer.rec;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class StopRecRecordObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.stopRecRecord();
    }
}
