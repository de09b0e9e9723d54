/*
 * Keeps one static JSONObject that every putJson replaces and every getString reads.
 */
package sdk.roundtable.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Holds the last JSON text handed in by putJson; getString reads its top-level keys ("" when
 * missing). One shared instance, so it is not re-entrant.
 */
public class JsonModel {

	private static JSONObject json = new JSONObject();

	public static void putJson(String text) {
		JSONObject parsed = null;
		try {
			parsed = StringUtil.isEmpty(text) ? null : JSON.parseObject(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Blank input or a parse failure resets to an empty object instead of keeping the previous
		// JSON, so stale keys never survive a new putJson.
		json = parsed == null ? new JSONObject() : parsed;
	}

	public static String getString(String key) {
		String value = json.getString(key);
		return value == null ? "" : value;
	}
}
