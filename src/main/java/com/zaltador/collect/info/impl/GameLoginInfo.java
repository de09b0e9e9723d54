/*
 * Game login parameters, with a getter and a setter for each field. BaseInfo.toParams sends all
 * ten fields under their own names, and the getters let callers read back what was set.
 */
package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 游戏登录信息（_l.gif，loginType 为 8）
 */
public class GameLoginInfo extends BaseInfo {

    private String userId;
    /**
     * A String, not a number; toParams sends whatever text is set, and an unset type goes out
     * empty.
     */
    private String loginType;
    private String serverId;
    private String roleId;
    private String roleName;
    private String unionId;
    private String unionName;
    /**
     * The level is kept as text, so a numeric level must be converted, for example with
     * String.valueOf, before setRoleLevel.
     */
    private String roleLevel;
    private String sdkVersion;
    /**
     * A new String field added here becomes a new beacon parameter automatically; toParams
     * silently skips a field of any other type.
     */
    private String roleProfession;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getRoleProfession() {
        return roleProfession;
    }

    public void setRoleProfession(String roleProfession) {
        this.roleProfession = roleProfession;
    }
}
