/*
 * Stores the emitted award callback in BRIVADEXUserInfo and sends no request, so it must be set
 * before the award results it is meant to receive.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKAwardCallBack;

public class SetAwardCallBackObserver extends BaseObserver<IYCSDKAwardCallBack> {

    @Override
    public void onNext(IYCSDKAwardCallBack callback) {
        // kept with the user info; Receiver reads BRIVADEX's own copy
        BRIVADEXUserInfo.INSTANCE.setAwardCallBack(callback);
    }
}
