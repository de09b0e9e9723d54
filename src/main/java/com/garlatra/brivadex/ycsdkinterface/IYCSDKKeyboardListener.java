/*
 * Receives the soft keyboard's new height together with the current screen orientation.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Soft keyboard height changes.
 */
public interface IYCSDKKeyboardListener {

    void onKeyboardHeightChanged(int height, int orientation);
}
