/*
 * Reports a purchase to the framework with the item, price and currency fixed at construction. It
 * does this on every emission and ignores the emitted value.
 */
package com.garlatra.brivadex.observer.party;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class PartyBuyEventObserver extends BaseObserver<String> {

    private String itemName;
    private String itemPrice;
    private String currency;

    /**
     * The three strings are stored exactly as given; nothing checks them for null, number format
     * or currency code.
     */
    public PartyBuyEventObserver(String itemName, String itemPrice, String currency) {
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.currency = currency;
    }

    @Override
    public void onNext(String s) {
        // the port takes the price first and the item as the event value
        RTEvent.INSTANCE.doPartyBuy(itemPrice, currency, itemName).exec();
    }
}
