/*
 * Declares a Twitter login and a share whose result callback is passed with each call.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Twitter features. Share results go through IShareCallback.
 */
public interface IYCSDKTwitter {

    void twitterLogin();

    void twitterShare(String sharePath, IShareCallback callback);
}
