/*
 * Maps a resource name to its generated id by asking the app's Resources for that name under a
 * fixed type, such as layout or drawable. Every public method funnels into one lookup.
 */
package com.garlatra.brivadex.util;

import android.content.Context;

/**
 * Resource ids looked up by name in the app package. 0 when the resource is missing.
 */
public class YCReflectUtil {

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getStyleId(Context context, String name) {
        return getId(context, name, "style");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    private static int getId(Context context, String name, String type) {
        // Searches the package named by the given context, so a context from another package
        // searches that package instead.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
