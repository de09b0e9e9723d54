/*
 * Reads one value from the private preferences file and chooses the typed getter from the runtime
 * type of the default value.
 */
package com.jalvivel.foundation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a value from the foundation's preferences, typed after the default value.
 */
public class SPUtils {

    private static final String FILE_NAME = "ft_foundation_share_data";

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Each branch picks one getter; for example, a default of 5 (an Integer) calls getInt and
        // returns the stored int, or 5 when the key is absent.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or any other type such as a Double, skips the lookup entirely and
        // returns the default itself.
        return defaultObject;
    }
}
