/*
 * Shows a leaderboard through RTEvent, passing the emitted string on as its id.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class ShowLeaderboardObserver extends BaseObserver<String> {

    @Override
    public void onNext(String id) {
        RTEvent.INSTANCE.showLeaderboard(id).exec();
    }
}
