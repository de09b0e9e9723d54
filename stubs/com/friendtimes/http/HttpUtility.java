// Stand-in for the friendtimes HTTP library (com.friendtimes.http, a sister library no registry serves):
// asynchronous HTTP on OkHttp 3; GET sends the params in the query, POST as a form; the callback runs on the main thread.
package com.friendtimes.http;

import android.os.Handler;
import android.os.Looper;

import com.friendtimes.http.callback.Callback;
import com.friendtimes.http.config.HttpMethod;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtility {

    private static HttpUtility instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpUtility() {
    }

    public static synchronized HttpUtility getInstance() {
        if (instance == null) {
            instance = new HttpUtility();
        }
        return instance;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(HttpMethod method, String url, Map<String, String> params, final Callback callback) {
        final Request request;
        try {
            Request.Builder builder = new Request.Builder();
            if (method == HttpMethod.POST) {
                FormBody.Builder form = new FormBody.Builder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                    }
                }
                builder.url(url).post(form.build());
            } else {
                HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        urlBuilder.addQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
                    }
                }
                builder.url(urlBuilder.build()).get();
            }
            request = builder.build();
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e);
                }
            });
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final Exception e = new IOException("HTTP " + response.code() + " " + response.message());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(call, response, e);
                            }
                        });
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
