/*
 * Drives the SDK end to end under Robolectric, sending events the way the game does. Events go in
 * through SDKProxyManager.SendToSDKProxy or RoundTable.sendEventMaster. Results are read back from
 * the messages UnityPlayer recorded and the requests StandInServer received. Most scenarios first
 * call initGame, which starts GameActivity and waits for the doInit reply, so their later events
 * meet an initialised SDK. Replies arrive asynchronously, so assertions wait with waitFor until
 * the expected message or request exists.
 */
package com.GF.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.ysdk.api.YSDKApi;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import sdk.bjm.GameActivity;
import sdk.bjm.SdkTestCase;
import sdk.roundtable.RoundTable;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.Params;
import standin.StandInServer;

/**
 * The engine's entry points as a Unity game calls them: SDKProxyManager (JSON events, values,
 * lifecycle) and RoundTable (game event names), read back from what the engine stand-in received.
 */
public class SDKProxyManagerTest extends SdkTestCase {

    /**
     * Set by initGame; a test that does not call it leaves the field null.
     */
    private GameActivity activity;

    /** Starts the game's activity (its lifecycle goes to SDKProxyManager) and inits the SDK. */
    private void initGame() throws Exception {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // doInit goes in as the same JSON envelope the engine sends, with empty data. Init answers
        // asynchronously, hence the wait for its reply.
        SDKProxyManager.SendToSDKProxy("{\"eventName\":\"doInit\",\"eventData\":\"\"}");
        awaitReply("doInit");
    }

    /** The data {code, obj, msg} of the last reply the engine received for eventName, or null. */
    private static JSONObject reply(String eventName) {
        JSONObject found = null;
        // The list is scanned under its own lock, because replies can be appended from other
        // threads while it is read.
        synchronized (UnityPlayer.messages) {
            for (String[] m : UnityPlayer.messages) {
                // Each recorded message is {object, method, text}, and only messages sent to
                // OnSDKCallback count as replies.
                if (!"OnSDKCallback".equals(m[1])) {
                    continue;
                }
                JSONObject event = JSON.parseObject(m[2]);
                // The loop keeps going after a match, so the latest reply for that event name
                // wins.
                if (eventName.equals(event.getString("eventName"))) {
                    found = event.getJSONObject("eventData");
                }
            }
        }
        return found;
    }

    private static JSONObject awaitReply(final String eventName) throws Exception {
        // waitFor polls until some reply exists. The reply is then looked up again, because the
        // callable only reports whether one is present.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply(eventName) != null;
            }
        });
        return reply(eventName);
    }

    @Test
    public void doInitAnswersCode100AndRegistersThePushToken() throws Exception {
        initGame();
        assertEquals("100", reply("doInit").getString("code"));
        // Init records the launched activity as RTGlobal's current one.
        assertSame(activity, RTGlobal.INSTANCE.getActivity());
        // the push plugin's token is registered with the game's server
        waitFor(() -> !StandInServer.requests("xinge_notify.do").isEmpty());
        // The first push-token request must carry a token of exactly 32 lower-case hexadecimal
        // characters.
        assertTrue(StandInServer.requests("xinge_notify.do").get(0).params.get("token").matches("[0-9a-f]{32}"));
    }

    @Test
    public void lifecycleForwardsReachThePluginHooks() {
        final List<String> hooks = new ArrayList<String>();
        // A plugin added directly to RTGlobal records each hook it receives, so the test can check
        // the order in which the hooks are forwarded.
        RTGlobal.INSTANCE.addPlugin("hooks", new RTBasePlugin<Object>() {
            @Override public void onCreate(Params params) { hooks.add("onCreate"); }
            @Override public void onStart() { hooks.add("onStart"); }
            @Override public void onResume() { hooks.add("onResume"); }
            @Override public void onPause() { hooks.add("onPause"); }
            @Override public void onStop() { hooks.add("onStop"); }
            @Override public void onRestart() { hooks.add("onRestart"); }
            @Override public void onDestroy() { hooks.add("onDestroy"); }
            @Override public void onBackPressed() { hooks.add("onBackPressed"); }
            @Override public void onNewIntent(Intent intent) { hooks.add("onNewIntent " + intent.getAction()); }
            @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
                hooks.add("onActivityResult " + requestCode + " " + resultCode);
            }
            @Override public void onConfigurationChanged(Configuration newConfig) { hooks.add("onConfigurationChanged"); }
            @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                hooks.add("onRequestPermissionsResult " + requestCode + " " + permissions[0] + " " + grantResults[0]);
            }
        });
        // the game's activity forwards its own lifecycle; the rest as the engine's activity calls them
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        SDKProxyManager.onNewIntent(new Intent("game.intent"));
        // Activity.RESULT_OK is -1, which is why the expected entry reads "onActivityResult 7 -1".
        SDKProxyManager.onActivityResult(7, Activity.RESULT_OK, null);
        SDKProxyManager.onRequestPermissionsResult(3, new String[]{"android.permission.CAMERA"}, new int[]{0});
        SDKProxyManager.onConfigurationChanged(new Configuration());
        SDKProxyManager.onBackPressed();
        // Pause and stop go through the activity. onRestart is then forwarded by hand, and destroy
        // closes the sequence.
        game.pause().stop();
        SDKProxyManager.onRestart();
        game.destroy();
        assertTrue(hooks.remove("onCreate"));   // posted to the main thread, the others run at once
        // With onCreate removed, the remaining list must match exactly, in this order and with
        // nothing extra.
        assertEquals(Arrays.asList("onStart", "onResume", "onNewIntent game.intent", "onActivityResult 7 -1",
                "onRequestPermissionsResult 3 android.permission.CAMERA 0", "onConfigurationChanged", "onBackPressed",
                "onPause", "onStop", "onRestart", "onDestroy"), hooks);
        // After the whole sequence, RTGlobal still points at this game's activity.
        assertSame(game.get(), RTGlobal.INSTANCE.getActivity());
    }

    @Test
    public void loginWithAStoredLoginAnswers100WithTheUserId() throws Exception {
        // Seeds a stored login record before init so that the login can complete.
        YSDKApi.setLoginRecordForTest(1, "open-1", "access-1", "pay-1");
        initGame();
        // The game event name event_login must produce a doLogin reply, so this checks the mapping
        // from RoundTable names to engine events.
        RoundTable.sendEventMaster("{}", "event_login");
        JSONObject data = awaitReply("doLogin");
        assertEquals("100", data.getString("code"));
        assertFalse(data.getJSONObject("obj").getString("userId").isEmpty());
    }

    @Test
    public void aRefusedLoginAnswers101() throws Exception {
        YSDKApi.setLoginRecordForTest(1, "open-1", "access-1", "pay-1");
        // With the server's login result set to "2", the login reply must carry code 101 instead
        // of 100.
        StandInServer.loginResult = "2";
        initGame();
        // Here doLogin is sent straight through SendToSDKProxy, with no eventData key at all.
        SDKProxyManager.SendToSDKProxy("{\"eventName\":\"doLogin\"}");
        assertEquals("101", awaitReply("doLogin").getString("code"));
    }

    @Test
    public void gameLoginFinishSendsTheServerId() throws Exception {
        YSDKApi.setLoginRecordForTest(1, "open-1", "access-1", "pay-1");
        initGame();
        // The serverId in the event data must reach the first login.do request as its sid
        // parameter.
        RoundTable.sendEventMaster("{\"serverId\":\"s7\"}", "event_game_login_finish");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !StandInServer.requests("login.do").isEmpty();
            }
        });
        assertEquals("s7", StandInServer.requests("login.do").get(0).params.get("sid"));
    }

    @Test
    public void payThroughRoundTableAnswers101AsBillingIsUnpaid() throws Exception {
        YSDKApi.setLoginRecordForTest(1, "open-1", "access-1", "pay-1");
        initGame();
        RoundTable.sendEventMaster("{}", "event_login");
        awaitReply("doLogin");
        // The price "06.50" has a leading zero and two decimals. It must reach createOrder.do as
        // the cent amount "650", that is 6.50 × 100.
        RoundTable.sendEventMaster("{\"iap_product_price_rmb\":\"06.50\",\"iap_product_id\":\"p60\","
                + "\"iap_product_quantity\":\"1\",\"iap_product_order_no\":\"o1\",\"callbackInfo\":\"ci\","
                + "\"callbackUrl\":\"\"}", "event_pay");
        // The order is created, yet the pay reply is still 101 because billing does not complete.
        assertEquals("101", awaitReply("doPay").getString("code"));
        assertEquals("p60", StandInServer.requests("createOrder.do").get(0).params.get("shopId"));
        assertEquals("650", StandInServer.requests("createOrder.do").get(0).params.get("cash"));   // in cents
    }

    @Test
    public void logoutAnswersDoLogout() throws Exception {
        initGame();
        RoundTable.sendEventMaster("{}", "event_logout");
        assertEquals("100", awaitReply("doLogout").getString("code"));
    }

    @Test
    public void roleInfoAndValuesReachTheGameInfo() throws Exception {
        initGame();
        // A createRole statistic stores the role fields, which RoundTable.getString can read later
        // under names such as RoleName.
        RoundTable.sendEventMaster("{\"updateType\":\"createRole\",\"roleId\":\"r1\",\"roleName\":\"Hero\","
                + "\"roleLevel\":\"3\",\"serverId\":\"1\",\"serverName\":\"S1\"}", "event_statistic");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Hero".equals(RoundTable.getString("RoleName"));
            }
        });
        // SetSDKValue overwrites the same field, and the next read sees the new value at once with
        // no waiting.
        SDKProxyManager.SetSDKValue("RoleName", "Mage");
        assertEquals("Mage", RoundTable.getString("RoleName"));
        // AdCode read through GetSDKValue must equal the project info's AdCode and must not be
        // empty.
        assertEquals(RTGlobal.INSTANCE.getProjectInfo().getAdCode(), SDKProxyManager.GetSDKValue("AdCode"));
        assertFalse(SDKProxyManager.GetSDKValue("AdCode").isEmpty());
    }

    @Test
    public void exitAsksToPressAgainThenFinishesTheGame() throws Exception {
        initGame();
        RoundTable.sendEventMaster("{}", "event_game_exit");
        // The toast is posted to the main looper, so the looper is idled before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first exit only shows the press-again toast, and the game keeps running.
        assertFalse(activity.isFinishing());
        RoundTable.sendEventMaster("{}", "event_game_exit");
        // A second exit logs out with code 100 and finishes the activity.
        assertEquals("100", awaitReply("doLogout").getString("code"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareThroughRoundTableOpensTheShareDialog() throws Exception {
        initGame();
        RoundTable.sendEventMaster("{\"share_content\":\"Play\",\"share_url\":\"http://127.0.0.1:18093/\","
                + "\"share_image_path\":\"\"}", "event_share");
        // Sharing shows a dialog, so the test passes once the latest dialog exists and is showing.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    @Test
    public void unknownOrEmptyNamesOnlyLog() throws Exception {
        initGame();
        // The count taken before the calls proves that none of the following calls sends any
        // message to the engine.
        int before = UnityPlayer.messages.size();
        SDKProxyManager.SendToSDKProxy("{\"eventName\":\"noSuchEvent\",\"eventData\":\"{}\"}");
        SDKProxyManager.SendToSDKProxy("{\"eventName\":\"\",\"eventData\":\"{}\"}");
        RoundTable.sendEventMaster("{}", "no_such_game_event");
        // Setting an unknown key stores nothing: reading it gives "", and so does the two-argument
        // GetSDKValue with "x".
        SDKProxyManager.SetSDKValue("NoSuchKey", "x");
        assertEquals("", SDKProxyManager.GetSDKValue("NoSuchKey"));
        assertEquals("", SDKProxyManager.GetSDKValue("NoSuchKey", "x"));
        assertEquals(before, UnityPlayer.messages.size());
    }
}
