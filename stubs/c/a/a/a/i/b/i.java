// Stand-in for the HTTP client built by t (c.a.a.a.i.b.i): POSTs a request with the config's timeouts and
// lets the response handler g turn the reply into its body (g throws f_2 on a non-2xx status).
package c.a.a.a.i.b;

import java.io.IOException;

import c.a.a.a.Transport;
import c.a.a.a.b.a.a_2;
import c.a.a.a.b.c.k;

public class i {
    private final a_2 config;

    i(a_2 config) {
        this.config = config;
    }

    public String a(k request, g handler) throws IOException {
        return handler.a(Transport.exchange("POST", request.uri(), request.headers(), request.body(),
                config.connectTimeout, config.readTimeout));
    }
}
