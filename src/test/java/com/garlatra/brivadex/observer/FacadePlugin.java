/*
 * A test plugin that the framework reaches through its port interfaces and through methods tagged
 * with method ids. register puts one instance into the shared plugin registry under "test_facade".
 * Each call then appends a "name [args]" entry to calls. Calls that take a callback answer at once
 * on the caller's thread with fixed values, so a test can assert the record and the forwarded
 * result together.
 */
package com.garlatra.brivadex.observer;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sdk.roundtable.annotation.MethodAnnotation;
import sdk.roundtable.annotation.MethodId;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.base.port.function.IRTAppflyerPort;
import sdk.roundtable.base.port.function.IRTStatisticsPort;
import sdk.roundtable.base.port.function.IRTVoicePort;
import sdk.roundtable.base.port.normal.IRTChannelPort1;
import sdk.roundtable.base.port.normal.IRTForeignPort;
import sdk.roundtable.entity.statistics.DownloadInfo;
import sdk.roundtable.entity.statistics.LoginInfo;
import sdk.roundtable.entity.statistics.RegisterInfo;
import sdk.roundtable.entity.statistics.TransactionInfo;
import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.listener.IObbCallback;
import sdk.roundtable.util.Params;

/**
 * A plugin as a game project would ship one: it implements the ports and carries the method ids
 * the facade calls reach, records each call as "name [args]" and answers where the call has a
 * callback.
 */
public class FacadePlugin extends RTBasePlugin<FacadePlugin> implements IRTForeignPort, IRTAppflyerPort,
        IRTVoicePort, IRTStatisticsPort, IRTChannelPort1 {

    /**
     * Synchronized so calls from framework threads and reads from the test thread do not
     * interfere.
     */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    /** Registers a new instance in the framework's plugin registry, as Factory does. */
    public static FacadePlugin register() {
        FacadePlugin plugin = new FacadePlugin();
        // The title and the registry key are both "test_facade".
        plugin.setTitle("test_facade");
        RTGlobal.INSTANCE.addPlugin("test_facade", plugin);
        return plugin;
    }

    /**
     * Formats the name plus the argument list, e.g. rec("getAward", "7") gives "getAward [7]" and
     * rec("bind") gives "bind []".
     */
    private void rec(String name, Object... args) {
        calls.add(name + " " + Arrays.asList(args));
    }

    // IRTForeignPort
    public void isTestDebug(boolean isTest) { rec("isTestDebug", isTest); }
    public void analyticsAction(String name, String number, String mold) { rec("analyticsAction", name, number, mold); }
    public void unbindall() { rec("unbindall"); }
    public void unbind() { rec("unbind"); }
    public void bind() { rec("bind"); }
    public void replaceBinding() { rec("replaceBinding"); }
    public void showAccountBind() { rec("showAccountBind"); }
    public void getInviteinfo() { rec("getInviteinfo"); }
    public void getAward(String id) { rec("getAward", id); }
    public void takeAward(String id) { rec("takeAward", id); }
    public void getAwardInfo() { rec("getAwardInfo"); }
    public void csHelp() { rec("csHelp"); }
    public void showLeaderboard(String id) { rec("showLeaderboard", id); }
    public void updateScore(String id, String score) { rec("updateScore", id, score); }
    public void sendLeaderboardScore(String id, long score) { rec("sendLeaderboardScore", id, score); }
    public void unlockAchievement(String id) { rec("unlockAchievement", id); }
    public void incrementAchievement(String id, int stepNum) { rec("incrementAchievement", id, stepNum); }
    public void openAchievements() { rec("openAchievements"); }
    public void activeInvite(String invitecode, String user_id) { rec("activeInvite", invitecode, user_id); }
    public void setInviteHost(String platform) { rec("setInviteHost", platform); }
    public void checkfailedOrder() { rec("checkfailedOrder"); }
    public void tryLogin() { rec("tryLogin"); }
    public void openUrl(String url) { rec("openUrl", url); }

    // IRTAppflyerPort
    public String getUnigueId() { return "af-1"; }
    public void trackUpdate(String data) { rec("trackUpdate", data); }
    public void trackLoginEvent() { rec("trackLoginEvent"); }
    public void trackCompleteRegistration() { rec("trackCompleteRegistration"); }
    public void trackLevelEvent(String data) { rec("trackLevelEvent", data); }
    public void trackPurchaseEvent(String money, Object contentType, Object contentId, Object currency) { rec("trackPurchaseEvent", money, contentType, contentId, currency); }
    public void trackSelfDefine(String eventName) { rec("trackSelfDefine", eventName); }

    // IRTVoicePort: each answers with code 100
    public void voiceRecordStart(String commonPrefix, IVoiceRecordCallBack cb) { rec("voiceRecordStart", commonPrefix); cb.voiceRecordCallback(100, "rec", 3, commonPrefix + ".amr"); }
    public void voicePlay(String fileName, IVoicePlayCallBack cb) { rec("voicePlay", fileName); cb.voicePlayCallback(100, "play", fileName); }
    public void voicePlayStop() { rec("voicePlayStop"); }
    public void voiceRecordStop() { rec("voiceRecordStop"); }
    public void voiceUpload(String fileName, IVoiceRecordUploadCallBack cb) { rec("voiceUpload", fileName); cb.voiceRecordUploadCallback(100, "up", "f1", "http://d", "http://s"); }
    public void voiceTranslate(String fileName, IVoiceTranslateCallBack cb) { rec("voiceTranslate", fileName); cb.voiceTanslateCallback(100, "tr", fileName, "hello"); }
    public void voiceDownload(String voiceUrl, String fileName, IVoiceRecordDownloadCallBack cb) { rec("voiceDownload", voiceUrl, fileName); cb.voiceRecordDownloadCallback(100, "down", fileName); }

    // IRTStatisticsPort
    public void statisticsTransaction(TransactionInfo info) { rec("statisticsTransaction", info.getClass().getSimpleName()); }
    public void statisticsLogin(LoginInfo info) { rec("statisticsLogin", info.getClass().getSimpleName()); }
    public void statisticsRegister(RegisterInfo info) { rec("statisticsRegister", info.getClass().getSimpleName()); }
    public void statisticsDownload(DownloadInfo info) { rec("statisticsDownload", info.getClass().getSimpleName()); }

    // IRTChannelPort1: the views answer through the framework listener
    public void transactionInit() { }
    public void statistic(Params params) { }
    public void setExtend(String json) { rec("setExtend", json); }
    public void share(String title, String content, String imagePath, String name, String secret, String url, String key, String wxFlag) { }
    public void invite(String title, String content, String imagePath, String name, String secret, String url, String key, String wxFlag) { rec("invite", title, content, imagePath, name, secret, url, key, wxFlag); }
    /**
     * Reports an adult certification success through the framework listener after recording the
     * call.
     */
    public void openCertificationView(Context context, String isForce) { rec("openCertificationView", isForce); rtGlobal.getListener().onCertSuccessAdult(); }
    /**
     * Answers the tourist change with "bound" through the framework listener.
     */
    public void openTouristChangeView(Context context, String isForce) { rec("openTouristChangeView", isForce); rtGlobal.getListener().visitorToUserCommon("bound"); }
    public void changeCertificationState(String age) { }

    // method ids
    @MethodAnnotation(method = MethodId.SHOW_USER_CENTER) public void showUserCenter() { rec("showUserCenter"); }
    @MethodAnnotation(method = MethodId.SHOW_ANNOUNCEMENT) public void showAnnouncement() { rec("showAnnouncement"); }
    @MethodAnnotation(method = MethodId.UPDATE_PATCH) public void updatePatch() { rec("updatePatch"); }
    /**
     * Always fails, with "obb broken", so the failure path of the obb check can be tested.
     */
    @MethodAnnotation(method = MethodId.CHECK_OBB) public void checkObb(IObbCallback cb) { rec("checkObb"); cb.onFail("obb broken"); }
    @MethodAnnotation(method = MethodId.START_NOTICE_CAFE) public void startNoticeCafe() { rec("startNoticeCafe"); }
    @MethodAnnotation(method = MethodId.KR_SHARE) public void krShare(String title, String content, String url) { rec("krShare", title, content, url); }
    @MethodAnnotation(method = MethodId.GET_AWARD_OFFLINE_ROLE_LIST) public void getAwardOfflineRoleList() { rec("getAwardOfflineRoleList"); }
    @MethodAnnotation(method = MethodId.BIND_LEAD_CODE) public void bindLeadCode(String leadCode, String type) { rec("bindLeadCode", leadCode, type); }
    @MethodAnnotation(method = MethodId.FIND_LEAD_CODE) public void findLeadCode() { rec("findLeadCode"); }
    @MethodAnnotation(method = MethodId.SEND_EMAIL) public void sendEmail(String addr) { rec("sendEmail", addr); }
    @MethodAnnotation(method = MethodId.FB_LOGIN) public void fbLogin() { rec("fbLogin"); }
    /**
     * Answers the share with success "fb" through the framework listener.
     */
    @MethodAnnotation(method = MethodId.FB_SHARE) public void fbShare(String name, String caption, String link) { rec("fbShare", name, caption, link); rtGlobal.getListener().shareSuccess("fb"); }
    @MethodAnnotation(method = MethodId.FB_PURCHASE_EVENT) public void fbPurchaseEvent(String price) { rec("fbPurchaseEvent", price); }
    @MethodAnnotation(method = MethodId.FB_LEVEL_EVENT) public void fbLevelEvent(String level) { rec("fbLevelEvent", level); }
    @MethodAnnotation(method = MethodId.INVITE_FB_FRIENDS) public void inviteFbFriends(String title, String message) { rec("inviteFbFriends", title, message); }
    @MethodAnnotation(method = MethodId.REQUEST_FB_FRIEND_LIST) public void requestFbFriendList() { rec("requestFbFriendList"); }
    @MethodAnnotation(method = MethodId.TWITTER_LOGIN) public void twitterLogin() { rec("twitterLogin"); }
    /**
     * Answers with an error "tw", so the share error path gets exercised.
     */
    @MethodAnnotation(method = MethodId.TWITTER_SHARE) public void twitterShare(String message) { rec("twitterShare", message); rtGlobal.getListener().shareError("tw"); }
    @MethodAnnotation(method = MethodId.PARTY_LOGIN) public void partyLogin(String id) { rec("partyLogin", id); }
    @MethodAnnotation(method = MethodId.PARTY_LEVEL) public void partyLevel(String id) { rec("partyLevel", id); }
    @MethodAnnotation(method = MethodId.PARTY_SET_GOOGLE_PLAY_AD_ID) public void partyAdId(String id, boolean isOpen) { rec("partyAdId", id, isOpen); }
    @MethodAnnotation(method = MethodId.PARTY_REGISTER) public void partyRegister(String id) { rec("partyRegister", id); }
    @MethodAnnotation(method = MethodId.PARTY_BUY) public void partyBuy(String price, String currencyType, String eventValue) { rec("partyBuy", price, currencyType, eventValue); }
    @MethodAnnotation(method = MethodId.PARTY_CUSTOM_EVENT) public void partyEvent(String name, String value) { rec("partyEvent", name, value); }
    @MethodAnnotation(method = MethodId.PARTY_CUSTOM_PARAM) public void partyParam(String name, String value) { rec("partyParam", name, value); }
    @MethodAnnotation(method = MethodId.PARTY_DISABLE_AD_OPTIMIZE) public void partyNoAd() { rec("partyNoAd"); }
    @MethodAnnotation(method = MethodId.START_REC_RECORD) public void startRec(String path, String orderId) { rec("startRec", path, orderId); }
    @MethodAnnotation(method = MethodId.STOP_REC_RECORD) public void stopRec() { rec("stopRec"); }
    @MethodAnnotation(method = MethodId.UPLOAD_REC_RECORD) public void uploadRec(String path, String orderId) { rec("uploadRec", path, orderId); }
    @MethodAnnotation(method = MethodId.CANCEL_REC_UPLOAD) public void cancelRec(String orderId) { rec("cancelRec", orderId); }
    /**
     * Returns a fixed state and records nothing.
     */
    @MethodAnnotation(method = MethodId.GET_REC_RECORD_STATE) public String recState() { return "recording"; }
    /**
     * Appends ":40" to the order id, e.g. "o1" gives "o1:40".
     */
    @MethodAnnotation(method = MethodId.GET_REC_UPLOAD_PROGRESS) public String recProgress(String orderId) { return orderId + ":40"; }
    /**
     * Records only the cropping option; fastjson gives null when the key is missing, so the entry
     * then reads "[null]".
     */
    @MethodAnnotation(method = MethodId.OPEN_PICKER) public void openPicker(JSONObject options, ICommonCallBack cb) {
        rec("openPicker", options.getBoolean("cropping"));
        JSONObject result = new JSONObject();
        // Answers with a single fixed path under the key "path".
        result.put("path", "/sdcard/a.png");
        cb.success(result);
    }
    /**
     * Records maxCount, quality and value but not the boolean flag.
     */
    @MethodAnnotation(method = MethodId.OPEN_MULTI_PICKER) public void openMultiPicker(String maxCount, String quality, boolean flag, String value, ICommonCallBack cb) {
        rec("openMultiPicker", maxCount, quality, value);
        // A maxCount of "0" fails with an empty JSON object; any other count gets the same two
        // fixed paths.
        if ("0".equals(maxCount)) {
            cb.fail(new JSONObject());
            return;
        }
        cb.success(Arrays.asList("/sdcard/a.png", "/sdcard/b.png"));
    }
}
