/*
 * Fixed int ids, numbered 1 to 70 with no gaps, that tie RTEvent's calls to plugin handlers.
 * RTEvent.method stores the id with the call's arguments. RTEvent.value reads handler answers for
 * the ids whose noted signature returns String. Because the arguments are passed by reflection as
 * given, a handler must take exactly the listed count and types, with primitives arriving boxed
 * and unboxed by invoke. The constants are compile-time values, so plugins copy the numbers into
 * their own annotations when compiled. Renumbering one means rebuilding every plugin, and giving
 * two calls the same number would send both to one set of handlers.
 */
package sdk.roundtable.annotation;

/**
 * The ids of @MethodAnnotation: the IRTEventPort calls that no port declares reach every plugin
 * method marked @MethodAnnotation(method = id), declared on the plugin's own class and public, with
 * the call's arguments unchanged (the signature each handler takes is noted).
 */
public final class MethodId {

	/** onLowMemory(Application) */
	public static final int ON_LOW_MEMORY = 1;
	/** onTrimMemory(Application, int) */
	public static final int ON_TRIM_MEMORY = 2;
	/** onTerminate(Application) */
	public static final int ON_TERMINATE = 3;
	/** applicationOnConfigurationChanged(Application, Configuration) */
	public static final int APPLICATION_ON_CONFIGURATION_CHANGED = 4;
	/** initLuaProxy(String[]) */
	public static final int INIT_LUA_PROXY = 5;
	/** showSplash(Context, ArrayList<String>, float, ISplashCallback) */
	public static final int SHOW_SPLASH = 6;
	/** startSplashHandler(ICommonCallBack, Params) */
	public static final int START_SPLASH_HANDLER = 7;
	/** openSplash() */
	public static final int OPEN_SPLASH = 8;
	/** closeSplash() */
	public static final int CLOSE_SPLASH = 9;
	/** beforeLoginRequest() */
	public static final int BEFORE_LOGIN_REQUEST = 10;
	/** afterLoginRequest(String) */
	public static final int AFTER_LOGIN_REQUEST = 11;
	/** beforeRechargeRequest() */
	public static final int BEFORE_RECHARGE_REQUEST = 12;
	/** afterRechargeRequest(String) */
	public static final int AFTER_RECHARGE_REQUEST = 13;
	/** loginExtra() */
	public static final int LOGIN_EXTRA = 14;
	/** showUserCenter() */
	public static final int SHOW_USER_CENTER = 15;
	/** gameLoginInfo(String) */
	public static final int GAME_LOGIN_INFO = 16;
	/** gameUpdate(String) */
	public static final int GAME_UPDATE = 17;
	/** quitApp() */
	public static final int QUIT_APP = 18;
	/** cancelQuit() */
	public static final int CANCEL_QUIT = 19;
	/** sendGoodsInfo(String) */
	public static final int SEND_GOODS_INFO = 20;
	/** checkDomain(String) */
	public static final int CHECK_DOMAIN = 21;
	/** checkObb(IObbCallback) */
	public static final int CHECK_OBB = 22;
	/** updatePatch() */
	public static final int UPDATE_PATCH = 23;
	/** sendEmail(String) */
	public static final int SEND_EMAIL = 24;
	/** showAnnouncement() */
	public static final int SHOW_ANNOUNCEMENT = 25;
	/** startNoticeCafe() */
	public static final int START_NOTICE_CAFE = 26;
	/** goEvaluate() */
	public static final int GO_EVALUATE = 27;
	/** setLanguage(String) */
	public static final int SET_LANGUAGE = 28;
	/** showRealNameRegister(String) */
	public static final int SHOW_REAL_NAME_REGISTER = 29;
	/** showAntiAddiction(String) */
	public static final int SHOW_ANTI_ADDICTION = 30;
	/** getAwardOfflineRoleList() */
	public static final int GET_AWARD_OFFLINE_ROLE_LIST = 31;
	/** bindLeadCode(String leadCode, String type) */
	public static final int BIND_LEAD_CODE = 32;
	/** findLeadCode() */
	public static final int FIND_LEAD_CODE = 33;
	/** startRecRecord(String filePathInSD, String orderId) */
	public static final int START_REC_RECORD = 34;
	/** stopRecRecord() */
	public static final int STOP_REC_RECORD = 35;
	/** uploadRecRecord(String filePathInSD, String orderId) */
	public static final int UPLOAD_REC_RECORD = 36;
	/** cancelRecUpload(String orderId) */
	public static final int CANCEL_REC_UPLOAD = 37;
	/** String getRecUploadProgress(String orderId) */
	public static final int GET_REC_UPLOAD_PROGRESS = 38;
	/** String getRecLastVideoDuration() */
	public static final int GET_REC_LAST_VIDEO_DURATION = 39;
	/** String getRecLastVideoFileSize() */
	public static final int GET_REC_LAST_VIDEO_FILE_SIZE = 40;
	/** String getRecRecordState() */
	public static final int GET_REC_RECORD_STATE = 41;
	/** fbLogin() */
	public static final int FB_LOGIN = 42;
	/** fbShare(String name, String caption, String link) */
	public static final int FB_SHARE = 43;
	/** fbPurchaseEvent(String price) */
	public static final int FB_PURCHASE_EVENT = 44;
	/** fbLevelEvent(String level) */
	public static final int FB_LEVEL_EVENT = 45;
	/** inviteFbFriends(String title, String message) */
	public static final int INVITE_FB_FRIENDS = 46;
	/** inviteEvent(String eventName, String params) */
	public static final int INVITE_EVENT = 47;
	/** requestFbFriendList() */
	public static final int REQUEST_FB_FRIEND_LIST = 48;
	/** twitterLogin() */
	public static final int TWITTER_LOGIN = 49;
	/** twitterShare(String message) */
	public static final int TWITTER_SHARE = 50;
	/** doPartyLogin(String id) */
	public static final int PARTY_LOGIN = 51;
	/** doPartyLevel(String id) */
	public static final int PARTY_LEVEL = 52;
	/** doPartySetGooglePlayAdId(String id, boolean isOpen) */
	public static final int PARTY_SET_GOOGLE_PLAY_AD_ID = 53;
	/** doPartyRegister(String id) */
	public static final int PARTY_REGISTER = 54;
	/** doPartyBuy(String price, String currencyType, String eventValue) */
	public static final int PARTY_BUY = 55;
	/** doPartyCustomEvent(String eventName, String eventValue) */
	public static final int PARTY_CUSTOM_EVENT = 56;
	/** doPartyCustomParam(String paramName, String paramValue) */
	public static final int PARTY_CUSTOM_PARAM = 57;
	/** doPartyDisableAdOptimize() */
	public static final int PARTY_DISABLE_AD_OPTIMIZE = 58;
	/** openPicker(JSONObject options, ICommonCallBack cb) */
	public static final int OPEN_PICKER = 59;
	/** openMultiPicker(String, String, boolean, String, ICommonCallBack) */
	public static final int OPEN_MULTI_PICKER = 60;
	/** krShowAllowMessageSettingView() */
	public static final int KR_SHOW_ALLOW_MESSAGE_SETTING_VIEW = 61;
	/** krFbEvent(String payTag, String unitPrice) */
	public static final int KR_FB_EVENT = 62;
	/** krShare(String title, String content, String url) */
	public static final int KR_SHARE = 63;
	/** krDaq(String md5, String cityName) */
	public static final int KR_DAQ = 64;
	/** kakaoLoggedIn() */
	public static final int KAKAO_LOGGED_IN = 65;
	/** kakaoPlayerId() */
	public static final int KAKAO_PLAYER_ID = 66;
	/** sendKakaoGameMsg(String who) */
	public static final int SEND_KAKAO_GAME_MSG = 67;
	/** krKakaoInvite(String msg) */
	public static final int KR_KAKAO_INVITE = 68;
	/** requestKakaoInviteFriendsList() */
	public static final int REQUEST_KAKAO_INVITE_FRIENDS_LIST = 69;
	/** requestKakaoGameFriendslist() */
	public static final int REQUEST_KAKAO_GAME_FRIENDS_LIST = 70;

	/**
	 * The private constructor means the class is never instantiated; only its constants are used.
	 */
	private MethodId() {
	}
}
