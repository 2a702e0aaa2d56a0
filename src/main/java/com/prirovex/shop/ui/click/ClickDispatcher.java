/*
 * A click listener that forwards each click, together with the fixed id it was given at
 * construction, to one ClickCallback, so a single callback can tell several views apart.
 */
package com.prirovex.shop.ui.click;

import android.view.View;

/**
 * 用于控件点击事件的转发和回调
 * 回调将id一并回调，用于区分不同的view
 */
public final class ClickDispatcher implements View.OnClickListener {

    final ClickCallback callback;
    final int viewId;

    public ClickDispatcher(ClickCallback callback, int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // The view is passed on unchanged next to the stored id.
        callback.onViewClick(viewId, v);
    }

    public interface ClickCallback {
        /**
         * 点击事件回调
         *
         * @param viewId id
         * @param v      被点击的view
         */
        void onViewClick(int viewId, View v);
    }
}
