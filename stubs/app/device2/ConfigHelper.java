// Stand-in for the location SDK's log settings helper (see LogCollector: nothing is collected, so nothing is set up).
package app.device2;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ConfigHelper {
    public static CollectConfig obtainConfig(WeakReference<CollectConfig> ref) {
        CollectConfig config = ref == null ? null : ref.get();
        return config != null ? config : new CollectConfig();
    }

    public static void init(Context context, CollectConfig config, String dir, int intervalMs, int maxBytes, String version) {
    }
}
