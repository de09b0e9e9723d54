/*
 * Requests for login, code binding and lookup, and mail sending, each returning void.
 */
package com.garlatra.brivadex.ycsdkinterface;

public interface IYCSDKJP {

    void login(String username, String token);
    void doBindLeadCode(String leadCode,String psw);

    void doFindLeadCode();
    void doJpsendMail(String templateId);

}
