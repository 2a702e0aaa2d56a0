// Stand-in for the location SDK's key-value store: kept in SharedPreferences.
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyValueStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("device2_store", Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
