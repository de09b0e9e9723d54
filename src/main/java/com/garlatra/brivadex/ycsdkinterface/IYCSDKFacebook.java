/*
 * Facebook operations for login, friends, sharing and event logging. Results reach the game
 * through the listener given to setFacebookListener or, for sharing, the IShareCallback passed
 * with the call.
 */
package com.garlatra.brivadex.ycsdkinterface;

public interface IYCSDKFacebook {

    /**
     * FB 登录
     */
    void fbLogin();

    void requestFbFriendList();

    void inviteFbFriends(String title, String Message);

    void faceBookShare(String title, String content, String url, IShareCallback m_IShareCallback);

    void doFBLevelEvent(String level);

    void doFBPurchaseEvent(String purchaseVal);

    void setFacebookListener(IYCSDKFacebookListener iycsdkFacebookListener);
}
