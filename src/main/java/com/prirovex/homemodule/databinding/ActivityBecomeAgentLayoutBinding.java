/*
 * Holds final references to the address text, the cancel image and the list of the become-agent
 * screen, set once by the concrete subclass through the protected constructor.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_become_agent_layout.
 */
public abstract class ActivityBecomeAgentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBecomeAgentAddress;
    @NonNull
    public final ImageView ivBecomeAgentCancel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters are stored in order into the matching fields; _localFieldCount passes through to
     * ViewDataBinding unchanged.
     */
    protected ActivityBecomeAgentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBecomeAgentAddress, ImageView ivBecomeAgentCancel, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBecomeAgentAddress = tvBecomeAgentAddress;
        this.ivBecomeAgentCancel = ivBecomeAgentCancel;
        this.recyclerView = recyclerView;
    }
}
