// Stand-in for the HTTP library's response header type (cz.msebera.android.httpclient.Header): one name/value pair.
package cz.msebera.android.httpclient;

public class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
