/*
 * Holds a single final reference to the region list. A subclass assigns it once through the
 * protected constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_region_second.
 */
public abstract class ActivityMyRegionSecondBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes 0 for the local field count, because nothing is observed.
     */
    protected ActivityMyRegionSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
