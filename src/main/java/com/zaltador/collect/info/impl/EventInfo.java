/*
 * Event parameters set only through setters. There are no getters, so only BaseInfo.toParams reads
 * the values, by reflection.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 事件信息（_e.gif）：pd 产品id，ed 模块，ep 页面，eb 按钮
 */
public class EventInfo extends BaseInfo {

    /**
     * The short names pd, ed, ep and eb are sent verbatim as parameter names, so they must not be
     * renamed.
     */
    private String pd;
    private String sdkVersion;
    private String userId;
    private String sdkChannelCode;
    private String ed;
    private String ep;
    private String eb;

    public void setPd(String pd) {
        this.pd = pd;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSdkChannelCode(String sdkChannelCode) {
        this.sdkChannelCode = sdkChannelCode;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public void setEb(String eb) {
        this.eb = eb;
    }
}
