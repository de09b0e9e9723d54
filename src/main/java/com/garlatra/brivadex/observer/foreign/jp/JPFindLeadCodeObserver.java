/*
 * Calls RTEvent's findLeadCode whenever any value arrives; the emitted string is ignored.
 */
package com.garlatra.brivadex.observer.foreign.jp;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class JPFindLeadCodeObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.findLeadCode().exec();
    }
}
