/*
 * Runs two other observers in turn on the same model, synchronously, so the splash step always
 * starts before the init step does.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.model.InitSdkDataModel;
import com.garlatra.brivadex.observer.base.BaseObserver;

/**
 * doInit with splash info: shows the splash, then inits as doInit does.
 */
public class InitSdkDataObserver extends BaseObserver<InitSdkDataModel> {

    @Override
    public void onNext(InitSdkDataModel model) {
        new DoSplashObserver(null).onNext(model);
        new DoInitObserver().onNext(model);
    }
}
