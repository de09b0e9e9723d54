/*
 * Reads the splash images and their duration from the model, falling back to a default
 * GameSplashInfo when none is given. It then shows them with YCUtil.startSplash on the model's
 * activity.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.gameinfo.GameSplashInfo;
import com.garlatra.brivadex.model.InitSdkDataModel;
import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.util.YCUtil;
import com.garlatra.brivadex.ycsdkinterface.ISplashCallback;

/**
 * Shows the game's splash images (YCUtil.startSplash); splashComplete reaches the callback, if
 * the game gave one.
 */
public class DoSplashObserver extends BaseObserver<InitSdkDataModel> {

    private ISplashCallback callback;

    public DoSplashObserver(ISplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(InitSdkDataModel model) {
        GameSplashInfo splashInfo = model.getSplashInfo() == null ? new GameSplashInfo() : model.getSplashInfo();
        // The game's callback is wrapped rather than passed on, so a null callback is tolerated:
        // splashComplete is then simply not forwarded.
        YCUtil.startSplash(model.getActivity(), splashInfo.getSplashImages(), splashInfo.getSecond(),
                new ISplashCallback() {
                    @Override
                    public void splashComplete() {
                        if (callback != null) {
                            callback.splashComplete();
                        }
                    }
                });
    }
}
