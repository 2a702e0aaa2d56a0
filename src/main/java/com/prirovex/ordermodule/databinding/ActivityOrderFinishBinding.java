/*
 * Exposes the views of the order result layout as typed final fields, so callers reach the top
 * row, close icon, title, description, the two action buttons and the refresh layout without
 * looking them up. The concrete subclass finds these views in the inflated tree and passes them up
 * through the constructor, which only stores them.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_finish.
 */
public abstract class ActivityOrderFinishBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView btnViewOrder;
    @NonNull
    public final TextView btnGoHome;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass passes 0 for _localFieldCount, so the binding watches no observable fields.
     */
    protected ActivityOrderFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, ImageView ivClose, TextView tvTitle, TextView tvDesc, TextView btnViewOrder, TextView btnGoHome, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.btnViewOrder = btnViewOrder;
        this.btnGoHome = btnGoHome;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
