/*
 * Static helpers that a game calls to reach a host SDK. Many methods read project settings from
 * RTGlobal or delegate to Util, RTEvent or proxy utilities, and log results through YCLog.
 * startSplash shows a full-screen dialog of drawable images that fade out one after another, then
 * reports the end through ISplashCallback. The dialog, its button and the shared fade animation
 * are kept in static fields, so closeSplash acts on the latest splash. Other helpers hash strings
 * with MD5, call static methods by reflection, guess whether the device is an emulator, open image
 * pickers, and store or read a per-package text file on external storage. Many of them swallow
 * exceptions and return an empty string or false instead.
 */
package com.garlatra.brivadex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import com.haowanyou.proxy.utils.AppUtil;
import com.haowanyou.proxy.utils.MediaUtil;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IImagePickCallback;
import com.garlatra.brivadex.ycsdkinterface.ISplashCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Util;

/**
 * sdk util
 */
public class YCUtil {
    /**
     * Holds the dialog from the latest startSplash call; closeSplash dismisses this instance.
     */
    private static Dialog dialog;
    /**
     * One animation object is reused for every splash image in turn.
     */
    private static AlphaAnimation alphaAnimation;
    private static Button button;
    /**
     * When set, isExec returns false even if the host SDK is present.
     */
    public static boolean TEST = false;
    /**
     * Only the exact value "1" makes the splash button visible and clickable.
     */
    public static String isShowButton = "";

    /**
     * All members are static, so the class is never instantiated.
     */
    private YCUtil() {
    }

    /**
     * check value is null or empty
     * @param str String object
     * @return boolean value
     */
    public static boolean isEmpty(String str) {
        // Null and "" count as empty, but a string of spaces does not.
        boolean ret = false;
        if (str == null || str.length() == 0) {
            ret = true;
        }
        return ret;
    }

    /**
     * judge whether the class exists
     * @param className class name
     * @return boolean value
     */
    public static boolean isClassFounded(String className) {
        boolean ret = false;
        try {
            // The one-argument forName also runs the class's static initializers; a missing class
            // is logged and gives false.
            Class.forName(className);
            ret = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * dp format to px format
     * @param context context
     * @param dpValue dp format value
     * @return px format value
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 15 dp at
        // density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * convert bytes to an upper-case hex string
     * @param bytes byte[]
     * @return String
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int digital = bytes[i];
            // Java bytes are signed, so this shifts negatives into 0..255: byte -1 becomes 255 and
            // prints as "ff".
            if (digital < 0) {
                digital += 256;
            }
            // Pads single-digit values so each byte takes exactly two characters: 10 prints as
            // "0a", not "a".
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

    /**
     * MD5 format
     * @param value String value
     * @return MD5 String
     */
    public static String MD5(String value) {
        // Stays empty if hashing fails, so the method returns "" instead of throwing, including
        // for a null value.
        String md5str = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the hash of non-ASCII text depends
            // on that charset.
            byte[] input = value.getBytes();
            byte[] buff = md.digest(input);
            md5str = bytesToHex(buff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // bytesToHex upper-cases its result, but this lowers it again, giving 32 lowercase hex
        // characters for the 16-byte digest.
        return md5str.toLowerCase();
    }

    /**
     * start splash
     * @param context context
     * @param value imageList
     * @param second delay
     * @param callback ISplashCallback object
     */
    public static void startSplash(Context context, ArrayList<String> value, int second, final ISplashCallback callback) {
        // A null or empty list only logs an error and reports completion at once.
        if (value != null && value.size() > 0) {
            // Each failed setup lookup below reports completion and returns before any dialog is
            // created.
            int frameLayoutId = YCReflectUtil.getLayoutId(context, "yc_splash");
            if (frameLayoutId <=0) {
                LogProxy.e("Get Splash Framelayout id error");
                callback.splashComplete();
                return;
            }
            final FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(frameLayoutId, null);
            if (frameLayout == null) {
                LogProxy.e("Get FrameLayout error!");
                callback.splashComplete();
                return;
            }
            button = (Button)frameLayout.findViewById(YCReflectUtil.getViewId(context, "splash_button"));
            if (button == null) {
                callback.splashComplete();
                return ;
            }
            int dialogStyleId = YCReflectUtil.getStyleId(context, "YC_SplashDialog");
            if (dialogStyleId <= 0) {
                LogProxy.e("Get Splash Dialog Style Error");
                callback.splashComplete();
                return ;
            }
            // Replaces any earlier dialog in the static field, so closeSplash can only reach the
            // newest one.
            dialog = new Dialog(context, dialogStyleId);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(frameLayout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Back or a tap outside ends the splash as the button does.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    callback.splashComplete();
                }
            });
            // Each image is inserted at index 0, below every existing child, which reverses list
            // order: with a layout holding only the button and images [a, b], the children become
            // [b, a, button].
            for (int i = 0; i < value.size(); i++) {
                ImageView iv = new ImageView(context);
                iv.setBackgroundColor(0x00000000);
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory;
                // the purgeable flags are ignored on newer Android.
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                opt.inPurgeable = true;
                opt.inInputShareable = true;
                String imgName = value.get(i);
                // A name that does not resolve to a drawable id is skipped silently and adds no
                // view.
                int imageId = YCReflectUtil.getDrawableId(context, imgName);

                if (imageId > 0) {
                    InputStream in = context.getResources().openRawResource(imageId);
                    iv.setImageBitmap(BitmapFactory.decodeStream(in, null, opt));
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    frameLayout.addView(iv, 0);
                }
            }
            dialog.show();

            // With any value other than "1", the button stays in the layout but is invisible, so
            // the splash ends only through the animation or a cancel.
            if (YCUtil.isShowButton != null && "1".equals(YCUtil.isShowButton)) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        callback.splashComplete();
                    }
                });
            } else {
                button.setVisibility(View.INVISIBLE);
            }

            // Each image waits second*1000 ms and then fades from opaque to clear over 500 ms;
            // with second = 3, an image is gone 3.5 s after its animation starts.
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            // Keeps the faded state after the animation ends, so the image does not flash back
            // before it is removed.
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setStartOffset(second*1000);
            alphaAnimation.setDuration(500);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Targets the child just below the last one, the same index used for the first
                    // start. Tracing [b, a, button]: a fades and is removed, leaving [b, button],
                    // and then b fades at index 0.
                    ImageView iv = (ImageView)frameLayout.getChildAt(frameLayout.getChildCount()-2);
                    iv.setAlpha(0);
                    frameLayout.removeViewAt(frameLayout.getChildCount()-2);
                    // When only one child remains it is removed as well; in the trace this is the
                    // button, which leaves an empty layout.
                    if (frameLayout.getChildCount() == 1) {
                        frameLayout.removeViewAt(0);
                    }
                    // More than one child means another image is still waiting; otherwise the
                    // dialog closes and completion is reported.
                    if (frameLayout.getChildCount() > 1 ) {
                        frameLayout.getChildAt(frameLayout.getChildCount()-2).startAnimation(alphaAnimation);
                    } else {
                        dialog.dismiss();
                        callback.splashComplete();
                    }

                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // With fewer than two children, for example only the button when no image name
            // resolved, the dialog is dismissed right after it is shown.
            if (frameLayout.getChildCount() > 1 ) {
                frameLayout.getChildAt(frameLayout.getChildCount()-2).startAnimation(alphaAnimation);
            } else {
                dialog.dismiss();
                callback.splashComplete();
            }
        } else {
            LogProxy.e("The splash imageList length <=0");
            callback.splashComplete();
        }
    }

    /**
     * close the splash startSplash shows
     */
    public static void closeSplash() {
        // Only a dialog that is showing is dismissed; dismiss does not fire the cancel listener,
        // so no splashComplete is reported from here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * get the device sdk version
     * @return sdk version
     */
    public static int getTargetSdkVersion() {
        // Returns the running device's API level, not the app's target level; for example, 26 on
        // Android 8.0.
        return Build.VERSION.SDK_INT;
    }

    /**
     * judge whether the sdk can be used
     * @return boolean value
     */
    public static boolean isExec() {
        // The host SDK counts as present when its RTEvent class loads; TEST forces false, which
        // also makes getChannelCode return "" and exitGame do nothing.
        boolean flag = Util.isClassFounded("sdk.roundtable.base.RTEvent");
        if (TEST) {
            flag = false;
        }
        return flag;
    }


    /**
     * judge the file exists
     * @param context context
     * @param filename file name
     * @return boolean value
     */
    public static boolean isFileExists(Context context, String filename) {
        boolean ret = false;
        AssetManager assets = context.getAssets();
        try {
            // Lists only the top level of the assets, so a file in a subfolder never matches; the
            // given name is trimmed, but the asset names are not.
            String[] names = assets.list("");
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(filename.trim())) {
                    ret = true;
                    return ret;
                }
            }
        } catch (Exception e) {
            // A null filename or a listing failure ends up here and gives false.
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * call the given static method by reflection, logging on failure
     * @param className class name
     * @param methodName method name
     */
   public static void invoke(String className, String methodName, Object[] args) {
        try {
            Class<?> clazz = Class.forName(className);
            // Parameter types come from each argument's runtime class, so the lookup needs an
            // exact public signature: an Integer argument matches only an Integer parameter, not
            // int, and a null argument fails.
            Class[] argsClass = new Class[args.length];
            for (int i = 0, j = args.length; i < j; i++) {
                argsClass[i] = args[i].getClass();
            }
           Method method = clazz.getMethod(methodName, argsClass);
           // The null receiver means only static methods succeed; an instance method throws and is
           // caught below.
           method.invoke(null, args);
        } catch (Exception e) {
           // Every failure, not only a missing class, logs this same message and is otherwise
           // ignored.
           YCLog.i("not found class");
        }
   }

    /**
     * get the ad code
     * @param activity Activity object
     * @return ad code String
     */
    public static String getADCode(Activity activity) {
        String adCode = RTGlobal.INSTANCE.getProjectInfo().getAdCode();
        YCLog.i("YC", "game get adcode : " + adCode);
        return adCode;
    }

    /**
     * get the crcvalue
     * @return crcvaluve
     */
    public static String getCrcValue() {
        String crcValue = RTGlobal.INSTANCE.getProjectInfo().getCrcValue();
        YCLog.i("YC", "game get crcValue : " + crcValue);
        return crcValue;
    }

    /**
     * show a network error toast on the main thread
     */
    public static void showNetWorkError() {
        // A toast needs a thread with a Looper, so it is wrapped in Util.runOnMain; the message
        // text is fixed and uses the global context.
        Util.runOnMain(RTGlobal.INSTANCE.getContext(), new Runnable() {
            @Override
            public void run() {
                toast(RTGlobal.INSTANCE.getContext(), "网络连接异常,请检查网络后重试！");
            }
        });
    }

    /**
     * show a short toast
     * @param context context
     * @param msg message
     */
    public static void toast(Context context, String msg) {
        if (context != null) {
            try {
                // A failure, such as a call from a thread without a Looper, is only logged.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * build a map holding the channel code; jsonStr is not used
     * @param jsonStr json string
     * @return Map object
     */
    public static Map<String, String> getJsonStringToMap(String jsonStr) {
        // The input string is never parsed; the map always has this one key, whose value is ""
        // when isExec is false.
        Map<String, String> maps = new HashMap<>();
        maps.put("BRIVADEX_CHANNELCODE", getChannelCode(RTGlobal.INSTANCE.getActivity()));
        YCLog.i("YC", "channelCode : " + maps.toString());
        return maps;
    }

    /**
     * get current battery level
     * @return String type
     */
    public static String getBatteryLevel() {
        String batteryLevel = BRIVADEXUserInfo.INSTANCE.getBatteryLevel();
        YCLog.i("YC", "current battery level : " + batteryLevel);
        return batteryLevel;
    }

    public static boolean getIsCharging() {
        // Reads the charging flag twice, once for the log and once for the return value.
        YCLog.i("YC", "isCharging : " + BRIVADEXUserInfo.INSTANCE.isCharging());
        return BRIVADEXUserInfo.INSTANCE.isCharging();
    }

    /**
     * read assets file
     * @param fileName file name
     * @return String file value
     */
    public static String getAssetsFiel(String fileName) {
        // Reads through Util with the global context, so no caller context is needed.
        String info = Util.readFromAssets(RTGlobal.INSTANCE.getContext(), fileName);
        YCLog.i("assets info : " + info);
        return info;
    }

    /**
     * get game version Name
     * @param context context
     * @return version name
     */
    public static String getGameVersionName(Context context) {
        String versionName = "";
        try {
            // Flag 0 requests only the basic package info; on any failure the name stays "".
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * get game version code
     * @return versionCode
     */
    public static String getVersionCode() {
        String appVersionCode = "";
        try {
            // On failure the version code stays "".
            appVersionCode = AppUtil.getAppVersionCode(RTGlobal.INSTANCE.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }

    /**
     * get sdcard total size
     * @param context context
     * @return sdcard total size
     */
    public static String getSDTotalSize(Context context) {
        // A null context falls back to the global context; getSDAvailableSize follows the same
        // rule.
        return Util.getSDTotalSize(context==null?RTGlobal.INSTANCE.getContext():context);
    }

    /**
     * get sdcard available size
     * @param context context
     * @return sdcard available size
     */
    public static String getSDAvailableSize(Context context) {
        return Util.getSDAvailableSize(context==null?RTGlobal.INSTANCE.getContext():context);
    }

    /**
     * exit the game
     */
    public static void exitGame() {
        // Exits through Util only when the host SDK is present and TEST is off.
        if (isExec()) {
            Util.exitGame(RTGlobal.INSTANCE.getActivity());
        }
    }

    /**
     * select single photo
     * @param activity activity
     * @param isCrop is clip bitmap
     * @param callback IImagePickCallback object
     */
    public static void openPicker(Activity activity, boolean isCrop, final IImagePickCallback callback) {
        YCLog.i("open picker");
        // The picker gets quality 85, the crop flag and a maximum edge of 1024; on success, the
        // single returned path is wrapped in a one-element list so that both pickers report
        // through onSuccss.
        JSONObject options = new JSONObject();
        options.put("quality",85);
        options.put("cropping",isCrop);
        options.put("maxEdge",1024);
        RTEvent.INSTANCE.openPicker(options, new ICommonCallBack() {
            @Override
            public void success(Object... objects) {
                JSONObject jsonObject = (JSONObject)objects[0];
                List<String> list = new ArrayList<>();
                String path = jsonObject.getString("path");
                YCLog.i("openPicker path : " + path);
                list.add(path);
                callback.onSuccss(list);
            }

            @Override
            public void fail(Object... objects) {
                // The error object is read but not passed on; the caller only gets onFail.
                JSONObject object = (JSONObject)objects[0];
                callback.onFail();
            }
        }).exec();
    }

    /**
     * multiple photo choose
     * @param activity activity
     * @param maxCount max count
     * @param quality pic quality
     * @param value extra value passed to the picker
     * @param imageCallback IImagePickCallback object
     */
    public static void openMultiPicker(Activity activity, String maxCount, String quality, String value, final IImagePickCallback imageCallback) {
        YCLog.i("open Multi Picker");
        // Success expects a List<String> as the first argument and passes that same list on after
        // logging each path.
        RTEvent.INSTANCE.openMultiPicker(maxCount, quality, false, value, new ICommonCallBack() {
            @Override
            public void success(Object... objs) {
                List<String> list = (List<String>) objs[0];
                for (String path : list) {
                    YCLog.i("openMultiPicker path : " + path);
                }
                imageCallback.onSuccss(list);
            }

            @Override
            public void fail(Object... objs) {
                imageCallback.onFail();
            }
        }).exec();
    }

    /**
     * 获取渠道版本号
     * @return channelSDKVersion
     */
    public static String getChannelVersion() {
        return RTGlobal.INSTANCE.getProjectInfo().getSdkVersion();
    }

    public static String getProjectId() {
        return RTGlobal.INSTANCE.getProjectInfo().getAppId();
    }

    /**
     * get channelCode
     * @param activity activity
     * @return channelCode
     */
    public static String getChannelCode(Activity activity) {
        // Returns "" when isExec is false instead of touching project info.
        return isExec()?RTGlobal.INSTANCE.getProjectInfo().getChannelCode():"";
    }

    /**
     * Emulator mate
     * @param context context
     * @return true or false
     */
    public static boolean isEmulator(Context context) {
        // A null context falls back to the global context.
        if (context == null) {
            context = RTGlobal.INSTANCE.getContext();
        }
        boolean checkResult = false;
        // A dial intent for a fixed number checks whether any app handles tel: links; having no
        // handler counts as an emulator sign.
        String url = "tel:" + "123456";
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_DIAL);

        try {
            boolean dialable = intent.resolveActivity(context.getPackageManager()) != null;
            // A single true test is enough to mark the device as an emulator; if any call throws,
            // for instance when the telephony service is missing, the result stays false.
            checkResult = Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.toLowerCase().contains("vbox")
                    || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    // From Android 8 the serial reads "unknown" on every device without phone rights.
                    || (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.SERIAL.equalsIgnoreCase("unknown"))
                    || Build.SERIAL.equalsIgnoreCase("android")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || ("google_sdk".equals(Build.PRODUCT)))
                    || ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName().toLowerCase().equals("android")
                    || !dialable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkResult;
    }

    /**
     * scan video to photo
     * @param path video path
     */
    @SneakyThrows
    public static void scanMediaToPhoto(String path) {
        // SneakyThrows lets checked exceptions from insertVideoIntoPhoto propagate without a
        // throws clause.
        MediaUtil.insertVideoIntoPhoto(RTGlobal.INSTANCE.getActivity(), path);
    }

    /**
     * save game detail info to local file
     * @param context context
     * @param info detail info
     */
    public static void saveGameInfo(Context context, String info) {
        try {
            YCLog.i("save info : " + info);
            // Runs only when external storage is mounted; otherwise nothing is written and no
            // error is raised.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dirs = new File(Environment.getExternalStorageDirectory()
                        .getPath() + File.separator + "game_ft_info");
                if (!dirs.exists()) {
                    // mkdir creates only the last directory level and its result is not checked,
                    // so a failure shows up later as an exception when the file is opened.
                    dirs.mkdir();
                }
                File saveFile = new File(dirs, context.getPackageName() + ".friendtimes");
                if (!saveFile.exists()) {
                    try {
                        saveFile.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A stream opened without append truncates the file, so each call replaces its
                // whole content; the bytes use the default charset.
                FileOutputStream outStream = new FileOutputStream(saveFile);
                outStream.write(info.getBytes());
                outStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get game details
     * @param context context
     * @return String type info
     */
    public static String getGameInfo(Context context) {
        String res = "";
        // A null context falls back to the global context, so the file name matches what
        // saveGameInfo wrote for the same package.
        context = context==null?RTGlobal.INSTANCE.getContext():context;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dirs = new File(Environment.getExternalStorageDirectory()
                        .getPath() + File.separator + "game_ft_info");
                if (!dirs.exists()) {
                    // Reading also creates the directory when it is absent.
                    dirs.mkdir();
                }
                File saveFile = new File(dirs, context.getPackageName() + ".friendtimes");
                if (saveFile.exists()) {
                    try {
                        InputStream instream = new FileInputStream(saveFile);
                        if (instream != null) {
                            InputStreamReader inputreader = new InputStreamReader(instream);
                            BufferedReader buffreader = new BufferedReader(inputreader);
                            String line = "";
                            while ((line = buffreader.readLine()) != null) {
                                // Each line gets "\n" appended, so stored text without a trailing
                                // newline comes back with one, and a missing file gives "".
                                res += line + "\n";
                            }
                            instream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        YCLog.i("get info : " + res);
        return res;
    }

    /**
     * Device queries that take the global context or activity from RTGlobal instead of a
     * parameter.
     */
    public static class DeviceUtil {

        public static String getDeviceImei() {
            return Util.getDeviceImei(RTGlobal.INSTANCE.getContext());
        }

        public static String getMac(){
            return Util.getMac(RTGlobal.INSTANCE.getActivity());
        }

        public static String getManufacturer() {
            String MANUFACTURER = "";
            // A null build field becomes "" rather than null.
            if (Build.MANUFACTURER != null){
                MANUFACTURER = Build.MANUFACTURER;
            }
            return MANUFACTURER;
        }

        public static String getModel() {
            return Util.getModel();
        }

        public static String getVersion() {
            String version = "";
            if (Build.VERSION.RELEASE != null) {
                version = Build.VERSION.RELEASE;
            }
            return version;
        }
        public static String getOS() {
            return "Android";
        }

        public static String getScreen() {
            return Util.getScreen(RTGlobal.INSTANCE.getActivity());
        }

        /**
         * Returns true only when the bootloader is exactly "unknown" and the brand is exactly
         * "Android"; it shares no test with isEmulator.
         */
        public static boolean isSimulator() {
            String BOARD = Build.BOARD;
            String BOOTLOADER = Build.BOOTLOADER;
            String BRAND = Build.BRAND;
            String DEVICE = Build.DEVICE;
            String HARDWARE = Build.HARDWARE;
            String MODEL = Build.MODEL;
            String PRODUCT = Build.PRODUCT;

            if (BOOTLOADER.equals("unknown")
                    && BRAND.equals("Android")) {
                return true;
            }
            return false;
        }


    }
    /**
     * get the yc sdk version string from resources
     * @param context context
     * @return sdk version String
     */
    public static String getYCVersion(Context context) {
        // Resolves the string resource by name through YCReflectUtil and reads it with the given
        // context.
        return context.getString(YCReflectUtil.getStringId(context, "yc_version"));
    }



    private static String getSystemProperty(String name) throws Exception {
        Class systemPropertyClazz = Class.forName("android.os.SystemProperties");
        // Calls the static SystemProperties.get(String) by reflection, so the receiver argument is
        // ignored; any exception goes to the caller.
        return (String) systemPropertyClazz.getMethod("get", new Class[]{String.class}).invoke(systemPropertyClazz, new Object[]{name});
    }

    public static String getBuglyId() {
        return RTGlobal.INSTANCE.getProjectInfo().getBuglyId();
    }

    /**
     * The recording getters below all delegate straight to Util.
     */
    public static String getRecRecordState() {
        return Util.getRecRecordState();
    }
    public static String getRecLastVideoDuration() {
        return Util.getRecLastVideoDuration();
    }
    public static String getRecLastVideoFileSize() {
        return Util.getRecLastVideoFileSize();
    }
    public static String getRecUploadProgress(String key) {
        return Util.getRecUploadProgress(key);
    }
}
