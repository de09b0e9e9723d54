/*
 * Reads device identifiers, resolves string resources by name and measures views. Each id getter
 * catches all failures and returns an empty string instead of null, so callers can concatenate the
 * results directly.
 */
package com.jalvivel.foundation.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;

/**
 * Device ids, string resources by name and view measuring.
 */
public class Utility {

    /**
     * The Wi-Fi MAC address, or "" when it cannot be read.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMac(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // getMacAddress may return null, which becomes "" just as a thrown exception does.
            String mac = wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The device IMEI, or "" when it cannot be read (no permission or no telephony).
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A string resource of the app looked up by name.
     */
    public static String getString(String name, Context context) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so the name
        // must exist in the app's own package.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * Measures the view unconstrained: {width, height} in px.
     */
    public static int[] getViewSize(View view) {
        // Size 0 with UNSPECIFIED lets the view report its own preferred size, so it need not be
        // laid out or attached yet.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
