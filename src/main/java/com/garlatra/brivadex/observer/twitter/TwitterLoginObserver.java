/*
 * Starts the framework's Twitter login each time a value is emitted, ignoring the value itself.
 */
package com.garlatra.brivadex.observer.twitter;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class TwitterLoginObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.twitterLogin().exec();
    }
}
