/*
 * Opens the tourist change view through RTEvent after storing the game's visitor-to-user callback
 * in BRIVADEXUserInfo. Both the callback and the force type are fixed at construction; the emitted
 * string is ignored.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKVisitorToUser;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXForceType;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;

public class AntiAddictionQueryObserver extends BaseObserver<String> {

    private IYCSDKVisitorToUser visitorToUser;
    private BRIVADEXForceType forceType;

    public AntiAddictionQueryObserver(IYCSDKVisitorToUser visitorToUser, BRIVADEXForceType forceType) {
        this.visitorToUser = visitorToUser;
        this.forceType = forceType;
    }

    @Override
    public void onNext(String s) {
        // read back in ICallback.visitorToUserCommon / ThirdParty / OtherStatus
        BRIVADEXUserInfo.INSTANCE.setVisitorToUser(visitorToUser);
        // String.valueOf gives the force type's toString text, or "null" when none was given. The
        // activity is read from RTGlobal at call time rather than captured.
        RTEvent.INSTANCE.openTouristChangeView(RTGlobal.INSTANCE.getActivity(), String.valueOf(forceType)).exec();
    }
}
