package sdk.bjm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * Shared base of the tests: the app under Robolectric (the manifest's BJMApplication), with the
 * stand-ins of stubs/ reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestCase {

    /**
     * The app (BJMApplication) starts before any @Before and already sends requests, so the server runs from
     * the class on, and the recorded requests and engine messages are cleared after each test, not before:
     * a test sees those of its own app start and its own calls.
     */
    @BeforeClass
    public static void startStandIns() {
        standin.StandInServer.start();
        clearRecords();
    }

    @Before
    public void resetStandIns() {
        standin.StandInServer.start();
        com.tencent.ysdk.api.YSDKApi.resetForTest();
        com.tencent.android.tpush.XGPushManager.resetForTest();
        com.haowanyou.proxy.utils.ApplicationUtil.resetForTest();
    }

    @After
    public void clearStandInRecords() {
        clearRecords();
    }

    private static void clearRecords() {
        standin.StandInServer.clear();
        com.unity3d.player.UnityPlayer.messages.clear();
    }

    /** Runs the main looper until the condition holds (work posted from other threads included), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before any idling, so a condition that already holds returns at
        // once. Otherwise the test fails with "timed out" after about 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle() runs only tasks already due and does not advance the clock; the 20 ms sleep
            // gives other threads time to post or answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
