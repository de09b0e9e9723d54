package com.garlatra.brivadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.gameinfo.GameRoleInfo;
import com.garlatra.brivadex.gameinfo.GameSplashInfo;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;
import com.garlatra.brivadex.ycsdkinterface.ISplashCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKPermissionCallback;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXGameStep;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.bjm.SdkTestCase;
import sdk.roundtable.base.RTGlobal;
import standin.StandInServer;

public class BRIVADEXGameTest extends SdkTestCase {

    /**
     * The facade is a singleton, so state such as the domain set by one test lives in the same
     * instance the others use.
     */
    private final BRIVADEX api = BRIVADEX.getInstance();
    private final List<String> heard = new ArrayList<String>();
    /**
     * Set by init; the splash test builds its own activity without init.
     */
    private Activity activity;

    /**
     * onCreate must come before doInit; waiting for initSuccess makes sure that later calls run
     * after the plugins are ready.
     */
    private GameListener init() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.onCreate(activity);
        GameListener game = new GameListener();
        api.doInit(activity, game);
        waitFor(game.heard("initSuccess"));
        return game;
    }

    @Test
    public void unpaidRechargeIsAPayErrorAfterOrderAndRecovery() throws Exception {
        // Seeds a stored YSDK login so doLogin completes without the chooser dialog that the login
        // tests show appears otherwise.
        com.tencent.ysdk.api.YSDKApi.setLoginRecordForTest(1, "open-3", "access-3", "pay-3");
        GameListener game = init();
        api.doLogin();
        waitFor(game.heard("loginSuccess"));
        GamePayInfo info = new GamePayInfo();
        // Cash 600 and order "order-1" should come back as the createOrder params cash "600" and
        // prodNo "order-1".
        info.setGameCash(600);
        info.setGameCount(1);
        info.setGameOrderNo("order-1");
        info.setGameProductId("gem60");
        info.setGameCallbackInfo("cb");
        info.setGameCallbackUrl("http://127.0.0.1:18093/notify");
        api.doPay(info);
        waitFor(game.heard("payError"));
        // The first createOrder request carries the game's order data.
        StandInServer.Request order = StandInServer.requests("createOrder.do").get(0);
        assertEquals("order-1", order.params.get("prodNo"));
        assertEquals("600", order.params.get("cash"));
        // the channel hands the pay back (omitRecharge): the order is asked for again before paying
        assertTrue(StandInServer.requests("createOrder.do").size() >= 2);
        // A recharge the channel hands back must never count as paid.
        assertFalse(game.calls.contains("paySuccess"));
    }

    @Test
    public void anOrderRequestThatFailsIsAPayError() throws Exception {
        // Logs in normally first, so that only the order request fails.
        com.tencent.ysdk.api.YSDKApi.setLoginRecordForTest(1, "open-4", "access-4", "pay-4");
        GameListener game = init();
        api.doLogin();
        waitFor(game.heard("loginSuccess"));
        api.setDomain("http://127.0.0.1:1/");   // nothing listens there
        GamePayInfo info = new GamePayInfo();
        info.setGameCash(600);
        info.setGameCount(1);
        info.setGameOrderNo("order-2");
        info.setGameProductId("gem60");
        api.doPay(info);
        // The connection refused by port 1 surfaces as payError, not as an exception.
        waitFor(game.heard("payError"));
    }

    @Test
    public void roleInfoSetsTheGameInfoAndSendsTheBeacon() throws Exception {
        init();
        GameRoleInfo role = new GameRoleInfo();
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setRoleLevel("3");
        role.setServerId("s1");
        role.setServerName("One");
        // create_role sends the "_c.gif" beacon and login_game sends "_l.gif"; each is awaited,
        // because the beacons go out asynchronously.
        api.doUpdataGameRoleInfo(BRIVADEXGameStep.create_role, role);
        waitFor(() -> !StandInServer.requests("_c.gif").isEmpty());
        api.doUpdataGameRoleInfo(BRIVADEXGameStep.login_game, role);
        waitFor(() -> !StandInServer.requests("_l.gif").isEmpty());
        role.setRoleLevel("4");
        // role_level_change is not awaited; the shared game info is checked right after it.
        api.doUpdataGameRoleInfo(BRIVADEXGameStep.role_level_change, role);
        assertEquals("Hero", RTGlobal.INSTANCE.getGameInfo().getRoleName());
        assertEquals("s1", RTGlobal.INSTANCE.getGameInfo().getServerID());
        // Level "4" comes from the last call, so the game info reflects the latest step, not just
        // the first.
        assertEquals("4", RTGlobal.INSTANCE.getGameInfo().getRoleLevel());
    }

    @Test
    public void shareOpensTheDialogAndTheResultReachesTheCallback() throws Exception {
        init();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // The QQ package is given application info as well, unlike the share module test.
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(activity.getPackageManager()).installPackage(qq);
        // Passes an empty image path.
        api.doShare("title", "message", "http://127.0.0.1:18093/page", "", new IShareCallback() {
            @Override public void shareSuccess() { heard.add("success"); }
            @Override public void shareError(String msg) { heard.add("error " + msg); }
        });
        // The dialog shows asynchronously, so this polls until it is visible.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // QQ: the QQ app shares and answers complete
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("QQ好友").performClick();
        waitFor(() -> !heard.isEmpty());
        // Exactly one callback, success, and no error.
        assertEquals(Arrays.asList("success"), heard);
    }

    @Test
    public void grantedPermissionIsASuccessOnTheCallback() throws Exception {
        init();
        // The permission is granted before the check, so no request prompt is needed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        api.doCheckPermission(new String[]{Manifest.permission.CAMERA}, new IYCSDKPermissionCallback() {
            @Override public void requestSuccess(String msg) { heard.add("success"); }
            @Override public void requestError(String msg) { heard.add("error"); }
        });
        waitFor(() -> !heard.isEmpty());
        assertEquals(Arrays.asList("success"), heard);
    }

    @Test
    public void splashShowsTheImagesAndCloseDismissesIt() throws Exception {
        // The splash needs no init, only an activity to show its dialog on.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameSplashInfo info = new GameSplashInfo();
        // Two image names, shown for one second.
        info.setSplashImages(new ArrayList<String>(Arrays.asList("qq", "wx")));
        info.setSecond(1);
        ISplashCallback callback = new ISplashCallback() {
            @Override public void splashComplete() { heard.add("complete"); }
        };
        api.doSplash(activity, info, callback);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog splash = ShadowDialog.getLatestDialog();
        ViewGroup frame = (ViewGroup) splash.findViewById(activity.getResources().getIdentifier("splash_button", "id", activity.getPackageName())).getParent();
        // The button's parent holds the button plus two other children, matching the two images.
        assertEquals(3, frame.getChildCount());
        api.doCloseSplash();
        waitFor(() -> !splash.isShowing());
        assertTrue(heard.isEmpty());

        // back ends the splash as the button does
        api.doSplash(activity, info, callback);
        // Waits for a new dialog, not the one closed above, before sending the key.
        waitFor(() -> ShadowDialog.getLatestDialog() != splash && ShadowDialog.getLatestDialog().isShowing());
        // Back is sent as a full press, down then up.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> heard.contains("complete"));
        // Cleared so that the next wait can only be met by a new "complete".
        heard.clear();

        // no images: the splash completes at once
        api.doSplash(activity, new GameSplashInfo(), callback);
        waitFor(() -> heard.contains("complete"));
    }

    @Test
    public void collectionCallsEachReachTheStandIn() throws Exception {
        init();
        api.collectGameBehaviour("1", "m", "p", "b", "{}", "t", "0", "", "", "f");
        // the app's own start also sends a behaviour upload, a start beacon and a report (-1000): match ours
        waitFor(() -> StandInServer.requests("behaviour.do").stream().anyMatch(r -> "m".equals(r.params.get("em"))));
        // A download report sends "_dp.gif".
        api.collectGameDownload("1", "patch", "2", "0", "", "", "{}");
        waitFor(() -> !StandInServer.requests("_dp.gif").isEmpty());
        api.collectGameStart("5", "1", "0", "", "", "{}");
        // A start report goes to "_st.gif"; the eventId "5" marks this test's request.
        waitFor(() -> StandInServer.requests("_st.gif").stream().anyMatch(r -> "5".equals(r.params.get("eventId"))));
        // A network error is reported as the "_b.gif" beacon.
        api.networkError("404", "not found", "http://127.0.0.1:18093/x");
        waitFor(() -> !StandInServer.requests("_b.gif").isEmpty());
        // reportEventToGam and collectApplication both post mobileConfig.do and differ only in the
        // state value, so each wait matches on its own state.
        api.reportEventToGam("-700");
        waitFor(() -> StandInServer.requests("mobileConfig.do").stream().anyMatch(r -> "-700".equals(r.params.get("state"))));
        api.collectApplication("-123");
        waitFor(() -> StandInServer.requests("mobileConfig.do").stream().anyMatch(r -> "-123".equals(r.params.get("state"))));
    }
}
