/*
 * Sends the application and the trim level given at construction to the framework's trim memory
 * event. The application emitted to onNext is ignored, and the stored one is used instead.
 */
package com.garlatra.brivadex.observer.game.application;

import android.app.Application;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class OnTrimMemoryObserver extends BaseObserver<Application> {

    private Application application;
    private int level;

    public OnTrimMemoryObserver(Application application, int level) {
        this.application = application;
        this.level = level;
    }

    @Override
    public void onNext(Application app) {
        RTEvent.INSTANCE.onTrimMemory(application, level).exec();
    }
}
