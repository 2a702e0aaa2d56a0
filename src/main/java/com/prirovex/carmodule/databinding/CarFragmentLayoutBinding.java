/*
 * Holds the cart screen's twelve views as final fields, which CarFragment reads through
 * mDataBinding. They cover the top bar with its back and manage buttons, the refreshable list, and
 * the select-all box. They also cover two bottom bars: one for settling with its total, one for
 * moving lines to favourites and deleting them. CarFragment shows one bottom bar at a time,
 * depending on manage mode.
 */
package com.prirovex.carmodule.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.car_fragment_layout.
 */
public abstract class CarFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView ivCarBack;
    @NonNull
    public final TextView tvCarManage;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CheckBox ckCarAll;
    @NonNull
    public final LinearLayout layoutCarSettle;
    @NonNull
    public final TextView tvCarTotal;
    @NonNull
    public final TextView tvCarSettle;
    @NonNull
    public final LinearLayout layoutCarManage;
    @NonNull
    public final TextView tvCarFavorite;
    @NonNull
    public final TextView tvCarDelete;

    /**
     * Parameters come in the same order as the slot numbers in the concrete subclass's id table,
     * with topView first at slot 1. Reordering one side without the other puts views in the wrong
     * fields or fails a cast.
     */
    protected CarFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topView, ImageView ivCarBack, TextView tvCarManage, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, CheckBox ckCarAll, LinearLayout layoutCarSettle, TextView tvCarTotal, TextView tvCarSettle, LinearLayout layoutCarManage, TextView tvCarFavorite, TextView tvCarDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.ivCarBack = ivCarBack;
        this.tvCarManage = tvCarManage;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.ckCarAll = ckCarAll;
        this.layoutCarSettle = layoutCarSettle;
        this.tvCarTotal = tvCarTotal;
        this.tvCarSettle = tvCarSettle;
        this.layoutCarManage = layoutCarManage;
        this.tvCarFavorite = tvCarFavorite;
        this.tvCarDelete = tvCarDelete;
    }
}
