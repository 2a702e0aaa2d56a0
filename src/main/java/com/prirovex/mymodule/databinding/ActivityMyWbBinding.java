/*
 * Holds the views with ids in activity_my_wb: the topViewWb bar, the tvTotalWb, ivSignIn and
 * tvPayType texts, a SmartRefreshLayout and a RecyclerView. ActivityMyWbBindingImpl finds them and
 * passes them, in this order, to the protected constructor, which stores each once in a public
 * final field.
 */
package com.prirovex.mymodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.BaseTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_wb.
 */
public abstract class ActivityMyWbBinding extends ViewDataBinding {
    @NonNull
    public final BaseTopView topViewWb;
    @NonNull
    public final TextView tvTotalWb;
    /**
     * Typed as TextView because the Impl casts slot 3 to TextView, so the layout view with this id
     * must be a TextView or a subclass.
     */
    @NonNull
    public final TextView ivSignIn;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityMyWbBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTopView topViewWb, TextView tvTotalWb, TextView ivSignIn, TextView tvPayType, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topViewWb = topViewWb;
        this.tvTotalWb = tvTotalWb;
        this.ivSignIn = ivSignIn;
        this.tvPayType = tvPayType;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
