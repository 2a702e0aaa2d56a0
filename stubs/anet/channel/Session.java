// Stand-in for ANet's connection session: sends a request over HttpURLConnection.
package anet.channel;

import anet.channel.request.Request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

public class Session {
    final String host;

    Session(String host) {
        this.host = host;
    }

    /** Sends the request; answers the HTTP status. A URL that doesn't parse fails as a refused connection does. */
    public int request(Request request) throws IOException {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URI(request.url).toURL().openConnection();
        } catch (URISyntaxException | IllegalArgumentException e) {
            throw new MalformedURLException(request.url);
        }
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public String toString() {
        return "Session(" + host + ")";
    }
}
