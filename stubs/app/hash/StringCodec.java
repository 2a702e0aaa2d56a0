// Stand-in for a bundled SDK's string codec: decodes nothing, hands back the input's bytes unchanged.
package app.hash;

import java.nio.charset.StandardCharsets;

public final class StringCodec {
    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
