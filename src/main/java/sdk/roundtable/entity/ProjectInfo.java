/*
 * Holds the project settings as strings, all starting empty except gamePayRate. Two views are
 * derived from them: getCurrentPlugins joins the two plugin lists, and getGameShareFlag splits the
 * share list. RTGlobal.init makes a fresh instance, so values set on an earlier instance are
 * dropped.
 */
package sdk.roundtable.entity;

/**
 * The project settings read from assets/sdk.xml (RTGlobal.getProjectInfo()).
 */
public class ProjectInfo {

	private String operator = "";
	private String otherOperator = "";
	private String plugins = "";
	private String otherPlugins = "";
	private String appTitle = "";
	private String appKey = "";
	private String serverVersion = "";
	private String appId = "";
	private String languageName = "";
	private String area = "";
	private String sdkVersion = "";
	private String extraSign = "";
	private String ycDomain = "";
	private String buglyId = "";
	private String crcValue = "";
	private String publicKey = "";
	private String gameShareFlag = "";
	/**
	 * The only default that is not empty. It is kept as text, so callers must parse it.
	 */
	private String gamePayRate = "100";
	private String adCode = "";
	private String cOfficial = "";
	private String firstReportTime = "";
	private String batteryLevel = "";

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOtherOperator() {
		return otherOperator;
	}

	public void setOtherOperator(String otherOperator) {
		this.otherOperator = otherOperator;
	}

	public String getPlugins() {
		return plugins;
	}

	public void setPlugins(String plugins) {
		this.plugins = plugins;
	}

	public String getOtherPlugins() {
		return otherPlugins;
	}

	public void setOtherPlugins(String otherPlugins) {
		this.otherPlugins = otherPlugins;
	}

	/** The plugins to create: Plugins, then the ycPlugins ones, comma-separated. */
	public String getCurrentPlugins() {
		// A blank otherPlugins returns plugins as it is, even when that is null or blank.
		// Otherwise, a blank plugins returns otherPlugins. For example, "a,b" with "c" gives
		// "a,b,c", " " with "c" gives "c", and "a" with " " gives "a".
		if (otherPlugins == null || otherPlugins.trim().length() == 0) {
			return plugins;
		}
		if (plugins == null || plugins.trim().length() == 0) {
			return otherPlugins;
		}
		return plugins + "," + otherPlugins;
	}

	/** The channel is the operator plugin named in sdk.xml. */
	public String getChannelCode() {
		return operator;
	}

	public String getAppTitle() {
		return appTitle;
	}

	public void setAppTitle(String appTitle) {
		this.appTitle = appTitle;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getLanguageName() {
		return languageName;
	}

	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public String getExtraSign() {
		return extraSign;
	}

	public void setExtraSign(String extraSign) {
		this.extraSign = extraSign;
	}

	public String getYcDomain() {
		return ycDomain;
	}

	public void setYcDomain(String ycDomain) {
		this.ycDomain = ycDomain;
	}

	public String getBuglyId() {
		return buglyId;
	}

	public void setBuglyId(String buglyId) {
		this.buglyId = buglyId;
	}

	public String getCrcValue() {
		return crcValue;
	}

	public void setCrcValue(String crcValue) {
		this.crcValue = crcValue;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	/** The gameShare value of sdk.xml is a comma-separated list of share flags. */
	public String[] getGameShareFlag() {
		// Blank or null gives an empty array. split does no trimming and drops trailing empty
		// entries, so "wx, qq," gives "wx" and " qq".
		if (gameShareFlag == null || gameShareFlag.trim().length() == 0) {
			return new String[0];
		}
		return gameShareFlag.split(",");
	}

	public void setGameShareFlag(String gameShareFlag) {
		this.gameShareFlag = gameShareFlag;
	}

	public String getGamePayRate() {
		return gamePayRate;
	}

	public void setGamePayRate(String gamePayRate) {
		this.gamePayRate = gamePayRate;
	}

	public String getAdCode() {
		return adCode;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
	}

	/**
	 * The accessor names keep the lowercase c: getcOfficial and setcOfficial.
	 */
	public String getcOfficial() {
		return cOfficial;
	}

	public void setcOfficial(String cOfficial) {
		this.cOfficial = cOfficial;
	}

	/**
	 * This class has no setter for firstReportTime, so here it keeps its initial value.
	 */
	public String getFirstReportTime() {
		return firstReportTime;
	}

	public String getBatteryLevel() {
		// Stays empty until the battery receiver first calls setBatteryLevel.
		return batteryLevel;
	}

	/** Kept up to date by the battery receiver of RTEvent.registerBattery. */
	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}
}
