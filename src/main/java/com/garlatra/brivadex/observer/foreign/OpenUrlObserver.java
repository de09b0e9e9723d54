/*
 * Has RTEvent open the emitted string as a url.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class OpenUrlObserver extends BaseObserver<String> {

    @Override
    public void onNext(String url) {
        RTEvent.INSTANCE.openUrl(url).exec();
    }
}
