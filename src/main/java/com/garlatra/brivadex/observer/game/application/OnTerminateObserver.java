/*
 * Forwards the emitted application to the framework's terminate event and executes it.
 */
package com.garlatra.brivadex.observer.game.application;

import android.app.Application;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class OnTerminateObserver extends BaseObserver<Application> {

    @Override
    public void onNext(Application application) {
        RTEvent.INSTANCE.onTerminate(application).exec();
    }
}
