/*
 * Wraps Toast.makeText for one-line messages; like Toast itself, it must run on a thread with a
 * Looper, normally the main thread.
 */
package com.jalvivel.foundation.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shows msg as a toast, long when isLong is true.
     */
    public static void showMessage(Context context, String msg, boolean isLong) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
