// Stand-in for the HTTP client's POST request (cz.msebera.android.httpclient.client.methods.HttpPost): URL, headers
// (set replaces) and body entity.
package cz.msebera.android.httpclient.client.methods;

import java.util.LinkedHashMap;
import java.util.Map;

import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.entity.StringEntity;

public class HttpPost {
    private final String uri;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private StringEntity entity;

    public HttpPost(String uri) {
        this.uri = uri;
    }

    public void setHeader(String name, String value) {
        // Names are case-sensitive here, while the library's setHeader replaces a header of that
        // name in any letter case.
        headers.put(name, value);
    }

    public void setEntity(UrlEncodedFormEntity entity) {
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
