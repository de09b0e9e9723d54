/*
 * Builds the JSON envelopes the engine reads and delivers them with UnityPlayer.UnitySendMessage
 * to one fixed engine object. callUnity sends text that is already built, while onProxyToGame
 * wraps the event and its data itself. createEvent builds the same envelope without sending it.
 */
package sdk.roundtable.util;

import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;

/**
 * Messages to the game engine. Everything goes to the engine object "SDKProxyManager"
 * (the name of the Java bridge the game calls): callUnity to its method "OnSDKCallback",
 * onProxyToGame to "OnProxyToGame" as {"eventName","eventData"}.
 */
public class GameUtil {

	public static final String GAME_OBJECT = "SDKProxyManager";
	public static final String CALLBACK_METHOD = "OnSDKCallback";
	public static final String PROXY_METHOD = "OnProxyToGame";

	public static JSONObject createEvent(String eventName, JSONObject data) {
		JSONObject event = new JSONObject();
		event.put("eventName", eventName);
		event.put("eventData", data);
		return event;
	}

	public static void callUnity(String json) {
		LogProxy.i("callUnity : " + json);
		// The json is passed through as given, with no check that it is valid JSON.
		UnityPlayer.UnitySendMessage(GAME_OBJECT, CALLBACK_METHOD, json);
	}

	/** data is a JSONObject or "". */
	public static void onProxyToGame(String event, Object data) {
		JSONObject json = new JSONObject();
		json.put("eventName", event);
		// Null data is sent as an empty string, so the engine always finds an eventData key.
		json.put("eventData", data == null ? "" : data);
		String text = json.toJSONString();
		LogProxy.i("onProxyToGame : " + text);
		UnityPlayer.UnitySendMessage(GAME_OBJECT, PROXY_METHOD, text);
	}
}
