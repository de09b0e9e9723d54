/*
 * Holds the current role and server as plain strings that callers set and read. Every field starts
 * empty, so a getter returns "" rather than null until a setter is handed null. Values such as
 * level, balance, VIP and times are kept as text, without any checking.
 */
package sdk.roundtable.entity;

/**
 * The game's current role and server (RTGlobal.getGameInfo()). RoundTable.setString/getString reach
 * the public setters and getters by reflection ("set"/"get" + key).
 */
public class GameInfo {

	private String roleId = "";
	private String roleName = "";
	private String serverName = "";
	private String roleLevel = "";
	private String roleBalance = "";
	private String roleVip = "";
	private String roleParty = "";
	private String rolePartyId = "";
	private String serverId = "";
	private String roleCreateTime = "";
	private String roleLevelChangeTime = "";
	private String callBackInfo = "";
	private String roleProfession = "";
	private String gamHost = "";
	/**
	 * isHaveShare is a string, not a boolean, so callers compare its text.
	 */
	private String isHaveShare = "";
	private String uid = "";
	private String passport = "";

	public String getRoleId() {
		return roleId;
	}

	/**
	 * The setter capitalizes ID but the getter is getRoleId, so reflective access by key needs
	 * "RoleID" to set and "RoleId" to get.
	 */
	public void setRoleID(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRoleBalance() {
		return roleBalance;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public String getRoleVip() {
		return roleVip;
	}

	public void setRoleVip(String roleVip) {
		this.roleVip = roleVip;
	}

	public String getRoleParty() {
		return roleParty;
	}

	public void setRoleParty(String roleParty) {
		this.roleParty = roleParty;
	}

	public String getRolePartyId() {
		return rolePartyId;
	}

	public void setRolePartyId(String rolePartyId) {
		this.rolePartyId = rolePartyId;
	}

	/**
	 * serverId is reached as ServerID in both directions, and can also be read as Sid.
	 */
	public String getServerID() {
		return serverId;
	}

	public void setServerID(String serverId) {
		this.serverId = serverId;
	}

	/** The server id, as sid. */
	public String getSid() {
		return serverId;
	}

	public String getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getRoleLevelChangeTime() {
		return roleLevelChangeTime;
	}

	public void setRoleLevelChangeTime(String roleLevelChangeTime) {
		this.roleLevelChangeTime = roleLevelChangeTime;
	}

	public String getCallBackInfo() {
		return callBackInfo;
	}

	public void setCallBackInfo(String callBackInfo) {
		this.callBackInfo = callBackInfo;
	}

	public String getRoleProfession() {
		return roleProfession;
	}

	public void setRoleProfession(String roleProfession) {
		this.roleProfession = roleProfession;
	}

	public String getGamHost() {
		return gamHost;
	}

	public void setGamHost(String gamHost) {
		this.gamHost = gamHost;
	}

	public String getIsHaveShare() {
		return isHaveShare;
	}

	public void setIsHaveShare(String isHaveShare) {
		this.isHaveShare = isHaveShare;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPassport() {
		return passport;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}

}
