/*
 * Reports an update through RTEvent, passing the emitted string on as the content id.
 */
package com.garlatra.brivadex.observer.appflyer;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AppflyerUpdateEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String contentId) {
        RTEvent.INSTANCE.trackUpdate(contentId).exec();
    }
}
