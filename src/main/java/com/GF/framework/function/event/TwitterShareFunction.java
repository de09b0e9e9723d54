/*
 * Handles twitterShare by reading sharePath from the JSON data and handing it to
 * BRIVADEX.twitterShare with DoShareFunction's reply callback.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * data = {"sharePath": }; the result reaches the game as "twitterShare", like doShare.
 */
public class TwitterShareFunction implements ICommand {
    @Override
    public void exec(String data) {
        // A missing sharePath passes null.
        String sharePath = JSON.parseObject(data).getString("sharePath");
        BRIVADEX.getInstance().twitterShare(sharePath, DoShareFunction.shareCallback("twitterShare"));
    }
}
