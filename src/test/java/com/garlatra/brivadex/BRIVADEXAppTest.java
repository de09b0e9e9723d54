package com.garlatra.brivadex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdk.bjm.BJMApplication;
import sdk.bjm.SdkTestCase;
import sdk.roundtable.base.RTGlobal;

public class BRIVADEXAppTest extends SdkTestCase {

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
}
