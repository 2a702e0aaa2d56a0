/*
 * Holds final references to the eight views of the cross-border screen that have ids: a
 * SmartRefreshLayout, an AppBarLayout, a content LinearLayout, a RecyclerView, a MagicIndicator, a
 * ViewPager, the top bar and the back image. The concrete subclass finds them in the inflated tree
 * and passes them to the protected constructor, which stores each once.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_cross_border_layout.
 */
public abstract class ActivityCrossBorderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView backImage;

    /**
     * Each argument goes into the field of the same position, so callers must keep this order; the
     * two LinearLayouts, contentLayout and topView, could be swapped without a compile error.
     */
    protected ActivityCrossBorderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, AppBarLayout appBarLayout, LinearLayout contentLayout, RecyclerView recyclerView, MagicIndicator magicIndicator, ViewPager viewPager, LinearLayout topView, ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.topView = topView;
        this.backImage = backImage;
    }
}
