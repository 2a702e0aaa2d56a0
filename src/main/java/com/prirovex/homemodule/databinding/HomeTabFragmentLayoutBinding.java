/*
 * Holds the SmartRefreshLayout and the RecyclerView of one layout as public final fields, set once
 * by the subclass through the protected constructor.
 */
package com.prirovex.homemodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.home_tab_fragment_layout.
 */
public abstract class HomeTabFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh view comes first and the list second, matching slots 1 and 2 in the subclass.
     */
    protected HomeTabFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
