/*
 * Wraps a URLConnection opened from a URL string and reads its HTTP status code on demand.
 */
package net.alletec;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpStatusChecker implements Probe {

    public final URLConnection connection;

    public static final class Placeholder {
    }

    public HttpStatusChecker(String url) throws IOException {
        // A malformed string throws MalformedURLException, which is an IOException.
        URL resource = new URL(url);
        // openConnection only creates the connection object; no network traffic happens until
        // getStatusCode runs.
        connection = resource.openConnection();
    }

    // Returns the HTTP response code, or 0 when the connection is not an HTTP one.
    public final int getStatusCode() throws IOException, ArrayIndexOutOfBoundsException {
        if (connection instanceof HttpURLConnection) {
            // getResponseCode connects if needed and blocks until the response headers arrive, so
            // call it off the main thread.
            return ((HttpURLConnection) connection).getResponseCode();
        }
        return 0;
    }

}
