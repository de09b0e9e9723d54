/*
 * Request error parameters, filled by the six-argument constructor or by the setters, and sent by
 * BaseInfo.toParams under the field names.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 网络请求错误信息（_b.gif）
 */
public class NetWorkErrorInfo extends BaseInfo {

    private String askType;
    private String askUrl;
    private String errorCode;
    private String errorMsg;
    private String sdkVersion;
    private String sdkChannel;
    /**
     * No setter exists for userId, so only the six-argument constructor can give it a value; after
     * the no-argument constructor it is sent empty.
     */
    private String userId;

    public NetWorkErrorInfo() {
    }

    /**
     * sdkChannel is not an argument, so it stays null and is sent empty unless setSdkChannel is
     * called after construction.
     */
    public NetWorkErrorInfo(String type, String connName, String loadtime, String sdkVersion, String uid, String msg) {
        this.askType = type;
        this.askUrl = connName;
        this.errorCode = loadtime;
        this.sdkVersion = sdkVersion;
        this.userId = uid;
        this.errorMsg = msg;
    }

    public void setAskType(String askType) {
        this.askType = askType;
    }

    public void setAskUrl(String askUrl) {
        this.askUrl = askUrl;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }
}
