/*
 * Wraps the emitted intent as the only argument and dispatches it to the plugins' onNewIntent
 * hook.
 */
package com.garlatra.brivadex.observer.game.lifecycle;

import android.content.Intent;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTLifeCycle;

public class OnNewIntentObserver extends BaseObserver<Intent> {

    @Override
    public void onNext(Intent intent) {
        RTLifeCycle.INSTANCE.doLiveEvent("onNewIntent", new Object[]{intent});
    }
}
