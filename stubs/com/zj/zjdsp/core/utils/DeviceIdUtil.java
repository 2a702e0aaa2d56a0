// Stand-in for the ad SDK's device ids: no IMEI (the app holds no phone-state permission), a random UUID.
package com.zj.zjdsp.core.utils;

import android.content.Context;

import java.util.UUID;

public final class DeviceIdUtil {
    public static String getImei(Context context) {
        return "";
    }

    public static String getUuid() {
        return UUID.randomUUID().toString();
    }
}
