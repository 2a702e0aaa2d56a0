/*
 * Exposes the layout's FrameLayout flTop and WebView webView as typed fields. The generated
 * subclass's constructor hands both in once, and they are never reassigned; the local
 * observable-field count goes on to ViewDataBinding.
 */
package com.prirovex.chat.foundmodule.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_task_cpa_layout.
 */
public abstract class ActivityTaskCpaLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final WebView webView;

    protected ActivityTaskCpaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTop, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTop = flTop;
        this.webView = webView;
    }
}
