// Stands in for XPopup's PopupAnimator (com.lxj.xpopup.animator): the popup's content is its target.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    /** The view it animates: the popup's content. */
    public View targetView;

    /** Before the first show animation. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
