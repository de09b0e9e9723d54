package com.garlatra.brivadex.ycsdkinterface;

/**
 * Facebook results other than share. Nothing in the project calls it, so it declares no methods.
 */
public interface IYCSDKFacebookListener {
}
