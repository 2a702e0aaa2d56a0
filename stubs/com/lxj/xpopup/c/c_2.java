// Stands in for XPopup's obfuscated PopupAnimator (com.lxj.xpopup.animator): the popup's content is its target.
package com.lxj.xpopup.c;

import android.view.View;

public abstract class c_2 {
    /** The view it animates: the popup's content. */
    public View do__2;

    /** initAnimator: before the first show animation. */
    public abstract void new_();

    /** animateShow */
    public abstract void if__2();

    /** animateDismiss */
    public abstract void do__2();
}
