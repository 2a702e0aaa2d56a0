/*
 * Holds an ImageView, a SmartRefreshLayout and a RecyclerView from one inflated layout in final
 * fields. The constructor assigns each field once from views a subclass has found, so callers use
 * them without any lookup.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_supply_detail_layout.
 */
public abstract class ActivityGbSupplyDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGbDetailIcon;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments must come in the order icon, refresh layout, list.
     */
    protected ActivityGbSupplyDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGbDetailIcon, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGbDetailIcon = ivGbDetailIcon;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
