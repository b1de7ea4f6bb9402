// Stand-in for the HTTP client interface (c.a.a.a.b.j): executes a request and gives back the reply.
package c.a.a.a.b;

import java.io.IOException;

import c.a.a.a.Transport;

public interface j {
    Transport.Reply a(c.a.a.a.b.c.k request) throws IOException;
}
