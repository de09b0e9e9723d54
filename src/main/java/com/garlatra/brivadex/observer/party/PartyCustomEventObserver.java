/*
 * Sends a party-track custom event built from the key and value given at construction whenever
 * onNext fires; the emitted string is never read.
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartyCustomEventObserver extends BaseObserver<String> {

    private String key;
    private String value;

    public PartyCustomEventObserver(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.doPartyCustomEvent(key, value).exec();
    }
}
