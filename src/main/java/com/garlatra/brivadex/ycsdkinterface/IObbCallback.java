/*
 * Reports an OBB result two ways: onSuccess carries nothing, onFail carries a message.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * OBB check result.
 */
public interface IObbCallback {

    void onSuccess();

    void onFail(String msg);
}
