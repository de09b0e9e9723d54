/*
 * Stores the emitted activity on the framework's global state without firing any event.
 */
package com.garlatra.brivadex.observer.game.common;

import android.app.Activity;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTGlobal;

public class SetActivityObserver extends BaseObserver<Activity> {

    @Override
    public void onNext(Activity activity) {
        RTGlobal.INSTANCE.setActivity(activity);
    }
}
