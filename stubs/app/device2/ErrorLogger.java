// Stand-in for the location SDK's request error log: logs the error here.
package app.device2;

import android.util.Log;

public final class ErrorLogger {
    public static void log(Throwable error, String className, String method) {
        Log.w("device2", className + "." + method, error);
    }
}
