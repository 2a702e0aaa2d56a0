// Stands in for QMUI's obfuscated drawable helper (com.qmuiteam.qmui.util.QMUIDrawableHelper): hands on to it.
package com.qmuiteam.qmui.h;

import android.graphics.Bitmap;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDrawableHelper;

public final class h_2 {
    private h_2() {
    }

    /** createBitmapFromView: the view drawn into a bitmap of its size. */
    public static Bitmap do__2(View view) {
        return QMUIDrawableHelper.createBitmapFromView(view);
    }
}
