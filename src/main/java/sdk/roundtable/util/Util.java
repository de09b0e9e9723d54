/*
 * Static helpers the framework calls with an Activity or Context. They read assets as raw text or
 * as a flat XML key table, query package, manifest and device facts, call getters and setters by
 * reflection, and post UI work to the main thread. The screen-recording getters pass straight
 * through to RTEvent. Many lookups catch their failures and answer "" or 0 instead of throwing;
 * setInvoke lets reflection errors reach its caller.
 */
package sdk.roundtable.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.widget.Toast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;

/**
 * Device and app helpers of the framework.
 */
public class Util {

	/** Version of this framework, reported at application start. */
	public static final String ROUNDTABLE_VERSION = "1.0.0";

	/** Posts the work to the main thread. */
	public static void runOnMain(Context context, Runnable runnable) {
		// post always queues the work, so the runnable runs after the current main-thread work
		// even when this is called from the main thread.
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	/**
	 * Reads an assets XML file whose root holds one element per entry, e.g.
	 * {@code <appId>1001</appId>}: the key is the tag name, the text goes under "value" and any
	 * attributes under their own names.
	 */
	public static Map<String, Params> resolveClassXml(Context context, String file) {
		// Entries are keyed by tag name, so a repeated tag keeps only its last occurrence. A read
		// or parse error returns the entries completed before it.
		Map<String, Params> map = new HashMap<String, Params>();
		InputStream in = null;
		try {
			in = context.getAssets().open(file);
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(in, "UTF-8");
			Params current = null;
			String name = null;
			StringBuilder text = new StringBuilder();
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				// Depth 2 means a direct child of the root. Deeper elements do not start entries,
				// but their text is still appended to the current entry's text.
				if (type == XmlPullParser.START_TAG && parser.getDepth() == 2) {
					name = parser.getName();
					current = new Params();
					for (int i = 0; i < parser.getAttributeCount(); i++) {
						current.put(parser.getAttributeName(i), parser.getAttributeValue(i));
					}
					// The one buffer is reused, so it is cleared at the start of each entry.
					text.setLength(0);
				} else if (type == XmlPullParser.TEXT && current != null) {
					text.append(parser.getText());
				} else if (type == XmlPullParser.END_TAG && parser.getDepth() == 2 && current != null) {
					// An attribute named value is kept when the element has no text; otherwise the
					// trimmed text replaces it. Example: <appId value="7"/> gives "7", <appId
					// value="7">9</appId> gives "9", and a bare <appId/> gives "".
					if (text.toString().trim().length() > 0 || StringUtil.isEmpty(current.getString("value"))) {
						current.put("value", text.toString().trim());
					}
					map.put(name, current);
					current = null;
				}
				type = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Closing in finally releases the asset stream whether parsing finished or failed.
				if (in != null) in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	public static String getRoundtableVersion(Context context) {
		return ROUNDTABLE_VERSION;
	}

	public static int getTargetSdkVersion() {
		// Depends on RTGlobal already holding a Context, since none is passed in.
		return RTGlobal.INSTANCE.getContext().getApplicationInfo().targetSdkVersion;
	}

	public static void setInvoke(Object target, String method, String value) throws Exception {
		// getMethod finds only public methods, inherited ones included, that take exactly one
		// String. A missing method throws NoSuchMethodException to the caller, and an exception
		// inside the setter arrives wrapped in InvocationTargetException.
		Method m = target.getClass().getMethod(method, String.class);
		m.invoke(target, value);
	}

	/** Calls a public no-argument getter; "" when it is missing, fails or returns null. */
	public static String getInvoke(Object target, String method) {
		try {
			// A non-String result is converted with String.valueOf, so an Integer 5 comes back as
			// "5".
			Object value = target.getClass().getMethod(method).invoke(target);
			return value == null ? "" : String.valueOf(value);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static boolean isClassFounded(String className) {
		try {
			// Class.forName also runs the class's static initialiser. Because Throwable is caught,
			// a class that is present but fails to link or initialise also answers false.
			Class.forName(className);
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	@SuppressWarnings("deprecation")
	public static String getSDTotalSize(Context context) {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// The block count is cast to long before multiplying so the byte total cannot overflow
		// int. For example, 10,000,000 blocks of 4096 bytes make 40,960,000,000 bytes, far past
		// int's limit of about 2.1 billion.
		return Formatter.formatFileSize(context, (long) stat.getBlockCount() * stat.getBlockSize());
	}

	@SuppressWarnings("deprecation")
	public static String getSDAvailableSize(Context context) {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// Counts only the blocks available to the app. Like the total, it returns a formatted size
		// text rather than a number.
		return Formatter.formatFileSize(context, (long) stat.getAvailableBlocks() * stat.getBlockSize());
	}

	public static void exitGame(Activity activity) {
		if (activity != null) {
			activity.finish();
		}
		// finish only asks the activity to close. Killing the process right after ends it without
		// waiting for the activity's later lifecycle callbacks.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static String readFromAssets(Context context, String file) {
		StringBuilder sb = new StringBuilder();
		try {
			// Lines are appended without their line breaks, so a file holding "a\nb" comes back as
			// "ab". A missing file gives "".
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(file), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/** The device id where the system gives one, else ANDROID_ID, else "". */
	@SuppressWarnings({ "deprecation", "MissingPermission" })
	public static String getDeviceImei(Context context) {
		String imei = "";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// getDeviceId can throw SecurityException when the phone-state permission is absent.
			// Catching Throwable turns any failure into "" so the ANDROID_ID fallback runs.
			imei = tm.getDeviceId();
		} catch (Throwable e) {
			imei = "";
		}
		if (StringUtil.isEmpty(imei)) {
			try {
				imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Throwable e) {
				imei = "";
			}
		}
		// ANDROID_ID can itself be null, so null is mapped to "" and callers always get a string.
		return imei == null ? "" : imei;
	}

	@SuppressWarnings({ "deprecation", "MissingPermission" })
	public static String getMac(Activity activity) {
		try {
			WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// A missing service or connection info throws inside the try and answers "" like any
			// other failure.
			String mac = wifi.getConnectionInfo().getMacAddress();
			return mac == null ? "" : mac;
		} catch (Throwable e) {
			return "";
		}
	}

	public static String getModel() {
		return Build.MODEL == null ? "" : Build.MODEL;
	}

	/** "width*height" in pixels. */
	public static String getScreen(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// A 1080 by 1920 portrait display gives "1080*1920". The metrics follow the current
		// configuration, so after rotation the numbers come out swapped.
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	/** "wifi", "mobile" (the type name in lower case) or "none". */
	@SuppressWarnings("deprecation")
	public static String getCurNetworkType(Activity activity) {
		try {
			ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			// A network that is active but not connected also counts as "none".
			if (info == null || !info.isConnected()) {
				return "none";
			}
			// The system's type label is lower-cased, so "WIFI" becomes "wifi" and "MOBILE"
			// becomes "mobile".
			return info.getTypeName().toLowerCase();
		} catch (Throwable e) {
			return "none";
		}
	}

	public static String getAppVersionName(Activity activity) {
		// Delegates to getGameVersion, so both give the same versionName or "".
		return getGameVersion(activity);
	}

	/** The screen-recording values answer from the recording plugin; "" without one. */
	public static String getRecRecordState() {
		return RTEvent.INSTANCE.getRecRecordState();
	}

	public static String getRecLastVideoDuration() {
		return RTEvent.INSTANCE.getRecLastVideoDuration();
	}

	public static String getRecLastVideoFileSize() {
		return RTEvent.INSTANCE.getRecLastVideoFileSize();
	}

	public static String getRecUploadProgress(String key) {
		return RTEvent.INSTANCE.getRecUploadProgress(key);
	}

	public static String[] concat(String[] first, String[] second) {
		// Null arrays count as empty. concat(null, {"a"}) gives a new {"a"}, concat(null, null)
		// gives an empty array, and the result is always a newly allocated array.
		String[] a = first == null ? new String[0] : first;
		String[] b = second == null ? new String[0] : second;
		String[] result = new String[a.length + b.length];
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}

	/** A manifest meta-data value as text; "" when missing. */
	public static String getMetaData(Context context, String key) {
		try {
			// Without the GET_META_DATA flag, metaData comes back null and every key would read as
			// "".
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle data = info.metaData;
			if (data == null || data.get(key) == null) {
				return "";
			}
			// Values of any type come out as text, so an integer meta-data value 123 becomes
			// "123".
			return String.valueOf(data.get(key));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getGameVersion(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// A package with no versionName answers "", the same as a failed lookup.
			return info.versionName == null ? "" : info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@SuppressWarnings("deprecation")
	public static int getGameVersionCode(Context context) {
		try {
			// Any lookup failure answers 0 instead of a version code.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static void showToast(final Activity activity, final String msg) {
		// Toasts must be shown from the main thread, so the toast is posted there with the
		// activity and message captured for the runnable.
		runOnMain(activity, new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static int getResourceId(Context context, String name, String type) {
		// getIdentifier answers 0 when the app's package has no resource of that name and type,
		// for example an unknown ("app_name", "string").
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static String getPackageName(Activity activity) {
		return activity.getPackageName();
	}
}
