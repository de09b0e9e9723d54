/*
 * Closes this SDK's own splash first, then asks RTEvent to close the plugins' splashes; the
 * emitted item is ignored.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.util.YCUtil;

import sdk.roundtable.base.RTEvent;

/**
 * Dismisses the splash YCUtil.startSplash shows, and the plugins' splashes.
 */
public class CloseSplashOberser extends BaseObserver<Object> {

    @Override
    public void onNext(Object o) {
        YCUtil.closeSplash();
        RTEvent.INSTANCE.closeSplash().exec();
    }
}
