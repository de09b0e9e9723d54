/*
 * Posts a map built by the caller as a form to the collect host's fixed behaviour endpoint,
 * through one process-wide instance; results are only logged.
 */
package com.zaltador.collect.utils;

import android.content.Context;

import com.friendtimes.ft_logger.LogProxy;
import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.HttpMethod;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Uploads game behaviour data (the short-named map a, ad, et, em, ...) to
 * {@code <collect host>collect/game/behaviour.do} as a POST form; a null value is sent empty.
 */
public class UpLoadUtils {

    private static final String TAG = "ZaltadorCollect_UpLoad";
    /**
     * Made lazily by getInstance. The class holds no other state, so one instance serves every
     * caller.
     */
    private static UpLoadUtils upLoadUtils;

    private UpLoadUtils() {
    }

    public static UpLoadUtils getInstance() {
        if (upLoadUtils == null) {
            synchronized (UpLoadUtils.class) {
                if (upLoadUtils == null) {
                    upLoadUtils = new UpLoadUtils();
                }
            }
        }
        return upLoadUtils;
    }

    public void uploadGameBehaviourData(Context context, Map<String, String> params) {
        // The path is fixed and the host is looked up on each call, so the environment set in
        // ZaltadorCollect at call time decides the target.
        String url = Utils.getCollectHost(context) + "collect/game/behaviour.do";
        // The map goes unchanged to HttpUtility; unlike HttpUtils, no BaseInfo is involved, so the
        // caller chooses every key.
        HttpUtility.getInstance().execute(HttpMethod.POST, url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogProxy.e(TAG, "behaviour upload failed: " + e.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                LogProxy.e(TAG, "behaviour upload failed: " + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogProxy.i(TAG, "behaviour uploaded");
            }
        });
    }
}
