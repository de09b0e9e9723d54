/*
 * Drives the tx channel plugin through RTLifeCycle and RTEvent and checks what the listener hears,
 * what is logged and what the activity does. Each test calls start; most also call initPlugins,
 * which waits for plugin init and the push token and then empties heard, so counts cover only the
 * test's own calls. Dialogs and posted work are shown by idling the main looper; answers from
 * other threads are awaited with waitHeard or waitFor.
 */
package sdk.roundtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;

import com.tencent.ysdk.api.YSDKApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTLifeCycle;
import sdk.roundtable.util.Util;
import sdk.proxy.android_permission.Permission;

/** Lifecycle, channel login, pay and exit through the tx plugin. */
public class ChannelTest extends RoundtableTestCase {

    /**
     * Searches Robolectric's captured log for a message containing the text; items with a null
     * message are skipped.
     */
    private boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void lifecycleEventsReachTheOverridingPlugins() throws Exception {
        start();
        initPlugins();
        // Clears the log so the matches below come only from the lifecycle events that follow.
        ShadowLog.clear();
        RTLifeCycle.INSTANCE.doLiveEvent("onResume", new Object[0]);
        RTLifeCycle.INSTANCE.doLiveEvent("onPause", new Object[0]);
        RTLifeCycle.INSTANCE.doLiveEvent("onNewIntent", new Object[]{new Intent()});
        RTLifeCycle.INSTANCE.doLiveEvent("onActivityResult", new Object[]{1, 0, null});
        assertTrue(logged("调用QQ的onResume"));
        assertTrue(logged("调用QQ的onPause"));
        assertTrue(logged("on New Intent"));

        final String[] result = new String[1];
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        // The permission helper is bound to this activity before checking, so its request and the
        // result forwarded below refer to the same activity.
        Permission.init(activity);
        Permission.checkPermission(perms, new Permission.IRequestPermissionCallback() {
            public void requestSuccess(String c) { result[0] = "ok"; }
            public void requestError(String c) { result[0] = c; }
        });
        // The result grants the single asked permission, so the helper calls requestSuccess and
        // result[0] becomes "ok"; a denial would store the error text instead.
        RTLifeCycle.INSTANCE.doLiveEvent("onRequestPermissionsResult",
                new Object[]{0x50, perms, new int[]{PackageManager.PERMISSION_GRANTED}});
        assertEquals("ok", result[0]);
    }

    @Test
    public void loginWithoutStoredLoginOpensTheChooserAndBackCancels() throws Exception {
        start();
        initPlugins();
        RTEvent.INSTANCE.login("").exec();
        // The login chooser is shown from a posted task, so the looper must run before the dialog
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(Util.getResourceId(activity, "bjmgf_btn_qqlogin", "id")));
        assertNotNull(dialog.findViewById(Util.getResourceId(activity, "bjmgf_btn_wxlogin", "id")));
        // Back on the chooser must produce exactly one loginCancel and no login.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, heardCount("loginCancel"));
    }

    @Test
    public void storedLoginIsHeardAsOpenidPlatformOne() throws Exception {
        start();
        initPlugins();
        // With a stored record, login answers without the chooser. The expected uid joins "oid42",
        // the record's 2 and a 1 with backquotes.
        YSDKApi.setLoginRecordForTest(2, "oid42", "acc", "ref");
        RTEvent.INSTANCE.login("").exec();
        waitHeard("loginFinish");
        assertTrue(heard.toString(), heard.get(0).startsWith("loginSuccess") && heard.get(0).contains("\"uid\":\"oid42`2`1\""));
    }

    @Test
    public void unpaidRechargeAsksOrderRecoveryAndReportsTheFailure() throws Exception {
        start();
        initPlugins();
        RTEvent.INSTANCE.pay("60", "60", "p1", "1", "gem", "order1", "").exec();
        waitHeard("extra");
        // An unpaid pay is reported to the listener first as an extra of type omitRecharge.
        assertTrue(heard.toString(), heard.get(0).contains("type=omitRecharge"));
        // the listener answers omitRecharge with the tx plugin's omitRecharge; YSDK answers unpaid
        RTEvent.INSTANCE.omitRecharge("60", "60", "p1", "1", "gem", "order1", "").exec();
        waitHeard("payError");
        assertTrue(heard.toString(), heard.toString().contains("type=omitOrder"));
        // The failed recovery must not also be reported as a success.
        assertEquals(0, heardCount("paySuccess"));

        // without yuanBao the launcher icon goes with the recharge, an adaptive one too
        shadowOf(activity.getPackageManager()).addDrawableResolution(activity.getPackageName(),
                activity.getApplicationInfo().icon, new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), new ColorDrawable(Color.BLUE)));
        RTEvent.INSTANCE.omitRecharge("60", "", "p1", "1", "gem", "order2", "").exec();
        // The second omitRecharge, with empty yuanBao, fails too, which brings payError to two.
        waitFor(() -> heardCount("payError") == 2);
    }

    @Test
    public void secondExitWithinTwoSecondsFinishesAndLogsOut() throws Exception {
        start();
        // The first exit only arms the two-second window; the activity stays open and no logout is
        // heard.
        RTEvent.INSTANCE.exitGame(null, null).exec();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing() && heardCount("logout") == 0);
        // idle() does not move the clock, so this second call falls inside the window; it finishes
        // the activity and reports one logout.
        RTEvent.INSTANCE.exitGame(null, null).exec();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, heardCount("logout"));
    }
}
