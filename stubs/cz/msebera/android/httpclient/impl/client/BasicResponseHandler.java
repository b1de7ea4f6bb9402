// Stand-in for the HTTP client's basic response handler
// (cz.msebera.android.httpclient.impl.client.BasicResponseHandler): the body as a String on 2xx, otherwise
// ClientProtocolException.
package cz.msebera.android.httpclient.impl.client;

import java.nio.charset.StandardCharsets;

import cz.msebera.android.httpclient.Transport;
import cz.msebera.android.httpclient.client.ClientProtocolException;

public class BasicResponseHandler {

    public String handleResponse(Transport.Reply reply) throws ClientProtocolException {
        if (reply.status < 200 || reply.status > 299) {
            // The library throws HttpResponseException, a subclass that carries the status code.
            throw new ClientProtocolException("HTTP status " + reply.status);
        }
        return new String(reply.body, StandardCharsets.UTF_8);
    }
}
