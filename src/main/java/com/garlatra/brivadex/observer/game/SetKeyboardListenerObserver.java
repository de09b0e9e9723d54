/*
 * Keeps the emitted keyboard listener on the shared user singleton without calling it or firing
 * any framework event.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKKeyboardListener;

public class SetKeyboardListenerObserver extends BaseObserver<IYCSDKKeyboardListener> {

    @Override
    public void onNext(IYCSDKKeyboardListener listener) {
        // read back in IFunctionCallback.onKeyboardHeightChanged
        BRIVADEXUserInfo.INSTANCE.setKeyboardListener(listener);
    }
}
