// Stand-in for the location SDK's string decoder: decodes nothing, hands back its input unchanged.
package app.device2;

import java.nio.charset.StandardCharsets;

public final class Decoder {
    public static String decodeString(String text) {
        return text;
    }

    public static byte[] decodeBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
