/*
 * Dispatches with an empty argument array, so the event name alone selects the plugin hook. The
 * emitted value is ignored.
 */
package com.garlatra.brivadex.observer.game.lifecycle;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTLifeCycle;

/**
 * Forwards the activity's onBackPressed to the plugins' hook of the same name.
 */
public class OnBackPressedObserver extends BaseObserver<Object> {

    @Override
    public void onNext(Object o) {
        RTLifeCycle.INSTANCE.doLiveEvent("onBackPressed", new Object[]{});
    }
}
