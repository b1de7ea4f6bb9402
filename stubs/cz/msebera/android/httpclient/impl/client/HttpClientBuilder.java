// Stand-in for the HTTP client builder (cz.msebera.android.httpclient.impl.client.HttpClientBuilder): takes a request
// config and builds the client.
package cz.msebera.android.httpclient.impl.client;

import cz.msebera.android.httpclient.Transport;
import cz.msebera.android.httpclient.client.config.RequestConfig;

public class HttpClientBuilder {
    /**
     * This defaults to Transport.TIMEOUT; the library leaves timeouts unset unless it is given a
     * config.
     */
    private RequestConfig config = RequestConfig.custom().setConnectTimeout(Transport.TIMEOUT).setSocketTimeout(Transport.TIMEOUT)
            .build();

    public static HttpClientBuilder create() {
        return new HttpClientBuilder();
    }

    public HttpClientBuilder setDefaultRequestConfig(RequestConfig config) {
        this.config = config;
        return this;
    }

    public CloseableHttpClient build() {
        return new CloseableHttpClient(config);
    }
}
