/*
 * Uploads a local screen-record file to a destination URL, both given at construction, each time
 * the observer receives a value. The emitted string itself is ignored.
 */
package com.garlatra.brivadex.observer.rec;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKRecCallback;

import sdk.roundtable.base.RTEvent;

public class UploadRecRecordObserver extends BaseObserver<String> {

    /**
     * The constructor takes the URL first and the local path second; uploadRecRecord receives them
     * in the opposite order.
     */
    private String uploadUrl;
    private String nativePath;
    private IYCSDKRecCallback callback;

    public UploadRecRecordObserver(String uploadUrl, String nativePath, IYCSDKRecCallback callback) {
        this.uploadUrl = uploadUrl;
        this.nativePath = nativePath;
        this.callback = callback;
    }

    @Override
    public void onNext(String s) {
        // the local file goes first; the first argument is the handle that cancelRecUpload and
        // getRecUploadProgress name. The port takes no callback, so none is handed on.
        RTEvent.INSTANCE.uploadRecRecord(nativePath, uploadUrl);
    }
}
