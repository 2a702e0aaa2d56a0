// Stand-in for the SDKs' service address (AMap search, the location SDK's uploads): a setting (amap.service.url), this machine by default.
package app.device2;

public final class ServiceConfig {
    public static String getBaseUrl() {
        return System.getProperty("amap.service.url", "http://127.0.0.1");
    }
}
