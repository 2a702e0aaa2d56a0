/*
 * Exposes a static init method taking a Context; its body does nothing.
 */
package com.zj.zjdsp.api;

import android.content.Context;

public class SdkInitializer {
    public static void init(Context context) {
    }
}
