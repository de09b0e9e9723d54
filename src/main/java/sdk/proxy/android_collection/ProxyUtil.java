/*
 * Gathers device values (MAC, IMEI, phone number, screen size) for the collection plugin, computes
 * its MD5 verify key and tracks first launch in private preferences. Every getter turns failures
 * into an empty string, so callers can concatenate the results without null checks.
 */
package sdk.proxy.android_collection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.security.MessageDigest;

import sdk.roundtable.util.Util;

/**
 * Device values and the verify key of the collection plugin's game reports.
 */
public class ProxyUtil {

	private static final String PREFS = "bjm_collection";
	private static final String KEY_LAUNCHED = "launched";

	/** Lower-case MD5 hex of firstReportTime + appId + mac. */
	public static String getVerifyKey(String firstReportTime, String appId, String mac) {
		try {
			// The parts are joined with no separator and hashed as UTF-8. MD5 gives 16 bytes, so
			// the key is always 32 hex characters, except when an exception yields "".
			byte[] digest = MessageDigest.getInstance("MD5").digest((firstReportTime + appId + mac).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff turns a negative byte such as -1 into 255, printed as ff, and
				// %02x pads 10 to 0a.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@SuppressWarnings({ "deprecation", "MissingPermission" })
	public static String getMac(Context context) {
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			// Throwable is caught, not just Exception, so even errors from the system service give
			// "".
			return mac == null ? "" : mac;
		} catch (Throwable e) {
			return "";
		}
	}

	public static String getIMEI(Context context) {
		return Util.getDeviceImei(context);
	}

	/** "width*height" in pixels; "" without an activity. */
	public static String getScreenResolution(Activity activity) {
		if (activity == null) {
			return "";
		}
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Example: a 1080 by 1920 pixel display gives 1080*1920.
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	/** The SIM's phone number where the system gives it, else "". */
	@SuppressWarnings({ "deprecation", "MissingPermission" })
	public static String getNumber(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String number = tm.getLine1Number();
			return number == null ? "" : number;
		} catch (Throwable e) {
			return "";
		}
	}

	/** True on the install's first call only. */
	public static boolean isFirstLaunch(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(KEY_LAUNCHED, false)) {
			return false;
		}
		// commit stores the flag before returning, so a second call in the same process already
		// returns false.
		prefs.edit().putBoolean(KEY_LAUNCHED, true).commit();
		return true;
	}
}
