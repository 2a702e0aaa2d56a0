/*
 * Holds final references to the find-goods screen's top bar, back image, refresh wrapper and list,
 * set once by the concrete subclass through the protected constructor.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_find_good_layout.
 */
public abstract class ActivityFindGoodLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored in parameter order; _localFieldCount goes unchanged to ViewDataBinding,
     * which sizes its observer table from it.
     */
    protected ActivityFindGoodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topView, ImageView ivBack, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.ivBack = ivBack;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
