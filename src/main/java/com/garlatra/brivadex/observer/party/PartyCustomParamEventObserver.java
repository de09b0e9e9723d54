/*
 * Mirrors the custom event observer but calls doPartyCustomParam. Each onNext pushes the
 * constructor's key and value again and runs the result with exec().
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartyCustomParamEventObserver extends BaseObserver<String> {

    private String key;
    private String value;

    public PartyCustomParamEventObserver(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.doPartyCustomParam(key, value).exec();
    }
}
