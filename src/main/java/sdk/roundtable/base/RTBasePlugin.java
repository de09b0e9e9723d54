/*
 * Common base every plugin extends, holding its identity and init state and exposing the framework
 * singletons through delegating getters. Activity, context, project info and game info are read
 * from RTGlobal on each call, while init and share results are reported to RTManageEvent.
 */
package sdk.roundtable.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import sdk.roundtable.entity.GameInfo;
import sdk.roundtable.entity.ProjectInfo;
import sdk.roundtable.util.Params;

/**
 * Base of every plugin: its sdk.xml name (title), the inited flag, the framework's globals and
 * no-op lifecycle hooks that plugins override.
 */
public abstract class RTBasePlugin<T> {

	/**
	 * Both fields refer to the enum singletons, so every plugin shares one global state and one
	 * event manager.
	 */
	protected RTGlobal rtGlobal = RTGlobal.INSTANCE;
	protected RTManageEvent rtManageEvent = RTManageEvent.INSTANCE;

	/**
	 * Empty until setTitle; RTEvent.onCreate uses it to look up this plugin's Params.
	 */
	private String title = "";
	/**
	 * Starts false; only setInited changes it here.
	 */
	private boolean inited = false;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** The kind of plugin: its class's simple name. */
	public String getType() {
		// Two instances of one class share this type but can hold different titles.
		return getClass().getSimpleName();
	}

	public boolean isInited() {
		return inited;
	}

	public void setInited(boolean inited) {
		this.inited = inited;
	}

	public Activity getActivity() {
		return rtGlobal.getActivity();
	}

	public Context getContext() {
		return rtGlobal.getContext();
	}

	public ProjectInfo getProjectInfo() {
		return rtGlobal.getProjectInfo();
	}

	public GameInfo getGameInfo() {
		return rtGlobal.getGameInfo();
	}

	/** Reports this plugin's init as finished and successful. */
	public void initSuccess(Params params) {
		// Passes this plugin itself, so the manager knows which one finished.
		rtManageEvent.initFinish(this, params, true);
	}

	/** json: {"eventType","content"} of the finished share. */
	public void shareFinish(String json) {
		rtManageEvent.shareFinish(json);
	}

	/** reason: "cancel`content" or "error`content". */
	public void shareFail(String reason) {
		rtManageEvent.shareFail(reason);
	}

	/**
	 * Every hook below is empty, so a plugin overrides only those it needs, and calling the rest
	 * does nothing.
	 */
	public void attachBaseContext(Application application, Context context) {
	}

	public void initApplication(Application application, Params params) {
	}

	public void onCreate(Params params) {
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	public void onBackPressed() {
	}
}
