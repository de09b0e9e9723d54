/*
 * Maps a numeric callback id to a method on the award callback held by the BRIVADEX singleton,
 * passing the arguments as strings; unknown ids are only logged.
 */
package com.garlatra.brivadex.base;

import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.util.YCLog;

public class Receiver {
    public void acceptCallback(int id, Object... args) {
        switch (id) {
            case 100:
                BRIVADEX.getInstance().getAwardCallBack().onAwardInvitedRoleInfoList(args[0].toString());
                break;
            case 101:
                // args[0] must parse as an int error code and args[1] carries the message.
                BRIVADEX.getInstance().getAwardCallBack().onError(Integer.parseInt(args[0].toString()), args[1].toString());
                break;
            default:
                YCLog.e("not found method id to exec");
                break;
        }
    }
}
