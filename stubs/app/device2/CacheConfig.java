// Stand-in for the location SDK's offline log cache limits (see LogCollector: nothing is kept).
package app.device2;

import android.content.Context;

public final class CacheConfig {
    public CacheConfig(Context context, boolean enabled, int sizeBytes, int maxBytes, String storeKey, int cacheBytes) {
    }
}
