/*
 * A static bridge that routes string-named requests and Android lifecycle callbacks to one shared
 * BRIVADEX instance and to factory enums. SendToSDKProxy reads a JSON object, picks the
 * FunctionFactory constant named by eventName and runs it with eventData. The two GetSDKValue
 * overloads and SetSDKValue map a key onto a GetFactory, GetKeyFactory or SetFactory constant
 * through valueOf. The lifecycle methods log their name and forward to the shared api field.
 */
package com.GF.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.factory.FunctionFactory;
import com.GF.framework.factory.GetFactory;
import com.GF.framework.factory.GetKeyFactory;
import com.GF.framework.factory.SetFactory;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.util.YCUtil;

import sdk.roundtable.util.StringUtil;

public class SDKProxyManager {
    /**
     * Fetched once when the class initializes, so every lifecycle method below forwards to this
     * same instance.
     */
    private static BRIVADEX api = BRIVADEX.getInstance();

    public static boolean InitSDKProxy() {
        YCLog.i("SDKProxyManager", "InitSDKProxy");
        return YCUtil.isExec();
    }

    public static void SendToSDKProxy(String json) {
        String params;
        YCLog.i("SDKProxyManager", "sdk json : " + json);
        // Parsing sits outside the try, so a malformed JSON string reaches the caller, while
        // failures in the event lookup or the handler are caught below.
        JSONObject res = JSON.parseObject(json);
        String eventName = res.getString("eventName");
        // A missing eventData becomes an empty string, so exec never receives null; for example
        // {"eventName":"X"} runs X with "".
        if (res.getString("eventData") == null) {
            params = "";
        } else {
            params = res.getString("eventData");
        }
        if (!StringUtil.isEmpty(eventName)) {
            try {
                // valueOf needs an exact, case-sensitive constant name. An unknown name throws
                // IllegalArgumentException, and that lands in the same catch as any exception
                // thrown by the handler, so both are logged as "not found".
                FunctionFactory function = FunctionFactory.valueOf(eventName);
                function.exec(params);
            } catch (Exception e) {
                e.printStackTrace();
                YCLog.i("not found event name : " + eventName);
            }
        } else {
            YCLog.i("eventName is empty, json : " + json);
        }
    }

    public static String GetSDKValue(String key) {
        // Starts as the empty string, so callers get "" when the key matches no constant or the
        // getter throws.
        String value = "";
        try {
            YCLog.i("SDKProxyManager", "get key : " + key);
            GetFactory getter = GetFactory.valueOf(key);
            value = getter.exec();
            return value;
        } catch (Exception e) {
            YCLog.i("not found sdk value key : " + key);
            return value;
        }
    }

    public static String GetSDKValue(String key, String value) {
        String result = "";
        try {
            YCLog.i("SDKProxyManager", "get key : " + key + " value : " + value);
            // The key selects the GetKeyFactory constant, and the second argument is passed on to
            // it as its input.
            GetKeyFactory getter = GetKeyFactory.valueOf(key);
            result = getter.exec(value);
            return result;
        } catch (Exception e) {
            YCLog.i("not found sdk value key : " + key);
            return result;
        }
    }

    public static void SetSDKValue(String key, String value) {
        try {
            YCLog.i("SDKProxyManager", "set key : " + key + " value : " + value);
            SetFactory s = SetFactory.valueOf(key);
            // An unknown key or a failing setter is only logged, and the caller gets no signal
            // that the value was not set.
            s.exec(value);
        } catch (Exception e) {
            YCLog.i("not found get sdk value key : " + key);
        }
    }

    public static void CloseSDKProxy() {
        // Only logs, and the shared api is left untouched.
        YCLog.i("SDKProxyManager", "close sdk proxy");
    }

    public static void setActivity(Activity activity) {
        YCLog.i("SDKProxyManager", "setActivity");
        api.setActivity(activity);
    }

    public static void onCreate(Activity activity) {
        YCLog.i("SDKProxyManager", "onCreate");
        api.onCreate(activity);
    }

    public static void onActivityResult(Integer requestCode, Integer resultCode, Intent data) {
        YCLog.i("SDKProxyManager", "onActivityResult");
        // The Integer arguments are unboxed, so both must be non-null or this line throws
        // NullPointerException.
        api.onActivityResult(requestCode.intValue(), resultCode.intValue(), data);
    }

    public static void onNewIntent(Intent intent) {
        YCLog.i("SDKProxyManager", "onNewIntent");
        api.onNewIntent(intent);
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        YCLog.i("SDKProxyManager", "onConfigurationChanged");
        api.onConfigurationChanged(newConfig);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        YCLog.i("SDKProxyManager", "onRequestPermissionsResult");
        api.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void onDestroy() {
        YCLog.i("SDKProxyManager", "onDestroy");
        api.onDestroy();
    }

    public static void onBackPressed() {
        YCLog.i("SDKProxyManager", "onBackPressed");
        api.onBackPressed();
    }

    public static void onPause() {
        YCLog.i("SDKProxyManager", "onPause");
        api.onPause();
    }

    public static void onStart() {
        YCLog.i("SDKProxyManager", "onStart");
        api.onStart();
    }

    public static void onStop() {
        YCLog.i("SDKProxyManager", "onStop");
        api.onStop();
    }

    public static void onRestart() {
        YCLog.i("SDKProxyManager", "onRestart");
        api.onRestart();
    }

    public static void onResume() {
        YCLog.i("SDKProxyManager", "onResume");
        api.onResume();
    }
}
