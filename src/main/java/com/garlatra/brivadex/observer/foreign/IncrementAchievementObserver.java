/*
 * Increments an achievement through RTEvent, using an achievement id and a step count that are
 * both fixed at construction; the emitted string only triggers the call.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class IncrementAchievementObserver extends BaseObserver<String> {

    private String achievementId;
    private int steps;

    public IncrementAchievementObserver(String achievementId, int steps) {
        this.achievementId = achievementId;
        this.steps = steps;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.incrementAchievement(achievementId, steps).exec();
    }
}
