/*
 * Stores the emitted listener in BRIVADEXUserInfo and sends no request, so the listener only
 * reaches results that arrive after it is set.
 */
package com.garlatra.brivadex.observer.facebook;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKFacebookListener;

public class SetFacebookListenerObserver extends BaseObserver<IYCSDKFacebookListener> {

    @Override
    public void onNext(IYCSDKFacebookListener callback) {
        // kept for the Facebook results other than share
        BRIVADEXUserInfo.INSTANCE.setFacebookListener(callback);
    }
}
