/*
 * Keeps two independent first-time markers and resolves the collect host. writeData uses a file in
 * the app's files directory, so it reports the first activation once per install. The
 * first-install flag is kept in private preferences and stays set until a caller clears it with
 * setFirstInstallFlag. getCollectHost reads the manifest meta-data keyed by ZaltadorCollect's
 * current environment.
 */
package com.zaltador.collect.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zaltador.collect.ZaltadorCollect;
import com.zaltador.collect.info.impl.ActivateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The first-activation record, the first-install flag and the collect host setting.
 */
public class Utils {

    /** Written once per install; its presence means the activation was already sent. */
    private static final String ACTIVATE_FILE = "zaltador_collect_activate";
    private static final String PREFS = "zaltador_collect";
    private static final String KEY_FIRST_INSTALL = "first_install";

    /**
     * Writes the activation record. Returns true only when no record existed before, i.e. on the
     * first activation of this install.
     */
    public static boolean writeData(Context context, ActivateInfo info) {
        File file = new File(context.getFilesDir(), ACTIVATE_FILE);
        // An existing file, whatever its content, means the activation is not new, so the method
        // returns without writing.
        if (file.exists()) {
            return false;
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The record is the map's toString text, such as {productId=p1, sdkChannelCode=c1};
            // nothing here reads it back, and only its existence is checked.
            out.write(info.toParams().toString().getBytes("UTF-8"));
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write also reports false, the same result as an earlier activation, so
            // callers cannot tell the two apart.
            return false;
        }
    }

    public static boolean getIsFirstInstall(Context context) {
        // Defaults to true while the flag has never been written, so it stays true until
        // setFirstInstallFlag runs.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_INSTALL, true);
    }

    public static void setFirstInstallFlag(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_FIRST_INSTALL, false);
        editor.commit();
    }

    /**
     * The collect host of the current environment: the application meta-data named by
     * {@link com.zaltador.collect.config.LocalEnvConstants#getHostKey()}, a base URL ending in "/".
     */
    public static String getCollectHost(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // Returns null when the manifest has no meta-data block or lacks the key for the
            // current environment.
            return metaData == null ? null
                    : metaData.getString(ZaltadorCollect.getInstance().getLocalEnvConstants().getHostKey());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
