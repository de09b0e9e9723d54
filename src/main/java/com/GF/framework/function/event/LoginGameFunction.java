/*
 * Reads serverId from the command JSON and passes it to the SDK's loginGame. The data must be JSON
 * object text, or parseObject throws.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.ycsdkinterface.IYCSDK;

/**
 * 登录游戏
 */
public class LoginGameFunction implements ICommand {
    @Override
    public void exec(String data) {
        String serverId = JSON.parseObject(data).getString("serverId");
        IYCSDK api = BRIVADEX.getInstance();
        api.loginGame(serverId);
    }
}
