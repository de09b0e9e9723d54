/*
 * Checks what starting the framework sets up: the plugin registry, project and game info from the
 * shipped config, and the one startup report per install sent to mobileConfig.do. It also checks
 * that initSuccess is heard only after every plugin has been initialised.
 */
package sdk.roundtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.ArrayList;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.Params;
import standin.StandInServer;

/** App start and plugin init. */
public class FrameworkStartTest extends RoundtableTestCase {

    /**
     * The order matters: the registry's key order is compared with this array as a list.
     */
    private static final String[] PLUGINS = {"android_tx", "android_bjmshare", "android_collection", "android_permission", "android_xgpush"};

    /**
     * Counts startup reports, the mobileConfig.do requests whose state parameter is "-999".
     */
    private int startupReports() {
        int n = 0;
        for (StandInServer.Request r : StandInServer.requests("mobileConfig.do")) {
            if ("-999".equals(r.params.get("state"))) n++;
        }
        return n;
    }

    @Test
    public void startRegistersThePluginsAndReportsStartupOncePerInstall() throws Exception {
        // a fresh install: no recorded collection steps, nothing from the app's own start (whose report comes first)
        waitFor(() -> startupReports() == 1);
        for (String prefs : new String[]{"playerprefs", RuntimeEnvironment.getApplication().getPackageName()}) {
            // Clearing both preference files makes the next start look like a fresh install again.
            RuntimeEnvironment.getApplication().getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit();
        }
        StandInServer.clear();

        start();
        RTGlobal global = RTGlobal.INSTANCE;
        assertEquals(Arrays.asList(PLUGINS), new ArrayList<String>(global.getPlugins().keySet()));
        for (String name : PLUGINS) {
            assertEquals(name, ((RTBasePlugin<?>) global.getPlugin(name)).getTitle());
        }
        assertEquals("1001", global.getProjectInfo().getAppId());
        assertEquals("android_tx", global.getProjectInfo().getChannelCode());
        assertEquals("http://127.0.0.1:18093/", global.getProjectInfo().getYcDomain());
        // Only the part after the first underscore is checked, not the whole sign.
        assertEquals("cn", global.getProjectInfo().getExtraSign().split("_")[1]);
        assertEquals(1, global.getEnterType());
        assertEquals("A1B2C3D4E5F6", ((Params) global.getSdkMapParams().get("android_tx")).getString("p7"));
        assertEquals("1", global.getGameInfo().getIsHaveShare());
        // A start after the wipe sends exactly one new report, the count having been reset by
        // StandInServer.clear.
        waitFor(() -> startupReports() == 1);

        start();
        // Gives the framework about half a second of idling, so a duplicate report would have time
        // to arrive before the count is checked.
        for (int i = 0; i < 10; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, startupReports());
    }

    @Test
    public void initSuccessIsHeardOnceEveryPluginHasFinished() throws Exception {
        start();
        for (int i = 0; i < PLUGINS.length; i++) {
            // No initSuccess is heard while any plugin is still uninitialised, including after
            // every init but the last.
            assertEquals(0, heardCount("initSuccess"));
            RTEvent.INSTANCE.initPluginsLua(PLUGINS[i], null).exec();
            assertTrue(((RTBasePlugin<?>) RTGlobal.INSTANCE.getPlugin(PLUGINS[i])).isInited());
        }
        assertEquals(1, heardCount("initSuccess"));
        assertFalse(heard.toString().contains("initError"));
    }
}
