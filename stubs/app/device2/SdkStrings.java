// Stand-in for the location SDK's hidden strings: they are not held here, each is empty.
package app.device2;

public final class SdkStrings {
    public static final String paramsFormat = "";
    public static final String signSalt = "";

    public static byte[] entry(int index) {
        return new byte[0];
    }
}
