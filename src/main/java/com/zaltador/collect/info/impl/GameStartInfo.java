/*
 * Game start-step parameters, set only through setters and read by BaseInfo.toParams. The fields
 * match those of GameDownloadInfo, except that eventId and startUpType replace eventType, patchId
 * and processState.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 游戏启动步骤信息（_st.gif）
 */
public class GameStartInfo extends BaseInfo {

    /**
     * Named eventId here but eventType in GameDownloadInfo, so the server receives the two under
     * different names.
     */
    private String eventId;
    private String startUpType;
    /**
     * Passed through as a single string; toParams does not expand it into separate parameters.
     */
    private String extraParams;
    private String adId;
    private String appVersion;
    private String errorCode;
    private String errorInfo;
    private String productId;
    private String sdkChannel;
    /**
     * Sent under the upper-case name URL, as in GameDownloadInfo.
     */
    private String URL;
    private String userId;
    private String sdkVersion;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setStartUpType(String startUpType) {
        this.startUpType = startUpType;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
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
}
