// Stand-in for the location SDK's log folder name.
package app.device2;

public final class LogPaths {
    public static final String logDir = "device2_logs";
}
