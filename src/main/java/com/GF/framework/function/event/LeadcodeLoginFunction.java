/*
 * Handles leadcodeLogin by reading uid and pwd from the JSON data and passing them to
 * BRIVADEX.login. A missing key passes null.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * 引继码登录. data = {"uid": , "pwd": }; results reach the game through the JP callback.
 */
public class LeadcodeLoginFunction implements ICommand {
    @Override
    public void exec(String data) {
        JSONObject obj = JSON.parseObject(data);
        BRIVADEX.getInstance().login(obj.getString("uid"), obj.getString("pwd"));
    }
}
