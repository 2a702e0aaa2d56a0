// Stand-in for the location SDK's id encoding: the id is stored as given (its encoding is not rebuilt).
package app.device2;

public final class IdCodec {
    public static String encode(String id) {
        return id;
    }
}
