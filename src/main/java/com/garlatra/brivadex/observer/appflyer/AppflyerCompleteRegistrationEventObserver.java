/*
 * Each emitted value, itself ignored, fires the framework's complete-registration tracking event
 * once.
 */
package com.garlatra.brivadex.observer.appflyer;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AppflyerCompleteRegistrationEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.trackCompleteRegistration().exec();
    }
}
