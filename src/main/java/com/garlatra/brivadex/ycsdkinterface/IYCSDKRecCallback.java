package com.garlatra.brivadex.ycsdkinterface;

/**
 * The game's callback for a screen-record upload (BRIVADEX.uploadRecRecord).
 */
public interface IYCSDKRecCallback {
}
