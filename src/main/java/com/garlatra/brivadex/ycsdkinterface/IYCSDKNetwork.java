/*
 * Declares one call that hands a domain-check request, given as JSON text, to the SDK.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Domain check.
 */
public interface IYCSDKNetwork {

    void checkDomain(String json);
}
