package com.prirovex.shop.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_shop_main.
 */
public abstract class ActivityShopMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final LinearLayout tabClassify;
    @NonNull
    public final ImageView ivClassify;
    @NonNull
    public final TextView tvClassify;
    @NonNull
    public final LinearLayout tabCar;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvMyCarCount;
    @NonNull
    public final LinearLayout tabMy;
    @NonNull
    public final ImageView ivMy;
    @NonNull
    public final TextView tvMy;

    protected ActivityShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutFrame, LinearLayout tabHome, ImageView ivHome, TextView tvHome, LinearLayout tabClassify, ImageView ivClassify, TextView tvClassify, LinearLayout tabCar, ImageView ivCar, TextView tvCar, TextView tvMyCarCount, LinearLayout tabMy, ImageView ivMy, TextView tvMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = layoutFrame;
        this.tabHome = tabHome;
        this.ivHome = ivHome;
        this.tvHome = tvHome;
        this.tabClassify = tabClassify;
        this.ivClassify = ivClassify;
        this.tvClassify = tvClassify;
        this.tabCar = tabCar;
        this.ivCar = ivCar;
        this.tvCar = tvCar;
        this.tvMyCarCount = tvMyCarCount;
        this.tabMy = tabMy;
        this.ivMy = ivMy;
        this.tvMy = tvMy;
    }
}
