// Stand-in for the HTTP library's string entity (cz.msebera.android.httpclient.entity.StringEntity): a request or reply
// body held as bytes (a String is held as UTF-8).
package cz.msebera.android.httpclient.entity;

import java.io.UnsupportedEncodingException;

public class StringEntity {
    private final byte[] content;

    public StringEntity(String text) throws UnsupportedEncodingException {
        // The library encodes a plain String as ISO-8859-1, not UTF-8.
        this.content = text.getBytes("UTF-8");
    }

    public StringEntity(byte[] content) {
        this.content = content;
    }

    public byte[] bytes() {
        return content;
    }
}
