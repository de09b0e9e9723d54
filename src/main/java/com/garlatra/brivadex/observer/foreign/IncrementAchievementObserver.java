package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class IncrementAchievementObserver extends BaseObserver<String> {

    private String achievementId;
    private int id;

    public IncrementAchievementObserver(String achievementId, int id) {
        this.achievementId = achievementId;
        this.id = id;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.incrementAchievement(achievementId, id).exec();
    }
}
