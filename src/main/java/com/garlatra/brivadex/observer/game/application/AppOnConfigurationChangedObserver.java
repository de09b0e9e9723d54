/*
 * Captures an application and its new configuration at construction and forwards them on each
 * emission to the framework's application configuration event. The event takes the application
 * first, the reverse of this constructor's order.
 */
package com.garlatra.brivadex.observer.game.application;

import android.app.Application;
import android.content.res.Configuration;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AppOnConfigurationChangedObserver extends BaseObserver<Object> {

    private Configuration newConfig;
    private Application application;

    public AppOnConfigurationChangedObserver(Configuration newConfig, Application application) {
        this.newConfig = newConfig;
        this.application = application;
    }

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.applicationOnConfigurationChanged(application, newConfig).exec();
    }
}
