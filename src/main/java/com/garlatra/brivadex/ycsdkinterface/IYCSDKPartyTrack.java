/*
 * Declares the party-track reporting calls, one per event type; each matches one of the party
 * observers that send it through RTEvent.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Party track events.
 */
public interface IYCSDKPartyTrack {

    void doPartyRegister(String signInId);

    /**
     * Declared as item, price, currency; PartyBuyEventObserver passes them to the port in a
     * different order.
     */
    void doPartyBuy(String itemName, String itemPrice, String currency);

    void doPartyCustomEvent(String key, String value);

    void doPartyCustomParam(String key, String value);

    void doPartyDisableAdOptimize();

    void doPartyLevel(String levelId);

    void doPartyLogin(String loginId);

    void doPartySetGooglePlayAdId(String adId, boolean flag);
}
