// Stand-in for the friendtimes HTTP library (com.friendtimes.http, a sister library no registry serves):
// a callback whose result is the response body as a string.
package com.friendtimes.http.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
