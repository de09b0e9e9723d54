/*
 * SDK login parameters with getters and setters. BaseInfo.toParams sends the seven fields under
 * their names, and ZaltadorCollect passes this object to the proxy in both collectSDKLogin
 * overloads.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * SDK 登录信息（_l.gif）
 */
public class SDKLoginInfo extends BaseInfo {

    private String sdkVersion;
    /**
     * Same parameter name as in GameLoginInfo; toParams adds nothing that tells the two objects
     * apart.
     */
    private String loginType;
    private String userId;
    private String appVersion;
    private String productId;
    private String adId;
    /**
     * Spelled sdkChannel here but sdkChannelCode in ActivateInfo and EventInfo; the parameter name
     * sent follows the field.
     */
    private String sdkChannel;

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getSdkChannel() {
        return sdkChannel;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }
}
