/*
 * Gathers into one interface the SDK operations a game drives: lifecycle hooks, login, payment,
 * sharing, statistics, social and ranking calls, recording, voice, permissions and splash control.
 * Most members return an RTEvent that the caller then runs with exec(), as InitApplicationCommand
 * does with registerBattery(). A smaller group returns void, a String or an Android object
 * directly, so those calls produce no RTEvent to execute. Several groups repeat other ports with
 * an RTEvent return: every IRTForeignPort call, every IRTAppflyerPort track call and the two
 * IRTPermissionPort checkPermission overloads.
 */
package sdk.roundtable.base.port.function;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTEvent;
import sdk.roundtable.entity.BJMShareFlag;
import sdk.roundtable.entity.statistics.DownloadInfo;
import sdk.roundtable.entity.statistics.LoginInfo;
import sdk.roundtable.entity.statistics.RegisterInfo;
import sdk.roundtable.entity.statistics.TransactionInfo;
import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.listener.IObbCallback;
import sdk.roundtable.listener.IRequestPermissionCallback;
import sdk.roundtable.listener.ISplashCallback;
import sdk.roundtable.util.Params;

public interface IRTEventPort {
	/**
	 * Returns an RTEvent here, while the IRTForeignPort version of the same call returns void.
	 */
	public RTEvent isTestDebug(boolean isDebug);

	/**
	 * Takes a single Lua class name with Params, whereas initPlugins takes an array of filters
	 * with Params and initLuaProxy takes only the filters.
	 */
	public RTEvent initPluginsLua(String luaClassName, Params params);

	public RTEvent initApplication(Application application);

	/**
	 * Takes the same Application and Context pair that AttachBaseContextCommand passes to each
	 * plugin's attachBaseContext.
	 */
	public RTEvent attachBaseContext(Application application, Context context);

	public RTEvent onCreate();

	/**
	 * Takes no arguments; InitApplicationCommand calls it on RTEvent.INSTANCE and runs exec() only
	 * after the Application has been stored in the global state.
	 */
	public RTEvent registerBattery();

	public RTEvent initPlugins(String[] filters, Params params);

	public RTEvent initLuaProxy(String[] filters);

	/**
	 * The splash images are passed as a list of strings and the duration as a float, together with
	 * the ISplashCallback to hand on.
	 */
	public RTEvent showSplash(Context context, ArrayList<String> splashImgs, float duration, ISplashCallback callback);

	/**
	 * The before hooks for login and recharge take no arguments, and each after hook takes the
	 * request's params as a single String.
	 */
	public RTEvent afterLoginRequest(String params);

	public RTEvent beforeLoginRequest();

	public RTEvent gameLoginFinish(String params);

	public RTEvent afterRechargeRequest(String params);

	public RTEvent beforeRechargeRequest();

	public RTEvent login(String params);

	/**
	 * The second overload replaces the single params string with a view type and an aheadRegiste
	 * string.
	 */
	public RTEvent login(String loginViewType, String aheadRegiste);

	public RTEvent logout();

	public RTEvent tryLogin();

	public RTEvent loginExtra();

	public RTEvent showUserCenter();

	public RTEvent replaceBinding();

	/**
	 * Game login data arrives as a String here, whereas IRTBaseChannelPort.gameLoginFinish takes
	 * Params.
	 */
	public RTEvent gameLoginInfo(String params);

	public RTEvent gameUpdate(String params);

	/**
	 * Unlike the other lifecycle calls, exit takes both a callback and the specific plugin to act
	 * on.
	 */
	public RTEvent exitGame(ICommonCallBack callback, RTBasePlugin plugin);

	public RTEvent quitApp();

	/**
	 * These application-level hooks receive the Application explicitly, and onTrimMemory also
	 * passes the int trim level through.
	 */
	public RTEvent onLowMemory(Application application);

	public RTEvent onTrimMemory(Application application, int level);

	public RTEvent onTerminate(Application application);

	public RTEvent applicationOnConfigurationChanged(Application application, Configuration configuration);

	public RTEvent cancelQuit();

	public RTEvent sendGoodsInfo(String params);

	public RTEvent statistic(Params params);

	/**
	 * This and the three getters that follow return their value directly rather than an RTEvent;
	 * getUnigueId has the same signature as in IRTAppflyerPort.
	 */
	public String getUnigueId();

	public Object getSystemService(Application application, String params);

	public Resources.Theme getTheme(Application application);

	public Resources getResources(Application application);

	/**
	 * Every field, the total price included, is passed as a String, and the leading params string
	 * comes before the annotated order fields.
	 */
	public RTEvent pay(final String params, final String product_id, /* 商品ID */
			final String product_name, /* 商品名称 */
			final String product_price, /* 商品总金额 */
			final String round_game_role_id, /* 游戏角色id */
			final String game_order, /* 游戏订单号 */
			final String game_extra/* 游戏订单属性 */
	);

	public RTEvent fbShare(final String name, final String caption, final String link);

	public RTEvent fbPurchaseEvent(final String price);

	public RTEvent fbLevelEvent(final String level);

	public RTEvent fbLogin();

	public RTEvent share(String template, String title, String content, String img, String url,
			String suffix, String suffixLinkTitle, String suffixLinkUrl

	);

	/**
	 * The same share call as above, with an added list of BJMShareFlag values.
	 */
	public RTEvent share(String template, String title, String content, String img, String url,
			String suffix, String suffixLinkTitle, String suffixLinkUrl, List<BJMShareFlag> list

	);

	public RTEvent invite(String title, String content, String imagePath, String name, String secret,
			String url, String key, String wxFlag);

	/**
	 * The track calls mirror IRTAppflyerPort, but here they return RTEvent.
	 */
	public RTEvent trackLoginEvent();

	public RTEvent trackCompleteRegistration();

	public RTEvent trackPurchaseEvent(String money, Object contentType, Object contentId, Object currency);

	public RTEvent trackLevelEvent(String levelId);

	public RTEvent trackUpdate(String version);

	public RTEvent trackSelfDefine(String eventName);

	/**
	 * The recording calls return void or a String directly and are keyed by an order id, with file
	 * paths given as paths on external storage.
	 */
	public void cancelRecUpload(String orderId);

	public String getRecUploadProgress(String orderId);

	public void uploadRecRecord(String filePathInSD, String orderId);

	public void stopRecRecord();

	public String getRecLastVideoDuration();

	public String getRecLastVideoFileSize();

	public String getRecRecordState();

	public void startRecRecord(String filePathInSD, String orderId);

	public void getAwardOfflineRoleList();

	/**
	 * From here the statistics calls take typed info objects instead of strings, apart from
	 * transactionInit, which takes only a transaction id.
	 */
	public RTEvent transactionInit(String txId);

	public RTEvent statisticsTransaction(TransactionInfo transactionInfo);

	public RTEvent statisticsLogin(LoginInfo loginInfo);

	public RTEvent statisticsRegister(RegisterInfo registerInfo);

	public RTEvent statisticsDownload(DownloadInfo downloadInfo);

	public RTEvent openUrl(String url);

	public RTEvent sendEmail(String emailAddr);

	public RTEvent showAnnouncement();

	public RTEvent startNoticeCafe();

	public RTEvent goEvaluate();
	public RTEvent analyticsAction(String name,String number,String mold);

	public RTEvent updatePatch();

	public RTEvent unbindall();

	public RTEvent unbind();

	public RTEvent bind();

	public RTEvent showAccountBind();

	public RTEvent getInviteinfo();

	public RTEvent getAward(String id);

	public RTEvent takeAward(String id);

	public RTEvent getAwardInfo();

	public RTEvent csHelp();

	public RTEvent openCertificationView(Context context, String isForce);

	public RTEvent openTouristChangeView(Context context, String isForce);

	public RTEvent showLeaderboard(String id);

	/**
	 * The score is a String here but a long in sendLeaderboardScore, and achievement progress is
	 * given as an int step count.
	 */
	public RTEvent updateScore(final String id, final String score);

	public RTEvent sendLeaderboardScore(final String id, final long score);

	public RTEvent unlockAchievement(final String id);

	public RTEvent incrementAchievement(final String id, final int stepNum);

	public RTEvent openAchievements();

	public RTEvent showRealNameRegister(String realname);

	public RTEvent showAntiAddiction(String antiAddiction);

	public RTEvent activeInvite(String invitecode, String user_id);

	public RTEvent bindLeadCode(String leadCode, String type);

	public RTEvent changeCertificationState(String age);

	public RTEvent closeSplash();

	public RTEvent openSplash();

	public RTEvent dismissSplash(String params);

	public RTEvent findLeadCode();

	public RTEvent inviteFbFriends(String title, String message);

	public RTEvent inviteEvent(String event_name, String params);

	public RTEvent setExtend(String httpParams);

	public RTEvent setLanguage(String language);

	public RTEvent doPartyLogin(String id);

	public RTEvent doPartyLevel(String id);

	/**
	 * Every other doParty call takes only strings, while this one adds a boolean switch alongside
	 * the id.
	 */
	public RTEvent doPartySetGooglePlayAdId(String id, boolean isOpen);

	public RTEvent doPartyRegister(String id);

	public RTEvent doPartyBuy(String price, String currencyType, String eventValue);

	public RTEvent doPartyCustomEvent(String eventName, String eventValue);

	public RTEvent doPartyCustomParam(String paramName, String paramValue);

	public RTEvent doPartyDisableAdOptimize();

	public RTEvent setInviteHost(String platform);

	/**
	 * Returns void, so unlike its neighbours it yields no RTEvent to execute.
	 */
	public void checkDomain(String group);

	public RTEvent networkError(String errorCode, String errorInfo, String url);

	public RTEvent omitRecharge(String cashYuan, String yuanBao, String productId, String productCount,
			String productName, String orderSerial, String ext);

	public RTEvent collectApplication(String eventId);

	public RTEvent collectGameStart(String eventId, String startUpType, String errorCode, String errorInfo,
			String url, String extraParams);

	public RTEvent collectGameDownload(String eventType, String patchId, String processState,
			String errorCode, String errorInfo, String url, String extraParams);

	public RTEvent collectGameBehaviour(String eventType, String eventModule, String eventPage, String eventButton,
			String extraParams, String askType, String errorCode, String errorMsg, String askUrl, String sortingFunnel);

	/**
	 * One picker is configured by a single JSON object and the other by separate arguments, in
	 * which maxNum is a boolean rather than a count.
	 */
	public RTEvent openPicker(JSONObject jsonObject, ICommonCallBack cb);

	public RTEvent openMultiPicker(final String photoPath, final String title_text, final boolean maxNum,
			final String btn_text, final ICommonCallBack pickerCallback);

	public RTEvent krShowAllowMessageSettingView();

	public RTEvent krFbEvent(String pay_tag, String unit_price);

	public RTEvent krShare(String title, String content, String url);

	public RTEvent requestFbFriendList();

	public RTEvent kakaoLoggedIn();

	public RTEvent kakaoPlayerId();

	public RTEvent sendKakaoGameMsg(String who);

	public RTEvent krKakaoInvite(String msg);

	public RTEvent requestKakaoInviteFriendsList();

	public RTEvent requestKakaoGameFriendslist();

	public RTEvent twitterLogin();

	public RTEvent twitterShare(String message);

	/**
	 * The voice calls take the callback types nested in IRTVoicePort, a different one for
	 * recording, playback, upload, translation and download.
	 */
	public RTEvent voiceRecordStart(String commonPrefix, IRTVoicePort.IVoiceRecordCallBack voiceCallBack);

	public RTEvent voicePlay(String fileName, IRTVoicePort.IVoicePlayCallBack voicePlayCallBack);

	public RTEvent voicePlayStop();

	public RTEvent voiceRecordStop();

	public RTEvent checkfailedOrder();

	public RTEvent voiceUpload(String fileName, IRTVoicePort.IVoiceRecordUploadCallBack callBack);

	public RTEvent voiceTranslate(String fileName, IRTVoicePort.IVoiceTranslateCallBack callBack);

	public RTEvent voiceDownload(String voiceUrl,String fileName, IRTVoicePort.IVoiceRecordDownloadCallBack callBack);

	public RTEvent startSplashHandler(ICommonCallBack cb, Params params);

	/**
	 * Mirrors the two IRTPermissionPort overloads, with a group string where that port has a
	 * language string.
	 */
	public RTEvent checkPermission(String group, String[] permissions, IRequestPermissionCallback callback);

	public RTEvent checkPermission(String[] permissions, IRequestPermissionCallback callback);

	public RTEvent checkObb(IObbCallback callback);

	public RTEvent krDaq(String md5, String cityName);

	public RTEvent reportEventToGam(String eventName);

	public RTEvent sendToClipboard(String text) ;
}
