// Stand-in for the HTTP client's POST request (c.a.a.a.b.c.k): URL, headers (set replaces) and body entity.
package c.a.a.a.b.c;

import java.util.LinkedHashMap;
import java.util.Map;

public class k {
    private final String uri;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private c.a.a.a.g.g entity;

    public k(String uri) {
        this.uri = uri;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public void a(c.a.a.a.b.b.f entity) {
        this.entity = entity;
    }

    public String uri() {
        return uri;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public byte[] body() {
        return entity == null ? null : entity.bytes();
    }
}
