/*
 * Holds the state every part of the framework reaches through the single INSTANCE: the current
 * Context, Activity and Application, the project, game and pay info, the sdk parameter map, the
 * registered plugins and the game's ICallback listener. Factory fills the plugin maps through
 * addPlugin, and RTLifeCycle and RTManageEvent walk them through getPluginClasses. init must run
 * before plugins are registered, because it empties both plugin maps and swaps in new info
 * objects. No method here is synchronized.
 */
package sdk.roundtable.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import sdk.roundtable.entity.GameInfo;
import sdk.roundtable.entity.PayInfo;
import sdk.roundtable.entity.ProjectInfo;
import sdk.roundtable.listener.ICallback;
import sdk.roundtable.listener.IFunctionCallback;
import sdk.roundtable.util.Params;

/**
 * The process-wide store of the framework: project, game and pay info (filled from sdk.xml by
 * AttachBaseContextCommand), the registered plugins, the current activity and the listener.
 */
public enum RTGlobal {
	/**
	 * An enum with one constant, so the store is created once and every caller shares the same
	 * instance.
	 */
	INSTANCE;

	private Context context = null;
	private Activity activity = null;
	private Application application = null;
	/**
	 * init replaces these objects rather than clearing them, so a ProjectInfo, GameInfo or PayInfo
	 * reference taken before init stops seeing updates afterwards.
	 */
	private ProjectInfo projectInfo = new ProjectInfo();
	private GameInfo gameInfo = new GameInfo();
	private PayInfo payInfo = new PayInfo();
	private int enterType = 0;
	/**
	 * A raw map of Params by name. getSdkMapParams hands out this very object, and setSdkMapParams
	 * or init replaces it.
	 */
	@SuppressWarnings("rawtypes")
	private Map sdkMapParams = new LinkedHashMap<String, Params>();
	/** Registered plugins by sdk.xml name (= plugin title). */
	private Map<String, RTBasePlugin<?>> plugins = new LinkedHashMap<String, RTBasePlugin<?>>();
	/** Class name of each registered plugin, by sdk.xml name. */
	private Map<String, String> pluginMaps = new LinkedHashMap<String, String>();
	private ICallback listener = null;
	private IFunctionCallback functionCallback = null;

	// Switches with no setter: the channel handles pay itself (off: the tx plugin hands recharge
	// back as omitRecharge / order recovery), collection is on, pay goes on and the order is
	// created before paying.
	private boolean commonProxy = false;
	private boolean openBJMCollection = true;
	private boolean continuePay = true;
	private boolean requestCreateOrder = true;

	/** Starts the store afresh for this context: new info objects, no plugins. */
	public void init(Context context) {
		// Activity, application, listener, functionCallback, enterType and the four switches keep
		// their values across init. Only the context, the info objects, the parameter map and the
		// plugin maps start over.
		this.context = context;
		projectInfo = new ProjectInfo();
		gameInfo = new GameInfo();
		payInfo = new PayInfo();
		sdkMapParams = new LinkedHashMap<String, Params>();
		// The plugin maps are cleared in place, so a map obtained earlier from getPlugins or
		// getPluginMaps is emptied too.
		plugins.clear();
		pluginMaps.clear();
	}

	public Context getContext() {
		return context;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public ProjectInfo getProjectInfo() {
		return projectInfo;
	}

	public GameInfo getGameInfo() {
		return gameInfo;
	}

	public PayInfo getPayInfo() {
		return payInfo;
	}

	public int getEnterType() {
		return enterType;
	}

	public void setEnterType(int enterType) {
		this.enterType = enterType;
	}

	@SuppressWarnings("rawtypes")
	public Map getSdkMapParams() {
		return sdkMapParams;
	}

	public void setSdkMapParams(Map<String, Params> sdkMapParams) {
		this.sdkMapParams = sdkMapParams;
	}

	/** Registers a plugin under its sdk.xml name (used by Factory). */
	public void addPlugin(String name, RTBasePlugin<?> plugin) {
		// A repeated name overwrites the earlier plugin. LinkedHashMap keeps the key's first
		// position, so the order stays that of the first add.
		plugins.put(name, plugin);
		pluginMaps.put(name, plugin.getClass().getName());
	}

	public Object getPlugin(String name) {
		// An unknown name and a null name both give null. The result is typed Object, so callers
		// test it with instanceof.
		return name == null ? null : plugins.get(name);
	}

	public Map<String, RTBasePlugin<?>> getPlugins() {
		return plugins;
	}

	public Map<String, String> getPluginMaps() {
		return pluginMaps;
	}

	/** The registered plugin instances, in registration order. */
	public Collection<RTBasePlugin<?>> getPluginClasses() {
		// Returns a copy, so callers can loop over it even while a plugin registers another
		// plugin, without a ConcurrentModificationException.
		return new ArrayList<RTBasePlugin<?>>(plugins.values());
	}

	public ICallback getListener() {
		return listener;
	}

	public void setListener(ICallback listener) {
		this.listener = listener;
	}

	public void setFunctionCallback(IFunctionCallback functionCallback) {
		this.functionCallback = functionCallback;
	}

	public boolean isCommonProxy() {
		return commonProxy;
	}

	public boolean isOpenBJMCollection() {
		return openBJMCollection;
	}

	public boolean isContinuePay() {
		return continuePay;
	}

	public boolean isRequestCreateOrder() {
		return requestCreateOrder;
	}

	/** The channel plugin's ext text for a pay request; "" when the channel has no plugin. */
	public String getExt(String channelCode, Params params) {
		// instanceof is false for null, so a missing plugin and a plugin that is not an
		// RTChannelPlugin both end in the empty result.
		Object plugin = getPlugin(channelCode);
		if (plugin instanceof RTChannelPlugin) {
			return ((RTChannelPlugin) plugin).ext(params);
		}
		return "";
	}
}
