// Stand-in for the HTTP client's protocol/response exception (c.a.a.a.b.f_2), thrown on a non-2xx reply.
package c.a.a.a.b;

import java.io.IOException;

public class f_2 extends IOException {

    public f_2(String message) {
        super(message);
    }
}
