/*
 * Sends a single no-argument notification that reports completion only, never failure.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Called once the splash has finished.
 */
public interface ISplashCallback {

    void splashComplete();
}
