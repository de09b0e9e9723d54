/*
 * Keeps a single share controller that turns the caller's parameters into platform proxies and a
 * list of dialog entries, then opens a chooser dialog on each share request. init must run first,
 * because share, getWxApi and the forwarding methods use the activity, listener and proxies it
 * stores. A dialog selection is matched by label, the click is reported to the callback, the
 * target app is checked as installed, and the data goes to the matching proxy. Activity results go
 * to the QQ proxy and new intents to the Weibo proxy.
 */
package com.brivadex.share;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.data.ShareData;
import com.brivadex.share.data.ShareParamsData;
import com.brivadex.share.platform.SharePlatformFcatory;
import com.brivadex.share.platform.ShareProxy;
import com.brivadex.share.util.PjLog;
import com.brivadex.share.util.ShareDialog;
import com.brivadex.share.util.ShareFlag;
import com.brivadex.share.util.Util;

import java.util.ArrayList;

/**
 * 1，分享图标的顺序就是ShareParamsData 中flags的添加顺序<br>
 * 2，微信好友和微信朋友圈使用同一个微信appid。
 */
public class Share {
	/**
	 * Each proxy stays null unless init created it, so every use below checks for null first.
	 */
	private ShareProxy qq = null, wx = null, sina = null, hwy = null;
	private Activity activity = null;
	private ShareParamsData data = null;
	private IShareCallback listener = null;
	private ShareDialog dialog = null;
	/**
	 * Entries have the form "label`drawableId", in the order the flags were added; the label part
	 * must match the case strings in share.
	 */
	private ArrayList<String> dialogList = new ArrayList<String>();
	private static Share _instance;

	private Share() {
	}

	/**
	 * 单例
	 * 
	 * @return Share
	 */
	public static Share getInstance() {
		synchronized (Share.class) {
			if (_instance == null) {
				_instance = new Share();
			}
		}
		return _instance;
	}

	/**
	 * 初始化分享功能
	 * 
	 * @param con 上下文
	 * @param productId 产品id
	 * @param params 参数
	 * @param iShareCallback 回调
	 */
	public void init(Activity con, String productId, ShareParamsData params, IShareCallback iShareCallback) {
		// Returns before any field is set, so an earlier init's state stays in place.
		if (con == null || params == null || iShareCallback == null) {
			PjLog.d("初始化失败,有参数为null");
			return;
		}
		// 参数赋值
		data = params;
		activity = con;
		listener = iShareCallback;
		// The QQ proxy is built whenever an app id is present, even if no QQ flag is set.
		if (data.qq_appId != null && !data.qq_appId.equals("")) {
			qq = SharePlatformFcatory.createProxy(0, activity, listener);
			qq.init(data.qq_appId);
		} else {
			PjLog.d("没有QQ参数或者QQ参数异常");
		}
		if (data.wx_appId != null && !data.wx_appId.equals("")) {
			// WeChat friends and Moments share one proxy, so either flag creates it.
			if (data.flags.contains(ShareFlag.wx) || data.flags.contains(ShareFlag.wx_f)) {
				wx = SharePlatformFcatory.createProxy(1, activity, listener);
				wx.init(data.wx_appId);
			}

		} else {
			PjLog.d("没有微信参数或者微信参数异常");
		}
		if (data.wb_appId != null && !data.wb_appId.equals("")) {
			if (data.flags.contains(ShareFlag.wb)) {
				PjLog.d("添加新浪微博分享");
				sina = SharePlatformFcatory.createProxy(2, activity, listener);
				sina.init(data.wb_appId);
			}
		}
		doDialogList(data.flags);
	}

	/**
	 * 分享数据
	 * 
	 * @param value 参数{@link ShareData}
	 */
	public void share(ShareData value) {
		if (value == null) {
			PjLog.d("分享参数有误");
			return;
		}
		// A new dialog is built on every call, and it replaces the one used by
		// onConfigurationChanged.
		dialog = new ShareDialog(activity, Util.getResourceId(activity, "dialogstyle", "style"));
		dialog.setParams(dialogList, new ShareDialog.IDialogCallback() {

			@Override
			public void result(String key) {
				PjLog.d(key);
				switch (key) {
				// The same QQ proxy serves both QQ entries; setIsF(false) here and setIsF(true)
				// for QQ Zone choose the target.
				case "QQ好友"://分享QQ
					listener.eventsCollect("share_click", "QQ");
					if (qq != null) {
						if (Util.isApkInstalled(activity, "com.tencent.mobileqq")) {
							value.setIsF(false);
							qq.share(value);
						} else {
							PjLog.show(activity, "未安装QQ");
						}
					}
					break;
				case "QQ空间"://分享QQ空间
					listener.eventsCollect("share_click", "QQZone");
					if (qq != null) {
						if (Util.isApkInstalled(activity, "com.tencent.mobileqq")) {
							value.setIsF(true);
							qq.share(value);
						} else {
							PjLog.show(activity, "未安装QQ");
						}
					}
					break;
				case "好友"://分享到微信
					listener.eventsCollect("share_click", "Wechat");
					if (wx != null) {
						if (Util.isApkInstalled(activity, "com.tencent.mm")) {
							Log.i("调用微信分享", "调用微信分享");
							value.setIsF(false);
							wx.share(value);
						} else {
							PjLog.show(activity, "未安装微信");
						}
					}
					break;
				case "朋友圈"://微信朋友圈
					listener.eventsCollect("share_click", "WechatZone");
					if (wx != null) {
						if (Util.isApkInstalled(activity, "com.tencent.mm")) {
							value.setIsF(true);
							wx.share(value);
						} else {
							PjLog.show(activity, "未安装微信");
						}
					}
					break;
				case "微博"://分享到微博
					listener.eventsCollect("share_click", "SinaWb");
					// Unlike the other cases, installation is checked before the proxy, so a
					// missing Weibo proxy gives no message when the app is installed.
					if (WbSdk.isWbInstall(activity)) {
						PjLog.d("微博分享");
						if (sina != null) {
							sina.share(value);
						}
					} else {
						PjLog.show(activity, "未安装微博");
					}
					break;
				}
			}
		});
		dialog.show();
	}

	public IWXAPI getWxApi() {
		if (wx != null) {
			return wx.getWxapi();
		}
		return null;
	}

	public IShareCallback getCallback() {
		return listener;
	}

	/**
	 * 生成iconitem
	 * 
	 * @param value
	 */
	private void doDialogList(ArrayList<ShareFlag> value) {
		// With a null or empty list the old entries are kept. Example: flags [wx, qq] give "好友`<wx
		// id>" followed by "QQ好友`<qq id>".
		if (value != null && value.size() > 0) {
			dialogList.clear();
			for (int i = 0; i < value.size(); i++) {
				if (value.get(i) == ShareFlag.qq) {
					dialogList.add("QQ好友" + "`" + Util.getResourceId(activity, "qq", "drawable"));
				} else if (value.get(i) == ShareFlag.qq_f) {
					dialogList.add("QQ空间" + "`" + Util.getResourceId(activity, "qq_f", "drawable"));
				} else if (value.get(i) == ShareFlag.wx) {
					dialogList.add("好友" + "`" + Util.getResourceId(activity, "wx", "drawable"));
				} else if (value.get(i) == ShareFlag.wx_f) {
					dialogList.add("朋友圈" + "`" + Util.getResourceId(activity, "wx_f", "drawable"));
				} else if (value.get(i) == ShareFlag.wb) {
					dialogList.add("微博" + "`" + Util.getResourceId(activity, "hwy_share_wb", "drawable"));
				}

			}
		} else {
			PjLog.d("参数错误,分享icon 列表生成失败,ShareParamsData中参数异常,请检查初始化方法");
		}
	}

	/**
	 * 屏幕转变调用
	 */
	public void onConfigurationChanged() {
		PjLog.d("dialog 是否显示:" + (dialog != null && dialog.isShowing()));
		// Only a dialog that is showing is told about the screen change.
		if (dialog != null && dialog.isShowing()) {
			dialog.screenChange();
		}
	}

	/**
	 * qq分享结果回调
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// Only the QQ proxy receives activity results.
		if (qq != null) {
			qq.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 新浪回调
	 * 
	 * @param newIntent
	 */
	public void onNewIntent(Intent newIntent) {
		if (sina != null) {
			sina.onNewIntent(newIntent);
		}
	}
}
