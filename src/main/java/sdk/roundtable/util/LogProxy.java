/*
 * Thin wrappers over android.util.Log. String.valueOf turns a null message into the text "null",
 * so Log always receives a string.
 */
package sdk.roundtable.util;

import android.util.Log;

/**
 * The framework's log, on android.util.Log with the tag "Roundtable" unless one is given.
 */
public class LogProxy {

	private static final String TAG = "Roundtable";

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
