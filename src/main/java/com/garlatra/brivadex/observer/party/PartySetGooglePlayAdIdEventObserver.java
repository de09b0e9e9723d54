/*
 * Hands the ad id and flag fixed at construction to doPartySetGooglePlayAdId on each emission. The
 * emitted string is ignored, so other values need a new observer.
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartySetGooglePlayAdIdEventObserver extends BaseObserver<String> {

    private String adId;
    private boolean flag;

    public PartySetGooglePlayAdIdEventObserver(String adId, boolean flag) {
        this.adId = adId;
        this.flag = flag;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.doPartySetGooglePlayAdId(adId, flag).exec();
    }
}
