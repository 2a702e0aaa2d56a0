// Stand-in for the location SDK's byte helpers: UTF-8 text and two-byte big-endian lengths.
package app.device2;

import java.nio.charset.StandardCharsets;

public final class ByteUtils {
    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] lengthToBytes(int length) {
        return new byte[]{(byte) (length >> 8), (byte) length};
    }
}
