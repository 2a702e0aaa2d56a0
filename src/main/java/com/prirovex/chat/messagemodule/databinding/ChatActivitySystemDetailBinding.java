/*
 * Exposes the LinearLayoutCompat, the TextViews tvSystemTitle and tvSystemTime, and the WebView
 * wbDetail of chat_activity_system_detail as typed fields. The generated subclass passes them to
 * the constructor in that order. The constructor forwards the local observable-field count to
 * ViewDataBinding and sets each final field once.
 */
package com.prirovex.chat.messagemodule.databinding;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_activity_system_detail.
 */
public abstract class ChatActivitySystemDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final TextView tvSystemTitle;
    @NonNull
    public final TextView tvSystemTime;
    @NonNull
    public final WebView wbDetail;

    protected ChatActivitySystemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayoutCompat, TextView tvSystemTitle, TextView tvSystemTime, WebView wbDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCompat = linearLayoutCompat;
        this.tvSystemTitle = tvSystemTitle;
        this.tvSystemTime = tvSystemTime;
        this.wbDetail = wbDetail;
    }
}
