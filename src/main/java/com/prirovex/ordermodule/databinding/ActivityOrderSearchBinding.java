/*
 * Holds the order search layout's refresh layout and list as final fields; OrderSearchActivity
 * reads srOrderSearch and recyclerView through its mDataBinding.
 */
package com.prirovex.ordermodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_search.
 */
public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout srOrderSearch;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout srOrderSearch, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srOrderSearch = srOrderSearch;
        this.recyclerView = recyclerView;
    }
}
