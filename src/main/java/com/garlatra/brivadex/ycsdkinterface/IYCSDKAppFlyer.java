/*
 * Declares tracking calls for the AppsFlyer events the game sends, plus a getter for the AppsFlyer
 * id.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * AppsFlyer events.
 */
public interface IYCSDKAppFlyer {

    void appflyerTrackLevelEvent(String level);

    /**
     * Only money is typed as String; content type, content id and currency are passed as Object.
     */
    void appflyerTrackPurchaseEvent(String money, Object contentType, Object contentId, Object currency);

    void appflyerTrackCompleteRegistration();

    void appflyerTrackUpdate(String contentId);

    void appflyerTrackSelfDefine(String eventName);

    void appflyerTrackLoginEvent();

    void appflyerTrackCreateRoleEvent();

    String appFlyerGetAppflyerUnigueId();
}
