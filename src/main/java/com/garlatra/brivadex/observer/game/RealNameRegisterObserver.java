/*
 * Opens the framework's certification view on the current global activity. The force type given at
 * construction is passed in its string form.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXForceType;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;

public class RealNameRegisterObserver extends BaseObserver<String> {

    /**
     * The view receives String.valueOf of this value, so a null force type is sent as "null".
     */
    private BRIVADEXForceType forceType;

    public RealNameRegisterObserver(BRIVADEXForceType forceType) {
        this.forceType = forceType;
    }

    @Override
    public void onNext(String s) {
        // the result comes back through ICallback.onCert* to the IRealNameRegister in BRIVADEXUserInfo
        RTEvent.INSTANCE.openCertificationView(RTGlobal.INSTANCE.getActivity(), String.valueOf(forceType)).exec();
    }
}
