/*
 * Routes the host framework's plugin callbacks into ZaltadorCollect report objects and into a GET
 * request sent to a GAM host. When the base context is attached, it picks the domestic or overseas
 * collection environment and then runs the application-start path with id "-1000".
 * collectApplication runs each id through a de-duplication list kept in memory and in
 * "playerprefs". It then checks a startup switch, calls reportEventToGam, and sends either a
 * game-start or a game-behaviour record depending on ProxyUtil.isFirstLaunch. init sends the
 * activate and start records and then reports initialisation as finished to the framework.
 */
package sdk.proxy.android_collection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.zaltador.collect.ZaltadorCollect;
import com.zaltador.collect.config.LocalEnvConstants;
import com.zaltador.collect.info.impl.ActivateInfo;
import com.zaltador.collect.info.impl.CreateInfo;
import com.zaltador.collect.info.impl.EventInfo;
import com.zaltador.collect.info.impl.GameDownloadInfo;
import com.zaltador.collect.info.impl.GameLoginInfo;
import com.zaltador.collect.info.impl.GameStartInfo;
import com.zaltador.collect.info.impl.NetWorkErrorInfo;
import com.zaltador.collect.info.impl.SDKLoginInfo;
import com.zaltador.collect.info.impl.StartInfo;
import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.Callback;
import com.friendtimes.http.config.HttpMethod;
import okhttp3.Call;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.roundtable.base.RTPlugin;
import sdk.roundtable.base.port.function.IRTCollectionPort;
import sdk.roundtable.base.port.function.IRTGameEventPort;
import sdk.roundtable.base.port.function.IRTSharePort;
import sdk.roundtable.base.port.normal.IRTChannelPort1;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.StringUtil;
import sdk.roundtable.util.Util;

/**
 * Forwards framework lifecycle, login, share, network and game events to ZaltadorCollect, and reports
 * startup states to a GAM host over HTTP. Most reports are sent only when
 * rtGlobal.isOpenBJMCollection() is true; the share, network, behaviour, download and start
 * reports do not check it.
 */
public class BJMProxyCollectionSdkLibMediator extends RTPlugin implements
		IRTChannelPort1, IRTSharePort, IRTCollectionPort, IRTGameEventPort {
	
	/**
	 * Key inside the "playerprefs" file whose value lists every event id already handled, joined
	 * by "|", for example "-1000|-1001".
	 */
	private final String SP_RECORD_COLLECTION_STEPS = "prefs_record_collection_step";
	/**
	 * Starts as null and is filled from preferences on the first de-duplication check. After that
	 * it is the working copy, kept in insertion order, and it is written back in that order.
	 */
	private List<Integer> mCollectionSteps;

	@Override
	public void attachBaseContext(Application application, Context context) {
		super.attachBaseContext(application, context);
		// The extra sign is split on "_" and its second segment is taken as the area, so a sign
		// such as "x_cn" gives "cn". A sign with no underscore throws
		// ArrayIndexOutOfBoundsException here, and nothing in this method catches it.
		LogProxy.i("current area : " + getProjectInfo().getExtraSign().split("_")[1]);
		// Only an exact "cn" selects DOMESTIC. Any other second segment, such as "tw", selects
		// OVERSEAS.
		if (getProjectInfo().getExtraSign().split("_")[1].equals("cn")) {
			ZaltadorCollect.getInstance().setLocalEnvConstants(LocalEnvConstants.DOMESTIC);
		} else {
			ZaltadorCollect.getInstance().setLocalEnvConstants(LocalEnvConstants.OVERSEAS);
		}
		
		// The environment is set first so this report already goes to the chosen side. Because
		// "-1000" passes through the de-duplication list, later attaches skip it for as long as
		// the preference entry survives.
		collectApplication("-1000");
	}
	
	@Override
	public void init(Params params) {
		// Both reports share one try block, so an exception in activate() also skips start().
		// Either way initFinish is still reached and reports true.
		try {
			activate();
			
			start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		rtManageEvent.initFinish(this, params, true);
	}
	
	/**
	 * Builds the activation record from project info only. The old version is filled with the same
	 * SDK version as the current one.
	 */
	private void activate() {
		if (rtGlobal.isOpenBJMCollection()) {
			String adCode = getProjectInfo().getAdCode();
			String appId = getProjectInfo().getAppId();
			
			ActivateInfo activateInfo = new ActivateInfo();
			activateInfo.setAdvertisementId(adCode);
			activateInfo.setProductId(appId);
			activateInfo.setSdkChannelCode(getProjectInfo().getChannelCode());
			activateInfo.setSDKVersion(getProjectInfo().getSdkVersion());
			activateInfo.setAppVersion(Util.getGameVersion(getContext()));
			activateInfo.setOldVersion(getProjectInfo().getSdkVersion());
			
			LogProxy.i("FtCollection", String.format("activate start adCode : %s appId : %s channel : %s " +
					"sdkversion : %s appversion : %s oldversion : %s", activateInfo.getAdvertisementId(), 
					activateInfo.getProductId(), activateInfo.getSdkChannelCode(), activateInfo.getSDKVersion(),
					activateInfo.getAppVersion(), activateInfo.getOldVersion()));
			ZaltadorCollect.getInstance().collectActivate(getActivity(), activateInfo);
		}
	}
	
	/**
	 * This record's user id is the passport, while the login, share and download records use
	 * getUid().
	 */
	private void start() {
		if (rtGlobal.isOpenBJMCollection()) {
			String passport = getGameInfo().getPassport();
			String adCode = getProjectInfo().getAdCode();
			String appId = getProjectInfo().getAppId();
			
			StartInfo startInfo = new StartInfo();
			startInfo.setSDKVersion(getProjectInfo().getSdkVersion());
			startInfo.setUser_id(passport);
			startInfo.setSdkChannel(getProjectInfo().getChannelCode());
			startInfo.setAdId(adCode);
			startInfo.setProductId(appId);
			startInfo.setAppVersion(Util.getGameVersion(getContext()));
			
			LogProxy.i("FtCollection", String.format("collection start sdkversion : %s userid : %s " +
					"channel : %s adid : %s productId : %s appversion : %s", startInfo.getSDKVersion(), 
					startInfo.getUser_id(), startInfo.getSdkChannel(), startInfo.getAdId(), 
					startInfo.getProductId(), startInfo.getAppVersion()));
			ZaltadorCollect.getInstance().collectStart(getActivity(), startInfo);
		}
	}
	
	@Override
	public void gameLoginFinish(Params params) {
		// The superclass is called first so its own handling runs even when collection is off or
		// this report fails.
		super.gameLoginFinish(params);
		try {
			if (rtGlobal.isOpenBJMCollection()) {
				String adCode = getProjectInfo().getAdCode();
				String appId = getProjectInfo().getAppId();
				
				SDKLoginInfo sdkLoginInfo = new SDKLoginInfo();
				sdkLoginInfo.setSdkVersion(getProjectInfo().getSdkVersion());
				// The SDK login is always reported with login type "0". enterGame reports its game
				// login with "8".
				sdkLoginInfo.setLoginType("0");
				sdkLoginInfo.setUserId(getGameInfo().getUid());
				sdkLoginInfo.setAppVersion(Util.getGameVersion(getContext()));
				sdkLoginInfo.setProductId(appId);
				sdkLoginInfo.setAdId(adCode);
				sdkLoginInfo.setSdkChannel(getProjectInfo().getChannelCode());
				
				LogProxy.i("FtCollection", String.format("sdk login sdkversion : %s loginType : %s userId : %s " +
						"appversion : %s productId : %s adId : %s channel : %s", sdkLoginInfo.getSdkVersion(), 
						sdkLoginInfo.getLoginType(), sdkLoginInfo.getUserId(), sdkLoginInfo.getAppVersion(), 
						sdkLoginInfo.getProductId(), sdkLoginInfo.getAdId(), sdkLoginInfo.getSdkChannel()));
				ZaltadorCollect.getInstance().collectSDKLogin(getActivity(), sdkLoginInfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void transactionInit() {
		
	}

	@Override
	public void statistic(Params params) {
		
	}

	@Override
	public void setExtend(String json) {
		
	}

	@Override
	public void share(String title, String content,
                      String imagePath, String name, String secret,
                      String url, String key, String wxFlag) {
		
	}

	@Override
	public void invite(String title, String content,
                       String imagePath, String name, String secret,
                       String url, String key, String wxFlag) {
		
	}

	@Override
	public void openCertificationView(Context context, String isForce) {
		
	}

	@Override
	public void openTouristChangeView(Context context, String isForce) {
		
	}

	@Override
	public void changeCertificationState(String age) {

	}

	@Override
	public void onResume() {
		// The superclass lifecycle call runs before the collector's and does not depend on the
		// collection switch.
		super.onResume();
		try {
			if (rtGlobal.isOpenBJMCollection()) {
				LogProxy.i("FtCollection", "onResume start");
				// Session resume and pause are forwarded only while the switch is on, so the
				// collector only sees paired calls if the switch does not change between them.
				ZaltadorCollect.getInstance().onResume(getActivity());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		try {
			if (rtGlobal.isOpenBJMCollection()) {
				LogProxy.i("FtCollection", "onPause start");
				ZaltadorCollect.getInstance().onPause(getActivity());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void shareSuccess(String eventType, String str) {
		try {
			LogProxy.i("FtCollection", "share success start");
			// str becomes the eb field and ed is fixed to "4". shareChooseChannel builds the same
			// record with ed "1", so ed is the only field that tells the two apart.
			EventInfo eventInfo = new EventInfo();
			eventInfo.setPd(getProjectInfo().getAppId());
			eventInfo.setSdkVersion(getProjectInfo().getSdkVersion());
			eventInfo.setUserId(getGameInfo().getUid());
			eventInfo.setSdkChannelCode(getProjectInfo().getChannelCode());
			eventInfo.setEb(str);
			eventInfo.setEd("4");
			ZaltadorCollect.getInstance().collectEvent(getActivity(), eventInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void shareError(String json) {
		
	}

	@Override
	public void shareCannel() {
		
	}

	@Override
	public void shareChooseChannel(String eventType, String str) {
		try {
			LogProxy.i("FtCollection", "share choose channel start");
			// This is built exactly like the share-success record except that ed is "1".
			EventInfo eventInfo = new EventInfo();
			eventInfo.setPd(getProjectInfo().getAppId());
			eventInfo.setSdkVersion(getProjectInfo().getSdkVersion());
			eventInfo.setUserId(getGameInfo().getUid());
			eventInfo.setSdkChannelCode(getProjectInfo().getChannelCode());
			eventInfo.setEb(str);
			eventInfo.setEd("1");
			ZaltadorCollect.getInstance().collectEvent(getActivity(), eventInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void networkError(String errorCode, String errorInfo,
                             String url) {
		try {
			LogProxy.i("FtCollection", "game network error");
			NetWorkErrorInfo netWorkErrorInfo = new NetWorkErrorInfo();
			// Every game network error is tagged with ask type "102". The url, code and message
			// are passed through unchanged.
			netWorkErrorInfo.setAskType("102");
			netWorkErrorInfo.setAskUrl(url);
			netWorkErrorInfo.setErrorCode(errorCode);
			netWorkErrorInfo.setErrorMsg(errorInfo);
			netWorkErrorInfo.setSdkVersion(getProjectInfo().getSdkVersion());
			netWorkErrorInfo.setSdkChannel(getProjectInfo().getChannelCode());
			ZaltadorCollect.getInstance().collectNetWorkError(getActivity(), netWorkErrorInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void collectGameBehaviour(String eventType, String eventModule,
									 String eventPage, String eventButton, String extraParams, String askType,
									 String errorCode, String errorMsg, String askUrl, String sortingFunnel) {
		try {
			LogProxy.i("FtCollection", "game behaviour : " + eventType);
			// Values can be null, since a HashMap accepts null values. The keys are the short
			// field names passed to ZaltadorCollect.
			Map<String, String> params = new HashMap<String, String>();
			// Only app id and ad code are filled in here. Unlike the other reports, this map
			// carries no user id, channel or SDK version.
			params.put("a", getProjectInfo().getAppId());
			params.put("ad", getProjectInfo().getAdCode());
			params.put("et", eventType);
			params.put("em", eventModule);
			params.put("ep", eventPage);
			params.put("eb", eventButton);
			params.put("epa", extraParams);
			params.put("at", askType);
			params.put("ae", errorCode);
			params.put("au", askUrl);
			params.put("ei", errorMsg);
			params.put("sf", sortingFunnel);
			
			// This uses getContext() rather than getActivity(). collectApplication reaches it from
			// attachBaseContext with event type "4" and the event id in "ep".
			ZaltadorCollect.getInstance().collectGameBehaviour(getContext(), params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void collectGameDownload(String eventType, String patchId,
									String processState, String errorCode, String errorInfo,
									String URL, String extraParams) {
		try {
			LogProxy.i("FtCollection", "game patch download");
			// Caller values are combined with project and game info. Ad id, app version, product
			// id, channel, user id and SDK version always come from this plugin, not from the
			// caller.
			GameDownloadInfo eventInfo = new GameDownloadInfo();
			eventInfo.setEventType(eventType);
			eventInfo.setPatchId(patchId);
			eventInfo.setProcessState(processState);
			eventInfo.setAdId(getProjectInfo().getAdCode());
			eventInfo.setAppVersion(Util.getGameVersion(getContext()));
			eventInfo.setErrorCode(errorCode);
			eventInfo.setErrorInfo(errorInfo);
			eventInfo.setProductId(getProjectInfo().getAppId());
			eventInfo.setSdkChannel(getProjectInfo().getChannelCode());
			eventInfo.setURL(URL);
			eventInfo.setUserId(getGameInfo().getUid());
			eventInfo.setSdkVersion(getProjectInfo().getSdkVersion());
			eventInfo.setExtraParams(extraParams);
			
			ZaltadorCollect.getInstance().collectGameDownload(getContext(), eventInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void collectGameStart(String eventId, String startUpType,
								 String errorCode, String errorInfo, String URL,
								 String extraParams) {
		try {
			LogProxy.i("FtCollection", "game start : " + eventId);
			// collectApplication calls this with startUpType "1" and empty strings for the error,
			// URL and extra fields.
			GameStartInfo eventInfo = new GameStartInfo();
			eventInfo.setEventId(eventId);
			eventInfo.setStartUpType(startUpType);
			eventInfo.setExtraParams(extraParams);
			eventInfo.setAdId(getProjectInfo().getAdCode());
			eventInfo.setAppVersion(Util.getGameVersion(getContext()));
			eventInfo.setErrorCode(errorCode);
			eventInfo.setErrorInfo(errorInfo);
			eventInfo.setProductId(getProjectInfo().getAppId());
			eventInfo.setSdkChannel(getProjectInfo().getChannelCode());
			eventInfo.setURL(URL);
			eventInfo.setUserId(getGameInfo().getUid());
			eventInfo.setSdkVersion(getProjectInfo().getSdkVersion());
			
			ZaltadorCollect.getInstance().collectGameStart(getContext(), eventInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void reportEventToGam(int status, String firstReportTime) {
		try {
			// These preferences are stored in a file named after the package, not in
			// "playerprefs", so the local-id threshold lives apart from the recorded event ids.
			SharedPreferences sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
			// The time and verifyKey fields both come from the project's first report time, not
			// from the firstReportTime argument.
			String projectFirstReportTime = getProjectInfo().getFirstReportTime();
			
			// When the enter type is not 1, this value is never compared and every status goes on
			// to the host lookup.
			int localid = -1001;
			
			// In enter type 1, the status must be strictly greater than the stored threshold. For
			// example, with the stored value -1001, status -1000 passes, while -1001 or -1002 is
			// logged and dropped.
			if (rtGlobal.getEnterType() == 1) {
				if (sharedPreferences.contains("sp_gam_localid")) {
					// The fallback 0 is never used because the key was just checked with contains.
					// This method itself only ever writes -1001.
					localid = sharedPreferences.getInt("sp_gam_localid", 0);
				} else {
					localid = -1001;
					// On first use the threshold is seeded with -1001 and committed synchronously,
					// so the next call finds the key.
					SharedPreferences.Editor edit = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE).edit();
					edit.putInt("sp_gam_localid", localid);
					edit.commit();
				}

				if (status <= localid) {
					LogProxy.i("status is error");
					return;
				}
			}

			String host;
			// A blank configured host falls back to the manifest meta-data "bjm_gam_host".
			// Surrounding spaces are trimmed only for the emptiness test, not from the value used.
			if (getGameInfo().getGamHost().trim().length() == 0) {
				host = Util.getMetaData(getContext(), "bjm_gam_host");
			} else {
				host = getGameInfo().getGamHost();
			}

			// With no host from either source, the report is dropped quietly and no request is
			// made.
			if (StringUtil.isEmpty(host)) {
				LogProxy.i("host is empty");
				return;
			}

			// The update time is in whole seconds. For example, 1700000000123 ms becomes
			// "1700000000".
			String updateTime = String.valueOf(System.currentTimeMillis() / 1000);
			// The key is derived from the first report time, app id and MAC address. The MAC
			// address read here is also sent as the mac field, so both come from the same source.
			String verifyKey = ProxyUtil.getVerifyKey(String.valueOf(projectFirstReportTime), getProjectInfo().getAppId(), ProxyUtil.getMac(getContext()));
			// This is the HTTP library's own logger class, named in full because the imported
			// LogProxy is a different class. Its debug mode is turned on every time a report is
			// sent.
			com.friendtimes.ft_logger.LogProxy.setDebugMode(true);
			// This query-style string is only written to the log. The request below is built from
			// the items map, which also carries "os", so the two can differ.
			String post = "time=" + projectFirstReportTime + "&productid=" +
					getProjectInfo().getAppId() + "&device=" +
					ProxyUtil.getIMEI(getContext()) + "&mac=" + ProxyUtil.getMac(getContext()) + "&model=" +
					Build.MODEL.replace(" ", "_") + "&resolution=" + ProxyUtil.getScreenResolution(getActivity()) + "&number=" + ProxyUtil.getNumber(getContext()) + "&state=" + status + "&updateTime=" + updateTime + "&pfcode=" +
					getProjectInfo().getChannelCode() + "&appversion=" + Util.getGameVersionCode(getContext()) + "&verifyKey=" + verifyKey;

			LogProxy.i("game post : " + post);

			// These pairs become the parameters of the GET request, and each value is converted to
			// a string first. Spaces in the device model become underscores, so "Pixel 7" is sent
			// as "Pixel_7".
			Map<String, String> items = new HashMap<String, String>();
			items.put("time", String.valueOf(projectFirstReportTime));
			items.put("productid", getProjectInfo().getAppId());
			items.put("device", ProxyUtil.getIMEI(getContext()));
			items.put("mac", ProxyUtil.getMac(getContext()));
			items.put("model", Build.MODEL.replace(" ", "_"));
			items.put("resolution", ProxyUtil.getScreenResolution(getActivity()));
			items.put("os", "android");
			items.put("number", ProxyUtil.getNumber(getContext()));
			items.put("state", String.valueOf(status));
			items.put("updateTime", String.valueOf(updateTime));
			items.put("pfcode", getProjectInfo().getChannelCode());
			items.put("appversion", String.valueOf(Util.getGameVersionCode(getContext())));
			items.put("verifyKey", verifyKey);

			// The request is asynchronous and its callbacks only log. A failure is not retried,
			// and by then collectApplication has already recorded the event id, so that id is not
			// reported again.
			HttpUtility
					.getInstance()
					.execute(HttpMethod.GET,
							host + "/collect/game/mobileConfig.do",
							items, new Callback<String>() {
								@Override
								public void onError(Call call, Exception e) {
									e.printStackTrace();
								}

								@Override
								public void onError(Call call, Response resp,
										Exception e) {
									e.printStackTrace();
								}

								@Override
								public void onResponse(String resp) {
									LogProxy.i(String.format(
											"engine collection result : %s",
											resp));
								}

								@Override
								public String parseNetworkResponse(
										Response resp) throws Exception {
									// Only the HTTP status message is logged. The body is not
									// read, and null is returned as the parsed result.
									LogProxy.i(String.format(
											"engine collection response : %s",
											resp.message()));
									return null;
								}
							});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void collectApplication(String eventId) {
		// The id is parsed before anything else, so a non-numeric id throws NumberFormatException
		// here. A numeric id is recorded even if the next check returns, so for example "5" is
		// stored and then skipped every time.
		if (checkIsNeedSendAndRecordEvents(Integer.parseInt(eventId))) {
			// Only ids containing "-" go on to be reported. Ids such as "-1000" pass, while any id
			// without a minus sign is only recorded.
			if (!eventId.contains("-")) {
				return;
			}

			LogProxy.i(String.format("collectApplication eventId : %s", eventId));

			// The switch is read from "playerprefs". The default "-1" stands for "not set" and
			// sends the lookup on to the manifest meta-data "is_first_upload_collection_sdk".
			String value = getContext().getSharedPreferences(
					"playerprefs", Context.MODE_PRIVATE)
					.getString("prefs_switch_report_startup", "-1");
			
			if (value.equals("-1")) {
				value = Util.getMetaData(getContext(), "is_first_upload_collection_sdk");
			}
			
			LogProxy.i("game start value : " + value);
			// Only the exact value "0" turns the startup reports off. Any other value, including
			// an empty string, lets them go out.
			if (!value.equals("0")) {
				// The parsed id becomes the GAM state. For example, "-1000" becomes status -1000,
				// which clears the default -1001 threshold in enter type 1.
				reportEventToGam(Integer.parseInt(eventId), "");
				
				// On a first launch the id is sent as a game-start record with startup type "1".
				// Otherwise it goes into a behaviour record with event type "4" and the id as the
				// page field.
				if (ProxyUtil.isFirstLaunch(getContext())) {
					LogProxy.i("collect application game start");
					collectGameStart(eventId, "1", "", "", "", "");
				} else {
					LogProxy.i("collect application game behaviour");
					collectGameBehaviour("4", "", eventId, "", "", "", "",
							"", "", "");
				}
			}
		}
	}

	@Override
	public void enterGame(Params agrs) {
		LogProxy.i("FtCollection", "collection status : " + rtGlobal.isOpenBJMCollection());
		if (rtGlobal.isOpenBJMCollection()) {
			// The "Name" parameter is only used in the statistic log line below and is not part of
			// the record sent.
			String name = agrs.getString("Name");
			String createRoleTime = getGameInfo().getRoleCreateTime();
			String roleId = getGameInfo().getRoleId();
			String roleName = getGameInfo().getRoleName();
			String roleLevel = getGameInfo().getRoleLevel();
			String serverId = getGameInfo().getSid();
			String serverName = getGameInfo().getServerName();
			String partyId = getGameInfo().getRolePartyId();
			String partyName = getGameInfo().getRoleParty();
			String professionId = getGameInfo().getRoleProfession();
			String passport = getGameInfo().getPassport();

			StringBuffer sb = new StringBuffer();
			sb.append("partyid=").append(partyId).append(",partyName=").append(partyName)
					.append(",professionId=").append(professionId);

			// Blank values get defaults before sending. Role id and level become "0", server id
			// and party id become null, and names become empty strings.
			if (TextUtils.isEmpty(roleId))
				roleId = "0";
			if (TextUtils.isEmpty(roleName))
				roleName = "";
			if (TextUtils.isEmpty(roleLevel))
				roleLevel = "0";
			if (TextUtils.isEmpty(serverId))
				serverId = null;
			if (TextUtils.isEmpty(serverName))
				serverName = "";
			// A missing creation time becomes the current time in milliseconds, but that value
			// only shows up in the log line built below.
			if (TextUtils.isEmpty(createRoleTime))
				createRoleTime = String.valueOf(System.currentTimeMillis());
			if (TextUtils.isEmpty(partyId))
				partyId = null;
			if (TextUtils.isEmpty(partyName))
				partyName = "";
			if (TextUtils.isEmpty(professionId))
				professionId = "0";

			// This string is only written to the log and is never sent to the collector.
			StringBuilder sBuilder = new StringBuilder();
			sBuilder.append("statistic,")
					.append("eventName=").append(name)
					.append(":")
					.append("roleId=").append(roleId)
					.append(",roleName=").append(roleName)
					.append(",roleLevel=").append(roleLevel)
					.append(",serverId=").append(serverId)
					.append(",serverName=").append(serverName)
					.append(",createRoleTime=").append(createRoleTime)
					.append(",partyId=").append(partyId)
					.append(",partyName=").append(partyName)
					.append(",professionId=").append(professionId)
					.append(",sdkVersion=").append(getProjectInfo().getSdkVersion())
					.append(",passport=").append(passport);

			LogProxy.i("FtCollection", "statistic " + sBuilder.toString());

			GameLoginInfo gameLoginInfo = new GameLoginInfo();
			gameLoginInfo.setUserId(getGameInfo().getUid());
			// The game login is always reported with login type "8", the party id and name fill
			// the union fields, and the login record carries no creation time.
			gameLoginInfo.setLoginType("8");
			gameLoginInfo.setServerId(serverId);
			gameLoginInfo.setRoleId(roleId);
			gameLoginInfo.setRoleName(roleName);
			gameLoginInfo.setUnionId(partyId);
			gameLoginInfo.setUnionName(partyName);
			gameLoginInfo.setRoleLevel(roleLevel);
			gameLoginInfo.setSdkVersion(getProjectInfo().getSdkVersion());
			gameLoginInfo.setRoleProfession(professionId);

			LogProxy.i("FtCollection", String.format("enter game userId : %s loginType : %s " +
									"serverId : %s roleId : %s roleName : %s unionId : %s unionName : %s roleLevel : %s " +
									"sdkversion : %s roleProfession : %s", gameLoginInfo.getUserId(),
							gameLoginInfo.getLoginType(), gameLoginInfo.getServerId(), gameLoginInfo.getRoleId(), gameLoginInfo.getRoleName(),
							gameLoginInfo.getUnionId(), gameLoginInfo.getUnionName(), gameLoginInfo.getRoleLevel(), gameLoginInfo.getSdkVersion(),
							gameLoginInfo.getRoleProfession()));

			ZaltadorCollect.getInstance().collectGameLogin(getActivity(), gameLoginInfo);
		}
	}

	@Override
	public void createRole(Params agrs) {
		LogProxy.i("FtCollection", "collection status : " + rtGlobal.isOpenBJMCollection());
		if (rtGlobal.isOpenBJMCollection()) {
			String serverId = getGameInfo().getSid();
			String roleId = getGameInfo().getRoleId();

			
			// These blank-value rules match enterGame: no server id becomes null and no role id
			// becomes "0".
			if (TextUtils.isEmpty(serverId))
				serverId = null;
			if (TextUtils.isEmpty(roleId))
				roleId = "0";

			CreateInfo createInfo = new CreateInfo();
			createInfo.setUserId(getGameInfo().getUid());
			createInfo.setServerId(serverId);
			createInfo.setRoleId(roleId);
			createInfo.setSdkVersion(getProjectInfo().getSdkVersion());
			
			LogProxy.i("FtCollection", String.format("create role userId : %s serverId : %s " +
					"roleId : %s sdkversion : %s", createInfo.getUserId(), createInfo.getServerId(), 
					createInfo.getRoleId(), createInfo.getSdkVersion()));
			ZaltadorCollect.getInstance().collectCreateRole(getActivity(), createInfo);
		}
	}

	@Override
	public void levelChange(Params agrs) {
		
	}

    // Returns true the first time an event id is seen; recorded ids persist in "playerprefs".
    private boolean checkIsNeedSendAndRecordEvents(int eventId){
        boolean result = false;
        // The cache is loaded from preferences once per instance. After that, every check works on
        // memory and only writes back when a new id is added.
        if(mCollectionSteps == null){
            mCollectionSteps = new ArrayList<Integer>();
            SharedPreferences prefs = getContext().getSharedPreferences("playerprefs", Context.MODE_PRIVATE);
            if(prefs.contains(SP_RECORD_COLLECTION_STEPS)){
                // The saved value is split on a literal "|", escaped because split takes a regular
                // expression. For example, "-1000|-1001" yields two entries.
                String[] stepsArr = prefs.getString(SP_RECORD_COLLECTION_STEPS,"").split("\\|");
                for (String stepStr : stepsArr) {
                    // Empty pieces are skipped, which covers an empty saved value. Duplicate ids
                    // in the stored text are kept only once.
                    if (stepStr != null && !"".equals(stepStr)) {
                        int step = Integer.valueOf(stepStr);
                        if(!mCollectionSteps.contains(step)){
                            mCollectionSteps.add(step);
                        }
                    }
                }
            }
        }

        // A new id is added to memory and the whole list is rewritten. For example, [-1000] plus
        // -1001 is saved as "-1000|-1001".
        boolean isStepRecorded = mCollectionSteps.contains(eventId);
        if (!isStepRecorded) {
            String s = "";
            mCollectionSteps.add(eventId);
            for (int i = 0; i < mCollectionSteps.size(); i++) {
                if (i > 0) {
                    s += "|";
                }
                s += String.valueOf(mCollectionSteps.get(i));
            }

            SharedPreferences prefs = getContext().getSharedPreferences( "playerprefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(SP_RECORD_COLLECTION_STEPS, s);
            // The write is committed synchronously, so the id is already on disk before the caller
            // sends any report.
            editor.commit();
        }
        // The result is true only when the id was not seen before. A second call with the same id
        // returns false and writes nothing.
        result = !isStepRecorded;
        return result;
    }
}
