/*
 * Exposes eight views of the detail layout as public final fields: a content container, a
 * background image, two text views, two clickable text views, a SmartRefreshLayout and a
 * RecyclerView. A subclass hands them in once through the constructor. After that the references
 * cannot change, so callers read them straight from the binding.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_tb_detail.
 */
public abstract class ActivityMyTbDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAssetsDetailContent;
    @NonNull
    public final ImageView ivAssetsDetailBg;
    @NonNull
    public final TextView tvAssetsDetailKey;
    @NonNull
    public final TextView tvAssetsDetail;
    @NonNull
    public final TextView idBtnYtb;
    @NonNull
    public final TextView idBtnJtb;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Six of these arguments are TextViews next to each other, so swapping two of them in the
     * subclass call would still compile but point fields at the wrong views.
     */
    protected ActivityMyTbDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAssetsDetailContent, ImageView ivAssetsDetailBg, TextView tvAssetsDetailKey, TextView tvAssetsDetail, TextView idBtnYtb, TextView idBtnJtb, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAssetsDetailContent = llAssetsDetailContent;
        this.ivAssetsDetailBg = ivAssetsDetailBg;
        this.tvAssetsDetailKey = tvAssetsDetailKey;
        this.tvAssetsDetail = tvAssetsDetail;
        this.idBtnYtb = idBtnYtb;
        this.idBtnJtb = idBtnJtb;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
