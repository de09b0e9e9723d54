/*
 * Checks that the Receiver sends award ids to the award callback: 100 to the role list, 101 to
 * onError, and any other id to nothing the callback sees.
 */
package com.garlatra.brivadex.base;

import static org.junit.Assert.assertEquals;

import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKAwardCallBack;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import sdk.bjm.SdkTestCase;

public class ReceiverTest extends SdkTestCase {

    @Test
    public void awardIdsReachTheAwardCallbackOthersOnlyLog() {
        final List<String> got = new ArrayList<>();
        BRIVADEX.getInstance().setAwardCallBack(new IYCSDKAwardCallBack() {
            @Override
            public void onAwardInvitedRoleInfoList(String json) {
                got.add("list " + json);
            }

            @Override
            public void onError(int code, String msg) {
                got.add("error " + code + " " + msg);
            }
        });

        Receiver receiver = new Receiver();
        // Id 100 passes the JSON string through unchanged.
        receiver.acceptCallback(100, "[{\"roleId\":\"r1\"}]");
        // Id 101 takes the code as the string "7", which reaches onError as the int 7.
        receiver.acceptCallback(101, "7", "no award");
        receiver.acceptCallback(102, "ignored");

        // Two entries prove id 102 reached neither callback method.
        assertEquals(2, got.size());
        assertEquals("list [{\"roleId\":\"r1\"}]", got.get(0));
        assertEquals("error 7 no award", got.get(1));
    }
}
