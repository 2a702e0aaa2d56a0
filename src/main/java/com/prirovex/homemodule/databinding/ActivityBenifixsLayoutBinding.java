/*
 * Holds final references to the seven views of the benefits screen that have ids: background
 * image, refresh wrapper, scroll view, goods list, top bar, back image and title text. The
 * concrete subclass finds them once and passes them to the protected constructor, which stores
 * each in the field of the same position.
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
 * Binding for R.layout.activity_benifixs_layout.
 */
public abstract class ActivityBenifixsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gbBackground;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView shopList;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView shopTypeBack;
    @NonNull
    public final TextView shopTypeText;

    /**
     * Argument order must match the field order; swapping two views of the same type, such as the
     * two ImageViews, would compile yet bind the wrong view.
     */
    protected ActivityBenifixsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gbBackground, SmartRefreshLayout smartRefreshLayout, NestedScrollView scrollView, RecyclerView shopList, LinearLayout topView, ImageView shopTypeBack, TextView shopTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gbBackground = gbBackground;
        this.smartRefreshLayout = smartRefreshLayout;
        this.scrollView = scrollView;
        this.shopList = shopList;
        this.topView = topView;
        this.shopTypeBack = shopTypeBack;
        this.shopTypeText = shopTypeText;
    }
}
