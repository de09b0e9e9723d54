/*
 * On every emission, whatever its value, runs the framework's party-track call that turns off ad
 * optimisation.
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartyDisableAdOptimizeEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.doPartyDisableAdOptimize().exec();
    }
}
