/*
 * Holds the base context and the application from construction. When a value arrives, it passes
 * them, application first, to the framework's attach event; the value itself is ignored.
 */
package com.garlatra.brivadex.observer.game.application;

import android.app.Application;
import android.content.Context;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

/**
 * Reads sdk.xml and creates the plugins (AttachBaseContextCommand).
 */
public class AttachBaseContextObserver extends BaseObserver<Object> {

    private Context base;
    private Application application;

    public AttachBaseContextObserver(Context base, Application application) {
        this.base = base;
        this.application = application;
    }

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.attachBaseContext(application, base).exec();
    }
}
