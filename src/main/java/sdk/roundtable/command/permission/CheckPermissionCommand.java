/*
 * Checks Android runtime permissions through the plugin titled android_permission and reports the
 * outcome to the callback.
 */
package sdk.roundtable.command.permission;

import android.os.Build;

import sdk.roundtable.base.port.function.IRTPermissionPort;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.listener.IRequestPermissionCallback;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Util;

public class CheckPermissionCommand extends BaseCommand{
	
	private String[] permissions = null;
	private IRequestPermissionCallback callback = null;
	private String language = "";
	private String[] otherPermissions = null;
	
	public CheckPermissionCommand(IRequestPermissionCallback callback, String language, String[] otherPermissions) {
		this.callback = callback;
		this.language = language;
		this.otherPermissions = otherPermissions;
	}
	
	/**
	 * Leaves language empty, so exec always takes the explicit permission list route.
	 */
	public CheckPermissionCommand(String[] permissions, IRequestPermissionCallback callback) {
		this.permissions = permissions;
		this.callback = callback;
	}

	@Override
	public void exec() {
		// Below target SDK M (API 23) permissions are granted at install time, so success is
		// reported at once on the calling thread.
		if (Util.getTargetSdkVersion() >= Build.VERSION_CODES.M) {
			doEventOnMain(new Runnable() {
				
				@Override
				public void run() {
					// Without the permission plugin the request also counts as a success, with an
					// empty result string.
					if (rtGlobal.getPlugin("android_permission") == null) {
						callback.requestSuccess("");
					}else{
						LogProxy.i("do check permission");
						// A non-blank language selects the overload taking language and
						// otherPermissions; otherwise the permissions array is used.
						if (language.trim().length() > 0) {
							((IRTPermissionPort)rtGlobal.getPlugin("android_permission")).checkPermission(language, otherPermissions, callback);
						} else {
							((IRTPermissionPort)rtGlobal.getPlugin("android_permission")).checkPermission(permissions, callback);
						}
					}
				}
			});
		}else{
			callback.requestSuccess("");
		}
	}
}
