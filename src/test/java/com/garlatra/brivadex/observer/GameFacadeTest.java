/*
 * Drives facade calls that both reach the plugin and answer the game through a callback. Each test
 * checks the recorded calls and, separately, the list of answers in the order the callbacks append
 * them. Picker calls go through YCUtil rather than the facade but are recorded by the same plugin.
 */
package com.garlatra.brivadex.observer;

import static org.junit.Assert.assertEquals;

import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCProjectUtil;
import com.garlatra.brivadex.util.YCUtil;
import com.garlatra.brivadex.ycsdkinterface.IImagePickCallback;
import com.garlatra.brivadex.ycsdkinterface.IObbCallback1;
import com.garlatra.brivadex.ycsdkinterface.IRealNameRegister;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKUserListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKVisitorToUser;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXForceType;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class GameFacadeTest extends FacadeTestCase {

    @Test
    public void accountViewsObbAndPanelsReachThePluginAndAnswerTheGame() throws Exception {
        YCProjectUtil.init();
        // Every method of this proxy does nothing and returns null. It gives the user info a
        // listener to call without recording anything.
        BRIVADEXUserInfo.INSTANCE.setUserListener((IYCSDKUserListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{IYCSDKUserListener.class}, (p, m, a) -> null));
        final List<String> answers = new ArrayList<>();
        sdk.doShowRealNameRegister(new IRealNameRegister() {
            public void isNonage() {
                answers.add("nonage");
            }

            public void isOk() {
                answers.add("adult");
            }

            public void isError() {
                answers.add("cert error");
            }
        }, BRIVADEXForceType.force);
        // The plugin's list is not cleared after this check, so the later expect must repeat this
        // entry among its seven.
        expect("openCertificationView [force]");
        sdk.doShowAntiAddictionQuery(new IYCSDKVisitorToUser() {
            public void visitorToUserCommon(String msg) {
                answers.add("visitor " + msg);
            }

            public void visitorToUserThirdParty(String msg) {
            }

            public void visitorToUserOtherStatus(String msg) {
            }
        }, BRIVADEXForceType.unforce);
        // checkObb gets a null first argument, and its recorded call shows no arguments, so only
        // the callback affects the outcome here.
        sdk.checkObb(null, new IObbCallback1() {
            public void onResult(int code, String msg) {
                answers.add("obb " + code + " " + msg);
            }
        });
        sdk.doShowUserHome();
        sdk.doShowAnnouncement();
        sdk.updatePatch();
        sdk.invite("t", "c", "i", "n", "s", "u", "k", "w");
        expect("openCertificationView [force]", "openTouristChangeView [unforce]", "checkObb []",
                "showUserCenter []", "showAnnouncement []", "updatePatch []", "invite [t, c, i, n, s, u, k, w]");
        // The plugin's replies produce exactly these answers: isOk for certification,
        // visitorToUserCommon with "bound", and obb code 101 with "obb broken". The other callback
        // methods add nothing, so a reply through any of them would change this string.
        assertEquals("[adult, visitor bound, obb 101 obb broken]", answers.toString());
    }

    @Test
    public void pickersReachTheirIdsAndThePathsReachTheGame() throws Exception {
        final List<String> paths = new ArrayList<>();
        IImagePickCallback callback = new IImagePickCallback() {
            public void onSuccss(List<String> list) {
                paths.addAll(list);
            }

            public void onFail() {
                paths.add("fail");
            }
        };
        // openPicker with true records [true]. Each picker answers through the same callback, so
        // its paths and failures pile up in one list.
        YCUtil.openPicker(null, true, callback);
        YCUtil.openMultiPicker(null, "2", "80", "ok", callback);
        // A count of "2" yields two paths, while a count of "0" ends in onFail, which adds "fail".
        YCUtil.openMultiPicker(null, "0", "80", "ok", callback);
        expect("openPicker [true]", "openMultiPicker [2, 80, ok]", "openMultiPicker [0, 80, ok]");
        // Traced in order: one path from openPicker (a.png), two from the first multi-picker
        // (a.png, b.png), then "fail" from the second. An ArrayList keeps that order, so the
        // callbacks must arrive in call order.
        assertEquals("[/sdcard/a.png, /sdcard/a.png, /sdcard/b.png, fail]", paths.toString());
    }
}
