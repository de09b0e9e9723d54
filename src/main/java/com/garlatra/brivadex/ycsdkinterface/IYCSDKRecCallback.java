package com.garlatra.brivadex.ycsdkinterface;

/**
 * Screen-record upload result. Nothing in the project calls it, so it declares no methods.
 */
public interface IYCSDKRecCallback {
}
