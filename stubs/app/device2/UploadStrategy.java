// Stand-in for the location SDK's log upload timing (see LogCollector: nothing is sent).
package app.device2;

import android.content.Context;

public final class UploadStrategy {
    public UploadStrategy(Context context, long intervalMs, String storeKey, CacheConfig cache) {
    }
}
