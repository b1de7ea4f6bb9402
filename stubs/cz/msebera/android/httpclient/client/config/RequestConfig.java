// Stand-in for the HTTP client's request config (cz.msebera.android.httpclient.client.config.RequestConfig) and its
// Builder: timeouts in ms. The wait for a pooled connection is dropped, as HttpURLConnection has no pool; the socket
// timeout is the read timeout.
package cz.msebera.android.httpclient.client.config;

public class RequestConfig {
    public final int connectTimeout;
    public final int readTimeout;

    RequestConfig(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public static Builder custom() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Both timeouts default to 0 here, while the library's builder starts every timeout at -1.
         */
        private int connectTimeout;
        private int readTimeout;

        public Builder setConnectionRequestTimeout(int millis) {
            return this;
        }

        public Builder setConnectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            readTimeout = millis;
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(connectTimeout, readTimeout);
        }
    }
}
