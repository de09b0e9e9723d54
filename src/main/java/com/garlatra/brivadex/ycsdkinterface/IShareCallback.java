/*
 * Reports a share outcome: success carries nothing, and an error carries only a message.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Share result.
 */
public interface IShareCallback {

    void shareSuccess();

    void shareError(String msg);
}
