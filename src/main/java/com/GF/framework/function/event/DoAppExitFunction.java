/*
 * Handles the exit request by asking the BRIVADEX instance to run its exit flow. The flow's
 * outcome is turned into a reply to the game. The data text is never read; only the callback that
 * BRIVADEX chooses decides which code is sent.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKExit;

import sdk.roundtable.util.GameUtil;

/**
 * 退出游戏; the result reaches the game as "doAppExit" with code 100 (exit) or 102 (cancelled).
 */
public class DoAppExitFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().doExit(new IYCSDKExit() {
            @Override
            public void exitSuccess() {
                send("100");
            }

            @Override
            public void exitCancel() {
                send("102");
            }
        });
    }

    /**
     * Both outcomes share one reply shape: code, an empty obj and an empty msg.
     * GameUtil.createEvent wraps this under doAppExit, and the text goes to callUnity.
     */
    private static void send(String code) {
        JSONObject dataJson = new JSONObject();
        dataJson.put("code", code);
        dataJson.put("obj", new JSONObject());
        dataJson.put("msg", "");
        JSONObject jsonObject = GameUtil.createEvent("doAppExit", dataJson);
        GameUtil.callUnity(jsonObject.toString());
    }
}
