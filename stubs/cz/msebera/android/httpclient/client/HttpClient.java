// Stand-in for the HTTP client interface (cz.msebera.android.httpclient.client.HttpClient): executes a request and
// gives back the reply.
package cz.msebera.android.httpclient.client;

import java.io.IOException;

import cz.msebera.android.httpclient.Transport;
import cz.msebera.android.httpclient.client.methods.HttpPost;

/**
 * The library's execute takes any HttpUriRequest and returns an HttpResponse, not a
 * Transport.Reply.
 */
public interface HttpClient {
    Transport.Reply execute(HttpPost request) throws IOException;
}
