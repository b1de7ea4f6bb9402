// Stand-in for the async HTTP client's response handler (com.loopj.android.http.AsyncHttpResponseHandler):
// onSuccess on 2xx, onFailure otherwise.
package com.loopj.android.http;

import cz.msebera.android.httpclient.Header;

public abstract class AsyncHttpResponseHandler {

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    // retry notice; this stand-in does not retry
    public void onRetry(int retryNo) {
    }

    public void onStart() {
    }
}
