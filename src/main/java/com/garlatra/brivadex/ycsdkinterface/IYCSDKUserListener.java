/*
 * Receives account and payment outcomes for the game. It has three pay-success overloads that
 * carry none, some or all of the content type, id and time.
 */
package com.garlatra.brivadex.ycsdkinterface;

import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;

/**
 * The game's result sink for init, login, pay, logout and real-name results. It is stored in
 * BRIVADEXUserInfo by the init observers.
 */
public interface IYCSDKUserListener {

    void brivadexInitSuccess();

    void brivadexInitError(String errMsg);

    /**
     * Login success passes the single shared BRIVADEXUserInfo instance itself, so the listener
     * reads uid and token from it.
     */
    void brivadexLoginSuccess(BRIVADEXUserInfo brivadexUserInfo);

    void brivadexLoginError(String errMsg);

    void brivadexLoginCancel();

    void brivadexLogout();

    void brivadexPaySuccess();

    void brivadexPaySuccess(String contentType, String contentId);

    void brivadexPaySuccess(String contentType, String contentId, String time);

    void brivadexPayError(String errMsg);

    void brivadexPayCancel();

    void brivadexRegisterSuccess();

    void sdkLoginSuccess();

    void sendServerInfo(String serverId);

    void isOk();

    void isNonage();

    void isError();

    void pushCallback(String json);
}
