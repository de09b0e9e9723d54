/*
 * Stores and reads session strings in one app-private preferences file that both methods share, so
 * getStringValue returns what setStringValue last wrote under the same key.
 */
package com.jalvivel.foundation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of the session (e.g. the current user token) in private preferences.
 */
public class SpUtil {

    private static final String FILE_NAME = "ft_foundation_sp";

    public static void setStringValue(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously, so a read made right after this call already sees the new
        // value.
        editor.commit();
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
