/*
 * Stores the emitted callback in BRIVADEXUserInfo and sends no request, so it must be set before
 * the calls whose results it should receive.
 */
package com.garlatra.brivadex.observer.foreign.jp;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKJPCallback;

public class SetJPCallbackObserver extends BaseObserver<IYCSDKJPCallback> {

    @Override
    public void onNext(IYCSDKJPCallback callback) {
        // kept for the lead code results
        BRIVADEXUserInfo.INSTANCE.setJpCallback(callback);
    }
}
