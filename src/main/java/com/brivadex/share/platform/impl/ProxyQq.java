/*
 * Sends ShareData to QQ through the Tencent SDK. init creates the Tencent instance, and every
 * share path then calls api.shareToQQ on it, so init has to run first. share picks a builder by
 * the data's type, each builder fills a Bundle, and the result comes back through BaseUiListener,
 * which forwards success, error or cancel to the callback. onActivityResult hands returned results
 * to the SDK with that same listener.
 */
package com.brivadex.share.platform.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.data.ShareData;
import com.brivadex.share.platform.ShareProxy;
import com.brivadex.share.util.PjLog;
import com.brivadex.share.util.ShareType;
import com.brivadex.share.util.Util;

public class ProxyQq extends ShareProxy {
	/**
	 * 我们自定义的listener 需要在回掉中实现 onComplete onError onCancel 三个函数
	 */
	private BaseUiListener mListener = new BaseUiListener();
	private Tencent api;

	public ProxyQq(Activity activity, IShareCallback listener) {
		super(activity, listener);
	}

	@Override
	public void init(String appid) {
		PjLog.d("qq分享开始初始化");
		api = Tencent.createInstance(appid, this.activity);
		if (api == null) {
			PjLog.d("QQ初始化失败");
		}
	}

	/**
	 * 按分享类型分发：文字、图片、图文、网页
	 */
	@Override
	public void share(ShareData data) {
		if (data.getShareType() == ShareType.Text) {//文字
			shareText(data);
		} else if (data.getShareType() == ShareType.Image) {//图片
			shareImage(data);
		} else if (data.getShareType() == ShareType.Image_Text) {//图文
			shareImageText(data);
		} else if (data.getShareType() == ShareType.Http) {
			shareHttp(data);
		} else {
			// Any other type is only logged, and no callback fires.
			PjLog.d("分享类型有误");
		}
	}

	/**
	 * QQ分享文本
	 * 
	 * @param data
	 */
	private void shareText(ShareData data) {
		Bundle params = new Bundle();
		// Uses req_type 6 with the app name as title; the app_name string resource is looked up
		// twice, and an empty value is replaced by a fixed default name.
		params.putInt("req_type", 6);
		params.putString("title", activity.getResources()
				.getString(Util.getResourceId(activity, "app_name", "string")).equals("") ? "示例应用" : activity.getResources()
				.getString(Util.getResourceId(activity, "app_name", "string")));// 必填
		params.putString("summary", data.getTitle());// 选填
		params.putString(
				"imageUrl",
				(data.getImgUrl().equals("")) ? "http://img.example/style/img/logo.png" : data.getImgUrl());// 必填
		params.putString("appName", "");// 选填
		// The QQ Zone flag is mapped through isQQZone: true gives 1, false gives 2.
		params.putInt("cflag", isQQZone(data.getIsF()));
		api.shareToQQ(activity, params, mListener);
	}

	/**
	 * QQ分享图片
	 * 
	 * @param data
	 */
	private void shareImage(ShareData data) {
		Bundle params = new Bundle();
		// When isF is true, the QQ Zone form is sent: req_type 1 with title, target link and cflag
		// 1. Otherwise the friend form is sent: req_type 5 and cflag 2, with only the local image
		// path.
		if (data.getIsF()) {
			PjLog.d("QQ空间分享");
			params.putInt("req_type", 1);
			params.putString("imageLocalUrl", data.getImgUrl());
			params.putString("appName", "");// 选填
			params.putString("title", data.getTitle());
			params.putString("summary", "");
			params.putString("targetUrl", data.getHost());
			params.putInt("cflag", 1);
			api.shareToQQ(activity, params, mListener);
		} else {
			PjLog.d("QQ好友分享");
			params.putString("imageLocalUrl", data.getImgUrl());
			params.putString("appName", "");// 选填
			params.putInt("req_type", 5);
			params.putInt("cflag", 2);
			api.shareToQQ(activity, params, mListener);
		}
	}

	/**
	 * QQ分享图文
	 * 
	 * @param data
	 */
	private void shareImageText(ShareData data) {
		Bundle params = new Bundle();
		params.putInt("req_type", 6);
		params.putString("title", activity.getResources()
				.getString(Util.getResourceId(activity, "app_name", "string")).equals("") ? "示例应用" : activity.getResources()
				.getString(Util.getResourceId(activity, "app_name", "string")));// 必填
		params.putString("summary", data.getTitle());// 选填
		// Unlike shareText, an empty image address is passed on unchanged.
		params.putString("imageUrl", data.getImgUrl());// 必填
		params.putString("appName", "");// 选填
		params.putInt("cflag", isQQZone(data.getIsF()));
		api.shareToQQ(activity, params, mListener);
	}
	
	/**
	 * QQ 分享网页链接
	 * @param data
	 */
	private void shareHttp(ShareData data) {
		PjLog.d("QQ开始分享网页" + data.getImgUrl());
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", data.getTitle());
		params.putString("summary", data.getSummary());
		params.putString("targetUrl", data.getHost());
		params.putString("imageUrl", data.getImgUrl());
		params.putString("appName", "");
		params.putInt("cflag", isQQZone(data.getIsF()));
		api.shareToQQ(activity, params, mListener);
	}

	/**
	 * 判断是分享到qq面板 还是空间动态
	 * 
	 * @param isF
	 * @return
	 */
	private int isQQZone(boolean isF) {
		// For example, isF true yields 1 (QQ Zone, per ShareData's note) and false yields 2 (QQ).
		return isF ? 1 : 2;
	}

	/**
	 * qq回调类
	 */
	private class BaseUiListener implements IUiListener {
		@Override
		public void onComplete(Object response) {
			listener.shareSuccess();
		}

		@Override
		public void onError(UiError e) {
			listener.shareError();
		}

		@Override
		public void onCancel() {
			listener.shareCancel();

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Passes the activity result to the SDK with mListener, so the SDK's outcome reaches the
		// IShareCallback through BaseUiListener.
		Tencent.onActivityResultData(requestCode, resultCode, intent, mListener);
		super.onActivityResult(requestCode, resultCode, intent);
	}

}
