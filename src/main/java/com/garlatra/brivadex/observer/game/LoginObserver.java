/*
 * Fires the framework login event with an empty string argument whenever a value is emitted, and
 * ignores the value.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

/**
 * Starts the channel login; its result comes back through the listener YCProjectUtil installs.
 */
public class LoginObserver extends BaseObserver<Object> {

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.login("").exec();
    }
}
