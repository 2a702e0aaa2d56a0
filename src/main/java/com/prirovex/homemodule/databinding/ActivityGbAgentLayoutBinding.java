/*
 * Exposes a FrameLayout and a RecyclerView from one inflated layout as final fields, filled once
 * by the constructor after a subclass has found them in the view tree.
 */
package com.prirovex.homemodule.databinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_agent_layout.
 */
public abstract class ActivityGbAgentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateView;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityGbAgentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout stateView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }
}
