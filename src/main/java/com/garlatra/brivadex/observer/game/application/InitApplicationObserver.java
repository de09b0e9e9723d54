/*
 * Passes the emitted application straight to the framework's application init event and executes
 * it. Nothing is stored here.
 */
package com.garlatra.brivadex.observer.game.application;

import android.app.Application;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

/**
 * Hands the Application to the plugins (InitApplicationCommand).
 */
public class InitApplicationObserver extends BaseObserver<Application> {

    @Override
    public void onNext(Application application) {
        RTEvent.INSTANCE.initApplication(application).exec();
    }
}
