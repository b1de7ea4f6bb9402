// Stand-in for the HTTP library's name/value pair (cz.msebera.android.httpclient.message.BasicNameValuePair), a form
// field.
package cz.msebera.android.httpclient.message;

public class BasicNameValuePair {
    private final String name;
    private final String value;

    public BasicNameValuePair(String name, String value) {
        // A null name is accepted here; the library rejects it.
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
