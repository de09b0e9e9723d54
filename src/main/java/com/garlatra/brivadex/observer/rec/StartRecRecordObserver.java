/*
 * Starts a screen recording with the output path and environment string captured at construction.
 * Every emission repeats the same start call, and the emitted value is never read.
 */
package com.garlatra.brivadex.observer.rec;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class StartRecRecordObserver extends BaseObserver<String> {

    private String path;
    private String env;

    public StartRecRecordObserver(String path, String env) {
        this.path = path;
        this.env = env;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.startRecRecord(path, env);
    }
}
