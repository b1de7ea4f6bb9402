// Stand-in for the HTTP client's request config (c.a.a.a.b.a.a_2) and its builder a_3: timeouts in ms.
// a(int) is the wait for a pooled connection (HttpURLConnection has no pool, so it is dropped), b(int) the
// connect timeout, d(int) the read timeout.
package c.a.a.a.b.a;

public class a_2 {
    public final int connectTimeout;
    public final int readTimeout;

    a_2(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public static a_3 a() {
        return new a_3();
    }

    public static class a_3 {
        private int connectTimeout;
        private int readTimeout;

        public a_3 a(int millis) {
            return this;
        }

        public a_3 b(int millis) {
            connectTimeout = millis;
            return this;
        }

        public a_3 d(int millis) {
            readTimeout = millis;
            return this;
        }

        public a_2 a() {
            return new a_2(connectTimeout, readTimeout);
        }
    }
}
