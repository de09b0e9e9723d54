/*
 * Patch-download parameters: thirteen String fields, set only through setters and read only by
 * BaseInfo.toParams, each sent under its field name. No setter checks its value, and a field left
 * null goes out as an empty value.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 游戏下载（补丁）信息（_dp.gif）
 */
public class GameDownloadInfo extends BaseInfo {

    private String eventType;
    private String patchId;
    private String processState;
    private String adId;
    private String appVersion;
    /**
     * errorCode and errorInfo are plain strings, not numbers or exceptions, so callers convert
     * them before setting them.
     */
    private String errorCode;
    private String errorInfo;
    private String productId;
    private String sdkChannel;
    /**
     * The field name is upper case, so the parameter is sent as URL.
     */
    private String URL;
    private String userId;
    private String sdkVersion;
    /**
     * One String value like the others; toParams sends it unchanged, so any structure inside it is
     * up to the caller.
     */
    private String extraParams;

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setPatchId(String patchId) {
        this.patchId = patchId;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }
}
