/*
 * Typed reference to the one mapped view of the gathering way add layout, a RecyclerView, set once
 * by the constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_gathering_way_add.
 */
public abstract class ActivityMyGatheringWayAddBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView myRecyclerView;

    /**
     * _localFieldCount arrives as 0 from the subclass.
     */
    protected ActivityMyGatheringWayAddBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView myRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myRecyclerView = myRecyclerView;
    }
}
