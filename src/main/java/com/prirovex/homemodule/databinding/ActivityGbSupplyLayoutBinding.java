/*
 * Holds eight views of one inflated layout, among them a refresh container, a scroll view and two
 * RecyclerViews, in final fields. The constructor assigns each field once from views a subclass
 * has located, so the references stay fixed for the binding's life.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_supply_layout.
 */
public abstract class ActivityGbSupplyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerBg;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ImageView ivBgType;
    @NonNull
    public final RecyclerView bannerRecycler;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView ivBack;

    /**
     * Three ImageView and two RecyclerView parameters share types, so swapping two of the same
     * type compiles yet binds the wrong view to a name; the order must match the field list.
     */
    protected ActivityGbSupplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerBg, SmartRefreshLayout smartRefreshLayout, NestedScrollView nestedScrollView, ImageView ivBgType, RecyclerView bannerRecycler, RecyclerView recyclerView, LinearLayout topView, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBg = headerBg;
        this.smartRefreshLayout = smartRefreshLayout;
        this.nestedScrollView = nestedScrollView;
        this.ivBgType = ivBgType;
        this.bannerRecycler = bannerRecycler;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.ivBack = ivBack;
    }
}
