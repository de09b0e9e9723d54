/*
 * Turns each SDK call the game makes into deferred work, then dispatches it to the registered
 * plugins when exec() follows on the same thread. A call builds its Command in one of three ways:
 * a ready-made command class, a port command that filters RTGlobal's plugins by interface, or a
 * method command that lets doEventOnMain find handlers annotated with a MethodId. The only state
 * held here is one pending command per thread; plugin lists, project info and user info live in
 * RTGlobal and BRIVADEXUserInfo. Callers must pair each call with exec() on the same thread, with
 * no other call in between.
 */
package sdk.roundtable.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.BatteryManager;

import com.alibaba.fastjson.JSONObject;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import sdk.roundtable.annotation.MethodAnnotation;
import sdk.roundtable.annotation.MethodId;
import sdk.roundtable.base.port.function.IRTAppflyerPort;
import sdk.roundtable.base.port.function.IRTCollectionPort;
import sdk.roundtable.base.port.function.IRTEventPort;
import sdk.roundtable.base.port.function.IRTStatisticsPort;
import sdk.roundtable.base.port.function.IRTVoicePort;
import sdk.roundtable.base.port.normal.IRTChannelPort1;
import sdk.roundtable.base.port.normal.IRTForeignPort;
import sdk.roundtable.base.port.normal.IRTPlugin;
import sdk.roundtable.command.application.AttachBaseContextCommand;
import sdk.roundtable.command.application.InitApplicationCommand;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.command.base.Command;
import sdk.roundtable.command.common.DismissSplashCommand;
import sdk.roundtable.command.common.GameLoginFinishCommand;
import sdk.roundtable.command.common.InitPluginsLuaCommand;
import sdk.roundtable.command.common.PayCommand;
import sdk.roundtable.command.permission.CheckPermissionCommand;
import sdk.roundtable.command.statistics.StatisticCommand;
import sdk.roundtable.command.statistics.StatisticsRegisterCommand;
import sdk.roundtable.entity.BJMShareFlag;
import sdk.roundtable.entity.statistics.DownloadInfo;
import sdk.roundtable.entity.statistics.LoginInfo;
import sdk.roundtable.entity.statistics.RegisterInfo;
import sdk.roundtable.entity.statistics.TransactionInfo;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.listener.IObbCallback;
import sdk.roundtable.listener.IRequestPermissionCallback;
import sdk.roundtable.listener.ISplashCallback;
import sdk.roundtable.util.Params;

/**
 * Each call stores its work (a Command) for the calling thread and returns INSTANCE; exec() runs
 * that work once. The work is an existing command where one matches, else the plugins that
 * implement the port declaring the call (on the main thread), else the plugin methods marked with
 * the call's MethodId (BaseCommand.doEventOnMain(methodId, args)). Calls returning void, String,
 * Object or Resources act at once.
 */
public enum RTEvent implements IRTEventPort {
	/**
	 * The single shared instance; all threads use it, and its only mutable state is per thread.
	 */
	INSTANCE;

	/**
	 * One slot per thread. A second call before exec() replaces the first, and work stored but
	 * never run stays held by that thread until its next call or exec().
	 */
	private final ThreadLocal<Command> pending = new ThreadLocal<Command>();

	/**
	 * Lets port() take the per-plugin step as a lambda typed to the port; for example, in p ->
	 * p.logout() the type T is inferred as IRTPlugin from the class literal.
	 */
	private interface Call<T> {
		void on(T port);
	}

	/** Runs the work stored by the last call on this thread, once. */
	public void exec() {
		// Reading and clearing the slot before running means a command that itself stores and runs
		// a call on this thread is not erased by a later remove. It also means a second exec()
		// finds nothing.
		Command command = pending.get();
		pending.remove();
		if (command != null) {
			command.exec();
		}
	}

	/**
	 * Returning this allows chaining such as RTEvent.INSTANCE.logout().exec().
	 */
	private RTEvent put(Command command) {
		pending.set(command);
		return this;
	}

	/** Every registered plugin implementing the port, on the main thread. */
	private <T> RTEvent port(final Class<T> port, final Call<T> call) {
		// Nothing reaches a plugin until exec(); the command passes itself to doEventOnMain along
		// with the per-plugin action.
		return put(new BaseCommand() {
			@Override
			public void exec() {
				doEventOnMain(this, new BaseFunction.Action() {
					@Override
					public void doAction(RTBasePlugin<? extends RTBasePlugin> plugin) {
						// Plugins that do not implement port are skipped, so a call with no
						// matching plugin does nothing. onCreate passes RTBasePlugin.class, which
						// every plugin matches.
						if (port.isInstance(plugin)) {
							call.on(port.cast(plugin));
						}
					}
				});
			}
		});
	}

	/** The plugin methods marked @MethodAnnotation(method = id), on the main thread. */
	private RTEvent method(final int id, final Object... args) {
		// The argument array is held by reference from the call until exec(), so any object inside
		// it that changes in the meantime is seen as changed.
		return put(new BaseCommand() {
			@Override
			public void exec() {
				doEventOnMain(id, args);
			}
		});
	}

	/** Work on the main thread. */
	private RTEvent main(final Runnable runnable) {
		return put(new BaseCommand() {
			@Override
			public void exec() {
				doEventOnMain(runnable);
			}
		});
	}

	/** The first non-null answer of the plugin methods marked with id, on this thread; "" if none. */
	private String value(int id, Object... args) {
		// Runs at once on the calling thread and never touches the pending slot, so work stored
		// earlier on this thread survives it.
		try {
			for (Object obj : RTGlobal.INSTANCE.getPluginClasses()) {
				// getDeclaredMethods sees only methods declared in the plugin's own class, not
				// inherited ones. Reflection fixes no order among them, so if one class has two
				// answering handlers, which one wins is not defined.
				for (Method m : obj.getClass().getDeclaredMethods()) {
					MethodAnnotation annotation = m.getAnnotation(MethodAnnotation.class);
					if (annotation != null && annotation.method() == id) {
						// Any failure lands in the catch below and ends the whole search with an
						// empty result, even if a later plugin could answer. Examples are a
						// handler whose parameter count or types differ from args, or one that is
						// not public.
						Object result = m.invoke(obj, args);
						// invoke returns null for a void handler, so such handlers run but the
						// search goes on. A non-null answer is turned into text; for example,
						// Integer 42 becomes "42".
						if (result != null) {
							return String.valueOf(result);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * getBaseContext is null until the application's base context is attached, so the three
	 * Application-based getters below throw NullPointerException if used earlier.
	 */
	private Context baseContext(Application application) {
		return application.getBaseContext();
	}

	public RTEvent isTestDebug(final boolean isDebug) { return port(IRTForeignPort.class, p -> p.isTestDebug(isDebug)); }

	public RTEvent initPluginsLua(String luaClassName, Params params) { return put(new InitPluginsLuaCommand(luaClassName, params)); }

	public RTEvent initApplication(Application application) { return put(new InitApplicationCommand(application)); }

	public RTEvent attachBaseContext(Application application, Context context) { return put(new AttachBaseContextCommand(application, context)); }

	public RTEvent onCreate() {
		// Each plugin receives the Params stored under its own title in getSdkMapParams, looked up
		// when exec() runs. An entry of another type fails the cast with ClassCastException at
		// that point.
		return port(RTBasePlugin.class, p -> p.onCreate((Params) RTGlobal.INSTANCE.getSdkMapParams().get(p.getTitle())));
	}

	/**
	 * Keeps the project info's battery level (percent) and the user's charging state up to date, and tells
	 * the game's battery and power listeners when they change.
	 */
	public RTEvent registerBattery() {
		// The lambda is the Command, so the receiver is registered only at exec(). Each exec()
		// registers one more receiver, and nothing here unregisters any of them.
		return put(() -> RTGlobal.INSTANCE.getContext().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Worked example: level 45 with scale 200 gives 45 * 100 / 200 = 22 by integer
				// division. A missing level reads as 0 and a missing scale as 100. A zero or
				// negative scale falls back to 100, so the division cannot throw.
				int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
				int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
				String batteryLevel = String.valueOf(level * 100 / (scale > 0 ? scale : 100));
				// EXTRA_PLUGGED is 0 only when running on battery, so any power source counts as
				// charging.
				boolean charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
				BRIVADEXUserInfo user = BRIVADEXUserInfo.INSTANCE;
				// Comparing against the stored text notifies the battery listener only when the
				// percent changes, not on every broadcast; the listener may be unset.
				if (!batteryLevel.equals(RTGlobal.INSTANCE.getProjectInfo().getBatteryLevel())) {
					RTGlobal.INSTANCE.getProjectInfo().setBatteryLevel(batteryLevel);
					if (user.getBatteryListener() != null) user.getBatteryListener().success(batteryLevel);
				}
				// Likewise, the power listener hears only a change in the stored charging state.
				if (charging != user.isCharging()) {
					user.setCharging(charging);
					if (user.getPowerConnectionListener() != null) user.getPowerConnectionListener().success(charging);
				}
			}
		}, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
	}

	/** Initializes each named plugin as initPluginsLua does; null or no names means every registered plugin. */
	public RTEvent initPlugins(final String[] filters, final Params params) {
		// Runs at exec() on that thread, one plugin after another in the order of titles; a title
		// listed twice is initialized twice.
		return put(() -> {
			List<String> titles = new ArrayList<String>();
			if (filters == null || filters.length == 0) {
				titles.addAll(RTGlobal.INSTANCE.getPlugins().keySet());
			} else {
				for (String title : filters) titles.add(title);
			}
			for (String title : titles) {
				// Each title gets a new Params of its own instead of the caller's object; when
				// params is null, it stays as constructed.
				Params own = new Params();
				if (params != null) own.setParams(params);
				new InitPluginsLuaCommand(title, own).exec();
			}
		});
	}

	/**
	 * The cast makes filters a single argument. Without it, the String[] would be spread as the
	 * varargs array; two names would become two String arguments, and no (String[]) handler would
	 * match.
	 */
	public RTEvent initLuaProxy(String[] filters) { return method(MethodId.INIT_LUA_PROXY, (Object) filters); }

	/**
	 * The float duration is boxed to Float here, and reflection unboxes it for a handler declared
	 * with float. The same happens for the int, boolean and other primitives passed below.
	 */
	public RTEvent showSplash(Context context, ArrayList<String> splashImgs, float duration, ISplashCallback callback) { return method(MethodId.SHOW_SPLASH, context, splashImgs, duration, callback); }

	public RTEvent afterLoginRequest(String params) { return method(MethodId.AFTER_LOGIN_REQUEST, params); }

	public RTEvent beforeLoginRequest() { return method(MethodId.BEFORE_LOGIN_REQUEST); }

	public RTEvent gameLoginFinish(String params) { return put(new GameLoginFinishCommand(params)); }

	public RTEvent afterRechargeRequest(String params) { return method(MethodId.AFTER_RECHARGE_REQUEST, params); }

	public RTEvent beforeRechargeRequest() { return method(MethodId.BEFORE_RECHARGE_REQUEST); }

	/**
	 * IRTPlugin.login takes no arguments, so neither login form passes its strings on.
	 */
	public RTEvent login(String params) { return port(IRTPlugin.class, p -> p.login()); }

	public RTEvent login(String loginViewType, String aheadRegiste) { return port(IRTPlugin.class, p -> p.login()); }

	public RTEvent logout() { return port(IRTPlugin.class, p -> p.logout()); }

	public RTEvent tryLogin() { return port(IRTForeignPort.class, p -> p.tryLogin()); }

	public RTEvent loginExtra() { return method(MethodId.LOGIN_EXTRA); }

	public RTEvent showUserCenter() { return method(MethodId.SHOW_USER_CENTER); }

	public RTEvent replaceBinding() { return port(IRTForeignPort.class, p -> p.replaceBinding()); }

	public RTEvent gameLoginInfo(String params) { return method(MethodId.GAME_LOGIN_INFO, params); }

	public RTEvent gameUpdate(String params) { return method(MethodId.GAME_UPDATE, params); }

	/** The given plugin's exitGame; a null plugin means every channel plugin. */
	public RTEvent exitGame(final ICommonCallBack callback, final RTBasePlugin plugin) {
		// The plugin is matched by identity; one that does not implement IRTPlugin receives
		// nothing.
		return port(IRTPlugin.class, p -> { if (plugin == null || p == plugin) p.exitGame(callback); });
	}

	public RTEvent quitApp() { return method(MethodId.QUIT_APP); }

	/**
	 * RTBasePlugin has no hook for these application callbacks, so only annotated handlers receive
	 * them.
	 */
	public RTEvent onLowMemory(Application application) { return method(MethodId.ON_LOW_MEMORY, application); }

	public RTEvent onTrimMemory(Application application, int level) { return method(MethodId.ON_TRIM_MEMORY, application, level); }

	public RTEvent onTerminate(Application application) { return method(MethodId.ON_TERMINATE, application); }

	public RTEvent applicationOnConfigurationChanged(Application application, Configuration configuration) { return method(MethodId.APPLICATION_ON_CONFIGURATION_CHANGED, application, configuration); }

	public RTEvent cancelQuit() { return method(MethodId.CANCEL_QUIT); }

	public RTEvent sendGoodsInfo(String params) { return method(MethodId.SEND_GOODS_INFO, params); }

	public RTEvent statistic(Params params) { return put(new StatisticCommand(params)); }

	/** The first attribution plugin's id, asked on this thread; "" without one. */
	public String getUnigueId() {
		// Answered at once on the calling thread, without exec(), by the first IRTAppflyerPort in
		// getPluginClasses order; its id is returned as given.
		for (RTBasePlugin<?> plugin : RTGlobal.INSTANCE.getPluginClasses()) {
			if (plugin instanceof IRTAppflyerPort) {
				return ((IRTAppflyerPort) plugin).getUnigueId();
			}
		}
		return "";
	}

	public Object getSystemService(Application application, String params) { return baseContext(application).getSystemService(params); }

	public Resources.Theme getTheme(Application application) { return baseContext(application).getTheme(); }

	public Resources getResources(Application application) { return baseContext(application).getResources(); }

	/** The seven values go to PayCommand (and IRTPlugin.recharge) in this order: cashYuan, yuanBao, productId, productCount, productName, orderSerial, ext. */
	public RTEvent pay(String params, String product_id, String product_name, String product_price, String round_game_role_id, String game_order, String game_extra) {
		return put(new PayCommand(params, product_id, product_name, product_price, round_game_role_id, game_order, game_extra));
	}

	public RTEvent fbShare(String name, String caption, String link) { return method(MethodId.FB_SHARE, name, caption, link); }

	public RTEvent fbPurchaseEvent(String price) { return method(MethodId.FB_PURCHASE_EVENT, price); }

	public RTEvent fbLevelEvent(String level) { return method(MethodId.FB_LEVEL_EVENT, level); }

	public RTEvent fbLogin() { return method(MethodId.FB_LOGIN); }

	/** To IRTChannelPort1.share(title, content, imagePath, name, secret, url, key, wxFlag) by meaning; the other four follow in order. */
	public RTEvent share(final String template, final String title, final String content, final String img, final String url,
			final String suffix, final String suffixLinkTitle, final String suffixLinkUrl) {
		return port(IRTChannelPort1.class, p -> p.share(title, content, img, template, suffix, url, suffixLinkTitle, suffixLinkUrl));
	}

	public RTEvent share(String template, String title, String content, String img, String url,
			String suffix, String suffixLinkTitle, String suffixLinkUrl, List<BJMShareFlag> list) {
		// The flag list is not passed on; this stores the same work as the eight-text form.
		return share(template, title, content, img, url, suffix, suffixLinkTitle, suffixLinkUrl);
	}

	/** Passed to IRTChannelPort1.invite in order. */
	public RTEvent invite(final String title, final String content, final String imagePath, final String name, final String secret,
			final String url, final String key, final String wxFlag) {
		return port(IRTChannelPort1.class, p -> p.invite(title, content, imagePath, name, secret, url, key, wxFlag));
	}

	public RTEvent trackLoginEvent() { return port(IRTAppflyerPort.class, p -> p.trackLoginEvent()); }

	public RTEvent trackCompleteRegistration() { return port(IRTAppflyerPort.class, p -> p.trackCompleteRegistration()); }

	public RTEvent trackPurchaseEvent(final String money, final Object contentType, final Object contentId, final Object currency) {
		return port(IRTAppflyerPort.class, p -> p.trackPurchaseEvent(money, contentType, contentId, currency));
	}

	public RTEvent trackLevelEvent(final String levelId) { return port(IRTAppflyerPort.class, p -> p.trackLevelEvent(levelId)); }

	public RTEvent trackUpdate(final String version) { return port(IRTAppflyerPort.class, p -> p.trackUpdate(version)); }

	public RTEvent trackSelfDefine(final String eventName) { return port(IRTAppflyerPort.class, p -> p.trackSelfDefine(eventName)); }

	/**
	 * These void forms store and run at once, so they also discard any work an earlier call stored
	 * on this thread and had not yet run.
	 */
	public void cancelRecUpload(String orderId) { method(MethodId.CANCEL_REC_UPLOAD, orderId).exec(); }

	/**
	 * Getters like this read handler answers through value(), bypassing the pending slot.
	 */
	public String getRecUploadProgress(String orderId) { return value(MethodId.GET_REC_UPLOAD_PROGRESS, orderId); }

	public void uploadRecRecord(String filePathInSD, String orderId) { method(MethodId.UPLOAD_REC_RECORD, filePathInSD, orderId).exec(); }

	public void stopRecRecord() { method(MethodId.STOP_REC_RECORD).exec(); }

	public String getRecLastVideoDuration() { return value(MethodId.GET_REC_LAST_VIDEO_DURATION); }

	public String getRecLastVideoFileSize() { return value(MethodId.GET_REC_LAST_VIDEO_FILE_SIZE); }

	public String getRecRecordState() { return value(MethodId.GET_REC_RECORD_STATE); }

	public void startRecRecord(String filePathInSD, String orderId) { method(MethodId.START_REC_RECORD, filePathInSD, orderId).exec(); }

	public void getAwardOfflineRoleList() { method(MethodId.GET_AWARD_OFFLINE_ROLE_LIST).exec(); }

	/** The channel port takes no transaction id. */
	public RTEvent transactionInit(String txId) { return port(IRTChannelPort1.class, p -> p.transactionInit()); }

	public RTEvent statisticsTransaction(final TransactionInfo transactionInfo) { return port(IRTStatisticsPort.class, p -> p.statisticsTransaction(transactionInfo)); }

	public RTEvent statisticsLogin(final LoginInfo loginInfo) { return port(IRTStatisticsPort.class, p -> p.statisticsLogin(loginInfo)); }

	/**
	 * Registration goes through its own command, while the other statistics calls reach
	 * IRTStatisticsPort directly.
	 */
	public RTEvent statisticsRegister(RegisterInfo registerInfo) { return put(new StatisticsRegisterCommand(registerInfo)); }

	public RTEvent statisticsDownload(final DownloadInfo downloadInfo) { return port(IRTStatisticsPort.class, p -> p.statisticsDownload(downloadInfo)); }

	public RTEvent openUrl(final String url) { return port(IRTForeignPort.class, p -> p.openUrl(url)); }

	public RTEvent sendEmail(String emailAddr) { return method(MethodId.SEND_EMAIL, emailAddr); }

	public RTEvent showAnnouncement() { return method(MethodId.SHOW_ANNOUNCEMENT); }

	public RTEvent startNoticeCafe() { return method(MethodId.START_NOTICE_CAFE); }

	public RTEvent goEvaluate() { return method(MethodId.GO_EVALUATE); }

	public RTEvent analyticsAction(final String name, final String number, final String mold) { return port(IRTForeignPort.class, p -> p.analyticsAction(name, number, mold)); }

	public RTEvent updatePatch() { return method(MethodId.UPDATE_PATCH); }

	public RTEvent unbindall() { return port(IRTForeignPort.class, p -> p.unbindall()); }

	public RTEvent unbind() { return port(IRTForeignPort.class, p -> p.unbind()); }

	public RTEvent bind() { return port(IRTForeignPort.class, p -> p.bind()); }

	public RTEvent showAccountBind() { return port(IRTForeignPort.class, p -> p.showAccountBind()); }

	public RTEvent getInviteinfo() { return port(IRTForeignPort.class, p -> p.getInviteinfo()); }

	public RTEvent getAward(final String id) { return port(IRTForeignPort.class, p -> p.getAward(id)); }

	public RTEvent takeAward(final String id) { return port(IRTForeignPort.class, p -> p.takeAward(id)); }

	public RTEvent getAwardInfo() { return port(IRTForeignPort.class, p -> p.getAwardInfo()); }

	public RTEvent csHelp() { return port(IRTForeignPort.class, p -> p.csHelp()); }

	public RTEvent openCertificationView(final Context context, final String isForce) { return port(IRTChannelPort1.class, p -> p.openCertificationView(context, isForce)); }

	public RTEvent openTouristChangeView(final Context context, final String isForce) { return port(IRTChannelPort1.class, p -> p.openTouristChangeView(context, isForce)); }

	public RTEvent showLeaderboard(final String id) { return port(IRTForeignPort.class, p -> p.showLeaderboard(id)); }

	public RTEvent updateScore(final String id, final String score) { return port(IRTForeignPort.class, p -> p.updateScore(id, score)); }

	public RTEvent sendLeaderboardScore(final String id, final long score) { return port(IRTForeignPort.class, p -> p.sendLeaderboardScore(id, score)); }

	public RTEvent unlockAchievement(final String id) { return port(IRTForeignPort.class, p -> p.unlockAchievement(id)); }

	public RTEvent incrementAchievement(final String id, final int stepNum) { return port(IRTForeignPort.class, p -> p.incrementAchievement(id, stepNum)); }

	public RTEvent openAchievements() { return port(IRTForeignPort.class, p -> p.openAchievements()); }

	public RTEvent showRealNameRegister(String realname) { return method(MethodId.SHOW_REAL_NAME_REGISTER, realname); }

	public RTEvent showAntiAddiction(String antiAddiction) { return method(MethodId.SHOW_ANTI_ADDICTION, antiAddiction); }

	public RTEvent activeInvite(final String invitecode, final String user_id) { return port(IRTForeignPort.class, p -> p.activeInvite(invitecode, user_id)); }

	public RTEvent bindLeadCode(String leadCode, String type) { return method(MethodId.BIND_LEAD_CODE, leadCode, type); }

	public RTEvent changeCertificationState(final String age) { return port(IRTChannelPort1.class, p -> p.changeCertificationState(age)); }

	public RTEvent closeSplash() { return method(MethodId.CLOSE_SPLASH); }

	public RTEvent openSplash() { return method(MethodId.OPEN_SPLASH); }

	public RTEvent dismissSplash(String params) { return put(new DismissSplashCommand(params)); }

	public RTEvent findLeadCode() { return method(MethodId.FIND_LEAD_CODE); }

	public RTEvent inviteFbFriends(String title, String message) { return method(MethodId.INVITE_FB_FRIENDS, title, message); }

	public RTEvent inviteEvent(String event_name, String params) { return method(MethodId.INVITE_EVENT, event_name, params); }

	public RTEvent setExtend(final String httpParams) { return port(IRTChannelPort1.class, p -> p.setExtend(httpParams)); }

	public RTEvent setLanguage(String language) { return method(MethodId.SET_LANGUAGE, language); }

	public RTEvent doPartyLogin(String id) { return method(MethodId.PARTY_LOGIN, id); }

	public RTEvent doPartyLevel(String id) { return method(MethodId.PARTY_LEVEL, id); }

	public RTEvent doPartySetGooglePlayAdId(String id, boolean isOpen) { return method(MethodId.PARTY_SET_GOOGLE_PLAY_AD_ID, id, isOpen); }

	public RTEvent doPartyRegister(String id) { return method(MethodId.PARTY_REGISTER, id); }

	public RTEvent doPartyBuy(String price, String currencyType, String eventValue) { return method(MethodId.PARTY_BUY, price, currencyType, eventValue); }

	public RTEvent doPartyCustomEvent(String eventName, String eventValue) { return method(MethodId.PARTY_CUSTOM_EVENT, eventName, eventValue); }

	public RTEvent doPartyCustomParam(String paramName, String paramValue) { return method(MethodId.PARTY_CUSTOM_PARAM, paramName, paramValue); }

	public RTEvent doPartyDisableAdOptimize() { return method(MethodId.PARTY_DISABLE_AD_OPTIMIZE); }

	public RTEvent setInviteHost(final String platform) { return port(IRTForeignPort.class, p -> p.setInviteHost(platform)); }

	/**
	 * Runs at once like the recording calls above, with the same loss of earlier stored work.
	 */
	public void checkDomain(String group) { method(MethodId.CHECK_DOMAIN, group).exec(); }

	/** Called as (code, message, url), e.g. networkError("9", msg, ""): the collection port's order. */
	public RTEvent networkError(final String errorCode, final String errorInfo, final String url) {
		return port(IRTCollectionPort.class, p -> p.networkError(errorCode, errorInfo, url));
	}

	public RTEvent omitRecharge(final String cashYuan, final String yuanBao, final String productId, final String productCount,
			final String productName, final String orderSerial, final String ext) {
		return port(IRTPlugin.class, p -> p.omitRecharge(cashYuan, yuanBao, productId, productCount, productName, orderSerial, ext));
	}

	public RTEvent collectApplication(final String eventId) { return port(IRTCollectionPort.class, p -> p.collectApplication(eventId)); }

	public RTEvent collectGameStart(final String eventId, final String startUpType, final String errorCode, final String errorInfo,
			final String url, final String extraParams) {
		return port(IRTCollectionPort.class, p -> p.collectGameStart(eventId, startUpType, errorCode, errorInfo, url, extraParams));
	}

	public RTEvent collectGameDownload(final String eventType, final String patchId, final String processState,
			final String errorCode, final String errorInfo, final String url, final String extraParams) {
		return port(IRTCollectionPort.class, p -> p.collectGameDownload(eventType, patchId, processState, errorCode, errorInfo, url, extraParams));
	}

	public RTEvent collectGameBehaviour(final String eventType, final String eventModule, final String eventPage, final String eventButton,
			final String extraParams, final String askType, final String errorCode, final String errorMsg, final String askUrl, final String sortingFunnel) {
		return port(IRTCollectionPort.class, p -> p.collectGameBehaviour(eventType, eventModule, eventPage, eventButton, extraParams, askType, errorCode, errorMsg, askUrl, sortingFunnel));
	}

	public RTEvent openPicker(JSONObject jsonObject, ICommonCallBack cb) { return method(MethodId.OPEN_PICKER, jsonObject, cb); }

	public RTEvent openMultiPicker(String photoPath, String title_text, boolean maxNum, String btn_text, ICommonCallBack pickerCallback) {
		return method(MethodId.OPEN_MULTI_PICKER, photoPath, title_text, maxNum, btn_text, pickerCallback);
	}

	public RTEvent krShowAllowMessageSettingView() { return method(MethodId.KR_SHOW_ALLOW_MESSAGE_SETTING_VIEW); }

	public RTEvent krFbEvent(String pay_tag, String unit_price) { return method(MethodId.KR_FB_EVENT, pay_tag, unit_price); }

	public RTEvent krShare(String title, String content, String url) { return method(MethodId.KR_SHARE, title, content, url); }

	public RTEvent requestFbFriendList() { return method(MethodId.REQUEST_FB_FRIEND_LIST); }

	public RTEvent kakaoLoggedIn() { return method(MethodId.KAKAO_LOGGED_IN); }

	public RTEvent kakaoPlayerId() { return method(MethodId.KAKAO_PLAYER_ID); }

	public RTEvent sendKakaoGameMsg(String who) { return method(MethodId.SEND_KAKAO_GAME_MSG, who); }

	public RTEvent krKakaoInvite(String msg) { return method(MethodId.KR_KAKAO_INVITE, msg); }

	public RTEvent requestKakaoInviteFriendsList() { return method(MethodId.REQUEST_KAKAO_INVITE_FRIENDS_LIST); }

	public RTEvent requestKakaoGameFriendslist() { return method(MethodId.REQUEST_KAKAO_GAME_FRIENDS_LIST); }

	public RTEvent twitterLogin() { return method(MethodId.TWITTER_LOGIN); }

	public RTEvent twitterShare(String message) { return method(MethodId.TWITTER_SHARE, message); }

	/**
	 * Every IRTVoicePort plugin receives the same callback object; the same holds for the voice
	 * calls below.
	 */
	public RTEvent voiceRecordStart(final String commonPrefix, final IRTVoicePort.IVoiceRecordCallBack voiceCallBack) { return port(IRTVoicePort.class, p -> p.voiceRecordStart(commonPrefix, voiceCallBack)); }

	public RTEvent voicePlay(final String fileName, final IRTVoicePort.IVoicePlayCallBack voicePlayCallBack) { return port(IRTVoicePort.class, p -> p.voicePlay(fileName, voicePlayCallBack)); }

	public RTEvent voicePlayStop() { return port(IRTVoicePort.class, p -> p.voicePlayStop()); }

	public RTEvent voiceRecordStop() { return port(IRTVoicePort.class, p -> p.voiceRecordStop()); }

	public RTEvent checkfailedOrder() { return port(IRTForeignPort.class, p -> p.checkfailedOrder()); }

	public RTEvent voiceUpload(final String fileName, final IRTVoicePort.IVoiceRecordUploadCallBack callBack) { return port(IRTVoicePort.class, p -> p.voiceUpload(fileName, callBack)); }

	public RTEvent voiceTranslate(final String fileName, final IRTVoicePort.IVoiceTranslateCallBack callBack) { return port(IRTVoicePort.class, p -> p.voiceTranslate(fileName, callBack)); }

	public RTEvent voiceDownload(final String voiceUrl, final String fileName, final IRTVoicePort.IVoiceRecordDownloadCallBack callBack) { return port(IRTVoicePort.class, p -> p.voiceDownload(voiceUrl, fileName, callBack)); }

	public RTEvent startSplashHandler(ICommonCallBack cb, Params params) { return method(MethodId.START_SPLASH_HANDLER, cb, params); }

	/**
	 * The two command constructors take their arguments in different orders: callback first when a
	 * group is given, permissions first without one.
	 */
	public RTEvent checkPermission(String group, String[] permissions, IRequestPermissionCallback callback) { return put(new CheckPermissionCommand(callback, group, permissions)); }

	public RTEvent checkPermission(String[] permissions, IRequestPermissionCallback callback) { return put(new CheckPermissionCommand(permissions, callback)); }

	public RTEvent checkObb(IObbCallback callback) { return method(MethodId.CHECK_OBB, callback); }

	public RTEvent krDaq(String md5, String cityName) { return method(MethodId.KR_DAQ, md5, cityName); }

	/** The collection port takes the status as a number, with the project's first report time. */
	public RTEvent reportEventToGam(String eventName) {
		// Parsed at the call; for example, "3" becomes 3. Text that is not a number throws
		// NumberFormatException before put, so the slot keeps earlier work and a following exec()
		// runs that instead.
		final int status = Integer.parseInt(eventName);
		// The first report time is read when exec() runs, not when the call is made.
		return port(IRTCollectionPort.class, p -> p.reportEventToGam(status, RTGlobal.INSTANCE.getProjectInfo().getFirstReportTime()));
	}

	public RTEvent sendToClipboard(final String text) {
		// The clipboard service is fetched at exec() time inside main, and the clip is labelled
		// "text".
		return main(() -> ((ClipboardManager) RTGlobal.INSTANCE.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
				.setPrimaryClip(ClipData.newPlainText("text", text)));
	}
}
