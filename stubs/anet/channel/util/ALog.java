// Stand-in for ANet's log: message, sequence number and key/value pairs to android.util.Log.
package anet.channel.util;

import android.util.Log;

import java.util.Arrays;

public class ALog {
    public static void e(String tag, String msg, String seq, Object... kv) {
        Log.e(tag, msg + " [" + seq + "] " + Arrays.toString(kv));
    }

    public static void i(String tag, String msg, String seq, Object... kv) {
        Log.i(tag, msg + " [" + seq + "] " + Arrays.toString(kv));
    }
}
