/*
 * Sends a network error report through RTEvent using the code, message and url given to the
 * constructor. The emitted item only triggers it, so one observer reports one error.
 */
package com.garlatra.brivadex.observer.collection;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

/**
 * Passed code first, as the xgpush plugin calls RTEvent.networkError.
 */
public class NetworkErrorObserver extends BaseObserver<Object> {

    private String errorCode;
    private String errorInfo;
    private String url;

    public NetworkErrorObserver(String errorCode, String errorInfo, String url) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.url = url;
    }

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.networkError(errorCode, errorInfo, url).exec();
    }
}
