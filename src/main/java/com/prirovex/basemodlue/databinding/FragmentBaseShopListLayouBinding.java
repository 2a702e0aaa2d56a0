/*
 * Holds the two views of the shop list layout, the pull-to-refresh container and the list inside
 * it, as final fields. A screen can then use them without looking them up; the concrete subclass
 * finds the views and passes them in.
 */
package com.prirovex.basemodlue.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_base_shop_list_layou.
 */
public abstract class FragmentBaseShopListLayouBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentBaseShopListLayouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        // The super call must run first; after it each field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
