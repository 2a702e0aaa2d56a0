// Stand-in for the ZJ ad SDK's entry point: the ad stand-ins need no set-up.
package com.zj.zjsdk;

import android.content.Context;

public class ZjSdk {
    public static void init(Context context, String appId) {
    }
}
