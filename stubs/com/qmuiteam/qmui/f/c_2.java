// Stands in for QMUI's obfuscated layout-param constants (com.qmuiteam.qmui.kotlin.LayoutParamKt): hands on to them.
package com.qmuiteam.qmui.f;

import com.qmuiteam.qmui.kotlin.LayoutParamKtKt;

public final class c_2 {
    private c_2() {
    }

    /** matchParent */
    public static int while_() {
        return LayoutParamKtKt.getMatchParent();
    }
}
