/*
 * Sends a custom tracking event through RTEvent, named by the emitted string, so one instance can
 * serve any event.
 */
package com.garlatra.brivadex.observer.appflyer;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AppflyerSelfDefineEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String eventName) {
        RTEvent.INSTANCE.trackSelfDefine(eventName).exec();
    }
}
