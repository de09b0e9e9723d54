/*
 * The application object acts as a shell around the SDK. attachBaseContext gives the SDK the base
 * context before onCreate asks it to initialise. Each lifecycle callback runs the framework's own
 * handling before the SDK's, while resource, theme and service lookups skip super and return the
 * SDK's result directly.
 */
package sdk.bjm;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garlatra.brivadex.BRIVADEX;

/**
 * Forwards each lifecycle callback and every resource, theme and system service lookup to the
 * BRIVADEX singleton, passing itself so the SDK acts on this application.
 */
public class BJMApplication extends Application {
    /**
     * Fetched when the application object is constructed, so the instance exists before
     * attachBaseContext, the earliest callback that uses it.
     */
    private BRIVADEX api = BRIVADEX.getInstance();

    @Override
    public void onCreate() {
        super.onCreate();
        api.initApplication(this);
    }

    @Override
    public Resources getResources() {
        return api.getResources(this);
    }

    @Override
    public Resources.Theme getTheme() {
        return api.getTheme(this);
    }

    @Override
    public Object getSystemService(String name) {
        return api.getSystemService(this, name);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        api.attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        api.applicationOnConfigurationChanged(this, newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        api.onLowMemory(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        api.onTerminate(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        api.onTrimMemory(this, level);
    }

}
