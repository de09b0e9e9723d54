/*
 * Passes each observed string (the age) to RTEvent.INSTANCE.changeCertificationState and calls
 * exec on its result straight away.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class CertificationStateObserver extends BaseObserver<String> {

    @Override
    public void onNext(String age) {
        RTEvent.INSTANCE.changeCertificationState(age).exec();
    }
}
