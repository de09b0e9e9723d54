/*
 * Wraps a HashMap of Object values. put stores only strings, but setParams can bring in values of
 * any type, and getString renders them with String.valueOf.
 */
package sdk.roundtable.util;

import java.util.HashMap;
import java.util.Map;

/**
 * String-keyed values handed between the framework and the plugins. A missing key reads as "".
 */
public class Params {

	private Map<String, Object> params = new HashMap<String, Object>();

	public Params() {
	}

	public void put(String key, String value) {
		params.put(key, value);
	}

	public String getString(String key) {
		Object value = params.get(key);
		// A key stored with a null value also reads as "".
		return value == null ? "" : String.valueOf(value);
	}

	/** Copies every entry of the map in; null adds nothing. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setParams(Map map) {
		if (map != null) {
			params.putAll(map);
		}
	}

	/** Merges the entries of another Params in; null adds nothing. */
	public void setParams(Params other) {
		if (other != null) {
			// Later values win: a key already present is overwritten by the other Params' value.
			params.putAll(other.params);
		}
	}

	@Override
	public String toString() {
		return params.toString();
	}
}
