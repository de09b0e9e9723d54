package com.garlatra.brivadex.ycsdkinterface;

/**
 * Screen-record upload result.
 */
public interface IYCSDKRecCallback {

    void uploadSuccess(String msg);

    void uploadFail(String msg);
}
