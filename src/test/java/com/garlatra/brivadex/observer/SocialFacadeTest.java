/*
 * Checks the Facebook, Twitter, AppsFlyer and Party Track calls on the facade. Each must reach the
 * plugin under a fixed name with its arguments in the plugin's order. The share results must come
 * back to the game's IShareCallback.
 */
package com.garlatra.brivadex.observer;

import static org.junit.Assert.assertEquals;

import com.garlatra.brivadex.util.YCProjectUtil;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SocialFacadeTest extends FacadeTestCase {

    @Test
    public void facebookAndTwitterReachTheirIdsAndShareResultsReachTheGame() throws Exception {
        YCProjectUtil.init();
        final List<String> results = new ArrayList<>();
        IShareCallback callback = new IShareCallback() {
            @Override
            public void shareSuccess() {
                results.add("success");
            }

            @Override
            public void shareError(String msg) {
                results.add("error " + msg);
            }
        };
        sdk.fbLogin();
        sdk.inviteFbFriends("link", "img");
        sdk.requestFbFriendList();
        sdk.doFBLevelEvent("5");
        sdk.doFBPurchaseEvent("6.0");
        sdk.faceBookShare("text", "img", "http://127.0.0.1/", callback);
        // fbShare keeps the facade's order of text, image and URL, and it produces the first share
        // result.
        expect("fbLogin []", "inviteFbFriends [link, img]", "requestFbFriendList []", "fbLevelEvent [5]",
                "fbPurchaseEvent [6.0]", "fbShare [text, img, http://127.0.0.1/]");
        // Clearing the record lets the next expect count only the Twitter calls. Without it,
        // expect would stop waiting at once, because six entries already exceed two, and its
        // comparison would fail.
        plugin.calls.clear();
        sdk.twitterLogin();
        sdk.twitterShare("/sdcard/a.png", callback);
        expect("twitterLogin []", "twitterShare [/sdcard/a.png]");
        // The Facebook share ends in shareSuccess and the Twitter share in shareError with "tw",
        // appended in that order.
        assertEquals("[success, error tw]", results.toString());
    }

    @Test
    public void appsFlyerCallsReachTheAttributionPort() throws Exception {
        sdk.appflyerTrackLevelEvent("5");
        sdk.appflyerTrackPurchaseEvent("6", "type", "id", "USD");
        sdk.appflyerTrackCompleteRegistration();
        sdk.appflyerTrackUpdate("1.2");
        sdk.appflyerTrackSelfDefine("event");
        // appflyerTrackCreateRoleEvent has no port method of its own. It is recorded as
        // trackSelfDefine with the event name createRole.
        sdk.appflyerTrackCreateRoleEvent();
        sdk.appflyerTrackLoginEvent();
        expect("trackLevelEvent [5]", "trackPurchaseEvent [6, type, id, USD]", "trackCompleteRegistration []",
                "trackUpdate [1.2]", "trackSelfDefine [event]", "trackSelfDefine [createRole]", "trackLoginEvent []");
    }

    @Test
    public void partyTrackCallsReachTheirIdsInThePortsOrder() throws Exception {
        sdk.doPartyRegister("r1");
        // doPartyBuy takes the item first, but the port receives it last, so this call is recorded
        // as partyBuy [6, USD, sword].
        sdk.doPartyBuy("sword", "6", "USD");
        sdk.doPartyCustomEvent("k", "v");
        sdk.doPartyCustomParam("pk", "pv");
        // Recorded under a shorter name, partyNoAd, with no arguments. partyEvent, partyParam and
        // partyAdId likewise replace the facade's longer method names.
        sdk.doPartyDisableAdOptimize();
        sdk.doPartyLevel("9");
        sdk.doPartyLogin("l1");
        sdk.doPartySetGooglePlayAdId("ad", true);
        expect("partyRegister [r1]", "partyBuy [6, USD, sword]", "partyEvent [k, v]", "partyParam [pk, pv]",
                "partyNoAd []", "partyLevel [9]", "partyLogin [l1]", "partyAdId [ad, true]");
    }
}
