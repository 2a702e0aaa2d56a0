/*
 * Holds static log settings assigned once at class load and forwards log text to AppInfo.writeLog.
 */
package app.device2;

@Deprecated
public final class InitLogConfig {

    private static String initUrl ;

    private static String pendingUrl ;

    public static int logLimit ;

    public static String logPrefix ;

    static {
        // The static initializer sets logLimit to -1 and logPrefix before any caller can read
        // them.
        logLimit = -1;
        logPrefix = "";
        initUrl = "http://apiinit.amap.com/v3/log/init";
    }

    public static void writeLog(String writeLog) {
        AppInfo.writeLog(writeLog);
    }

}
