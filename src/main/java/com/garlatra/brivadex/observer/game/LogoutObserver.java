/*
 * Fires the framework logout event whenever a value is emitted, and ignores the value itself.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class LogoutObserver extends BaseObserver<Object> {

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.logout().exec();
    }
}
