/*
 * Sends a game download beacon through RTEvent, with the patch id, process state, error details,
 * url and extras all fixed when the observer is built; the emitted item only triggers the send.
 */
package com.garlatra.brivadex.observer.collection;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class CollectGameDownloadObserver extends BaseObserver<Object> {

    private String eventType;
    private String patchId;
    private String processState;
    private String errorCode;
    private String errorInfo;
    private String url;
    private String extraParams;

    /**
     * The seven String parameters get no type check of their order, so a swapped pair at a call
     * site still compiles.
     */
    public CollectGameDownloadObserver(String eventType, String patchId, String processState, String errorCode,
                                       String errorInfo, String url, String extraParams) {
        this.eventType = eventType;
        this.patchId = patchId;
        this.processState = processState;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.url = url;
        this.extraParams = extraParams;
    }

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.collectGameDownload(eventType, patchId, processState, errorCode, errorInfo, url, extraParams).exec();
    }
}
