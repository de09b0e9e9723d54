/*
 * Passes the emitted string to RTEvent.INSTANCE.cancelRecUpload as the handle of the record upload
 * to cancel.
 */
package com.garlatra.brivadex.observer.rec;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class CancelRecUploadObserver extends BaseObserver<String> {

    @Override
    public void onNext(String handle) {
        RTEvent.INSTANCE.cancelRecUpload(handle);
    }
}
