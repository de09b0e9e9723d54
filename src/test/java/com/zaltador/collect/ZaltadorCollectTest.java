/*
 * Checks that each AcquisitionTools and ZaltadorCollect call sends exactly one request to
 * StandInServer carrying the info's fields, that activation is sent once, and that nothing is sent
 * while isOpenCollect is false. setUp waits out the app's own start traffic, clears the recorded
 * requests and sets a PassPort for u42. only() then waits for the single request ending in a
 * suffix.
 */
package com.zaltador.collect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.jalvivel.foundation.bean.PassPort;
import com.jalvivel.foundation.tools.BaseSdkTools;
import com.zaltador.collect.info.impl.GameDownloadInfo;
import com.zaltador.collect.info.impl.GameLoginInfo;
import com.zaltador.collect.info.impl.GameStartInfo;
import com.zaltador.collect.tools.AcquisitionTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sdk.bjm.SdkTestCase;
import standin.StandInServer;

public class ZaltadorCollectTest extends SdkTestCase {

    private Activity activity;
    private final AcquisitionTools tools = AcquisitionTools.getInstance();

    @Before
    public void setUp() throws Exception {
        // the app's own start sends a game start beacon and a behaviour upload asynchronously: let them land first
        waitFor(() -> !StandInServer.requests("_st.gif").isEmpty() && !StandInServer.requests("behaviour.do").isEmpty());
        // Clearing after the wait keeps the start requests out of every test's counts.
        StandInServer.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PassPort passPort = new PassPort();
        passPort.setUid("u42");
        passPort.setPp("player@t");
        // The current PassPort supplies user fields, for example u42 as user_id in the _s.gif
        // request.
        BaseSdkTools.getInstance().setCurrentPassPort(passPort);
        // Every test starts with collection open. closedCollectionSendsNothing closes it, and
        // tearDown reopens it.
        ZaltadorCollect.getInstance().isOpenCollect = true;
    }

    @After
    public void tearDown() {
        // Dropping the PassPort keeps u42 from appearing as the current user in later tests.
        BaseSdkTools.getInstance().setCurrentPassPort(null);
        ZaltadorCollect.getInstance().isOpenCollect = true;
    }

    /** The one request to suffix (other than a behaviour upload of the app's own start, whose et is "4"). */
    private static StandInServer.Request only(final String suffix) throws Exception {
        // Waits until at least one matching request arrives, then requires exactly one, with the
        // suffix as the failure message if more came.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ours(suffix).isEmpty();
            }
        });
        List<StandInServer.Request> found = ours(suffix);
        assertEquals(suffix, 1, found.size());
        return found.get(0);
    }

    private static List<StandInServer.Request> ours(String suffix) {
        List<StandInServer.Request> found = new ArrayList<StandInServer.Request>();
        for (StandInServer.Request r : StandInServer.requests(suffix)) {
            // Requests whose et is missing or anything other than "4" are kept, so only behaviour
            // uploads with et "4" are skipped.
            if (!"4".equals(r.params.get("et"))) {
                found.add(r);
            }
        }
        return found;
    }

    @Test
    public void eachCollectCallSendsOneBeaconWithTheInfosFields() throws Exception {
        GameLoginInfo login = new GameLoginInfo();
        login.setUserId("u42");
        login.setLoginType("8");
        login.setServerId("s1");
        login.setRoleId("r7");
        tools.collectGameLogin(activity, login);
        StandInServer.Request r = only("/collect/_l.gif");
        assertEquals("GET", r.method);
        assertEquals("r7", r.params.get("roleId"));
        assertEquals("8", r.params.get("loginType"));
        // Clearing is needed because collectSDKLogin also ends in _l.gif. Without it, only() would
        // find two requests.
        StandInServer.clear();

        tools.collectSDKLogin(activity, "3");
        // The later suffixes differ from one another, so they need no clearing between calls.
        // _st.gif does not end in _s.gif.
        assertEquals("3", only("_l.gif").params.get("loginType"));
        tools.colStart(activity);
        assertEquals("u42", only("_s.gif").params.get("user_id"));
        tools.createRole(activity, "s2", "r9");
        assertEquals("r9", only("_c.gif").params.get("roleId"));
        tools.collectNetWorkConsume(activity, "login", "ok", 350);
        StandInServer.Request rt = only("_rt.gif");
        assertEquals("ok", rt.params.get("connResult"));
        assertEquals("350", rt.params.get("consumeTime"));
        tools.collectNetWorkError(activity, "login.do", "102", "5000", "timeout");
        assertEquals("timeout", only("_b.gif").params.get("errorMsg"));
        tools.collectAdGift(activity, "m1", "p1", "b1");
        StandInServer.Request e = only("_e.gif");
        assertEquals("m1", e.params.get("ed"));
        assertEquals("b1", e.params.get("eb"));

        Context app = activity.getApplicationContext();
        GameStartInfo start = new GameStartInfo();
        start.setEventId("3");
        ZaltadorCollect.getInstance().collectGameStart(app, start);
        assertEquals("3", only("_st.gif").params.get("eventId"));
        GameDownloadInfo download = new GameDownloadInfo();
        download.setPatchId("p9");
        ZaltadorCollect.getInstance().collectGameDownload(app, download);
        assertEquals("p9", only("_dp.gif").params.get("patchId"));
        Map<String, String> behaviour = new HashMap<String, String>();
        behaviour.put("et", "click");
        // A null value arrives as an empty string in the POST parameters, as the ae check below
        // shows.
        behaviour.put("ae", null);
        ZaltadorCollect.getInstance().collectGameBehaviour(app, behaviour);
        StandInServer.Request b = only("behaviour.do");
        assertEquals("POST", b.method);
        assertEquals("click", b.params.get("et"));
        assertEquals("", b.params.get("ae"));
    }

    @Test
    public void activationIsSentOncePerInstall() throws Exception {
        tools.collectActivate(activity);
        // The second activation must send nothing, which only("_a.gif") checks by requiring
        // exactly one request.
        tools.collectActivate(activity);
        tools.colStart(activity);
        // Waiting for the start request before counting _a.gif gives time for a second activation
        // to appear, if one was sent.
        only("_s.gif");
        only("_a.gif");
    }

    @Test
    public void closedCollectionSendsNothing() throws Exception {
        ZaltadorCollect.getInstance().isOpenCollect = false;
        tools.collectGameLogin(activity, new GameLoginInfo());
        tools.collectSDKLogin(activity, "3");
        tools.collectActivate(activity);
        tools.colStart(activity);
        tools.createRole(activity, "s", "r");
        tools.collectNetWorkConsume(activity, "n", "ok", 1);
        tools.collectNetWorkError(activity, "n", "t", "1", "m");
        tools.collectAdGift(activity, "m", "p", "b");
        ZaltadorCollect.getInstance().isOpenCollect = true;
        // This call, made after reopening, serves as a marker. Waiting for its request gives time
        // for any request from the closed calls to appear as well.
        tools.createRole(activity, "s", "sentinel");
        assertEquals("sentinel", only("_c.gif").params.get("roleId"));
        // Counting every kept .gif request must give one, the marker. If not, the message lists
        // all recorded requests.
        assertEquals(String.valueOf(StandInServer.requests()), 1, ours(".gif").size());
    }
}
