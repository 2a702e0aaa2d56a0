/*
 * Exposes a MagicIndicator, a SmartRefreshLayout and a RecyclerView of the order layout as public
 * final fields. A subclass assigns them once, and callers then wire the indicator, refresh
 * handling and list adapter through them.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_tb_order.
 */
public abstract class ActivityTbOrderBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator idNavagition;
    @NonNull
    public final SmartRefreshLayout idOrderRefresh;
    @NonNull
    public final RecyclerView idOrderList;

    /**
     * The argument order must match the subclass casts of slots 1 to 3.
     */
    protected ActivityTbOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator idNavagition, SmartRefreshLayout idOrderRefresh, RecyclerView idOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idNavagition = idNavagition;
        this.idOrderRefresh = idOrderRefresh;
        this.idOrderList = idOrderList;
    }
}
