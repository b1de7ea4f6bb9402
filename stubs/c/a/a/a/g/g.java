// Stand-in for the HTTP library's string entity (c.a.a.a.g.g): a request or reply body held as bytes
// (a String is held as UTF-8).
package c.a.a.a.g;

import java.io.UnsupportedEncodingException;

public class g {
    private final byte[] content;

    public g(String text) throws UnsupportedEncodingException {
        this.content = text.getBytes("UTF-8");
    }

    public g(byte[] content) {
        this.content = content;
    }

    public byte[] bytes() {
        return content;
    }
}
