/*
 * Checks what the application does at startup. The first test shows that emulator detection on a
 * phone whose serial reads "unknown" turns on the build fingerprint. The second test checks that
 * attachBaseContext has created the plugins listed in the config. It also checks that
 * initApplication's battery receiver stores the level and charging state in SDKProxyManager and
 * forwards both to the game's listeners, and that resources, theme and system services still
 * resolve through the overridden lookups.
 */
package com.garlatra.brivadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;

import com.GF.framework.SDKProxyManager;
import com.garlatra.brivadex.util.YCUtil;
import com.garlatra.brivadex.ycsdkinterface.ICommonCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.bjm.BJMApplication;
import sdk.bjm.SdkTestCase;
import sdk.roundtable.base.RTGlobal;

public class BRIVADEXAppTest extends SdkTestCase {

    @Test
    public void aPhoneWhoseSerialReadsUnknownIsNoEmulator() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a dialer for a dial intent, so that between the two checks only the
        // fingerprint differs.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123456")), dialer);
        ShadowBuild.setFingerprint("google/oriole/oriole:15/AP3A/1:user/release-keys");
        ShadowBuild.setSerial("unknown");   // what Android 8 and later give an app without phone rights
        // A release-keys fingerprint with the "unknown" serial is not taken for an emulator.
        assertFalse(YCUtil.isEmulator(app));
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64:15/AP3A/1:userdebug/test-keys");
        // The same serial with a generic sdk test-keys fingerprint is.
        assertTrue(YCUtil.isEmulator(app));
    }

    @Test
    public void startReachesAttachBaseContextAndInitApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test environment runs the real application class, so its startup hooks have already
        // run before this line.
        assertTrue(app instanceof BJMApplication);
        // attachBaseContext: sdk.xml read, the plugins created
        assertTrue(RTGlobal.INSTANCE.getPlugins().containsKey("android_tx"));
        assertTrue(RTGlobal.INSTANCE.getPlugins().containsKey("android_collection"));
        // initApplication: the battery receiver keeps the level and the charging state, and tells the game's listeners
        List<Object> heard = new ArrayList<>();
        // Both listeners write to the same list: the battery listener gets the level as the string
        // "42" and the power listener gets Boolean true.
        BRIVADEX.getInstance().setBatteryListener(listener(heard));
        BRIVADEX.getInstance().setPowerConnectionListener(listener(heard));
        // Level 42 of scale 100, plugged into USB, so the receiver should report a level of 42 and
        // charging true.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        // The receiver answers off the test thread, so this polls until the charging value has
        // arrived.
        waitFor(() -> heard.contains(true));
        // The level is heard before the charging state.
        assertEquals(Arrays.asList("42", true), heard);
        // Both values are also kept as strings for the SDK value lookup.
        assertEquals("42", SDKProxyManager.GetSDKValue("BatteryLevel"));
        assertEquals("true", SDKProxyManager.GetSDKValue("IsCharging"));
        // the overridden lookups still answer, from the base context
        assertTrue(app.getResources().getIdentifier("yc_version", "string", app.getPackageName()) > 0);
        assertNotNull(app.getTheme());
        assertNotNull(app.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    /**
     * Records only the first argument of success and ignores fail; a success call with no
     * arguments would throw here.
     */
    private static ICommonCallback listener(final List<Object> heard) {
        return new ICommonCallback() {
            @Override public void success(Object... objs) { heard.add(objs[0]); }
            @Override public void fail(Object... objs) { }
        };
    }
}
