/*
 * Passes the emitted string array on to RTEvent's initLuaProxy as its filters.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class DoInitLuaProxyObserver extends BaseObserver<String[]> {

    @Override
    public void onNext(String[] filters) {
        RTEvent.INSTANCE.initLuaProxy(filters).exec();
    }
}
