/*
 * SDK start parameters. BaseInfo.toParams sends them under the field names, so user_id and
 * SDKVersion go out in exactly that spelling.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * SDK 启动信息（_s.gif）
 */
public class StartInfo extends BaseInfo {

    private String user_id;
    private String SDKVersion;
    private String sdkChannel;
    private String adId;
    private String productId;
    private String appVersion;

    public StartInfo() {
    }

    /**
     * Sets only user_id and SDKVersion. The channel, ad id, product id and app version stay null
     * and are sent empty unless their setters are called.
     */
    public StartInfo(String userId, String sdkVersion) {
        this.user_id = userId;
        this.SDKVersion = sdkVersion;
    }

    /**
     * The accessor names copy the field names, so renaming user_id to userId for style would also
     * change the parameter the server receives.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSDKVersion() {
        return SDKVersion;
    }

    public void setSDKVersion(String SDKVersion) {
        this.SDKVersion = SDKVersion;
    }

    public String getSdkChannel() {
        return sdkChannel;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
