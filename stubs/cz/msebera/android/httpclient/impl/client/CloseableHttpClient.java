// Stand-in for the HTTP client that HttpClientBuilder builds
// (cz.msebera.android.httpclient.impl.client.CloseableHttpClient): POSTs a request with the config's timeouts and lets
// the response handler turn the reply into its body (it throws ClientProtocolException on a non-2xx status).
package cz.msebera.android.httpclient.impl.client;

import java.io.IOException;

import cz.msebera.android.httpclient.Transport;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.HttpPost;

public class CloseableHttpClient {
    private final RequestConfig config;

    CloseableHttpClient(RequestConfig config) {
        this.config = config;
    }

    public String execute(HttpPost request, BasicResponseHandler handler) throws IOException {
        // Only a POST with BasicResponseHandler is supported; the library's execute takes any
        // request and any response handler.
        return handler.handleResponse(Transport.exchange("POST", request.uri(), request.headers(), request.body(),
                config.connectTimeout, config.readTimeout));
    }
}
