/*
 * Passes the emitted string on to RTEvent as the invite host.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class SetInviteHostObserver extends BaseObserver<String> {

    @Override
    public void onNext(String inviteHost) {
        RTEvent.INSTANCE.setInviteHost(inviteHost).exec();
    }
}
