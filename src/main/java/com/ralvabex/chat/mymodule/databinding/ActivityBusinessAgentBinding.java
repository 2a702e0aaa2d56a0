/*
 * Typed references to the business agent layout's LinearLayoutCompat and RecyclerView, set once
 * through the constructor by the concrete subclass.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_business_agent.
 */
public abstract class ActivityBusinessAgentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the views in the order of its id map, and passes 0 as _localFieldCount
     * because nothing is observed.
     */
    protected ActivityBusinessAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }
}
