/*
 * Passes each emitted string as the login id of a party-track login event and runs it at once with
 * exec().
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartyLoginEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String loginId) {
        RTEvent.INSTANCE.doPartyLogin(loginId).exec();
    }
}
