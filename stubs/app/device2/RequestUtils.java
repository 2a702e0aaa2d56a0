// Stand-in for the location SDK's request helpers: gzip, timestamp, a SHA-1 scode; no device data is collected.
package app.device2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

public final class RequestUtils {
    /** The SDK's device data section: this stand-in collects none. */
    public static byte[] collectDeviceData(Context context, boolean navi) {
        return new byte[0];
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** SHA-1 (hex) of the package name, the timestamp and the parameters. */
    public static String generateScode(Context context, String timestamp, String params) {
        try {
            byte[] text = (context.getPackageName() + timestamp + params).getBytes(StandardCharsets.UTF_8);
            return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(text)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
