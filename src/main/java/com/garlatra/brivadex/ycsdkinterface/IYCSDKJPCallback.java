/*
 * Receives results as strings: successes pass the code, and findLeadCodeSuccess also passes a
 * second value; failures pass an error text. Registered through IYCSDK.setJPCallback.
 */
package com.garlatra.brivadex.ycsdkinterface;

public interface IYCSDKJPCallback {

    void bindLeadCodeSuccess(String bindLeadCode);
    void bindLeadCodeFail(String error);
    void findLeadCodeSuccess(String leddCode,String googlePayLoad);
    void findLeadCodeFail(String error);
    void errorInfoToGame(String errorMsg);
    void getMailTempFail(String error);

}
