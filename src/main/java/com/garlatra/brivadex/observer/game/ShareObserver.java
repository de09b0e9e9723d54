/*
 * Carries the share arguments from construction to onNext. There the callback is stored before the
 * share event runs, so the callback is already in place when a share result comes back.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;

import sdk.roundtable.base.RTEvent;

/**
 * Keeps the game's share callback (the share results reach it through YCProjectUtil) and opens
 * the share plugins.
 */
public class ShareObserver extends BaseObserver<Object> {

    private String title;
    private String msg;
    private String url;
    private String imgUrl;
    private IShareCallback shareCallback;

    public ShareObserver(String title, String msg, String url, String imgUrl, IShareCallback shareCallback) {
        this.title = title;
        this.msg = msg;
        this.url = url;
        this.imgUrl = imgUrl;
        this.shareCallback = shareCallback;
    }

    @Override
    public void onNext(Object o) {
        BRIVADEXUserInfo.INSTANCE.setShareCallback(shareCallback);
        // The framework's share takes eight strings: the first and the last three are empty here,
        // and the image comes before the url. The argument order therefore differs from this
        // constructor's.
        RTEvent.INSTANCE.share("", title, msg, imgUrl, url, "", "", "").exec();
    }
}
