// Stand-in for the HTTP library's default client (cz.msebera.android.httpclient.impl.client.DefaultHttpClient): POSTs a
// request on HttpURLConnection (routed).
package cz.msebera.android.httpclient.impl.client;

import java.io.IOException;

import cz.msebera.android.httpclient.Transport;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpPost;

public class DefaultHttpClient implements HttpClient {

    @Override
    public Transport.Reply execute(HttpPost request) throws IOException {
        // This always applies Transport.TIMEOUT; the library's DefaultHttpClient sets no timeout
        // by default.
        return Transport.exchange("POST", request.uri(), request.headers(), request.body(),
                Transport.TIMEOUT, Transport.TIMEOUT);
    }
}
