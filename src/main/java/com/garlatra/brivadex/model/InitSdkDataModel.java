/*
 * Immutable carrier built by one of five constructors, each filling a different set of fields.
 * Whatever a constructor does not take stays null, and there are no setters. Readers must
 * therefore expect null from any getter the chosen constructor did not fill; for example,
 * getParams is null after the two-argument constructor.
 */
package com.garlatra.brivadex.model;

import android.app.Activity;

import com.garlatra.brivadex.gameinfo.GameSplashInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKUserListener;

import java.util.Map;

/**
 * What doSplash and doInit hand to their observers: the activity, the game's listener, the
 * splash info and the doInit params (which may hold PluginName).
 */
public class InitSdkDataModel {
    /**
     * Only the four-argument constructor that starts with a String sets this; every other
     * constructor leaves it null.
     */
    private String pluginName;
    private Activity activity;
    private GameSplashInfo splashInfo;
    private IYCSDKUserListener userListener;
    private Map<String, Object> params;

    /** type: the splash kind the facade passes (always 1); nothing reads it. */
    public InitSdkDataModel(Activity activity, GameSplashInfo splashInfo, int type) {
        this.activity = activity;
        this.splashInfo = splashInfo;
    }

    /**
     * Leaves splashInfo, params and pluginName null.
     */
    public InitSdkDataModel(Activity activity, IYCSDKUserListener userListener) {
        this.activity = activity;
        this.userListener = userListener;
    }

    /**
     * params is stored as given, not copied, so later changes by the caller show through
     * getParams.
     */
    public InitSdkDataModel(Activity activity, IYCSDKUserListener userListener, Map<String, Object> params) {
        this.activity = activity;
        this.userListener = userListener;
        this.params = params;
    }

    public InitSdkDataModel(String pluginName, Activity activity, IYCSDKUserListener userListener, Map<String, Object> params) {
        this.pluginName = pluginName;
        this.activity = activity;
        this.userListener = userListener;
        this.params = params;
    }

    /**
     * The only constructor that sets both splashInfo and userListener.
     */
    public InitSdkDataModel(Activity activity, GameSplashInfo splashInfo, IYCSDKUserListener userListener) {
        this.activity = activity;
        this.splashInfo = splashInfo;
        this.userListener = userListener;
    }

    public String getPluginName() {
        return pluginName;
    }

    public Activity getActivity() {
        return activity;
    }

    public GameSplashInfo getSplashInfo() {
        return splashInfo;
    }

    public IYCSDKUserListener getUserListener() {
        return userListener;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
