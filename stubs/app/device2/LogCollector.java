// Stand-in for the location SDK's log collector: the SDK's logging service is not rebuilt, it keeps and sends no logs.
package app.device2;

public final class LogCollector {
    public static void save(String time, byte[] data, CollectConfig config) {
    }

    public static void upload(CollectConfig config) {
    }
}
