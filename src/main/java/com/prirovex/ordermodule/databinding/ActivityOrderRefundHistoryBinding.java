/*
 * Gives callers the refund history layout's RecyclerView as a final field; the concrete subclass
 * finds it and passes it to the constructor.
 */
package com.prirovex.ordermodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_refund_history.
 */
public abstract class ActivityOrderRefundHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityOrderRefundHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
