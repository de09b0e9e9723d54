/*
 * Checks how RTEvent routes a call. A call for a port is stored and run once, on exec, on the
 * plugins implementing that port. A call with no port goes to the plugin method annotated with its
 * method id. registerBattery updates the battery level. Two test plugins are added to RTGlobal's
 * registry after the app start, and each records the calls it receives.
 */
package sdk.roundtable.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.bjm.SdkTestCase;
import sdk.roundtable.annotation.MethodAnnotation;
import sdk.roundtable.annotation.MethodId;
import sdk.roundtable.base.port.function.IRTCollectionPort;
import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.util.Params;

public class RTEventTest extends SdkTestCase {

    /** Implements the collection port; carries no method id. */
    public static class CollectPlugin extends RTPlugin implements IRTCollectionPort {
        /**
         * Each recorded call is the method name followed by its arguments in the order received.
         */
        final List<List<Object>> calls = new ArrayList<>();

        @Override public void init(Params params) { }
        @Override public void networkError(String errorCode, String errorInfo, String url) {
            calls.add(Arrays.<Object>asList("networkError", errorCode, errorInfo, url));
        }
        @Override public void collectGameBehaviour(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j) { }
        @Override public void collectGameDownload(String a, String b, String c, String d, String e, String f, String g) { }
        @Override public void collectGameStart(String a, String b, String c, String d, String e, String f) { }
        @Override public void reportEventToGam(int status, String firstReportTime) { }
        @Override public void collectApplication(String eventId) { }
    }

    /** Implements no port; handles the multi picker by its method id. */
    public static class PickerPlugin extends RTPlugin {
        final List<List<Object>> calls = new ArrayList<>();

        @Override public void init(Params params) { }

        @MethodAnnotation(method = MethodId.OPEN_MULTI_PICKER)
        public void pick(String maxCount, String quality, boolean crop, String value, ICommonCallBack cb) {
            // Records the arguments, then answers at once with one fixed path, so the caller's
            // success callback runs within the same call.
            calls.add(Arrays.<Object>asList(maxCount, quality, crop, value));
            cb.success(Arrays.asList("/sdcard/a.png"));
        }
    }

    private CollectPlugin collect;
    private PickerPlugin picker;

    /** After the app start has filled the registry (RTGlobal.init starts it afresh each run). */
    @Before
    public void addPlugins() {
        // Added in @Before, after the app start has rebuilt the registry, so the plugins are
        // present for each test.
        collect = add("test_collect", new CollectPlugin());
        picker = add("test_picker", new PickerPlugin());
    }

    private static <T extends RTBasePlugin<?>> T add(String title, T plugin) {
        // The title is set to the same name the plugin is registered under.
        plugin.setTitle(title);
        RTGlobal.INSTANCE.addPlugin(title, plugin);
        return plugin;
    }

    @Test
    public void portCallIsStoredThenRunOnceOnThePluginsOfThatPort() throws Exception {
        RTEvent event = RTEvent.INSTANCE.networkError("9", "token failed", "");
        // Idling proves that creating the event alone runs nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("nothing runs before exec", collect.calls.isEmpty());

        event.exec();
        // Awaited rather than asserted at once, because exec can finish on another thread.
        waitFor(() -> !collect.calls.isEmpty());
        // The XG push call order (code, message, url) arrives in the collection port's order.
        assertEquals(Arrays.<Object>asList("networkError", "9", "token failed", ""), collect.calls.get(0));

        // A second exec without a new call runs nothing; the stored call ran once and only on the
        // port's plugin, not on the picker.
        RTEvent.INSTANCE.exec();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, collect.calls.size());
        assertTrue(picker.calls.isEmpty());
    }

    @Test
    public void callWithoutPortReachesThePluginMethodCarryingItsId() throws Exception {
        final List<Object> picked = new ArrayList<>();
        // openMultiPicker has no port, so it is routed by OPEN_MULTI_PICKER to PickerPlugin.pick;
        // the collection plugin gets nothing.
        RTEvent.INSTANCE.openMultiPicker("9", "80", false, "v", new ICommonCallBack() {
            @Override public void success(Object... objs) { picked.add(objs[0]); }
            @Override public void fail(Object... objs) { }
        }).exec();

        waitFor(() -> !picked.isEmpty());
        assertEquals(Arrays.<Object>asList("9", "80", false, "v"), picker.calls.get(0));
        assertEquals(Arrays.asList("/sdcard/a.png"), picked.get(0));
        assertTrue(collect.calls.isEmpty());
    }

    @Test
    public void registeredBatteryReceiverKeepsTheBatteryLevel() throws Exception {
        RTEvent.INSTANCE.registerBattery().exec();
        // Level 30 of scale 200 is kept as the percentage 30 * 100 / 200 = 15, stored as the
        // string "15".
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 200));
        waitFor(() -> "15".equals(RTGlobal.INSTANCE.getProjectInfo().getBatteryLevel()));
    }
}
