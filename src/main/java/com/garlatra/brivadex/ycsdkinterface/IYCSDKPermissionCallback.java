/*
 * Reports a permission request outcome; both paths carry a message string.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Permission check result.
 */
public interface IYCSDKPermissionCallback {

    void requestSuccess(String msg);

    void requestError(String msg);
}
