/*
 * Keeps the emitted power connection callback on the shared user singleton. Nothing here calls it
 * or fires an event.
 */
package com.garlatra.brivadex.observer.game.common;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.ICommonCallback;

public class SetPowerConnectionListenerObserver extends BaseObserver<ICommonCallback> {

    @Override
    public void onNext(ICommonCallback callback) {
        BRIVADEXUserInfo.INSTANCE.setPowerConnectionListener(callback);
    }
}
