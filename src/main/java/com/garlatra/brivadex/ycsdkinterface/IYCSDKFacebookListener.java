package com.garlatra.brivadex.ycsdkinterface;

/**
 * Facebook results other than share.
 */
public interface IYCSDKFacebookListener {

    void fbLoginSuccess(String accessToken);

    void fbLoginFail(String message);

    void requestFbFriendListSuccess(String jsonData);

    void requestFbFriendListFail(String errorMessage);
}
