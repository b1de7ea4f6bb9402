// Stand-in for the HTTP client's URL-encoded form entity (c.a.a.a.b.b.f): "name=value&..." in the given charset.
package c.a.a.a.b.b;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import c.a.a.a.k.l;

public class f extends c.a.a.a.g.g {

    public f(List<l> fields, String charset) throws UnsupportedEncodingException {
        super(encode(fields, charset).getBytes(charset));
    }

    private static String encode(List<l> fields, String charset) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        for (l field : fields) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getName(), charset)).append('=')
                    .append(URLEncoder.encode(field.getValue(), charset));
        }
        return form.toString();
    }
}
