/*
 * Single-instance helper that answers three Context lookups from an Application's base context.
 * The base context must already be attached: before attachBaseContext runs, getBaseContext gives
 * null and each call throws NullPointerException.
 */
package com.garlatra.brivadex.model;

import android.app.Application;
import android.content.res.Resources;

/**
 * Answers getResources/getTheme/getSystemService for the Application. They come from the
 * Application's base context: the Application itself overrides these and delegates here, so asking
 * it would recurse.
 */
public enum ApplicationModel {
    INSTANCE;

    public Resources getResources(Application application) {
        return application.getBaseContext().getResources();
    }

    public Resources.Theme getTheme(Application application) {
        return application.getBaseContext().getTheme();
    }

    public Object getSystemService(Application application, String name) {
        return application.getBaseContext().getSystemService(name);
    }
}
