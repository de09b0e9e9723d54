/*
 * Reports a level event to RTEvent, passing the emitted string on as the level.
 */
package com.garlatra.brivadex.observer.facebook;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class FbLevelEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String level) {
        RTEvent.INSTANCE.fbLevelEvent(level).exec();
    }
}
