// Stand-in for the ad SDK's application context holder: the running application.
package com.zj.zjdsp.sdk.app;

import android.app.ActivityThread;
import android.content.Context;

public final class AppContextHolder {
    public static Context context = ActivityThread.currentApplication();
}
