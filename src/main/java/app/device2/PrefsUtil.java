/*
 * Stores and reads one SharedPreferences value at a time, picking the typed putter or getter from
 * the runtime class of the value passed in. putPref and getPref share the same five-way type
 * dispatch, so a value written as an Integer must be read back with an Integer default to find it.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtil {

    /**
     * value must be non-null because its class chooses the type; for a type outside String,
     * Integer, Boolean, Float and Long no entry is written, but the editor is still committed.
     */
    public static void putPref(Context context, String preferencesName, String key, Object value) {
        // 获取数据类型
        String type = value.getClass().getSimpleName();

        // 根据上下文和SharedPreferences文件名打开SharedPreferences编辑器
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();

        // 根据数据类型存储不同类型的偏好设置
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }

        // 提交保存的偏好设置
        editor.commit();
    }

    /**
     * value is both the type selector and the default returned when key is absent; for example,
     * getPref(ctx, "p", "n", 0) returns the stored int or 0, and unsupported types return null.
     */
    public static Object getPref(Context context, String preferencesName, String key, Object value) {
        String type = value.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) value);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) value);
        } else {
            return null;
        }
    }

}
