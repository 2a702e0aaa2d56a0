/*
 * Declares the order list screen's typed views: a tab indicator, a refresh container and a list.
 * The Impl subclass supplies them through the protected constructor.
 */
package com.prirovex.ordermodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_order.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final SmartRefreshLayout srOrderListF;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed fields, and the Impl passes 0.
     */
    protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, SmartRefreshLayout srOrderListF, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.srOrderListF = srOrderListF;
        this.recyclerView = recyclerView;
    }
}
