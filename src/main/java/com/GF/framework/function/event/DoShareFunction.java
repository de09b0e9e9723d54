/*
 * Handles doShare by passing four share fields from the JSON data to BRIVADEX.doShare, together
 * with a callback that reports the outcome to the game. The callback factory is package-visible,
 * so TwitterShareFunction reuses the same reply format under its own event name.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;

import sdk.roundtable.util.GameUtil;

/**
 * 分享. data = {"title": , "msg": , "url": , "imgUrl": }; the result reaches the game as
 * "doShare" with code 100 (success) or 101 (error).
 */
public class DoShareFunction implements ICommand {
    @Override
    public void exec(String data) {
        // Any missing key passes null for that argument.
        JSONObject obj = JSON.parseObject(data);
        BRIVADEX.getInstance().doShare(obj.getString("title"), obj.getString("msg"), obj.getString("url"),
                obj.getString("imgUrl"), shareCallback("doShare"));
    }

    /**
     * A share callback that sends {code, obj, msg} to Unity under the given event name.
     */
    static IShareCallback shareCallback(final String eventName) {
        // A new callback is built for each request. eventName is captured by the callback, so one
        // factory serves both doShare and twitterShare.
        return new IShareCallback() {
            @Override
            public void shareSuccess() {
                send(eventName, "100", "");
            }

            @Override
            public void shareError(String errMsg) {
                send(eventName, "101", errMsg);
            }
        };
    }

    /**
     * Same reply shape as DoAppExitFunction: code, an empty obj, and msg. msg is empty on success
     * and carries the SDK's error text on failure.
     */
    private static void send(String eventName, String code, String msg) {
        JSONObject dataJson = new JSONObject();
        dataJson.put("code", code);
        dataJson.put("obj", new JSONObject());
        dataJson.put("msg", msg);
        JSONObject jsonObject = GameUtil.createEvent(eventName, dataJson);
        GameUtil.callUnity(jsonObject.toString());
    }
}
