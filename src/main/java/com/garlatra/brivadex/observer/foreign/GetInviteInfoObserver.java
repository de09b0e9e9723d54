/*
 * Calls RTEvent's getInviteinfo whenever any value arrives; the emitted string is ignored.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class GetInviteInfoObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.getInviteinfo().exec();
    }
}
