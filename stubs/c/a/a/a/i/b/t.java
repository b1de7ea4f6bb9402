// Stand-in for the HTTP client builder (c.a.a.a.i.b.t): takes a request config and builds the client i.
package c.a.a.a.i.b;

import c.a.a.a.b.a.a_2;

public class t {
    private a_2 config = a_2.a().b(c.a.a.a.Transport.TIMEOUT).d(c.a.a.a.Transport.TIMEOUT).a();

    public static t b() {
        return new t();
    }

    public t a(a_2 config) {
        this.config = config;
        return this;
    }

    public i a() {
        return new i(config);
    }
}
