/*
 * Stores the emitted real-name register callback on the shared user singleton without calling it
 * or firing any framework event.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IRealNameRegister;

public class RealNameRegisterListenerObserver extends BaseObserver<IRealNameRegister> {

    @Override
    public void onNext(IRealNameRegister realNameRegister) {
        // read back in ICallback.onCertSuccessNonage / onCertSuccessAdult / onCertFail
        BRIVADEXUserInfo.INSTANCE.setRealNameRegister(realNameRegister);
    }
}
