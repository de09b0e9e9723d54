package com.garlatra.brivadex.ycsdkinterface;

/**
 * The game's listener for Facebook results other than share (BRIVADEX.setFacebookListener).
 */
public interface IYCSDKFacebookListener {
}
