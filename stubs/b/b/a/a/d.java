// Stand-in for the async HTTP client (b.b.a.a.d): keeps headers, POSTs an entity or GETs a URL off the main
// thread through c.a.a.a.Transport (routed), and calls the handler on the main thread; a failed connection
// gives status 0 with no headers and no body.
package b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import c.a.a.a.Transport;

public class d {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void a(String name, String value) {
        headers.put(name, value);
    }

    public void a(Context context, String url, c.a.a.a.g.g entity, String contentType, f handler) {
        Map<String, String> sent = new LinkedHashMap<>(headers);
        sent.put("Content-Type", contentType);
        send("POST", url, sent, entity == null ? null : entity.bytes(), handler);
    }

    public void a(String url, f handler) {
        send("GET", url, new LinkedHashMap<>(headers), null, handler);
    }

    void send(String method, String url, Map<String, String> sent, byte[] body, f handler) {
        Transport.later(() -> exchange(method, url, sent, body, handler));
    }

    final void exchange(String method, String url, Map<String, String> sent, byte[] body, f handler) {
        Runnable callback;
        try {
            Transport.Reply reply = Transport.exchange(method, url, sent, body, Transport.TIMEOUT, Transport.TIMEOUT);
            if (reply.status >= 200 && reply.status <= 299) {
                callback = () -> handler.a(reply.status, reply.headers, reply.body);
            } else {
                c.a.a.a.b.f_2 error = new c.a.a.a.b.f_2("HTTP status " + reply.status);
                callback = () -> handler.b(reply.status, reply.headers, reply.body, error);
            }
        } catch (IOException | RuntimeException e) {
            IOException error = new IOException(e.toString(), e);
            callback = () -> handler.b(0, null, null, error);
        }
        deliver(callback);
    }

    void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
