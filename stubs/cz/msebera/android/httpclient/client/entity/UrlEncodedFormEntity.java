// Stand-in for the HTTP client's URL-encoded form entity
// (cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity): "name=value&..." in the given charset.
package cz.msebera.android.httpclient.client.entity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

public class UrlEncodedFormEntity extends StringEntity {

    public UrlEncodedFormEntity(List<BasicNameValuePair> fields, String charset) throws UnsupportedEncodingException {
        super(encode(fields, charset).getBytes(charset));
    }

    private static String encode(List<BasicNameValuePair> fields, String charset) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        for (BasicNameValuePair field : fields) {
            if (form.length() > 0) {
                form.append('&');
            }
            // A null value throws here, where the library writes just the name; no form
            // Content-Type is set either.
            form.append(URLEncoder.encode(field.getName(), charset)).append('=')
                    .append(URLEncoder.encode(field.getValue(), charset));
        }
        return form.toString();
    }
}
