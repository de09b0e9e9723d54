/*
 * Unlocks an achievement through RTEvent, passing the emitted string on as its id.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class UnLockAchievementObserver extends BaseObserver<String> {

    @Override
    public void onNext(String achievementId) {
        RTEvent.INSTANCE.unlockAchievement(achievementId).exec();
    }
}
