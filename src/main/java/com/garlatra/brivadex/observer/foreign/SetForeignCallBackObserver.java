/*
 * Stores the emitted callback in BRIVADEXUserInfo without sending any request, so it must be in
 * place before the results it is meant to receive.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKForeignCallback;

public class SetForeignCallBackObserver extends BaseObserver<IYCSDKForeignCallback> {

    @Override
    public void onNext(IYCSDKForeignCallback callback) {
        // kept for the overseas results
        BRIVADEXUserInfo.INSTANCE.setForeignCallback(callback);
    }
}
