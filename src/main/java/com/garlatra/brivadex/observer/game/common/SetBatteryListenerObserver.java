/*
 * Keeps the emitted battery callback on the shared user singleton. Nothing here calls it or fires
 * an event.
 */
package com.garlatra.brivadex.observer.game.common;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.ICommonCallback;

public class SetBatteryListenerObserver extends BaseObserver<ICommonCallback> {

    @Override
    public void onNext(ICommonCallback callback) {
        BRIVADEXUserInfo.INSTANCE.setBatteryListener(callback);
    }
}
