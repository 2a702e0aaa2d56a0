// Stand-in for ANet's parsed URL: the host that a session serves.
package anet.channel.util;

import java.net.URI;

public class HttpUrl {
    public final String host;

    private HttpUrl(String host) {
        this.host = host;
    }

    public static HttpUrl parse(String url) {
        return new HttpUrl(URI.create(url).getHost());
    }
}
