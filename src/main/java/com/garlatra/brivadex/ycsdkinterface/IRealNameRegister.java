/*
 * Reports real-name certification as three no-argument outcomes, with no message or code attached.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Real-name certification result.
 */
public interface IRealNameRegister {

    void isNonage();

    void isOk();

    void isError();
}
