/*
 * Sends a game behaviour beacon through RTEvent using ten strings fixed at construction. The
 * emitted value is ignored, so each beacon needs its own observer.
 */
package com.garlatra.brivadex.observer.collection;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

/**
 * Game behaviour beacon, handed to the collection plugins in the facade's argument order.
 */
public class CollectGameBehaviourObserver extends BaseObserver<Object> {

    private String eventType;
    private String moduleId;
    private String pageId;
    private String buttonId;
    private String extraParams;
    private String type;
    private String errorCode;
    private String errorInfo;
    private String url;
    private String funnel;

    /**
     * All ten parameters are Strings, so the compiler cannot catch two of them swapped at a call
     * site; the values would then be filed under the wrong fields.
     */
    public CollectGameBehaviourObserver(String eventType, String moduleId, String pageId, String buttonId,
                                        String extraParams, String type, String errorCode, String errorInfo,
                                        String url, String funnel) {
        this.eventType = eventType;
        this.moduleId = moduleId;
        this.pageId = pageId;
        this.buttonId = buttonId;
        this.extraParams = extraParams;
        this.type = type;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.url = url;
        this.funnel = funnel;
    }

    @Override
    public void onNext(Object o) {
        // The arguments go out in the constructor's order, field for field, so a change to one
        // order must be made to the other as well.
        RTEvent.INSTANCE.collectGameBehaviour(eventType, moduleId, pageId, buttonId, extraParams,
                type, errorCode, errorInfo, url, funnel).exec();
    }
}
