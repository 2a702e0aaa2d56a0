/*
 * Exposes the TextViews tvSystemHelp and tvSystemService, the SmartRefreshLayout and the
 * RecyclerView of chat_activity_system as typed fields. The generated subclass finds the four
 * views and passes them to the constructor in that order. The constructor forwards the local
 * observable-field count to ViewDataBinding and sets each final field once.
 */
package com.prirovex.chat.messagemodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_activity_system.
 */
public abstract class ChatActivitySystemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSystemHelp;
    @NonNull
    public final TextView tvSystemService;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected ChatActivitySystemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSystemHelp, TextView tvSystemService, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSystemHelp = tvSystemHelp;
        this.tvSystemService = tvSystemService;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
