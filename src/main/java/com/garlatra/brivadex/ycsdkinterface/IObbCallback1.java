/*
 * Reports an OBB result through one method, where the code and message carry every outcome.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * OBB check result with a code.
 */
public interface IObbCallback1 {

    void onResult(int code, String msg);
}
