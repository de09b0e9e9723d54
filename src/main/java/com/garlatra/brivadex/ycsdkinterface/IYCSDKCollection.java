/*
 * Declares the analytics reporting entry points. Every field is passed as a string, so numeric
 * codes and JSON extras are formatted by the caller.
 */
package com.garlatra.brivadex.ycsdkinterface;

/**
 * Collection (analytics) reports.
 */
public interface IYCSDKCollection {

    /**
     * Takes ten positional string parameters; swapping two still compiles, so the argument order
     * must match the declaration.
     */
    void collectGameBehaviour(String eventType, String moduleId, String pageId, String buttonId, String extraParams, String type, String errorCode, String errorInfo, String url, String funnel);

    void collectGameDownload(String eventType, String patchId, String processState, String errorCode, String errorInfo, String url, String extraParams);

    void collectGameStart(String eventId, String startUpType, String errorCode, String errorInfo, String url, String extraParams);

    void reportEventToGam(String status);

    void collectApplication(String eventId);

    void networkError(String errorCode, String errorInfo, String url);
}
