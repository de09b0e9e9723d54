/*
 * Wraps the emitted configuration in a one-element array and hands it to the plugins'
 * onConfigurationChanged hook through the framework's lifecycle dispatcher.
 */
package com.garlatra.brivadex.observer.game.lifecycle;

import android.content.res.Configuration;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTLifeCycle;

public class OnConfigurationChangedObserver extends BaseObserver<Configuration> {

    @Override
    public void onNext(Configuration newConfig) {
        RTLifeCycle.INSTANCE.doLiveEvent("onConfigurationChanged", new Object[]{newConfig});
    }
}
