/*
 * Holds final references to the agent area screen's root FrameLayout and its list, stored once by
 * the protected constructor.
 */
package com.prirovex.homemodule.databinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_agent_area_layout.
 */
public abstract class ActivityGbAgentAreaLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * contentView and recyclerView are stored in parameter order; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected ActivityGbAgentAreaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }
}
