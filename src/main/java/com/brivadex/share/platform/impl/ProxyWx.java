/*
 * Sends shares through an OpenSDK IWXAPI client: init creates and registers it with the app key,
 * and it must run before share because each send path calls api.sendReq. share picks a builder
 * from the ShareType. Each builder wraps its content in a WXMediaMessage, stamps a transaction id
 * from buildTransaction, picks a scene from getIsF through getScene, and sends. The webpage path
 * first downloads its thumbnail on a worker thread to a fixed external-storage file, then reads
 * that file back and sends on the main looper.
 */
package com.brivadex.share.platform.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.data.ShareData;
import com.brivadex.share.platform.ShareProxy;
import com.brivadex.share.util.PjLog;
import com.brivadex.share.util.ShareType;
import com.brivadex.share.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public class ProxyWx extends ShareProxy {

    /**
     * Null until init runs; every send path dereferences it, so init must be called first.
     */
    private IWXAPI api;

    public ProxyWx(Activity activity, IShareCallback callback) {
        super(activity, callback);
    }

    @Override
    public void init(String appKey) {
        PjLog.d("微信分享开始初始化");
        // The same appKey creates and registers the client; when creation yields null, the failure
        // is only logged and api stays null.
        api = WXAPIFactory.createWXAPI(activity, appKey,false);
        if (api != null) {
            api.registerApp(appKey);
        } else {
            PjLog.d("微信注册APP失败");
        }
    }

    @Override
    public IWXAPI getWxapi() {
        return api;
    }

    @Override
    public void share(ShareData shareData) {
        Log.i("开始调用微信分享","开始调用微信分享"+shareData.getShareType());
        // All four ShareType constants are handled; Image_Text only logs and shows a toast,
        // sending nothing, and a null type matches no branch.
        if (shareData.getShareType() == ShareType.Image_Text) {
            PjLog.d("微信不支持图文分享");
            PjLog.show(activity, "微信不支持图文分享");
        } else if (shareData.getShareType() == ShareType.Text) {
            Log.i("开始调用微信分享","开始调用微信分享文字");
            shareText(shareData);
        } else if (shareData.getShareType() == ShareType.Image) {
            Log.i("开始调用微信分享","开始调用微信分享图片");
            shareImage(shareData);
        } else if (shareData.getShareType() == ShareType.Http) {
            Log.i("开始调用微信分享","开始调用微信分享网页");
            shareHtml(shareData);
        }
    }

    /**
     * 微信文字分享
     *
     * @param data
     */
    private void shareText(ShareData data) {
        WXTextObject textObj = new WXTextObject();
        // The title fills both the text object and the message description; getSummary is not read
        // for text shares.
        textObj.text = data.getTitle();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = data.getTitle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Ids are the kind prefix plus current milliseconds, so two text shares in the same
        // millisecond get equal ids.
        req.transaction = buildTransaction("text");
        req.message = msg;
        // isF true targets the timeline scene, false the one-to-one session.
        req.scene = getScene(data.getIsF());
        api.sendReq(req);

    }

    /**
     * 微信图片分享
     *
     * @param data
     */
    private void shareImage(ShareData data) {

        PjLog.d("data image url : " + data.getImgUrl());

        // getImgUrl is read as a local file path here, not downloaded; a missing or undecodable
        // file returns without sending and without calling any listener.
        Bitmap bmp = readBitmap(data.getImgUrl());
        if (bmp == null) {
            PjLog.d("图片读取异常");
            return;
        }
        bmp = Util.compressImage(bmp);

        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Scales to the bitmap's own width and height, so the thumbnail is a full-size copy of the
        // compressed image.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), true);
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = getScene(data.getIsF());

        api.sendReq(req);
    }

    /**
     * 微信链接分享
     *
     * @param data
     */
    private void shareHtml(final ShareData data) {

        PjLog.d("使用微信网页分享");
        PjLog.d("获取网页分享缩略图地址" + data.getImgUrl());

        // The blocking download runs off the main thread; the Handler on the main looper then
        // builds and sends the message, so the file is read only after downloadpicture returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A failed download leaves no file at the fixed path, and the share fails.
                downloadpicture(data.getImgUrl());

                Handler handler = new Handler(activity.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PjLog.d("微信开始正式分享网页");

                        // Reads the same fixed path that downloadpicture writes to.
                        Bitmap bmp = readBitmap(Environment.getExternalStorageDirectory().getPath() + "/hwypictures/bjmHtml.png");

                        // Unlike the image path, a missing thumbnail here is reported through the
                        // inherited listener's shareError.
                        if (bmp == null) {
                            PjLog.d("图片读取异常");
                            listener.shareError();
                            return;
                        }

                        // Halves each side with integer division before compressing: a 401x300
                        // download becomes 200x150.
                        bmp = Util.compressImage(Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 2, bmp.getHeight() / 2, true));

                        WXWebpageObject webpage = new WXWebpageObject();
                        // The link comes from getHost, while getTitle and getSummary fill the
                        // message title and description.
                        webpage.webpageUrl = data.getHost();

                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = webpage;

                        msg.title = data.getTitle();
                        msg.description = data.getSummary();
                        msg.thumbData = Util.bmpToByteArray(bmp, true);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.transaction = buildTransaction("webpage");
                        req.scene = getScene(data.getIsF());
                        api.sendReq(req);
                    }
                });
            }
        }).start();
    }

    /**
     * create the transaction type
     *
     * @param type
     * @return Transaction
     */
    private String buildTransaction(String type) {
        // Every caller here passes a non-null kind, giving ids such as "webpage" followed by epoch
        // milliseconds; null yields the bare millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * get the SendMessageToWx switch
     *
     * @param isF
     * @return int
     */
    private int getScene(boolean isF) {
        // True maps to the timeline scene constant, anything else to the session scene.
        return isF ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    /**
     * Returns null both when the path does not exist and when BitmapFactory cannot decode the
     * file, so callers must check for null.
     */
    private Bitmap readBitmap(String path) {

        File file = new File(path);
        Bitmap bmp = null;
        if (file.exists()) {
            PjLog.d("file path : " + file.getPath());
            bmp = BitmapFactory.decodeFile(file.getPath());
        } else {
            PjLog.d("图片不存在");
        }
        return bmp;
    }

    /**
     * 网络图片下载
     *
     * @param urlString
     */
    private void downloadpicture(String urlString) {
        PjLog.d("开始下载图片");
        try {
            // A malformed URL, network error or file error all land in the catch below.
            URL url = new URL(urlString);
            DataInputStream dataInputStream = new DataInputStream(url.openStream());

            String imageName = Environment.getExternalStorageDirectory().getPath() + "/hwypictures/bjmHtml.png";

            // Opening this stream truncates any earlier thumbnail at the path before any byte is
            // downloaded.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(imageName));

            // The whole response is buffered in memory and written to the file in one call after
            // the loop ends.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream; it cannot return 0 here because the buffer is
            // non-empty.
            while ((length = dataInputStream.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            fileOutputStream.write(output.toByteArray());
            dataInputStream.close();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A thumbnail left by an earlier share is not sent with this one.
            new File(Environment.getExternalStorageDirectory().getPath() + "/hwypictures/bjmHtml.png").delete();
        }

    }
}
