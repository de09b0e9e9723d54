/*
 * Static helper that runs Android runtime permission requests and the dialogs around them for one
 * activity. init stores the activity that the request and dialog methods read, so it must be
 * called first. checkPermission stores a single callback and either reports success at once or
 * starts a request with code 0x50. onRequestPermissionsResult, forwarded from the activity, then
 * resolves that stored callback. The dialogs read their texts from string resources named after a
 * language prefix and show nothing when any text is missing.
 */
package sdk.proxy.android_permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

import sdk.roundtable.listener.IPermissionToastCallback;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Util;

public class Permission {
    /**
     * Request code tagged on each request; results carrying any other code are logged but ignored.
     */
    private final static int REQUEST_PERMISSION = 0x50;
    private static Activity activity = null;
    /**
     * Only one callback is held: a second checkPermission before the first result arrives replaces
     * it, and the earlier caller is never answered.
     */
    private static IRequestPermissionCallback callback = null;

    public static void init(Activity act) {
        activity = act;
    }

    public static void checkPermission(String[] permissionName, IRequestPermissionCallback call) {
        callback = call;
        if (!PermissionUtils.hasSelfPermissions(activity, permissionName)) {
            ActivityCompat.requestPermissions(activity, permissionName, REQUEST_PERMISSION);
        } else {
            if (callback != null) {
                callback.requestSuccess("");
            }
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogProxy.i("on request permission result, requestCode : " + requestCode);

        for (String permission : permissions) {
            LogProxy.i("on request permission : " + permission);
        }

        for (int grantResult : grantResults) {
            LogProxy.i("on request permission result : " + grantResult);
        }

        switch (requestCode) {
            case REQUEST_PERMISSION:
                if (callback != null) {
                    // verifyPermissions is true only when every grant result is
                    // PERMISSION_GRANTED, so a single denial takes the error branch.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        LogProxy.i("on request permission success");
                        callback.requestSuccess("");
                    } else {
                        // The error text lists every requested permission, granted or not, each
                        // followed by a comma; denying one of A and B gives "error : A,B,".
                        String perName = "";
                        for (String per : permissions) {
                            perName += per + ",";
                        }
                        LogProxy.i("on request permission success error : " + perName);
                        callback.requestError("error : " + perName);
                    }
                } else {
                    LogProxy.i("callback is null");
                }
                break;
        }
    }

    // Returns the string resource with the given name, or null if missing or blank
    private static String getString(String name) {
        try {
            int resource = Util.getResourceId(activity, name, "string");
            if (resource > 0) {
                String rest = activity.getResources().getString(resource);
                if (rest.trim().isEmpty()) {
                    rest = null;
                }
                return rest;
            }
        } catch (Exception e) {
            // A lookup that throws is printed and treated the same as a missing resource.
            e.printStackTrace();
        }
        return null;
    }

    public static void showPermissionBeforeToast(String language, final IPermissionToastCallback callback) {
        try {
            // Keys are the language prefix joined to a fixed suffix, e.g. language "en" reads
            // en_before_permission_title, en_before_permission_msg and
            // en_before_permission_button_ok.
            String title = getString(language + "_before_permission_title");
            String msg = getString(language + "_before_permission_msg");
            String button = getString(language + "_before_permission_button_ok");

            // All three texts must exist; otherwise the dialog is skipped and click runs at once,
            // so the permission flow still continues.
            if (title != null && msg != null && button != null) {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                alert.setTitle(title);
                alert.setMessage(msg);
                alert.setNegativeButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.click();
                    }
                });
                // Not cancelable, so back or an outside tap cannot dismiss it without running
                // click.
                alert.setCancelable(false);
                alert.show();
            } else {
                callback.click();
            }
        } catch (Exception e) {
            // If building or showing the dialog throws, the exception is printed and click is
            // never called.
            e.printStackTrace();
        }
    }

    public static void showPermissionOverToast(String language) {
        try {
            String title = getString(language + "_over_permission_title");

            String msg = getString(language + "_over_permission_msg");

            String button_stting = getString(language + "_over_permission_button_setting");
            String button_cancel = getString(language + "_over_permission_button_cancel");

            // With any of the four texts missing, nothing is shown and the method returns without
            // effect.
            if (title != null && msg != null && button_cancel != null && button_stting != null) {
                AlertDialog.Builder ab = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                ab.setTitle(title);
                ab.setMessage(msg);
                ab.setNeutralButton(button_stting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // Opens this app's details screen in system settings, then finishes the
                        // activity and ends the process with System.exit(0).
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                        activity.finish();
                        System.exit(0);
                    }
                });

                // Cancel also closes the activity and ends the process; together with
                // setCancelable(false), every way out of this dialog ends the app.
                ab.setNegativeButton(button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                        System.exit(0);
                    }
                });
                ab.setCancelable(false);
                ab.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local callback type, separate from the listener interface the mediator receives; the
     * mediator adapts between the two.
     */
    public interface IRequestPermissionCallback {
        void requestSuccess(String content);

        void requestError(String content);
    }
}
