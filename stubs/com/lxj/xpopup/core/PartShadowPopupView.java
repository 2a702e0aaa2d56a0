// Stands in for XPopup's PartShadowPopupView (com.lxj.xpopup.core): the content across the window, just below the anchor view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentParams() {
        // The shadow here covers the whole window, not only the part below the anchor as in
        // XPopup.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            params.topMargin = at[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        return params;
    }
}
