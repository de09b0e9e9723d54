package com.garlatra.brivadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BatteryManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.bjm.BJMApplication;
import sdk.bjm.SdkTestCase;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;

public class BRIVADEXAppTest extends SdkTestCase {

    private final BRIVADEX api = BRIVADEX.getInstance();

    @Test
    public void startReachesAttachBaseContextAndInitApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BJMApplication);
        // attachBaseContext: sdk.xml read, the plugins created
        assertTrue(RTGlobal.INSTANCE.getPlugins().containsKey("android_tx"));
        assertTrue(RTGlobal.INSTANCE.getPlugins().containsKey("android_collection"));
        // initApplication: the battery receiver keeps the level
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        waitFor(() -> "42".equals(RTGlobal.INSTANCE.getProjectInfo().getBatteryLevel()));
        // the overridden lookups still answer, from the base context
        assertTrue(app.getResources().getIdentifier("yc_version", "string", app.getPackageName()) > 0);
        assertNotNull(app.getTheme());
        assertNotNull(app.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    @Test
    public void lifecycleReachesThePluginHooks() {
        final List<String> hooks = new ArrayList<String>();
        RTGlobal.INSTANCE.addPlugin("hooks", new RTBasePlugin<Object>() {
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.setActivity(activity);
        api.onStart();
        api.onResume();
        api.onNewIntent(new Intent("game.intent"));
        api.onActivityResult(7, Activity.RESULT_OK, null);
        api.onRequestPermissionsResult(3, new String[]{"android.permission.CAMERA"}, new int[]{0});
        api.onConfigurationChanged(new Configuration());
        api.onBackPressed();
        api.onPause();
        api.onStop();
        api.onRestart();
        api.onDestroy();
        assertEquals(Arrays.asList("onStart", "onResume", "onNewIntent game.intent", "onActivityResult 7 -1",
                "onRequestPermissionsResult 3 android.permission.CAMERA 0", "onConfigurationChanged",
                "onBackPressed", "onPause", "onStop", "onRestart", "onDestroy"), hooks);
        assertEquals(activity, RTGlobal.INSTANCE.getActivity());
    }
}
