/*
 * Describes a single HTTP upload of a zip archive. The body is a private copy of the bytes, the
 * headers give the zip content type and exact length, and buildSignedParams produces a signed
 * parameter string. No extra params are added, and the body is sent without gzip.
 */
package app.device2;

import java.util.HashMap;
import java.util.Map;

public final class ZipUploadRequest extends BaseRequest {

    private byte[] zipData;
    private String appVersion = "1";

    public ZipUploadRequest(byte[] zipData, String appVersion) {
        // Cloning keeps later changes to the caller's array out of both the body and the
        // Content-Length header; zipData must be non-null.
        this.zipData = zipData.clone();
        this.appVersion = appVersion;
        this.setRequestMode(NetRequest.RequestMode.SINGLE);
        this.setProtocol(NetRequest.Protocol.HTTP);
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/zip");
        headers.put("Content-Length", String.valueOf(zipData.length));
        return headers;
    }

    @Override
    public final Map<String, String> getExtraParams() {
        return null;
    }

    @Override
    public final byte[] getBody() {
        return zipData;
    }

    @Override
    public final String buildSignedParams() {
        String base64 = Decoder.decodeString(SdkStrings.paramsFormat);
        byte[] doval = Decoder.decodeBytes(SdkStrings.signSalt);

        // the signature covers the first 50 bytes of the archive followed by the salt
        byte[] contentBytes = new byte[50 + doval.length];
        // The archive must be at least 50 bytes long, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(zipData, 0, contentBytes, 0, 50);
        System.arraycopy(doval, 0, contentBytes, 50, doval.length);
        // The decoded format receives five arguments in order: "1", appVersion, "1", "open", and
        // the hash of the prefix-plus-salt buffer.
        return String.format(base64, "1", appVersion, "1", "open", HashUtil.hash(contentBytes));
    }

    @Override
    public final boolean isGzipEnabled() {
        return false;
    }

}
