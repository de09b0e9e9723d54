/*
 * Replays a script of engine calls against the SDK and prints what the engine would receive, so a
 * run can be read as a transcript. run sets a stored YSDK login, brings GameActivity up, then
 * feeds the script one line at a time. Each line is echoed with "> ", handed to play, and followed
 * by settle, so the messages it causes print before the next echo. play maps a line onto one
 * SDKProxyManager or RoundTable call. settle drives the Robolectric main looper and watches
 * UnityPlayer.messages to decide when the app has gone quiet.
 */
package sdk.bjm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.GF.framework.SDKProxyManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.time.Duration;

import sdk.roundtable.RoundTable;

/**
 * The run example: plays the engine. Robolectric is the Android host (it starts the manifest's
 * BJMApplication), GameActivity forwards its lifecycle to SDKProxyManager, the loopback stand-in
 * server runs (SdkTestCase), and the engine's calls are read from the file named by the system
 * property engine.input (default run/sample.txt), one a line:
 * <pre>
 * {"eventName":..,"eventData":..}     SDKProxyManager.SendToSDKProxy(line)
 * RoundTable EVENT JSON               RoundTable.sendEventMaster(JSON, EVENT)
 * Get KEY [VALUE]                     SDKProxyManager.GetSDKValue(KEY[, VALUE]), answer printed
 * Set KEY VALUE                       SDKProxyManager.SetSDKValue(KEY, VALUE)
 * GetString KEY / SetString KEY VALUE RoundTable.getString / setString
 * </pre>
 * Blank lines and lines starting with # are skipped. The engine stand-in prints every message it
 * receives ("UnitySendMessage SDKProxyManager METHOD JSON").
 */
public class EngineRun extends SdkTestCase {

    @Test
    public void run() throws Exception {
        // The path is resolved against the working directory. A missing file throws only after the
        // activity is already up, which fails the run.
        String file = System.getProperty("engine.input", "run/sample.txt");
        // The device's user signed in to YSDK before.
        com.tencent.ysdk.api.YSDKApi.setLoginRecordForTest(1, "run-user", "run-token", "run-pay-token");
        // setup() drives create, start and resume, so SDKProxyManager gets onCreate, onStart and
        // onResume in that order before any script line.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        // Lets the answers to the app and activity start arrive before the first line, so they are
        // not printed after it.
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            play(line);
            settle();
        }
        in.close();
        // Tears the activity down in Android's order, so the final pause, stop and destroy
        // forwards run as they would on a device; the closing settle prints what they cause.
        game.pause().stop().destroy();
        settle();
    }

    private static void play(String line) {
        if (line.startsWith("{")) {
            SDKProxyManager.SendToSDKProxy(line);
            return;
        }
        // At most three parts, so a JSON argument or value keeps its inner spaces; for example
        // "Set key a b" gives p = ["Set", "key", "a b"].
        String[] p = line.split("\\s+", 3);
        String arg = p.length > 2 ? p[2] : "";
        switch (p[0]) {
            case "RoundTable":
                // A RoundTable line without JSON sends "{}" rather than an empty string.
                RoundTable.sendEventMaster(arg.isEmpty() ? "{}" : arg, p[1]);
                break;
            case "Get":
                // The two-argument GetSDKValue is used only when a third word is present; "Get
                // key" alone calls the one-argument form.
                System.out.println("= " + (p.length > 2 ? SDKProxyManager.GetSDKValue(p[1], arg) : SDKProxyManager.GetSDKValue(p[1])));
                break;
            case "Set":
                SDKProxyManager.SetSDKValue(p[1], arg);
                break;
            case "GetString":
                System.out.println("= " + RoundTable.getString(p[1]));
                break;
            case "SetString":
                RoundTable.setString(p[1], arg);
                break;
            default:
                // An unrecognised first word is reported and skipped; the run goes on with the
                // next line.
                System.out.println("? unknown line");
        }
    }

    /**
     * Runs the main looper until no message has arrived at the engine for a second (5 s at most), the Android
     * clock advancing by the time waited: the game's calls come a second apart at least, as a player's taps do.
     */
    private static void settle() throws InterruptedException {
        // Hard cap: if messages keep arriving, settle returns after 5 s anyway.
        long end = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        long last = quietSince;
        int seen = UnityPlayer.messages.size();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1000) {
            long now = System.currentTimeMillis();
            // Advances the Android clock by the wall time since the last pass, so delayed posts
            // fire as real time passes. For example, a task posted 300 ms ahead runs on the pass
            // where now - start reaches 300.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Thread.sleep(20);
            // Any change in the message count restarts the one-second quiet window. A message at
            // 400 ms keeps the loop going until about 1400 ms.
            if (UnityPlayer.messages.size() != seen) {
                seen = UnityPlayer.messages.size();
                quietSince = System.currentTimeMillis();
            }
        }
    }
}
