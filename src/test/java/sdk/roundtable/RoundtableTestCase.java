/*
 * Starts the roundtable framework on a fresh activity and records every ICallback call as text in
 * heard. Tests then assert on it with waitHeard and heardCount. start must come before initPlugins
 * and before any RTEvent call whose answer is checked. heard is shared with the SDK's threads,
 * which is why it is synchronized.
 */
package sdk.roundtable;

import android.app.Activity;
import android.app.Application;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sdk.bjm.SdkTestCase;
import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.listener.ICallback;

/**
 * Starts the framework as the facade does (attachBaseContext + initApplication with the shipped
 * sdk.xml) on a fresh activity and records what the ICallback listener hears as "name args".
 */
public abstract class RoundtableTestCase extends SdkTestCase {

    /**
     * Calls may come from other threads; the synchronized list makes add safe, and heardCount
     * locks it while iterating.
     */
    protected final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    protected Activity activity;

    protected void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RTGlobal.INSTANCE.setActivity(activity);
        // attachBaseContext runs before initApplication, as it would for a real application.
        RTEvent.INSTANCE.attachBaseContext(app, app.getBaseContext()).exec();
        RTEvent.INSTANCE.initApplication(app).exec();
        // The listener is set after both steps, so calls made during start itself are not
        // recorded.
        RTGlobal.INSTANCE.setListener((ICallback) Proxy.newProxyInstance(ICallback.class.getClassLoader(),
                new Class<?>[]{ICallback.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Arrays.deepToString wraps the arguments in brackets, giving text such as
                        // "extra [{xgtoken=...}]", which is what the prefixes match. A call
                        // without arguments becomes "name " with a trailing space.
                        heard.add(method.getName() + " " + (args == null ? "" : Arrays.deepToString(args)));
                        return null;
                    }
                }));
    }

    protected void initPlugins() throws Exception {
        RTEvent.INSTANCE.initPlugins(null, null).exec();
        waitHeard("initSuccess");
        // initSuccess alone is not enough: the push token arrives later and would otherwise land
        // in a test's heard list.
        waitHeard("extra [{xgtoken=");   // the push plugin's token comes later
        heard.clear();
    }

    /** Waits until the listener heard a call starting with the text. */
    protected void waitHeard(final String prefix) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return heardCount(prefix) > 0;
            }
        });
    }

    /**
     * Counts calls whose text starts with the prefix, so "payError" also matches a payError with
     * any arguments.
     */
    protected int heardCount(String prefix) {
        int n = 0;
        synchronized (heard) {
            for (String s : heard) {
                if (s.startsWith(prefix)) n++;
            }
        }
        return n;
    }
}
