// Stand-in for the async HTTP client (com.loopj.android.http.AsyncHttpClient): keeps headers, POSTs an entity or GETs
// a URL off the main thread through cz.msebera.android.httpclient.Transport (routed), and calls the handler on the
// main thread; a failed connection gives status 0 with no headers and no body.
package com.loopj.android.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import cz.msebera.android.httpclient.Transport;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.entity.StringEntity;

public class AsyncHttpClient {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void post(Context context, String url, StringEntity entity, String contentType, AsyncHttpResponseHandler handler) {
        Map<String, String> sent = new LinkedHashMap<>(headers);
        sent.put("Content-Type", contentType);
        send("POST", url, sent, entity == null ? null : entity.bytes(), handler);
    }

    public void get(String url, AsyncHttpResponseHandler handler) {
        send("GET", url, new LinkedHashMap<>(headers), null, handler);
    }

    void send(String method, String url, Map<String, String> sent, byte[] body, AsyncHttpResponseHandler handler) {
        Transport.later(() -> exchange(method, url, sent, body, handler));
    }

    final void exchange(String method, String url, Map<String, String> sent, byte[] body, AsyncHttpResponseHandler handler) {
        Runnable callback;
        try {
            Transport.Reply reply = Transport.exchange(method, url, sent, body, Transport.TIMEOUT, Transport.TIMEOUT);
            if (reply.status >= 200 && reply.status <= 299) {
                callback = () -> handler.onSuccess(reply.status, reply.headers, reply.body);
            } else {
                ClientProtocolException error = new ClientProtocolException("HTTP status " + reply.status);
                callback = () -> handler.onFailure(reply.status, reply.headers, reply.body, error);
            }
        } catch (IOException | RuntimeException e) {
            IOException error = new IOException(e.toString(), e);
            callback = () -> handler.onFailure(0, null, null, error);
        }
        deliver(callback);
    }

    void deliver(Runnable callback) {
        // Always posts to the main thread; the real client posts to the looper of the thread that
        // created the handler.
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
