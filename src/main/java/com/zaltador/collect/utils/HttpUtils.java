/*
 * Builds the beacon URL from the current collect host and a suffix given by the caller. It then
 * hands the info's reflected parameters to HttpUtility as a GET and only logs the outcome.
 */
package com.zaltador.collect.utils;

import android.content.Context;

import com.friendtimes.ft_logger.LogProxy;
import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.HttpMethod;
import com.zaltador.collect.info.BaseInfo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Sends one info as a GET beacon: {@code <collect host>collect/<suffix>?<the info's fields>}.
 */
public class HttpUtils {

    private static final String TAG = "ZaltadorCollect_Http";

    public void setInfo(Context context, BaseInfo info, final String suffix) {
        // The host is read on every call, so an environment switch in ZaltadorCollect applies to
        // the next beacon. Example: host H/ and suffix x.gif give H/collect/x.gif, so the host
        // must end in a slash.
        String url = Utils.getCollectHost(context) + "collect/" + suffix;
        LogProxy.i(TAG, "beacon " + url);
        HttpUtility.getInstance().execute(HttpMethod.GET, url, info.toParams(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed send is only logged; nothing retries it or reports it back to the
                // caller.
                LogProxy.e(TAG, suffix + " send failed: " + e.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                LogProxy.e(TAG, suffix + " send failed: " + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogProxy.i(TAG, suffix + " sent");
            }
        });
    }
}
