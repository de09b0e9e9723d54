/*
 * Bridges the plugin framework's permission port to the static Permission helper. The language
 * overload builds a list from the bjm_permission meta-data plus the caller's extra names. It
 * reports success at once if all are held, and otherwise shows the pre-permission dialog, whose
 * button starts the runtime request through the array overload. That overload asks Permission to
 * request and relays its success or error to the caller's callback. The result only arrives
 * because onRequestPermissionsResult forwards to Permission.
 */
package sdk.proxy.android_permission;

import android.os.Build;

import permissions.dispatcher.PermissionUtils;

import sdk.roundtable.base.RTPlugin;
import sdk.roundtable.base.port.function.IRTPermissionPort;
import sdk.roundtable.listener.IPermissionToastCallback;
import sdk.roundtable.listener.IRequestPermissionCallback;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.StringUtil;
import sdk.roundtable.util.Util;

public class BJMProxyPermissionMediator extends RTPlugin implements IRTPermissionPort {

    @Override
    public void init(Params params) {
        this.initSuccess(params);
    }

    @Override
    public void checkPermission(final String language, String[] otherPermissions, final IRequestPermissionCallback callback) {

        LogProxy.i("check permission start");
        String permissionStr = Util.getMetaData(getActivity(), "bjm_permission");

        if (StringUtil.isEmpty(permissionStr) && otherPermissions.length <= 0) {
            LogProxy.i("not found permission");
            callback.requestSuccess("");
            return;
        }

        // meta-data lists permissions separated by backticks
        String[] bjmPermissions = permissionStr.split("`");
        // The merged array is what both the held-permission test and the later request use, so
        // meta-data and extra names are asked for together in one request.
        final String[] allPermissions = Util.concat(bjmPermissions, otherPermissions);


        if (!PermissionUtils.hasSelfPermissions(getActivity(), allPermissions)) {
            // Permission keeps the activity in a static field that the dialog builder and the
            // later request both read, so it is set before the dialog is shown.
            Permission.init(getActivity());
            Permission.showPermissionBeforeToast(language, new IPermissionToastCallback() {
                @Override
                public void click() {
                    // Runs only after the user presses the dialog button, or at once when the
                    // dialog texts are missing.
                    checkPermission(allPermissions, callback);
                }
            });
        } else {
            LogProxy.i("permission pass");
            callback.requestSuccess("");
        }
    }

    @Override
    public void checkPermission(String[] appPermission, final IRequestPermissionCallback callback) {
        // Runtime requests apply only when the target SDK is 23 (M) or higher; older targets get
        // their permissions at install, so success is reported without asking.
        if (Util.getTargetSdkVersion() >= Build.VERSION_CODES.M) {
            if (appPermission.length > 0) {
                LogProxy.i("check permission begin");
                Permission.init(getActivity());
                Permission.checkPermission(appPermission, new Permission.IRequestPermissionCallback() {
                    @Override
                    public void requestSuccess(String content) {
                        callback.requestSuccess(content);
                    }

                    @Override
                    public void requestError(String content) {
                        callback.requestError(content);
                    }
                });
            } else {
                // Unlike the request branch, the immediate-success branches tolerate a null
                // callback.
                if (callback != null) {
                    LogProxy.i("permission pass a");
                    callback.requestSuccess("");
                }
            }
        } else {
            if (callback != null) {
                LogProxy.i("permission pass b");
                callback.requestSuccess("");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, the request started by Permission would never call back and the
        // caller's callback would stay pending.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
