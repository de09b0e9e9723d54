/*
 * Calls RTEvent's sendEmail, passing the emitted string on as the type.
 */
package com.garlatra.brivadex.observer.foreign.jp;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class JPSendMailObserver extends BaseObserver<String> {

    @Override
    public void onNext(String type) {
        RTEvent.INSTANCE.sendEmail(type).exec();
    }
}
