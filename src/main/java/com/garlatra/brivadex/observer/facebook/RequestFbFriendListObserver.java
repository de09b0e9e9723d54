/*
 * Requests the friend list through RTEvent whenever any value arrives; the emitted string is
 * ignored.
 */
package com.garlatra.brivadex.observer.facebook;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class RequestFbFriendListObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.requestFbFriendList().exec();
    }
}
