/*
 * Shares the emitted path through the framework's Twitter share. Before that, it registers the
 * callback given at construction as the current share callback in BRIVADEXUserInfo.
 */
package com.garlatra.brivadex.observer.twitter;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;

import sdk.roundtable.base.RTEvent;

public class TwitterShareObserver extends BaseObserver<String> {

    private IShareCallback callback;

    public TwitterShareObserver(IShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(String sharePath) {
        // the share result comes back through ICallback.shareSuccess / shareError
        BRIVADEXUserInfo.INSTANCE.setShareCallback(callback);
        // The callback is stored before the share starts, so a result that arrives during or right
        // after twitterShare already finds it.
        RTEvent.INSTANCE.twitterShare(sharePath).exec();
    }
}
