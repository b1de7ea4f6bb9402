// Stand-in for the HTTP library's default client (c.a.a.a.i.b.l): POSTs a request on HttpURLConnection (routed).
package c.a.a.a.i.b;

import java.io.IOException;

import c.a.a.a.Transport;
import c.a.a.a.b.c.k;

public class l implements c.a.a.a.b.j {

    @Override
    public Transport.Reply a(k request) throws IOException {
        return Transport.exchange("POST", request.uri(), request.headers(), request.body(),
                Transport.TIMEOUT, Transport.TIMEOUT);
    }
}
