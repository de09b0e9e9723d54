/*
 * Starts a share through RTEvent with a text, an image url and a content url fixed at
 * construction. Before that, it stores the game's share callback in BRIVADEXUserInfo; the emitted
 * string is ignored.
 */
package com.garlatra.brivadex.observer.facebook;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;

import sdk.roundtable.base.RTEvent;

public class FbShareObserver extends BaseObserver<String> {

    private String text;
    private String imgUrl;
    private String contentUrl;
    private IShareCallback callback;

    public FbShareObserver(String text, String imgUrl, String contentUrl, IShareCallback callback) {
        this.text = text;
        this.imgUrl = imgUrl;
        this.contentUrl = contentUrl;
        this.callback = callback;
    }

    @Override
    public void onNext(String s) {
        // the share result comes back through ICallback.shareSuccess / shareError
        BRIVADEXUserInfo.INSTANCE.setShareCallback(callback);
        // This call comes after the store, so the callback is already in place when the share
        // result arrives.
        RTEvent.INSTANCE.fbShare(text, imgUrl, contentUrl).exec();
    }
}
