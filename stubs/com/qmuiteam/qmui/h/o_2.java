// Stands in for QMUI's obfuscated status bar helper (com.qmuiteam.qmui.util.QMUIStatusBarHelper): hands on to it.
package com.qmuiteam.qmui.h;

import android.app.Activity;
import android.content.Context;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class o_2 {
    private o_2() {
    }

    /** translucent: the content is drawn under a transparent status bar. */
    public static void return_(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    /** setStatusBarLightMode: dark icons and text on a light status bar. */
    public static boolean super_(Activity activity) {
        return QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    /** setStatusBarDarkMode: light icons and text on a dark status bar. */
    public static boolean final_(Activity activity) {
        return QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }

    /** getStatusbarHeight, in pixels. */
    public static int else_(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }
}
