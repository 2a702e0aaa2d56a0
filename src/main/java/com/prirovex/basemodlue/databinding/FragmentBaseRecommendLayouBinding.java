/*
 * Exposes the recommend layout's TextView and RecyclerView so callers can reach them by field. The
 * constructor stores the views its concrete subclass found and passes the root on to
 * ViewDataBinding.
 */
package com.prirovex.basemodlue.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_base_recommend_layou.
 */
public abstract class FragmentBaseRecommendLayouBinding extends ViewDataBinding {
    @NonNull
    public final TextView recommendLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentBaseRecommendLayouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView recommendLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendLayout = recommendLayout;
        this.recyclerView = recyclerView;
    }
}
