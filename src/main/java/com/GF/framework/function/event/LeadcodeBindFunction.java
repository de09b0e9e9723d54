/*
 * Handles leadcodeBind by reading pwd and confirmPwd from the JSON data and passing both to
 * BRIVADEX.doBindLeadCode. A missing key passes null.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * 绑定引继码. data = {"pwd": , "confirmPwd": }
 */
public class LeadcodeBindFunction implements ICommand {
    @Override
    public void exec(String data) {
        JSONObject obj = JSON.parseObject(data);
        BRIVADEX.getInstance().doBindLeadCode(obj.getString("pwd"), obj.getString("confirmPwd"));
    }
}
