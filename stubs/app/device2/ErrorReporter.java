// Stand-in for the location SDK's error reporter: logs the error here, reports it nowhere.
package app.device2;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable error, String className, String method) {
        Log.w("device2", className + "." + method, error);
    }
}
