/*
 * Sends a leaderboard score through RTEvent. The board id and a long score are fixed at
 * construction, and the emitted string only triggers the send.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class SendLeaderboardScoreObserver extends BaseObserver<String> {

    private String leaderboardId;
    private long score;

    public SendLeaderboardScoreObserver(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.sendLeaderboardScore(leaderboardId, score).exec();
    }
}
