/*
 * Fans one named lifecycle event out to every registered plugin, matching the event string to the
 * hook and casting the argument array to that hook's parameter types. Each plugin runs inside its
 * own try block, so a plugin that throws, or a malformed argument array, is printed and the
 * remaining plugins still get the event.
 */
package sdk.roundtable.base;

import android.content.Intent;
import android.content.res.Configuration;

import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;

/**
 * Hands an activity lifecycle event to every registered plugin's hook, on the calling thread.
 * event is the hook's name ("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
 * "onDestroy", "onNewIntent", "onActivityResult", "onConfigurationChanged",
 * "onRequestPermissionsResult", "onBackPressed"); params are the hook's arguments in order.
 */
public enum RTLifeCycle {
	INSTANCE;

	private RTGlobal rtGlobal = RTGlobal.INSTANCE;

	public void doLiveEvent(String event, Object[] params) {
		LogProxy.i("Roundtable", "live event : " + event);
		for (RTBasePlugin<?> plugin : rtGlobal.getPluginClasses()) {
			// A short array, a wrong type or a null Integer fails only this plugin's call. For
			// example, onActivityResult with {100, -1, intent} calls onActivityResult(100, -1,
			// intent) on each plugin.
			try {
				dispatch(plugin, event, params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void dispatch(RTBasePlugin<?> plugin, String event, Object[] p) {
		switch (event) {
			case "onCreate":
				// Only onCreate tolerates a missing argument: anything other than a Params in p[0]
				// becomes an empty Params.
				plugin.onCreate(p != null && p.length > 0 && p[0] instanceof Params ? (Params) p[0] : new Params());
				break;
			case "onStart":
				plugin.onStart();
				break;
			case "onResume":
				plugin.onResume();
				break;
			case "onPause":
				plugin.onPause();
				break;
			case "onStop":
				plugin.onStop();
				break;
			case "onRestart":
				plugin.onRestart();
				break;
			case "onDestroy":
				plugin.onDestroy();
				break;
			case "onNewIntent":
				plugin.onNewIntent((Intent) p[0]);
				break;
			case "onActivityResult":
				plugin.onActivityResult((Integer) p[0], (Integer) p[1], (Intent) p[2]);
				break;
			case "onConfigurationChanged":
				plugin.onConfigurationChanged((Configuration) p[0]);
				break;
			case "onRequestPermissionsResult":
				plugin.onRequestPermissionsResult((Integer) p[0], (String[]) p[1], (int[]) p[2]);
				break;
			case "onBackPressed":
				plugin.onBackPressed();
				break;
			default:
				LogProxy.i("Roundtable", "unknown live event : " + event);
				break;
		}
	}
}
