/*
 * Keeps seven views of one inflated layout in final fields, including a SmartRefreshLayout, an
 * AppBarLayout, two RecyclerViews and two LinearLayouts. The constructor sets each field once from
 * views a subclass has found, so callers reach them without lookups.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_home_limited_time_layout.
 */
public abstract class ActivityHomeLimitedTimeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final RecyclerView rvTypes;
    @NonNull
    public final RecyclerView rvShops;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView ivBack;

    /**
     * contentView and topView are both LinearLayout, and rvTypes and rvShops are both
     * RecyclerView, so passing either pair swapped compiles but binds each name to the other view;
     * the order must track the field list.
     */
    protected ActivityHomeLimitedTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, AppBarLayout appBarLayout, LinearLayout contentView, RecyclerView rvTypes, RecyclerView rvShops, LinearLayout topView, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
        this.contentView = contentView;
        this.rvTypes = rvTypes;
        this.rvShops = rvShops;
        this.topView = topView;
        this.ivBack = ivBack;
    }
}
