/*
 * Passes each emitted string as the level id of a party-track level event and runs it at once with
 * exec().
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartyLevelEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String levelId) {
        RTEvent.INSTANCE.doPartyLevel(levelId).exec();
    }
}
