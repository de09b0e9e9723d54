/*
 * Role-creation parameters; BaseInfo.toParams turns the four fields into the beacon parameters
 * userId, serverId, roleId and sdkVersion.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 创建角色信息（_c.gif）
 */
public class CreateInfo extends BaseInfo {

    private String userId;
    private String serverId;
    private String roleId;
    /**
     * Spelled sdkVersion in lower camel case here, unlike SDKVersion in ActivateInfo and
     * StartInfo, and the server receives this spelling.
     */
    private String sdkVersion;

    public CreateInfo() {
    }

    /**
     * Fills all four fields, so nothing is sent empty unless a null argument is passed; the
     * no-argument constructor leaves every field to the setters.
     */
    public CreateInfo(String userId, String serverId, String roleId, String sdkVersion) {
        this.userId = userId;
        this.serverId = serverId;
        this.roleId = roleId;
        this.sdkVersion = sdkVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
