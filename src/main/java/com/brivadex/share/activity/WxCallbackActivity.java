package com.brivadex.share.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.brivadex.share.Share;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.util.PjLog;

/**
 * Receives WeChat's result intent and passes it to the IWXAPI held by the Share singleton, which
 * then calls onResp. If Share was not set up with a WeChat proxy in this process, or the intent
 * cannot be handled, the activity closes at once.
 */
public class WxCallbackActivity extends Activity implements IWXAPIEventHandler {

	private IShareCallback listener = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listener = Share.getInstance().getCallback();
		if (Share.getInstance().getWxApi() != null) {
			if (!Share.getInstance().getWxApi().handleIntent(getIntent(), this)) {
				if (listener != null) {
					// An unhandled intent counts as a failed share.
					listener.shareError();
				}
				finish();
			}
		} else {
			finish();
		}

	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp resp) {

		PjLog.d("微信回调页面返回类型:" + resp.getType());
		if (listener != null) {

			// Success and user cancel each have their own callback; every other error code is
			// reported as a share error.
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				listener.shareSuccess();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				listener.shareCancel();
				break;
			default:
				listener.shareError();
				break;
			}
		}
		// The activity always closes after a response, even when no listener is registered.
		finish();
	}

}
