/*
 * Subclasses call customRequest with an action path and form params. It joins the project's YC
 * domain and the path into one URL and sends a POST through HttpUtility, whose callback receives
 * the answer.
 */
package com.garlatra.brivadex.observable.base;

import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.HttpMethod;

import java.util.Map;

import sdk.roundtable.base.RTGlobal;

/**
 * Base of the YC server requests: POST to the sdk.xml domain (sdkParamsDomain, ends with "/")
 * followed by the action path.
 */
public class BaseRequest {
    protected RTGlobal rtGlobal = RTGlobal.INSTANCE;

    protected void customRequest(String path, Map<String, String> params, StringCallback callback) {
        // Plain string joining, so the path goes without a leading slash to avoid a double slash.
        String url = RTGlobal.INSTANCE.getProjectInfo().getYcDomain() + path;
        HttpUtility.getInstance().execute(HttpMethod.POST, url, params, callback);
    }
}
