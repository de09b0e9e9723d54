/*
 * Handles doNetworkError by reading three fields from the JSON data and reporting them to
 * BRIVADEX.networkError.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * data = {"errorCode": , "errorInfo": , "errorUrl": }
 */
public class DoNetworkErrorFunction implements ICommand {
    @Override
    public void exec(String data) {
        JSONObject obj = JSON.parseObject(data);
        // A missing key passes null for that argument, and a number value is passed as its text.
        BRIVADEX.getInstance().networkError(obj.getString("errorCode"), obj.getString("errorInfo"), obj.getString("errorUrl"));
    }
}
