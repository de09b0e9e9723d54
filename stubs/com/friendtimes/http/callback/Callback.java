// Stand-in for the friendtimes HTTP library (com.friendtimes.http, a sister library no registry serves):
// the request callback. parseNetworkResponse runs on the network thread, the other methods on the main thread.
package com.friendtimes.http.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** The request failed without a response (connection refused, timeout, ...). */
    public abstract void onError(Call call, Exception e);

    /** A response came, but its status was not 2xx or parseNetworkResponse threw. */
    public abstract void onError(Call call, Response response, Exception e);

    public abstract void onResponse(T response);

    public abstract T parseNetworkResponse(Response response) throws Exception;
}
