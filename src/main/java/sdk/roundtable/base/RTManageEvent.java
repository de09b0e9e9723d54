/*
 * Routes plugin outcomes back to the game. Init, login, logout, pay and share results arrive here
 * and are forwarded to the ICallback held by RTGlobal. Login and share results are also fanned out
 * to the plugins that implement the matching port. Every listener call is skipped when no listener
 * is set, so results that arrive before setListener are lost rather than queued.
 */
package sdk.roundtable.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import sdk.roundtable.base.port.function.IRTSharePort;
import sdk.roundtable.base.port.normal.IRTBaseChannelPort;
import sdk.roundtable.listener.ICallback;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;

/**
 * Turns the plugins' results into calls on the ICallback listener (RTGlobal.getListener()) and
 * share notices to the IRTSharePort plugins.
 */
public enum RTManageEvent {
	INSTANCE;

	private RTGlobal rtGlobal = RTGlobal.INSTANCE;

	/**
	 * Marks the plugin inited (or not). Once every registered plugin is inited the listener hears
	 * initSuccess; a failed init is heard as initError with the plugin's title.
	 */
	@SuppressWarnings("rawtypes")
	public void initFinish(RTBasePlugin plugin, Params params, boolean success) {
		LogProxy.i("Roundtable", String.format("init finish title : %s success : %s", plugin.getTitle(), success));
		// The flag is set before the scan below so that this plugin counts itself. A failure is
		// reported at once, without looking at the other plugins.
		plugin.setInited(success);
		ICallback listener = rtGlobal.getListener();
		if (!success) {
			if (listener != null) {
				listener.initError(plugin.getTitle());
			}
			return;
		}
		// Only the last plugin to finish hears initSuccess. With A and B registered, A succeeding
		// returns here at B; then B succeeding passes the loop. A repeated success after all
		// plugins are inited fires initSuccess again.
		for (RTBasePlugin<?> p : rtGlobal.getPluginClasses()) {
			if (!p.isInited()) {
				return;
			}
		}
		if (listener != null) {
			listener.initSuccess();
		}
	}

	/**
	 * A channel login: the plugins hear sdkLoginFinish(uid); the listener gets the user JSON
	 * {"uid","token","ext1","ext2"} through loginSuccess, then loginFinish (the game login
	 * request).
	 */
	public void login(String uid, String token, String ext1, String ext2) {
		LogProxy.i("Roundtable", "login uid : " + uid);
		// The plugins learn of the login before the listener does.
		for (RTBasePlugin<?> plugin : rtGlobal.getPluginClasses()) {
			if (plugin instanceof IRTBaseChannelPort) {
				((IRTBaseChannelPort) plugin).sdkLoginFinish(uid);
			}
		}
		JSONObject json = new JSONObject();
		json.put("uid", uid);
		json.put("token", token);
		json.put("ext1", ext1);
		json.put("ext2", ext2);
		ICallback listener = rtGlobal.getListener();
		if (listener != null) {
			listener.loginSuccess(json.toJSONString());
			// Both listener calls get the same JSON text, and loginFinish's second argument is
			// always null.
			listener.loginFinish(json.toJSONString(), null);
		}
	}

	public void logout() {
		LogProxy.i("Roundtable", "logout");
		ICallback listener = rtGlobal.getListener();
		if (listener != null) {
			listener.logout();
		}
	}

	@SuppressWarnings("rawtypes")
	public void cashFinish(RTBasePlugin plugin, boolean success) {
		LogProxy.i("Roundtable", String.format("cash finish title : %s success : %s", plugin.getTitle(), success));
		ICallback listener = rtGlobal.getListener();
		if (listener == null) {
			return;
		}
		if (success) {
			listener.paySuccess();
		} else {
			// Failures pass on no reason text.
			listener.payError("");
		}
	}

	/** The user chose a share target: the share plugins record it. */
	public void shareChoose(String eventType, String choice) {
		for (RTBasePlugin<?> plugin : rtGlobal.getPluginClasses()) {
			if (plugin instanceof IRTSharePort) {
				((IRTSharePort) plugin).shareChooseChannel(eventType, choice);
			}
		}
	}

	/** json: {"eventType","content"}. */
	public void shareFinish(String json) {
		// The JSON is parsed before any notice goes out, so malformed JSON throws and neither the
		// plugins nor the listener hear about it. The listener receives the raw text, not the
		// parsed object.
		JSONObject obj = JSON.parseObject(json);
		for (RTBasePlugin<?> plugin : rtGlobal.getPluginClasses()) {
			if (plugin instanceof IRTSharePort) {
				((IRTSharePort) plugin).shareSuccess(obj.getString("eventType"), obj.getString("content"));
			}
		}
		if (rtGlobal.getListener() != null) {
			rtGlobal.getListener().shareSuccess(json);
		}
	}

	/** reason: "cancel`content" or "error`content". */
	public void shareFail(String reason) {
		for (RTBasePlugin<?> plugin : rtGlobal.getPluginClasses()) {
			if (plugin instanceof IRTSharePort) {
				// Only the prefix decides. "cancel`x" calls shareCannel with no detail; anything
				// else, such as "error`timeout", passes the whole text to shareError.
				if (reason.startsWith("cancel")) {
					((IRTSharePort) plugin).shareCannel();
				} else {
					((IRTSharePort) plugin).shareError(reason);
				}
			}
		}
		if (rtGlobal.getListener() != null) {
			// The listener hears shareError for cancels too, with the reason unchanged.
			rtGlobal.getListener().shareError(reason);
		}
	}
}
