/*
 * Passes the emitted Boolean on to RTEvent's isTestDebug, once for each emission.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class IsTestDebugObserver extends BaseObserver<Boolean> {

    @Override
    public void onNext(Boolean isDebug) {
        RTEvent.INSTANCE.isTestDebug(isDebug).exec();
    }
}
