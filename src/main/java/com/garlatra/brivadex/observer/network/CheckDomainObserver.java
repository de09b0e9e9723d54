/*
 * Forwards each emitted JSON string unchanged to RTEvent.INSTANCE.checkDomain and keeps no state
 * of its own.
 */
package com.garlatra.brivadex.observer.network;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class CheckDomainObserver extends BaseObserver<String> {

    @Override
    public void onNext(String json) {
        RTEvent.INSTANCE.checkDomain(json);
    }
}
