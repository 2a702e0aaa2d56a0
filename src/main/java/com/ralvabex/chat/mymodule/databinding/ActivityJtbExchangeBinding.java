/*
 * Typed references to the jtb exchange layout's SmartRefreshLayout and RecyclerView, set once by
 * the concrete subclass through the constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_jtb_exchange.
 */
public abstract class ActivityJtbExchangeBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive in the order of the subclass's id map; _localFieldCount is passed as 0.
     */
    protected ActivityJtbExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
