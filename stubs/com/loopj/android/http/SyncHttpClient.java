// Stand-in for the synchronous variant of the async HTTP client (com.loopj.android.http.SyncHttpClient): the request
// runs on the calling thread; the handler runs at once when that is the main thread, otherwise it is posted to the main
// thread (not awaited, so a test thread that is the main thread and waits for the caller cannot deadlock).
package com.loopj.android.http;

import android.os.Looper;

import java.util.Map;

public class SyncHttpClient extends AsyncHttpClient {

    @Override
    void send(String method, String url, Map<String, String> sent, byte[] body, AsyncHttpResponseHandler handler) {
        exchange(method, url, sent, body, handler);
    }

    @Override
    void deliver(Runnable callback) {
        // Off the main thread this posts the callback; the real synchronous client runs it inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.run();
        } else {
            super.deliver(callback);
        }
    }
}
