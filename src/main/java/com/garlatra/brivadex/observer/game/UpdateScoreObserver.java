/*
 * Holds a score and a board id from construction and sends them to the framework's score event on
 * each emission, ignoring the emitted string.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class UpdateScoreObserver extends BaseObserver<String> {

    private String userScore;
    private String topId;

    public UpdateScoreObserver(String userScore, String topId) {
        this.userScore = userScore;
        this.topId = topId;
    }

    @Override
    public void onNext(String s) {
        // the port takes the board id first, then the score
        RTEvent.INSTANCE.updateScore(topId, userScore).exec();
    }
}
