// Stand-in for the payment SDK's settings: the gateway address is a setting (pay.server.url), this machine by default.
package net.config;

public final class AppConfig {
    public static final String DEFAULT_SERVER_URL = System.getProperty("pay.server.url", "http://127.0.0.1/mgw.htm");
}
