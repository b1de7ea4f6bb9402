// Stand-in helper shared by the HTTP client stand-ins (com.loopj.android.http, cz.msebera.android.httpclient) and the
// image loader stand-in (com.squareup.picasso): one HTTP exchange on java.net.HttpURLConnection, and the one place
// where the routing setting (system property soccer724.service) rewrites a URL's scheme+host(+port).
package cz.msebera.android.httpclient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cz.msebera.android.httpclient.entity.StringEntity;

public final class Transport {
    public static final String SERVICE_PROPERTY = "soccer724.service";
    public static final int TIMEOUT = 10000;

    private static final ExecutorService POOL = Executors.newCachedThreadPool(job -> {
        Thread thread = new Thread(job, "http-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private Transport() {
    }

    // The reply to one exchange: status, headers and body (never null).
    public static final class Reply {
        public final int status;
        public final Header[] headers;
        public final byte[] body;

        Reply(int status, Header[] headers, byte[] body) {
            this.status = status;
            this.headers = headers;
            this.body = body;
        }

        public StringEntity getEntity() {
            return new StringEntity(body);
        }
    }

    // With the setting, e.g. http://127.0.0.1:8724, "https://host/p/q?x=1" becomes "http://127.0.0.1:8724/p/q?x=1".
    public static String route(String url) throws IOException {
        String base = System.getProperty(SERVICE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + new URL(url).getFile();
    }

    public static void later(Runnable job) {
        POOL.execute(job);
    }

    // Sends the request (a body, if any, as given) and reads the reply; throws on a failed connection only.
    public static Reply exchange(String method, String url, Map<String, String> headers, byte[] body,
                                 int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(route(url)).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            List<Header> replyHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        replyHeaders.add(new Header(field.getKey(), value));
                    }
                }
            }
            return new Reply(status, replyHeaders.toArray(new Header[0]), data);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toByteArray();
    }
}
