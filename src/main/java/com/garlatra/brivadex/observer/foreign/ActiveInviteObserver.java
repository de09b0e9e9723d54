/*
 * Sends an invite activation through RTEvent from an array of at least two elements. A shorter
 * array throws ArrayIndexOutOfBoundsException, and any extra elements are ignored.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class ActiveInviteObserver extends BaseObserver<String[]> {

    @Override
    public void onNext(String[] values) {
        // values: invitecode, grade
        RTEvent.INSTANCE.activeInvite(values[0], values[1]).exec();
    }
}
