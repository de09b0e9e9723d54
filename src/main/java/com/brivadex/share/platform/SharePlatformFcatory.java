/*
 * Turns an int code into a platform proxy: 0 gives ProxyQq, 1 ProxyWx and 2 ProxySina, each bound
 * to the given activity and callback.
 */
package com.brivadex.share.platform;

import android.app.Activity;

import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.platform.impl.ProxyQq;
import com.brivadex.share.platform.impl.ProxySina;
import com.brivadex.share.platform.impl.ProxyWx;

public class SharePlatformFcatory {
	// 0 QQ, 1 微信, 2 微博
	public static ShareProxy createProxy(int type, Activity act, IShareCallback imp) {
		if (type == 0)
			return new ProxyQq(act, imp);
		else if (type == 1)
			return new ProxyWx(act, imp);
		else if (type == 2)
			return new ProxySina(act, imp);
		// Any other code, such as 3 or -1, returns null.
		return null;
	}
}
