/*
 * Sends a game start beacon through RTEvent with the event id, start-up type, error details, url
 * and extras captured at construction; the emitted item is ignored and only triggers the send.
 */
package com.garlatra.brivadex.observer.collection;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class CollectGameStartObserver extends BaseObserver<Object> {

    private String eventId;
    private String startUpType;
    private String errorCode;
    private String errorInfo;
    private String url;
    private String extraParams;

    /**
     * All six parameters are Strings, so the compiler does not check their order at a call site.
     */
    public CollectGameStartObserver(String eventId, String startUpType, String errorCode, String errorInfo,
                                    String url, String extraParams) {
        this.eventId = eventId;
        this.startUpType = startUpType;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.url = url;
        this.extraParams = extraParams;
    }

    @Override
    public void onNext(Object o) {
        RTEvent.INSTANCE.collectGameStart(eventId, startUpType, errorCode, errorInfo, url, extraParams).exec();
    }
}
