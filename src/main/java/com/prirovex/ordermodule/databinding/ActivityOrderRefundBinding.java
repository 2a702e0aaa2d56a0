/*
 * Holds the refund list layout's refresh layout and RecyclerView as final fields, set once by the
 * constructor from views the concrete subclass finds.
 */
package com.prirovex.ordermodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_refund.
 */
public abstract class ActivityOrderRefundBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout srOrderRefund;
    @NonNull
    public final RecyclerView rvOrderRefund;

    /**
     * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
     */
    protected ActivityOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout srOrderRefund, RecyclerView rvOrderRefund) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srOrderRefund = srOrderRefund;
        this.rvOrderRefund = rvOrderRefund;
    }
}
