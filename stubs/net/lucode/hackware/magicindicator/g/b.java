// Stands in for MagicIndicator's obfuscated UIUtil (net.lucode.hackware.magicindicator.buildins).
package net.lucode.hackware.magicindicator.g;

import android.content.Context;

public final class b {
    private b() {
    }

    /** dip2px */
    public static int do__2(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
