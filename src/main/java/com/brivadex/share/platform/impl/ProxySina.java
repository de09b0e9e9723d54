package com.brivadex.share.platform.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.data.ShareData;
import com.brivadex.share.platform.ShareProxy;
import com.brivadex.share.util.PjLog;
import com.brivadex.share.util.ShareType;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

/**
 * Weibo results arrive only through onNewIntent. shareHandler is null until init runs.
 */
public class ProxySina extends ShareProxy {
	// 接收微客户端博消息的请求
	private WbShareCallback wbShareCallback = new WbShareCallback() {
		@Override
		public void onWbShareSuccess() {
			PjLog.d("微博分享成功");
			listener.shareSuccess();
		}

		@Override
		public void onWbShareCancel() {
			PjLog.d("微博分享取消");
			listener.shareCancel();
		}

		@Override
		// 分享失败
		public void onWbShareFail() {
			PjLog.d("微博分享失败");
			listener.shareError();
		}
	};
	WbShareHandler shareHandler = null;

	public ProxySina(Activity activity, IShareCallback listener) {
		super(activity, listener);
	}

	@Override
	public void init(String appid) {
		PjLog.d("微博分享开始初始化");
		String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
		String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
		// 初始化SDK
		WbSdk.install(activity, new AuthInfo(activity, appid, REDIRECT_URL, SCOPE));
		// 初始化微博的分享handler
		shareHandler = new WbShareHandler(activity);
		shareHandler.registerApp(); // 将该app注册到微博
	}

	/**
	 * 微博分享 支持图片、图文和网页
	 * 
	 * @param data
	 */
	@Override
	public void share(ShareData data) {
		// Text matches no branch, so nothing is shared and no listener callback fires.
		if (data.getShareType() == ShareType.Image)
			shareImage(data);
		else if (data.getShareType() == ShareType.Image_Text)
			shareImageText(data);
		else if (data.getShareType() == ShareType.Http)
			shareHtml(data);
	}

	/**
	 * 分享图片到微博
	 * 
	 * @param data
	 */
	private void shareImage(ShareData data) {
		PjLog.d("微博分享图片地址" + data.getImgUrl());
		ImageObject imageObject = new ImageObject();
		// imgUrl is read as a local file path. decodeFile returns null for a missing or
		// undecodable file.
		Bitmap bitmap = BitmapFactory.decodeFile(data.getImgUrl());
		imageObject.setImageObject(bitmap);
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		weiboMessage.imageObject = imageObject;
		shareHandler.shareMessage(weiboMessage, false);
	}

	/**
	 * 分享图片文字到微博
	 * 
	 * @param data
	 */
	private void shareImageText(ShareData data) {
		PjLog.d("微博分享图文地址" + data.getImgUrl());
		ImageObject imageObject = new ImageObject();
		Bitmap bitmap = BitmapFactory.decodeFile(data.getImgUrl());
		imageObject.setImageObject(bitmap);
		TextObject textObject = new TextObject();
		textObject.text = data.getTitle();
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		weiboMessage.imageObject = imageObject;
		weiboMessage.textObject = textObject;
		shareHandler.shareMessage(weiboMessage, false);
	}

	/**
	 * 微博分享网页分享
	 * 
	 * @param data
	 */
	private void shareHtml(final ShareData data) {
		PjLog.d("使用微博网页分享");
		PjLog.d("获取网页分享缩略图地址" + data.getImgUrl());
		// The download runs off the main thread, since Android rejects network I/O on the main
		// thread. The message is then built and sent on the main looper.
		new Thread(new Runnable() {
			@Override
			public void run() {
				downloadpicture(data.getImgUrl());
				Handler handler = new Handler(activity.getMainLooper());
				// This runs whether or not the download succeeded; after a failed one there is no
				// file at the path and bitmap is null.
				handler.post(new Runnable() {
					@Override
					public void run() {
						PjLog.d("微博分享网页地址" + Environment.getExternalStorageDirectory().getPath()
								+ "/hwypictures/bjmHtml.png");
						PjLog.d("微博分享网页链接" + data.getHost());
						ImageObject imageObject = new ImageObject();
						// This must be the same fixed path that downloadpicture writes.
						Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath()
								+ "/hwypictures/bjmHtml.png");
						imageObject.setImageObject(bitmap);
						TextObject textObject = new TextObject();
						// The link travels in the text as title, two spaces, then host.
						textObject.text = data.getTitle() + "  " + data.getHost();
						WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
						weiboMessage.imageObject = imageObject;
						weiboMessage.textObject = textObject;
						shareHandler.shareMessage(weiboMessage, false);
					}
				});
			}
		}).start();
	}

	@Override
	public void onNewIntent(Intent intent) {
		PjLog.d("微博分享 onNewIntent");
		// 接收微客户端博客请求的数据。
		// 当微博客户端唤起当前应用并进行分享时，该方法被调用。
		if (shareHandler != null) {
			shareHandler.doResultIntent(intent, wbShareCallback);
		}
	}

	/**
	 * Writes imageUrl's bytes to the fixed bjmHtml.png path, replacing any earlier file. The whole
	 * image is buffered in memory first. On an exception the file is removed; it is not reported to
	 * listener.
	 */
	private void downloadpicture(String imageUrl) {
		PjLog.d("开始下载图片");
		try {
			URL url = new URL(imageUrl);
			DataInputStream in = new DataInputStream(url.openStream());
			String imageName = Environment.getExternalStorageDirectory().getPath() + "/hwypictures/bjmHtml.png";
			// The file is opened before reading. If reading fails, the catch removes it, because
			// bytes are written only after the loop ends.
			FileOutputStream output = new FileOutputStream(new File(imageName));
			ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length;
			while ((length = in.read(buffer)) > 0) {
				dataStream.write(buffer, 0, length);
			}
			byte[] imageByte = dataStream.toByteArray();
			output.write(imageByte);
			in.close();
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
			// A thumbnail left by an earlier share is not sent with this one.
			new File(Environment.getExternalStorageDirectory().getPath() + "/hwypictures/bjmHtml.png").delete();
		}
	}

}
