// Stands in for XPopup's AttachPopupView (com.lxj.xpopup.core): the content just below the builder's anchor view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentParams() {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The popup always sits just below the anchor; XPopup's AttachPopupView moves above it
        // when there is too little room below.
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            params.topMargin = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        return params;
    }
}
