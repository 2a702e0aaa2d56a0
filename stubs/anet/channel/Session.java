// Stand-in for ANet's connection session: sends a request over HttpURLConnection.
package anet.channel;

import anet.channel.request.Request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Session {
    final String host;

    Session(String host) {
        this.host = host;
    }

    /** Sends the request; answers the HTTP status. */
    public int request(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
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
