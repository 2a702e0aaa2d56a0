/*
 * Holds typed references to three views of the sign layout: a BaseTopView bar, a RecyclerView and
 * a TextView. Each is set once by the constructor and kept in a public final field, so callers
 * reach the views directly without searching the tree.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.BaseTopView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_sign.
 */
public abstract class ActivityMySignBinding extends ViewDataBinding {
    @NonNull
    public final BaseTopView topViewSign;
    @NonNull
    public final RecyclerView recyclerSign;
    @NonNull
    public final TextView tvSign;

    /**
     * The subclass passes the views in this order, so the parameter order must match its casts.
     */
    protected ActivityMySignBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTopView topViewSign, RecyclerView recyclerSign, TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topViewSign = topViewSign;
        this.recyclerSign = recyclerSign;
        this.tvSign = tvSign;
    }
}
