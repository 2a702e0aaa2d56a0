/*
 * Describes one HTTPS upload to a fixed device endpoint. The caller supplies the body bytes and
 * the headers, and they are returned exactly as given.
 */
package app.device2;

import java.util.Map;

public final class DeviceUploadRequest extends NetRequest {
    private byte[] body;
    private Map<String, String> headers;

    public DeviceUploadRequest(byte[] body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
        // The request is configured in the constructor so that every instance uses single-request
        // mode over HTTPS.
        setRequestMode(NetRequest.RequestMode.SINGLE);
        setProtocol(Protocol.HTTPS);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final Map<String, String> getExtraParams() {
        // This request adds no extra parameters beyond its headers and body.
        return null;
    }

    @Override
    public final String getUrl() {
        return "https://adiu.amap.com/ws/device/adius";
    }
}
