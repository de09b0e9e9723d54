// Stand-in for the haowanyou proxy utilities (com.haowanyou.proxy.utils, a sister library no registry serves): app info.
package com.haowanyou.proxy.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /** The installed package's versionCode, as a string. */
    @SuppressWarnings("deprecation")
    public static String getAppVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return String.valueOf(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0).versionCode);
    }
}
