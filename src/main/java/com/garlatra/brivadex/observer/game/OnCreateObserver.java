/*
 * Stores the activity on the framework's global state before running the create event, so plugins
 * handling onCreate can read it.
 */
package com.garlatra.brivadex.observer.game;

import android.app.Activity;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;

public class OnCreateObserver extends BaseObserver<Activity> {

    @Override
    public void onNext(Activity activity) {
        RTGlobal.INSTANCE.setActivity(activity);
        RTEvent.INSTANCE.onCreate().exec();
    }
}
