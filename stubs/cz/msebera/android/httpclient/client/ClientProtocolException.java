// Stand-in for the HTTP client's protocol exception (cz.msebera.android.httpclient.client.ClientProtocolException),
// thrown on a non-2xx reply.
package cz.msebera.android.httpclient.client;

import java.io.IOException;

/**
 * Only the message constructor exists here; the library class also has constructors that take a
 * cause.
 */
public class ClientProtocolException extends IOException {

    public ClientProtocolException(String message) {
        super(message);
    }
}
