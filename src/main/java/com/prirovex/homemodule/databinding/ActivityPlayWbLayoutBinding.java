/*
 * Exposes seven views of a layout that holds a SmartRefreshLayout, a NestedScrollView and two
 * RecyclerViews as public final fields. An activity can attach adapters and listeners to them
 * without findViewById. The subclass resolves each view once and passes it in through the
 * constructor.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_play_wb_layout.
 */
public abstract class ActivityPlayWbLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final RecyclerView shopRecyclerView;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView filterText;

    /**
     * The parameter order follows the slot order the subclass casts from its bindings array.
     * Swapping two arguments of the same type, such as the two RecyclerViews, would still compile
     * but would wire each field to the other view.
     */
    protected ActivityPlayWbLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, NestedScrollView scrollView, RecyclerView tabRecyclerView, RecyclerView shopRecyclerView, LinearLayout topView, ImageView backImage, TextView filterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.scrollView = scrollView;
        this.tabRecyclerView = tabRecyclerView;
        this.shopRecyclerView = shopRecyclerView;
        this.topView = topView;
        this.backImage = backImage;
        this.filterText = filterText;
    }
}
