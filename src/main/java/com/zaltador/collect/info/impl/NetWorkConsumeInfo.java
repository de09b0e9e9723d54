/*
 * Request timing parameters, fixed at construction. No setters exist, so connResult, connName and
 * consumeTime are sent exactly as given.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 网络请求耗时信息（_rt.gif）
 */
public class NetWorkConsumeInfo extends BaseInfo {

    private String connResult;
    private String connName;
    private String consumeTime;

    public NetWorkConsumeInfo(String connResult, String connName, String consumeTime) {
        this.connResult = connResult;
        this.connName = connName;
        this.consumeTime = consumeTime;
    }
}
