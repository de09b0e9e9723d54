/*
 * Handles sendEmail by reading type from the JSON data and passing it to BRIVADEX.doJpsendMail. A
 * missing type passes null.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * data = {"type": }
 */
public class SendEmailFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().doJpsendMail(JSON.parseObject(data).getString("type"));
    }
}
