/*
 * Base for the platform proxies: it keeps the host activity and the result callback, while each
 * subclass supplies init with an app id and share. The activity-result and new-intent hooks do
 * nothing here and getWxapi returns null; subclasses override the ones they need.
 */
package com.brivadex.share.platform;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.data.ShareData;

public abstract class ShareProxy {
	protected Activity activity;
	protected IShareCallback listener;
	protected String productId;

	public ShareProxy(Activity activity, IShareCallback listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public abstract void init(String  appid);

	public void setProductId(String id) {
		productId = id;
	}
	public abstract void share(ShareData data);
	public IWXAPI getWxapi(){
		return null;
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onNewIntent(Intent intent) {
	}
}
