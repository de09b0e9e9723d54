/*
 * Reports the two outcomes of an exit request; neither carries any data.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Exit result: the game exits, or the exit was cancelled.
 */
public interface IYCSDKExit {

    void exitSuccess();

    void exitCancel();
}
