// Stand-in for ANet's request: a GET of one URL.
package anet.channel.request;

public class Request {
    public final String url;

    public Request(String url) {
        this.url = url;
    }
}
