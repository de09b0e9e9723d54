/*
 * Shows the account bind view through RTEvent whenever any value arrives; the emitted string is
 * ignored.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class ShowAccountBindObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.showAccountBind().exec();
    }
}
