/*
 * Starts the exit flow through RTEvent with a callback that maps success to exitSuccess and
 * failure to exitCancel. The game's IYCSDKExit arrives as the emitted value.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKExit;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.listener.ICommonCallBack;

/**
 * Hands the exit to the channel plugins; their answer reaches the game's IYCSDKExit.
 */
public class ExitGameObserver extends BaseObserver<IYCSDKExit> {

    @Override
    public void onNext(final IYCSDKExit exit) {
        // Any objects passed to success or fail are dropped, and the second argument is null.
        RTEvent.INSTANCE.exitGame(new ICommonCallBack() {
            @Override
            public void success(Object... objs) {
                exit.exitSuccess();
            }

            @Override
            public void fail(Object... objs) {
                exit.exitCancel();
            }
        }, null).exec();
    }
}
