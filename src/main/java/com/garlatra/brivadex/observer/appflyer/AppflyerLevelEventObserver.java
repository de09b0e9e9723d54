/*
 * Each emitted level text is passed unchanged to the framework's level tracking event, which runs
 * at once.
 */
package com.garlatra.brivadex.observer.appflyer;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AppflyerLevelEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String level) {
        RTEvent.INSTANCE.trackLevelEvent(level).exec();
    }
}
