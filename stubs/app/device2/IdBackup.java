// Stand-in for the location SDK's backup id store: kept in the app's own SharedPreferences.
package app.device2;

import android.content.Context;

public final class IdBackup {
    public static void save(Context context, String key, String value) {
        context.getSharedPreferences("device2_backup", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
