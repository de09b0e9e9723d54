/*
 * Declares the lifecycle methods the SDK mirrors from the host activity. The host calls each one
 * from its matching callback and passes the arguments unchanged.
 */
package com.garlatra.brivadex.ycsdkinterface;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Activity lifecycle forwards. onCreate(Activity) and setActivity(Activity) are declared in IYCSDK.
 */
public interface IYCSDKLifeCycle {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * Has the same shape as Activity.onRequestPermissionsResult, so the host can forward its
     * arguments directly.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onDestroy();

    void onBackPressed();

    void onPause();

    void onStart();

    void onStop();

    void onRestart();

    void onResume();
}
