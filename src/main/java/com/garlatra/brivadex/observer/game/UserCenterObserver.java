/*
 * Opens the framework's user center whenever a value is emitted, and ignores the value.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class UserCenterObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.showUserCenter().exec();
    }
}
