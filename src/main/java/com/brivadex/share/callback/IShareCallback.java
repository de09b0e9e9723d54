package com.brivadex.share.callback;

/**
 * Proxies map each platform SDK result onto shareSuccess, shareError or shareCancel.
 */
public interface IShareCallback {
	void shareSuccess();// 分享成功
	void shareError();// 分享失败 error
	void shareCancel();//分享取消
	void eventsCollect(String eventName, String params);//事件统计
}
