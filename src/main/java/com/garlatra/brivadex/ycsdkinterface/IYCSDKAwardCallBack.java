/*
 * Reports award results: invited role info arrives as raw JSON text, failures as a code and a
 * message.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Award results, dispatched by base.Receiver.
 */
public interface IYCSDKAwardCallBack {

    void onAwardInvitedRoleInfoList(String json);

    void onError(int code, String msg);
}
