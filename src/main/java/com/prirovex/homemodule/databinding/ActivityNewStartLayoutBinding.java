/*
 * Stores four views of one inflated layout, a LinearLayout, an ImageView, a SmartRefreshLayout and
 * a RecyclerView, as final fields. The constructor assigns them once from views already found by a
 * subclass, so callers use them with no lookup.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_new_start_layout.
 */
public abstract class ActivityNewStartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each parameter has its own type, so passing them out of field order is a compile error
     * rather than a silent miswiring.
     */
    protected ActivityNewStartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topView, ImageView backIcon, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.backIcon = backIcon;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
