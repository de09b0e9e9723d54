/*
 * Reports visitor-to-user conversion results by path: common, third party, or any other status,
 * each with a message.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Visitor-to-registered-user results.
 */
public interface IYCSDKVisitorToUser {

    void visitorToUserCommon(String msg);

    void visitorToUserThirdParty(String msg);

    void visitorToUserOtherStatus(String msg);
}
