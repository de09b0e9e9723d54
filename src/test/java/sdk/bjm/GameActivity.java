/*
 * Stands in for the game's activity so SDKProxyManager receives the same lifecycle, intent,
 * result, configuration, permission and back-key callbacks a device would deliver. Each override
 * first runs the Activity behaviour through super and then forwards the same arguments unchanged.
 * The activity is therefore already in its new state when the manager sees the call.
 */
package sdk.bjm;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.GF.framework.SDKProxyManager;

/**
 * The game's activity, as a Unity game's activity does it: every lifecycle callback is forwarded
 * to SDKProxyManager.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is given the activity before its onCreate, so the activity is available
        // while onCreate runs.
        SDKProxyManager.setActivity(this);
        SDKProxyManager.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKProxyManager.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKProxyManager.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKProxyManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKProxyManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKProxyManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKProxyManager.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKProxyManager.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes and the data intent pass through as they are; the manager
        // decides which ones it handles.
        SDKProxyManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKProxyManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKProxyManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, and Activity's default back handling finishes the activity, so the
        // manager sees a back press on a finishing activity.
        SDKProxyManager.onBackPressed();
    }
}
