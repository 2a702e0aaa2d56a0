// Stands in for XPopup's BottomPopupView (com.lxj.xpopup.core): the content across the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentParams() {
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
    }
}
