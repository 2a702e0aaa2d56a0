/*
 * Exposes the title TextView, SmartRefreshLayout and RecyclerView of chat_fragment_found as typed
 * fields. The generated subclass finds the three views and passes them to the constructor, which
 * forwards the local observable-field count to ViewDataBinding and sets each final field once.
 */
package com.prirovex.chat.foundmodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_fragment_found.
 */
public abstract class ChatFragmentFoundBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView foundRecyclerView;

    protected ChatFragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, SmartRefreshLayout smartRefreshLayout, RecyclerView foundRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.foundRecyclerView = foundRecyclerView;
    }
}
