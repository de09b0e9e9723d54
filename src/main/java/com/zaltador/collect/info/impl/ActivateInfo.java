/*
 * Carries the activation parameters. BaseInfo.toParams sends each of its six String fields under
 * the exact field name, so SDKVersion goes out with that capitalization. Utils.writeData also
 * writes this object into the activation record.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 激活信息（_a.gif）
 */
public class ActivateInfo extends BaseInfo {

    private String advertisementId;
    private String productId;
    private String sdkChannelCode;
    private String SDKVersion;
    private String appVersion;
    private String oldVersion;

    public ActivateInfo() {
    }

    /**
     * appVersion is not an argument here, so it stays null and is sent empty unless setAppVersion
     * is called afterwards. The argument order differs from the field order: the channel code
     * comes before the advertisement id.
     */
    public ActivateInfo(String productId, String sdkChannelCode, String advertisementId, String SDKVersion, String oldVersion) {
        this.productId = productId;
        this.sdkChannelCode = sdkChannelCode;
        this.advertisementId = advertisementId;
        this.SDKVersion = SDKVersion;
        this.oldVersion = oldVersion;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSdkChannelCode() {
        return sdkChannelCode;
    }

    public void setSdkChannelCode(String sdkChannelCode) {
        this.sdkChannelCode = sdkChannelCode;
    }

    public String getSDKVersion() {
        return SDKVersion;
    }

    public void setSDKVersion(String SDKVersion) {
        this.SDKVersion = SDKVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
