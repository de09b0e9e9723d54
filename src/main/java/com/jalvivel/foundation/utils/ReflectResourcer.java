/*
 * Finds resource ids by name: drawables and dimens through Resources.getIdentifier, styleables by
 * reflection. Both styleable getters share one reflective lookup and differ only in the cast and
 * in the fallback used on failure.
 */
package com.jalvivel.foundation.utils;

import android.content.Context;

/**
 * Resource ids by name in the app's own package. Styleables cannot be found with getIdentifier,
 * so they are read from the app's generated R$styleable class.
 */
public class ReflectResourcer {

    /**
     * The styleable array, or null when the app's R has none of that name.
     */
    public static int[] getStyleableArray(Context context, String name) {
        try {
            // Any failure, whether in the class, the field or the cast, returns null, so a missing
            // name looks the same as a field of the wrong type.
            return (int[]) styleableField(context, name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The index of an attribute in its styleable array, or 0 when not found.
     */
    public static int getStyleable(Context context, String name) {
        try {
            // An int field comes back boxed as Integer. An int[] field throws ClassCastException
            // here and falls back to 0, and 0 is also a valid index.
            return (Integer) styleableField(context, name);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getDimenId(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    private static Object styleableField(Context context, String name) throws Exception {
        // Builds the class name from the package; for example, package com.example.app gives
        // com.example.app.R$styleable. get(null) works because the fields are static.
        Class<?> styleable = Class.forName(context.getPackageName() + ".R$styleable");
        return styleable.getField(name).get(null);
    }
}
