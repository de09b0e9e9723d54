/*
 * Static logging helpers: d writes each message under one fixed tag followed by an empty line, and
 * show displays a short toast.
 */
package com.brivadex.share.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

/**
 * Description: 日志记录.
 * 
 */
public class PjLog {

    private static final String TAG = "你在终点等我";
    public static void d(String msg) {
        Log.d(TAG, msg);
        Log.d(TAG, "");
    }

    public static void show(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
