/*
 * Requests the offline role list from RTEvent whenever any value arrives, and ignores the emitted
 * string.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class GetOfflineRoleInfoListObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        // the list comes back through Receiver, id 100
        RTEvent.INSTANCE.getAwardOfflineRoleList();
    }
}
