// Stand-in for the async HTTP client's response handler (b.b.a.a.f): a(...) on 2xx, b(..., error) otherwise.
package b.b.a.a;

import c.a.a.a.e_2;

public abstract class f {

    public abstract void a(int statusCode, e_2[] headers, byte[] responseBody);

    public abstract void b(int statusCode, e_2[] headers, byte[] responseBody, Throwable error);

    // retry notice; this stand-in does not retry
    public void b(int retryNo) {
    }

    public void i() {
    }
}
