/*
 * Passes the emitted string unchanged to the framework's extend event and executes it.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class SetExtendObserver extends BaseObserver<String> {

    @Override
    public void onNext(String info) {
        RTEvent.INSTANCE.setExtend(info).exec();
    }
}
