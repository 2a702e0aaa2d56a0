// Stand-in for ANet's parsed URL: the host that a session serves.
package anet.channel.util;

import java.net.URI;
import java.net.URISyntaxException;

public class HttpUrl {
    public final String host;

    private HttpUrl(String host) {
        this.host = host;
    }

    /** A URL that doesn't parse has no host; its session then fails to send it. */
    public static HttpUrl parse(String url) {
        try {
            return new HttpUrl(new URI(url).getHost());
        } catch (URISyntaxException e) {
            return new HttpUrl(null);
        }
    }
}
