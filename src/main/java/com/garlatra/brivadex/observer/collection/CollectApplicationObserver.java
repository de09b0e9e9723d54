/*
 * Sends an application collection beacon through RTEvent, passing the emitted string on as its
 * event id.
 */
package com.garlatra.brivadex.observer.collection;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class CollectApplicationObserver extends BaseObserver<String> {

    @Override
    public void onNext(String eventId) {
        RTEvent.INSTANCE.collectApplication(eventId).exec();
    }
}
