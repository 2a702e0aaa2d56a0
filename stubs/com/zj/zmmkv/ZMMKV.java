// Stand-in for the ZJ ad SDK's bundled MMKV copy: values kept in SharedPreferences.
package com.zj.zmmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class ZMMKV {
    private final SharedPreferences prefs;

    private ZMMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static ZMMKV mmkvWithID(String id) {
        return new ZMMKV(ActivityThread.currentApplication().getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
