/*
 * Passes each emitted string as the sign-in id of a party-track register event and runs it with
 * exec().
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartyRegisterEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String signInId) {
        RTEvent.INSTANCE.doPartyRegister(signInId).exec();
    }
}
