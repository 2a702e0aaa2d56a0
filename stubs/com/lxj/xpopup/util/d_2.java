// Stands in for XPopup's obfuscated screen helper in com.lxj.xpopup.util.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class d_2 {
    private d_2() {
    }

    /** The full screen height in pixels, system bars included. */
    public static int import_(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
