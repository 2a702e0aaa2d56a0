/*
 * Typed references to the five views of the assets detail layout: a LinearLayout, a key TextView
 * and a value TextView, then a refresh container and a RecyclerView. The subclass fills all five
 * once, through the constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_assets_detail.
 */
public abstract class ActivityMyAssetsDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAssetsDetailContent;
    @NonNull
    public final TextView tvAssetsDetailKey;
    @NonNull
    public final TextView tvAssetsDetail;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments arrive in the order of the subclass's id map, slots 1 to 5; _localFieldCount is 0
     * because no field is observed.
     */
    protected ActivityMyAssetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAssetsDetailContent, TextView tvAssetsDetailKey, TextView tvAssetsDetail, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAssetsDetailContent = llAssetsDetailContent;
        this.tvAssetsDetailKey = tvAssetsDetailKey;
        this.tvAssetsDetail = tvAssetsDetail;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
