/*
 * Hands a status string to RTEvent's reportEventToGam, passing the emitted value on unchanged.
 */
package com.garlatra.brivadex.observer.collection;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class ReportEventToGamObserver extends BaseObserver<String> {

    @Override
    public void onNext(String status) {
        RTEvent.INSTANCE.reportEventToGam(status).exec();
    }
}
