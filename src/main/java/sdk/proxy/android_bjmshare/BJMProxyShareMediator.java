/*
 * Plugin that configures the share SDK with per-platform app ids and a list of enabled platforms,
 * then runs shares. A non-blank url sends a web share. Otherwise the local image is copied twice
 * and the external copy is sent with a name and link chosen by app id. Results come back through
 * iShareCallBack, which reports finish or fail to the host and deletes the external image. init
 * must run first, because api.init registers that callback. eventsCollect records the user's
 * choice in mEventType and mContent, which the result callbacks then read.
 */
package sdk.proxy.android_bjmshare;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;

import com.brivadex.share.Share;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.data.ShareData;
import com.brivadex.share.data.ShareParamsData;
import com.brivadex.share.util.ImageUrl;
import com.brivadex.share.util.ShareFlag;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sdk.roundtable.base.RTPlugin;
import sdk.roundtable.base.port.normal.IRTChannelPort1;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;

public class BJMProxyShareMediator extends RTPlugin implements IRTChannelPort1 {

    private String qqAppId = "";
    private String weChatAppId = "";
    private String wbAppId = "";
    /**
     * Path of the image written by the most recent image share; deleteOutputImage removes the file
     * it names, and each new image share overwrites it.
     */
    private String outputFileName = "";
    private Share api = Share.getInstance();
    /**
     * Platform key to app id ("wx", "qq", "sina"), passed to the SDK inside ShareParamsData.
     */
    private Map<String, String> maps = new HashMap<>();
    /**
     * Event type and choice from the latest eventsCollect call that got past its early return; the
     * result callbacks put them into the reported JSON and use the choice to decide whether to
     * report at all.
     */
    private String mEventType = "";
    private String mContent = "";

    @Override
    public void init(Params params) {
        try {
            // "p1" and "p3" come from the global SDK params stored under the channel code, while
            // "p6" comes from the params passed in; a missing channel entry makes getString run on
            // null and throws into the catch, skipping api.init.
            String qqParams = ((Params) rtGlobal.getSdkMapParams().get(rtGlobal.getProjectInfo().getChannelCode())).getString("p1");
            String weChatParms = ((Params) rtGlobal.getSdkMapParams().get(rtGlobal.getProjectInfo().getChannelCode())).getString("p3");
            LogProxy.i("分享参数" + qqParams + " **** " + weChatParms);
            qqAppId = qqParams;
            weChatAppId = weChatParms;
            wbAppId = params.getString("p6");
            maps.put("wx", weChatAppId);
            maps.put("qq", qqAppId);
            maps.put("sina", wbAppId);
            LogProxy.i("qqAppId : " + qqAppId + "  weChatAppId : " + weChatAppId + "webappkey : " + wbAppId);
            // When any game share flags are configured, all five platforms start enabled and each
            // recognised flag removes one. Unknown flags and "hwy_share" remove nothing, and a
            // repeated flag is harmless because removing an absent element changes nothing. For
            // example, the flags {"wxfc_share"} leave qq, qq_f, wx and wb.
            ArrayList<ShareFlag> list = new ArrayList<>();
            /* 有单独配置屏蔽分享
            通用选填
             */
            if (rtGlobal.getProjectInfo().getGameShareFlag().length > 0) {
                list.add(ShareFlag.qq);
                list.add(ShareFlag.qq_f);
                list.add(ShareFlag.wx);
                list.add(ShareFlag.wx_f);
                list.add(ShareFlag.wb);
                for (String str : rtGlobal.getProjectInfo().getGameShareFlag()) {
                    LogProxy.i("share flag : " + str);
                    switch (str) {
                        case "hwy_share":   //华为渠道没有内置
                            break;
                        case "qqf_share":   // qq 分享
                            list.remove(ShareFlag.qq);
                            break;
                        case "qqz_share":   // qq 空间
                            list.remove(ShareFlag.qq_f);
                            break;
                        case "wxf_share":   // 微信分享  微信好友
                            list.remove(ShareFlag.wx);
                            break;
                        case "wxfc_share":  // 微信朋友圈
                            list.remove(ShareFlag.wx_f);
                            break;
                        case "sina_share": //微博
                            list.remove(ShareFlag.wb);
                            break;
                    }
                }
            } else {
                /*无单独配置  默认  全部添加*/
                list.add(ShareFlag.qq);
                list.add(ShareFlag.qq_f);
                // Without flags, any channel code containing "huawei" leaves out both wx entries,
                // so such a channel gets qq, qq_f and wb.
                if (!rtGlobal.getProjectInfo().getChannelCode().contains("huawei")) {
                    list.add(ShareFlag.wx);
                    list.add(ShareFlag.wx_f);
                }
                if (rtGlobal.getProjectInfo().getChannelCode().equals("hwy")) {
                    //华为渠道无 对应的无需处理
                } else if (rtGlobal.getProjectInfo().getChannelCode().equals("hwy_android")) {
                }
                list.add(ShareFlag.wb);
            }
            ShareParamsData shareParamsData = new ShareParamsData(maps, list);

            // The callback registered here is the one through which every share result arrives.
            api.init(getActivity(), rtGlobal.getProjectInfo().getAppId(), shareParamsData, iShareCallBack);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits after the try, so init reports success even when reading params or api.init threw.
        initSuccess(params);
    }

    @Override
    public void transactionInit() {
    }

    @Override
    public void statistic(Params params) {
    }

    @Override
    public void setExtend(String json) {
    }

    @Override
    public void share(String title, String content, String imagePath, String name, String secret, String url, String key, String wxFlag) {
        LogProxy.i("BJMShare", "title : " + title
                + " content : " + content
                + " imagePath : " + imagePath
                + " name : " + name
                + " secret : " + (secret == null ? null : "***")
                + " url : " + url
                + " key : " + key
                + " wxFlag : " + wxFlag);
        try {
            ShareData shareData;
            // A non-blank url selects a web share with the given image path; a null url throws
            // into the catch and the share fails.
            if (!(url.trim().length() == 0)) {
                LogProxy.i("分享插件使用*网页*分享");
                shareData = new ShareData(title, content, imagePath, url);
            } else {
                //分享的是本地图片。这里复制一份以时间戳命名的图片，原来的图片保留
                File imageFile = new File(imagePath);
                /** 新的名称 */
                String newImageFile = imagePath.substring(0, imagePath.lastIndexOf("/") + 1) + System.currentTimeMillis() + imagePath.substring(imagePath.lastIndexOf("."), imagePath.length());

                /** 生成新文件 */
                copyFile(imageFile, new File(newImageFile));
                // The first copy goes in the source's folder, named by the current millisecond
                // time plus the source's extension, so /x/shot.jpg becomes /x/<millis>.jpg. A path
                // with no "." makes lastIndexOf return -1, which makes substring throw into the
                // catch.
                File copiedImageFile = new File(newImageFile);

                LogProxy.i("BJMShare", "new share image path : " + newImageFile);

                // copyFile swallows its errors, so a missing copy ends the share here as a failure.
                if (!copiedImageFile.exists()) {
                    shareFail("error`");
                    return;
                }

                FileInputStream fis = new FileInputStream(copiedImageFile);
                // A second copy goes to a "hwypictures" folder under external storage and always
                // gets a .png name, whatever the source extension. Its path is kept in
                // outputFileName so the result callbacks can delete it.
                String fileOutputPathString = Environment.getExternalStorageDirectory() + File.separator + "hwypictures";
                File pathFile = new File(fileOutputPathString);
                if (!pathFile.isDirectory()) {
                    pathFile.mkdirs();
                }
                File file;
                outputFileName = fileOutputPathString + File.separator + System.currentTimeMillis() + ".png";
                file = new File(outputFileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                // The buffer is sized by available() and filled with a single read, then written
                // out in one call.
                byte[] buf = new byte[fis.available()];
                fis.read(buf);
                fos.write(buf);
                fis.close();
                fos.close();


                LogProxy.i("图片分享 地址" + outputFileName);
                String hwyName;
                String hwyUrl;
                // The app id picks the display name and link sent with the image; any id not
                // listed gets the default pair.
                switch (rtGlobal.getProjectInfo().getAppId()) {
                    case "18":
                        LogProxy.i("分享appid" + rtGlobal.getProjectInfo().getAppId());
                        hwyName = "熹妃传";
                        hwyUrl = "http://xfz.example/";
                        break;

                    case "25":
                        LogProxy.i("分享appid" + rtGlobal.getProjectInfo().getAppId());
                        hwyName = "破军天下";
                        hwyUrl = "http://pjtx.example/";
                        break;

                    case "26":
                        LogProxy.i("分享appid" + rtGlobal.getProjectInfo().getAppId());
                        hwyName = "京门风月";
                        hwyUrl = "http://jmfy.example/";
                        break;

                    case "29":
                        LogProxy.i("分享appid" + rtGlobal.getProjectInfo().getAppId());
                        hwyName = "幻宠大陆";
                        hwyUrl = "http://pets.example/";
                        break;

                    case "30":
                        LogProxy.i("分享appid" + rtGlobal.getProjectInfo().getAppId());
                        hwyName = "熹妃Q传";
                        hwyUrl = "http://xfqz.example/";
                        break;

                    case "34":
                        LogProxy.i("分享appid" + rtGlobal.getProjectInfo().getAppId());
                        hwyName = "帝王雄心";
                        hwyUrl = "http://dwxx.example/";
                        break;
                    default:
                        LogProxy.i("分享appid" + rtGlobal.getProjectInfo().getAppId());
                        hwyName = "示例游戏";
                        hwyUrl = "http://games.example/";
                        break;
                }

                LogProxy.i("分享插件使用*图片*分享");
                shareData = new ShareData(new ImageUrl(outputFileName), hwyName, hwyUrl);


            }

            // Nothing is returned here; success, cancel or error arrives later through
            // iShareCallBack.
            api.share(shareData);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, from building the share data, copying files or the SDK call, is
            // reported as "error`" with no choice appended.
            shareFail("error`");
        }
    }

    @Override
    public void invite(String title, String content, String imagePath, String name, String secret, String url, String key, String wxFlag) {
    }

    @Override
    public void openCertificationView(Context context, String isForce) {

    }

    @Override
    public void openTouristChangeView(Context context, String state) {

    }

    @Override
    public void changeCertificationState(String age) {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        api.onConfigurationChanged();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        api.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (null != api) {
            api.onNewIntent(intent);
        }
        super.onNewIntent(intent);
    }

    /**
     * Receives the SDK's share results. Failures are reported to the host as "cancel`" or "error`"
     * followed by the last recorded choice, successes as JSON of event type and choice.
     */
    private IShareCallback iShareCallBack = new IShareCallback() {
        @Override
        public void shareSuccess() {
            try {
                LogProxy.i("bjmshare success");
                deleteOutputImage();
                JSONObject json = new JSONObject();
                json.put("eventType", mEventType);
                json.put("content", mContent);
                // No finish is reported here for the "Wechat" and "HWY" choices, because
                // eventsCollect already calls shareFinish for them when their package is
                // installed.
                if (!mContent.equals("Wechat") && !mContent.equals("HWY")) {
                    shareFinish(json.toJSONString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void shareCancel() {

            if (!mContent.equals("Wechat") && !mContent.equals("HWY")) {
                shareFail("cancel`" + mContent);
            }


            // The external image is deleted whether or not the result was reported.
            deleteOutputImage();
        }

        @Override
        public void shareError() {
            if (!mContent.equals("Wechat") && !mContent.equals("HWY")) {
                shareFail("error`" + mContent);
            }

            deleteOutputImage();
        }

        @Override
        public void eventsCollect(String eventType, final String choice) {

            // The two special choices report finish at once when their matching package is
            // installed. When it is missing, the method returns without recording or forwarding
            // the choice. For example, "HWY" with its package absent makes the first term true, so
            // the negated condition is false and the else branch returns.
            if (choice.equals("Wechat") || choice.equals("HWY")) {
                if (!(choice.equals("HWY") && !isApkInstalled(getContext(), "com.GF.platform") || (choice.equals("Wechat") && !isApkInstalled(getActivity(), "com.tencent.mm")))) {
                    JSONObject json;
                    json = new JSONObject();
                    json.put("eventType", mEventType);
                    json.put("content", mContent);

                    shareFinish(json.toJSONString());
                } else {
                    return;
                }

            }
            // Other choices are only recorded and forwarded here; their finish or fail comes from
            // the result callbacks.
            mEventType = eventType;
            mContent = choice;


            rtManageEvent.shareChoose(eventType, choice);
        }

    };

    /**
     * Removes only the file named by outputFileName, the latest image share's external copy; it
     * does not touch the timestamped copy beside the source, and a failure is printed, not thrown.
     */
    private void deleteOutputImage() {
        File file = new File(outputFileName);
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 1024-byte chunks through try-with-resources. Any error is printed and swallowed,
     * so callers must check that the target exists, as share does.
     */
    public void copyFile(File fromFile, File toFile) {
        try (FileInputStream ins = new FileInputStream(fromFile);
             FileOutputStream out = new FileOutputStream(toFile)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = ins.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True whenever the package manager has the installed package's info.
     */
    public boolean isApkInstalled(Context context, String packageName) {
        // Flag 0 asks for no extra info. Only NameNotFoundException maps to false; any other
        // exception propagates to the caller.
        try {
            PackageManager mPackageManager = context.getPackageManager();
            mPackageManager.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;

    }

}
