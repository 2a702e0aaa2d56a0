// Stand-in for the location SDK's key lookup: the manifest's API key (AppInfo.getKey).
package app.device2;

import android.content.Context;

public final class KeyProvider {
    public static String getKey(Context context) {
        return AppInfo.getKey(context);
    }
}
