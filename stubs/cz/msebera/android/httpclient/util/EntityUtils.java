// Stand-in for the HTTP library's entity utilities (cz.msebera.android.httpclient.util.EntityUtils): reads an entity to
// a String (UTF-8).
package cz.msebera.android.httpclient.util;

import java.nio.charset.StandardCharsets;

import cz.msebera.android.httpclient.entity.StringEntity;

public class EntityUtils {

    public static String toString(StringEntity entity) {
        // This is always UTF-8; the library uses the entity's charset, else ISO-8859-1.
        return new String(entity.bytes(), StandardCharsets.UTF_8);
    }
}
