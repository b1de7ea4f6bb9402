// Stand-in for the HTTP client's basic response handler (c.a.a.a.i.b.g): the body as a String on 2xx,
// otherwise f_2.
package c.a.a.a.i.b;

import java.nio.charset.StandardCharsets;

import c.a.a.a.Transport;
import c.a.a.a.b.f_2;

public class g {

    public String a(Transport.Reply reply) throws f_2 {
        if (reply.status < 200 || reply.status > 299) {
            throw new f_2("HTTP status " + reply.status);
        }
        return new String(reply.body, StandardCharsets.UTF_8);
    }
}
