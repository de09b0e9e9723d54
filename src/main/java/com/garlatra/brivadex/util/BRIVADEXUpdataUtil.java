/*
 * Shows an update prompt built from a server-supplied map. On confirmation it either downloads the
 * APK through BRIVADEXDownAPK or opens the update URL in a browser chooser. startUpdate picks a
 * message array by channel code, hands it to the downloader with setData, and reads isForceUpdate
 * and forceUpdateUrl from the map. The static activity it stores is later used by goWeb and
 * downApk. Codes 1 and 3 build a non-cancelable dialog, 2 and 4 add a dismiss button, and any
 * other value only clears the update flag.
 */
package com.garlatra.brivadex.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;

import java.util.Map;

public class BRIVADEXUpdataUtil {

    private static final String TAG=BRIVADEXUpdataUtil.class.getSimpleName();
    private static final String IS_FORCEUPDATE="isForceUpdate";
    private static final String FORCEUPDATE_NONE = "0"; // 正常更新，不强制更新
    private static final String PER_STATUS="pre_status";
    private static final String FORCEUPDATE_DOWN_APK="1"; // 实时下载，强制更新使用
    private static final String FORCEUPDATE_APK="2";      // 实时下载，不强制更新
    private static final String FORCEUPDATE_DOWN_WEB = "3";   //跳转浏览器，强制更新使用
    private static final String FORCEUPDATE_WEB = "4";   // 跳转浏览器，不强制更新


    private static Activity activity=null;

    private static BRIVADEXUserInfo userInfo=BRIVADEXUserInfo.INSTANCE;
    /**
     * Indices used here are 0 title, 1 message, 2 confirm button, 3 dismiss button and 4 chooser
     * title. The same array also feeds BRIVADEXDownAPK, which reads entries 5 to 8.
     */
    private static String[] msgStrs=YCode.BRIVADEX_UPDATA_MSG1;

    public static void startUpdate(Activity _activity,final Map<String,Object>params) {
        activity = _activity;
        YCLog.d("BRIVADEX", BRIVADEXUserInfo.INSTANCE.getYcChannelCode());
        String channelCode=BRIVADEXUserInfo.INSTANCE.getYcChannelCode();

        // The code is trimmed before comparing, so a channel code with surrounding spaces still
        // selects the second message set.
        if(channelCode.trim().equals("kr_onestore")||channelCode.trim().equals("kr_googleplay")){
            msgStrs=YCode.BRIVADEX_UPDATA_MSG2;
        }else{
            msgStrs=YCode.BRIVADEX_UPDATA_MSG1;
        }
        BRIVADEXDownAPK.getInStance().setData(msgStrs);
        // A missing key gives null, which matches no code and falls to the last branch. A
        // non-String value makes the cast throw ClassCastException.
        final String isForceUpdate = (String)params.get(IS_FORCEUPDATE);
        final String updateUrl = (String)params.get("forceUpdateUrl");
        AlertDialog.Builder ab = new AlertDialog.Builder(activity);
        ab.setTitle(msgStrs[0]);
        ab.setMessage(msgStrs[1]);

        if (FORCEUPDATE_DOWN_APK.equals(isForceUpdate)) { //实时下载更新
            userInfo.setYcUpdate(true);
            YCLog.d(TAG, "APK下载强制更新URL：" + updateUrl);
            ab.setNegativeButton(msgStrs[2], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An AlertDialog button closes the dialog, so calling startUpdate again shows
                    // a fresh non-cancelable prompt while the update proceeds. The forced prompt
                    // therefore never goes away by itself.
                    startUpdate(activity, params);
                    downApk(updateUrl);
                }
            });
            ab.setCancelable(false);
            ab.show();
        } else if (FORCEUPDATE_APK.equals(isForceUpdate)) {
            userInfo.setYcUpdate(true);
            YCLog.d(TAG, "APK下载选择更新URL：" + updateUrl);
            ab.setNegativeButton(msgStrs[2], new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    downApk(updateUrl);
                }
            });
            // A null listener just closes the dialog, letting the user skip an optional update.
            ab.setNeutralButton(msgStrs[3], null);
            ab.show();
        } else if(FORCEUPDATE_DOWN_WEB.equals(isForceUpdate)) {
            userInfo.setYcUpdate(true);
            YCLog.d(TAG, "网页跳转强制更新URL：" + updateUrl);
            ab.setNegativeButton(msgStrs[2], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Same re-show as the forced download case, so the browser path also keeps the
                    // prompt up.
                    startUpdate(activity, params);
                    goWeb(updateUrl);
                }
            });
            ab.setCancelable(false);
            ab.show();
        }else if(FORCEUPDATE_WEB.equals(isForceUpdate)){
            userInfo.setYcUpdate(true);
            YCLog.d(TAG, "网页跳转选择更新URL：" + updateUrl);
            ab.setNegativeButton(msgStrs[2], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    goWeb(updateUrl);
                }
            });
            ab.setNeutralButton(msgStrs[3], null);
            ab.show();
        } else {
            // No recognised code: the flag is cleared and no dialog is shown.
            userInfo.setYcUpdate(false);
        }
    }

    private static void goWeb(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The chooser lets the user pick the app that opens the URL, titled with msgStrs[4].
        activity.startActivity(Intent.createChooser(intent, msgStrs[4]));
    }

    private static void downApk(String url) {
        // Current milliseconds as the name, so each download writes a new file ending in ".apk",
        // which passes the downloader's extension check.
        String fileName = System.currentTimeMillis() + ".apk";
        String filePath ="";
        // Both branches yield the same path string, since File.toString returns getPath. The file
        // goes to the root of external storage.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filePath = Environment.getExternalStorageDirectory().getPath();
        } else {
            filePath = Environment.getExternalStorageDirectory().toString();
        }
        // The downloader starts only after startUpdate has stored an activity.
        if(activity!=null){
            BRIVADEXDownAPK.getInStance().loadFile(activity, url, fileName, filePath, new BRIVADEXDownAPK.LoadCallBack() {
                @Override
                public void loadError(String msg) {
                    YCLog.d(TAG, "自动更新失败");
                    // Toast needs the main thread. The worker's exception path delivers its error
                    // here through runOnUiThread.
                    Toast.makeText(activity,""+msg,Toast.LENGTH_SHORT).show();
                }

                @Override
                public void loadComplete(String file) {
                    YCLog.d(TAG, "自动更新下载完成");
                }
            });
        }
    }


}
