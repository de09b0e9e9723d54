/*
 * Records each user-listener callback as a string, "name" or "name:arg", in a list the tests read
 * and poll. It keeps the last logged-in user for the tests to inspect. heard gives a condition for
 * waitFor that holds once a given string has been recorded.
 */
package com.garlatra.brivadex;

import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKUserListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** The game's listener: keeps every call it hears as "name" or "name:arg". */
class GameListener implements IYCSDKUserListener {

    /**
     * Synchronized so the SDK's callbacks can add to it while the test thread polls it.
     */
    final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /**
     * The user from the latest loginSuccess; null until the first login.
     */
    BRIVADEXUserInfo user;

    /**
     * Returns a poll condition for waitFor; it matches the whole string, so an argument such as
     * ":login refused" must be included.
     */
    Callable<Boolean> heard(final String call) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.contains(call);
            }
        };
    }

    @Override public void brivadexInitSuccess() { calls.add("initSuccess"); }
    @Override public void brivadexInitError(String msg) { calls.add("initError:" + msg); }
    @Override public void brivadexLoginSuccess(BRIVADEXUserInfo info) { user = info; calls.add("loginSuccess"); }
    @Override public void brivadexLoginError(String msg) { calls.add("loginError:" + msg); }
    @Override public void brivadexLoginCancel() { calls.add("loginCancel"); }
    @Override public void brivadexLogout() { calls.add("logout"); }
    @Override public void brivadexPaySuccess() { calls.add("paySuccess"); }
    /**
     * All three paySuccess overloads record the same name, so tests need not know which one the
     * SDK calls.
     */
    @Override public void brivadexPaySuccess(String contentType, String contentId) { calls.add("paySuccess"); }
    @Override public void brivadexPaySuccess(String contentType, String contentId, String time) { calls.add("paySuccess"); }
    @Override public void brivadexPayError(String msg) { calls.add("payError"); }
    @Override public void brivadexPayCancel() { calls.add("payCancel"); }
    @Override public void brivadexRegisterSuccess() { calls.add("registerSuccess"); }
    @Override public void sdkLoginSuccess() { calls.add("sdkLoginSuccess"); }
    @Override public void sendServerInfo(String serverId) { calls.add("serverInfo:" + serverId); }
    @Override public void isOk() { calls.add("isOk"); }
    @Override public void isNonage() { calls.add("isNonage"); }
    @Override public void isError() { calls.add("isError"); }
    @Override public void pushCallback(String json) { calls.add("push:" + json); }
}
