// Stand-in for the ad SDK's location helper: the location service is not rebuilt, it reports no location.
package com.zj.zjdsp.core.utils;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class LocationUtil {
    public static String getLocation(Context context) {
        return "";
    }

    public static Map<String, String> getLocationParams() {
        return Collections.emptyMap();
    }
}
