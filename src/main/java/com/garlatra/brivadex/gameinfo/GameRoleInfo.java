/*
 * Plain holder for a role snapshot. Every field is text, including the levels, times and balance,
 * so numbers arrive exactly as the game formats them and nothing is parsed or checked here. Each
 * field is null until its setter runs, so readers must expect null for anything the game did not
 * send.
 */
package com.garlatra.brivadex.gameinfo;

/**
 * Role snapshot sent by the game with doUpdataGameRoleInfo.
 */
public class GameRoleInfo {
    /**
     * Kept as text, so "100" and "100.0" stay distinct values.
     */
    private String balance;
    private String callBackInfo;
    /**
     * Creation time as text, in whatever format the game sends; roleLevelChangeTime below is the
     * same.
     */
    private String roleCreateTime;
    /**
     * The role's identifier as given by the game; null until set.
     */
    private String roleId;
    /**
     * Level as text, so comparing two levels needs parsing by the reader.
     */
    private String roleLevel;
    private String roleLevelChangeTime;
    private String roleName;
    private String roleProfession;
    /**
     * VIP level as text, like roleLevel.
     */
    private String roleVipLevel;
    /**
     * Server identifier and display name are stored separately and are never checked against each
     * other.
     */
    private String serverId;
    private String serverName;
    /**
     * Guild identifier and name; both stay null for a role the game reports without one.
     */
    private String unionId;
    private String unionName;

    public GameRoleInfo() {
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCallBackInfo() {
        return callBackInfo;
    }

    public void setCallBackInfo(String callBackInfo) {
        this.callBackInfo = callBackInfo;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleLevelChangeTime() {
        return roleLevelChangeTime;
    }

    public void setRoleLevelChangeTime(String roleLevelChangeTime) {
        this.roleLevelChangeTime = roleLevelChangeTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleProfession() {
        return roleProfession;
    }

    public void setRoleProfession(String roleProfession) {
        this.roleProfession = roleProfession;
    }

    public String getRoleVipLevel() {
        return roleVipLevel;
    }

    public void setRoleVipLevel(String roleVipLevel) {
        this.roleVipLevel = roleVipLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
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
}
