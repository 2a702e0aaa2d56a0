// Stand-in for the ad SDK's app facts: read from the package manager.
package com.zj.zjdsp.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zj.zjdsp.sdk.app.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The package name and version name of the running app. */
    public static Map<String, String> getAppInfo() {
        Context context = AppContextHolder.context;
        Map<String, String> info = new HashMap<>();
        info.put("packageName", context.getPackageName());
        try {
            info.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return info;
    }
}
