package com.garlatra.brivadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.tencent.ysdk.api.YSDKApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import sdk.bjm.SdkTestCase;
import standin.StandInServer;

public class BRIVADEXLoginTest extends SdkTestCase {

    private final BRIVADEX api = BRIVADEX.getInstance();

    /** The game's start: its activity, then doInit; the plugins' init reaches the listener. */
    private GameListener init() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.onCreate(activity);
        GameListener game = new GameListener();
        api.doInit(activity, game);
        waitFor(game.heard("initSuccess"));
        return game;
    }

    @Test
    public void storedYsdkLoginReachesLoginDoAndTheGame() throws Exception {
        // Seeds login type 2 with openid "open-7" and access token "access-7", read back below
        // from the login.do params.
        YSDKApi.setLoginRecordForTest(2, "open-7", "access-7", "refresh-7");
        GameListener game = init();
        api.doLogin();
        waitFor(game.heard("loginSuccess"));
        assertTrue(game.calls.contains("sdkLoginSuccess"));
        StandInServer.Request login = StandInServer.requests("login.do").get(0);
        // pport joins the openid, the login type 2 and a 1 with backticks.
        assertEquals("open-7`2`1", login.params.get("pport"));
        assertEquals("access-7", login.params.get("pword"));
        // A successful login hands the listener a user with a non-empty uid and token.
        assertFalse(game.user.getUid().isEmpty());
        assertFalse(game.user.getToken().isEmpty());

        // loginGame(serverId): the same user logs in to a game server
        game.calls.clear();
        api.loginGame("s42");
        waitFor(game.heard("loginSuccess"));
        // The second login.do carries the server id as sid, and the user info picks it up.
        assertEquals("s42", StandInServer.requests("login.do").get(1).params.get("sid"));
        assertEquals("s42", game.user.getServerId());
    }

    @Test
    public void refusedOrFailedLoginDoIsALoginError() throws Exception {
        YSDKApi.setLoginRecordForTest(1, "open-8", "access-8", "pay-8");
        GameListener game = init();
        StandInServer.loginResult = "7";
        api.doLogin();
        // The match is exact, so the message must be exactly "login refused".
        waitFor(game.heard("loginError:login refused"));
        assertFalse(game.calls.contains("loginSuccess"));
    }

    @Test
    public void backOnTheChooserIsALoginCancel() throws Exception {
        // No stored record here, so doLogin shows the chooser.
        GameListener game = init();
        api.doLogin();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog chooser = ShadowDialog.getLatestDialog();
        // A back key down alone is enough to cancel.
        chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(game.heard("loginCancel"));
        // Cancelling never reaches the server.
        assertTrue(StandInServer.requests("login.do").isEmpty());
    }

    @Test
    public void logoutAndSwitchAccountReachTheGame() throws Exception {
        GameListener game = init();
        api.doLogout();
        waitFor(game.heard("logout"));
        // Cleared so the switch-account call must produce its own logout.
        game.calls.clear();
        api.doSwitchAccount();
        waitFor(game.heard("logout"));
    }
}
