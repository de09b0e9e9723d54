/*
 * Reports a purchase through RTEvent using the amount, content type, content id and currency fixed
 * at construction. The emitted string is ignored and only triggers the report, so each purchase
 * needs its own observer.
 */
package com.garlatra.brivadex.observer.appflyer;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AppflyerPurchaseEventObserver extends BaseObserver<String> {

    private String money;
    private Object contentType;
    private Object contentId;
    private Object currency;

    public AppflyerPurchaseEventObserver(String money, Object contentType, Object contentId, Object currency) {
        this.money = money;
        this.contentType = contentType;
        this.contentId = contentId;
        this.currency = currency;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.trackPurchaseEvent(money, contentType, contentId, currency).exec();
    }
}
