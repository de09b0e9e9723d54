/*
 * Holds, as a single-constant enum, the process-wide state of the SDK layer: the game's registered
 * listeners, the logged-in user's values and the project settings that other code reads back.
 * Every field starts null or false and is filled only through its setter. Nothing here validates
 * or resets a field, so a getter returns whatever was last set, or null before that. The battery
 * level is the exception: it is not stored here but read from RTGlobal's project info on each
 * call. Observers such as the Twitter share one write into this holder just before they start a
 * framework call.
 */
package com.garlatra.brivadex.platform.data;

import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.ycsdkinterface.ICommonCallback;
import com.garlatra.brivadex.ycsdkinterface.IRealNameRegister;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKAwardCallBack;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKFacebookListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKForeignCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKJPCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKKeyboardListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKUserListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKVisitorToUser;

import sdk.roundtable.base.RTGlobal;

/**
 * The SDK-side user: the game's listeners, the login result and the yc project values used to
 * sign the login and pay requests.
 */
public enum BRIVADEXUserInfo {
    /**
     * The enum constant gives exactly one instance per class loader; it is created when the enum
     * is first used.
     */
    INSTANCE;

    // listeners
    private IYCSDKUserListener userListener;
    /**
     * Overwritten by every Twitter share before it starts, so it only ever holds the callback of
     * the latest share.
     */
    private IShareCallback shareCallback;
    private IRealNameRegister realNameRegister;
    private IYCSDKVisitorToUser visitorToUser;
    private IYCSDKKeyboardListener keyboardListener;
    private IYCSDKFacebookListener facebookListener;
    private IYCSDKJPCallback jpCallback;
    private IYCSDKForeignCallback foreignCallback;
    private IYCSDKAwardCallBack awardCallBack;
    /**
     * The battery and power-connection listeners share the ICommonCallback type and are told apart
     * only by the field they are stored in.
     */
    private ICommonCallback batteryListener;
    private ICommonCallback powerConnectionListener;

    // user
    private String uid;
    /**
     * Login values are independent fields; setting one never touches another, so a new login must
     * set each of them, and no method here clears them.
     */
    private String token;
    private String rzType;
    private String passport;
    private String ycPassword;
    /**
     * This serverId is separate from AppGameInfo's serverId; setting one does not update the
     * other.
     */
    private String serverId;
    private String gjLanguageName;

    // project (sdk.xml): channelCode, appCode, extraSign, serverVersion, appKey
    private String ycChannelCode;
    /**
     * Project values are kept as plain strings exactly as passed in; nothing here trims or parses
     * them.
     */
    private String ycAppcode;
    private String ycExtra;
    private String ycServerVersion;
    private String ycAppkey;

    // device
    private boolean charging;

    /**
     * Starts false and changes only through setYcUpdate.
     */
    private boolean ycUpdate;
    /**
     * Holds one pay request at a time; each setPayInfo replaces the previous one.
     */
    private GamePayInfo payInfo;

    /**
     * Null until setUserListener runs, so code that dispatches results must check it before
     * calling.
     */
    public IYCSDKUserListener getUserListener() {
        return userListener;
    }

    /**
     * A new listener replaces the old one; only one user listener is held at a time.
     */
    public void setUserListener(IYCSDKUserListener userListener) {
        this.userListener = userListener;
    }

    public IShareCallback getShareCallback() {
        return shareCallback;
    }

    /**
     * Called by TwitterShareObserver before each share; passing null removes the current share
     * callback.
     */
    public void setShareCallback(IShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public IRealNameRegister getRealNameRegister() {
        return realNameRegister;
    }

    public void setRealNameRegister(IRealNameRegister realNameRegister) {
        this.realNameRegister = realNameRegister;
    }

    public IYCSDKVisitorToUser getVisitorToUser() {
        return visitorToUser;
    }

    public void setVisitorToUser(IYCSDKVisitorToUser visitorToUser) {
        this.visitorToUser = visitorToUser;
    }

    public IYCSDKKeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(IYCSDKKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public IYCSDKFacebookListener getFacebookListener() {
        return facebookListener;
    }

    public void setFacebookListener(IYCSDKFacebookListener facebookListener) {
        this.facebookListener = facebookListener;
    }

    public IYCSDKJPCallback getJpCallback() {
        return jpCallback;
    }

    public void setJpCallback(IYCSDKJPCallback jpCallback) {
        this.jpCallback = jpCallback;
    }

    public IYCSDKForeignCallback getForeignCallback() {
        return foreignCallback;
    }

    public void setForeignCallback(IYCSDKForeignCallback foreignCallback) {
        this.foreignCallback = foreignCallback;
    }

    public IYCSDKAwardCallBack getAwardCallBack() {
        return awardCallBack;
    }

    public void setAwardCallBack(IYCSDKAwardCallBack awardCallBack) {
        this.awardCallBack = awardCallBack;
    }

    /**
     * Null until setBatteryListener runs; the battery level itself is not delivered through this
     * getter.
     */
    public ICommonCallback getBatteryListener() {
        return batteryListener;
    }

    public void setBatteryListener(ICommonCallback batteryListener) {
        this.batteryListener = batteryListener;
    }

    public ICommonCallback getPowerConnectionListener() {
        return powerConnectionListener;
    }

    public void setPowerConnectionListener(ICommonCallback powerConnectionListener) {
        this.powerConnectionListener = powerConnectionListener;
    }

    /**
     * Returns the stored uid as last set, or null before any login has set it.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRzType() {
        return rzType;
    }

    public void setRzType(String rzType) {
        this.rzType = rzType;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getYcPassword() {
        return ycPassword;
    }

    public void setYcPassword(String ycPassword) {
        this.ycPassword = ycPassword;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getGjLanguageName() {
        return gjLanguageName;
    }

    public void setGjLanguageName(String gjLanguageName) {
        this.gjLanguageName = gjLanguageName;
    }

    public String getYcChannelCode() {
        return ycChannelCode;
    }

    public void setYcChannelCode(String ycChannelCode) {
        this.ycChannelCode = ycChannelCode;
    }

    public String getYcAppcode() {
        return ycAppcode;
    }

    public void setYcAppcode(String ycAppcode) {
        this.ycAppcode = ycAppcode;
    }

    public String getYcExtra() {
        return ycExtra;
    }

    public void setYcExtra(String ycExtra) {
        this.ycExtra = ycExtra;
    }

    public String getYcServerVersion() {
        return ycServerVersion;
    }

    public void setYcServerVersion(String ycServerVersion) {
        this.ycServerVersion = ycServerVersion;
    }

    /**
     * Returns the app key as stored, with no copy or change.
     */
    public String getYcAppkey() {
        return ycAppkey;
    }

    public void setYcAppkey(String ycAppkey) {
        this.ycAppkey = ycAppkey;
    }

    /** The level the framework's battery receiver keeps in the project info. */
    public String getBatteryLevel() {
        // Nothing is cached here; each call reads RTGlobal's project info again, so the value is
        // whatever the receiver stored last.
        return RTGlobal.INSTANCE.getProjectInfo().getBatteryLevel();
    }

    /**
     * Unlike the battery level, charging is kept in this class and changes only when setCharging
     * is called.
     */
    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public boolean isYcUpdate() {
        return ycUpdate;
    }

    public void setYcUpdate(boolean ycUpdate) {
        this.ycUpdate = ycUpdate;
    }

    /**
     * Null until the first setPayInfo, and nothing here clears it after a pay finishes.
     */
    public GamePayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(GamePayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
