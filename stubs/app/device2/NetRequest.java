// Stand-in for the location SDK's network request base: what a request names (mode, protocol, url, headers, body).
package app.device2;

import java.util.Map;

public abstract class NetRequest {
    public enum RequestMode { SINGLE }

    public enum Protocol { HTTP, HTTPS }

    protected RequestMode requestMode;

    public void setRequestMode(RequestMode requestMode) {
        this.requestMode = requestMode;
    }

    /** Nothing is sent through this base, so the protocol is not kept. */
    public void setProtocol(Protocol protocol) {
    }

    public abstract Map<String, String> getHeaders();

    public abstract byte[] getBody();

    public abstract Map<String, String> getExtraParams();

    public abstract String getUrl();
}
