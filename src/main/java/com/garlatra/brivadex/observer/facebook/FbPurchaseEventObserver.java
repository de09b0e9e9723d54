/*
 * Reports a purchase to RTEvent's fbPurchaseEvent, passing the emitted string on as the price.
 */
package com.garlatra.brivadex.observer.facebook;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class FbPurchaseEventObserver extends BaseObserver<String> {

    @Override
    public void onNext(String price) {
        RTEvent.INSTANCE.fbPurchaseEvent(price).exec();
    }
}
