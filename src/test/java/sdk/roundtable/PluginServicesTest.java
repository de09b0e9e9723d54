package sdk.roundtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.base.RTLifeCycle;
import sdk.roundtable.listener.IRequestPermissionCallback;
import sdk.roundtable.util.Params;
import standin.StandInServer;

/** Share, permission, statistics and push through their plugins. */
public class PluginServicesTest extends RoundtableTestCase {

    /**
     * One slot written by callback: "ok" on success, otherwise the error message.
     */
    private final String[] result = new String[1];
    private final IRequestPermissionCallback callback = new IRequestPermissionCallback() {
        public void requestSuccess(String msg) { result[0] = "ok"; }
        public void requestError(String msg) { result[0] = msg; }
    };

    /** Runs the work and waits for exactly one request at the stand-in whose path ends so. */
    private void oneBeacon(Runnable work, final String path) throws Exception {
        work.run();
        waitFor(() -> StandInServer.requests(path).size() > 0);
        // After the first request arrives, waits 300 ms more, so a second request to the same path
        // sent shortly after makes the count 2 and fails the check.
        Thread.sleep(300);
        assertEquals(1, StandInServer.requests(path).size());
    }

    @Test
    public void shareOpensTheDialogAndChoiceAndResultReachCollection() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With QQ installed, the share dialog includes the QQ icon, tagged "QQ好友", that the test
        // clicks.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        start();
        initPlugins();
        RTEvent.INSTANCE.share("", "title", "content", "", "http://127.0.0.1:18093/page", "", "", "").exec();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        final View qqIcon = dialog.getWindow().getDecorView().findViewWithTag("QQ好友");
        qqIcon.performClick();
        waitHeard("shareSuccess");                   // the QQ stand-in answers
        assertTrue(heard.toString(), heard.toString().contains("QQ"));
        // the choice and the result, each recorded by the collection plugin
        waitFor(() -> StandInServer.requests("/_e.gif").size() == 2);
    }

    @Test
    public void checkPermissionGoesThroughTheDialogToTheResult() throws Exception {
        start();
        initPlugins();
        String[] own = {Manifest.permission.ACCESS_WIFI_STATE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        // With all three permissions granted, the check answers "ok" without showing any dialog.
        RTEvent.INSTANCE.checkPermission("cn", own, callback).exec();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", result[0]);

        result[0] = null;
        // Denying READ_PHONE_STATE makes the check show an explanation dialog whose title comes
        // from the "cn"-prefixed string resource named by the first argument.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        RTEvent.INSTANCE.checkPermission("cn", own, callback).exec();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(activity.getResources().getIdentifier("cn_before_permission_title", "string", activity.getPackageName())),
                shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the negative button, a request for three permissions is made; the result below
        // denies the first and grants the other two.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(3, asked.length);
        RTLifeCycle.INSTANCE.doLiveEvent("onRequestPermissionsResult", new Object[]{0x50, asked,
                new int[]{PackageManager.PERMISSION_DENIED, 0, 0}});
        // The error text names the denied permission first, followed by a comma.
        assertTrue(result[0], result[0].startsWith("error : android.permission.READ_PHONE_STATE,"));
    }

    private Params event(String name) {
        // Every statistic event carries role level "12", which the level event below stores.
        Params params = new Params();
        params.put("Name", name);
        params.put("statistic_level", "12");
        return params;
    }

    @Test
    public void enterGameAndCreateRoleSendOneBeaconEachAndEnterGameStartsOrderRecovery() throws Exception {
        start();
        initPlugins();
        oneBeacon(() -> RTEvent.INSTANCE.statistic(event("EnterGame")).exec(), "/_l.gif");
        // Entering the game also starts order recovery, heard once as an omitOrder extra.
        assertEquals(heard.toString(), 1, heardCount("extra [{type=omitOrder"));
        oneBeacon(() -> RTEvent.INSTANCE.statistic(event("CreateRole")).exec(), "/_c.gif");
        // the collection plugin's levelChange sends nothing; the level is kept
        RTEvent.INSTANCE.statistic(event("statistic_level_event")).exec();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", RTGlobal.INSTANCE.getGameInfo().getRoleLevel());
    }

    @Test
    public void pushTokenReachesTheListenerAndAFailureBecomesNetworkErrorNine() throws Exception {
        start();
        RTEvent.INSTANCE.initPluginsLua("android_xgpush", null).exec();
        waitHeard("extra [{xgtoken=");

        // A second start gives a fresh activity and listener before re-initialising push with a
        // registration failure.
        start();
        XGPushManager.setRegisterFailureForTest(10004, "xg down");
        // Cleared so only requests caused by the failing registration are searched.
        StandInServer.clear();
        RTEvent.INSTANCE.initPluginsLua("android_xgpush", null).exec();
        waitFor(() -> {
            for (StandInServer.Request r : StandInServer.requests()) {
                // The failure is expected as one request carrying both the failure message and the
                // code "9" among its parameter values.
                if (r.params.containsValue("xg down") && r.params.containsValue("9")) return true;
            }
            return false;
        });
    }
}
