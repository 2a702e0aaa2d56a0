/*
 * Holds the refund info block's views as final fields: the copy button and the amount, quantity,
 * returns number, handling way and reason views. The refund detail binding exposes an instance as
 * includedInfo, so callers reach these views through it.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.TextView;
import com.prirovex.viewmodlue.textView.MoneyText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.order_refund_detail_info_include_layout.
 */
public abstract class OrderRefundDetailInfoIncludeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyButton;
    /**
     * Typed as MoneyText, so the subclass's cast of slot 2 fails if the layout puts another view
     * type there.
     */
    @NonNull
    public final MoneyText amountView;
    @NonNull
    public final TextView qtyView;
    @NonNull
    public final TextView returnsNoView;
    @NonNull
    public final TextView handlingWayView;
    @NonNull
    public final TextView reasonView;

    protected OrderRefundDetailInfoIncludeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyButton, MoneyText amountView, TextView qtyView, TextView returnsNoView, TextView handlingWayView, TextView reasonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = copyButton;
        this.amountView = amountView;
        this.qtyView = qtyView;
        this.returnsNoView = returnsNoView;
        this.handlingWayView = handlingWayView;
        this.reasonView = reasonView;
    }
}
