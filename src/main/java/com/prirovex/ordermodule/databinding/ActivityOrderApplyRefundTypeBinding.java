/*
 * Declares the typed views of the refund type screen: the goods image, name and price, and two
 * LinearLayout rows, one for refund only and one for return and refund.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_apply_refund_type.
 */
public abstract class ActivityOrderApplyRefundTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOrderRefundType;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final LinearLayout layoutRefundOnly;
    @NonNull
    public final LinearLayout layoutReturnRefund;

    /**
     * Parameters follow slots 1–5 of the Impl's view map in this order. Reordering them needs the
     * same change in the Impl's super call, or the views land in the wrong fields.
     */
    protected ActivityOrderApplyRefundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOrderRefundType, TextView tvGoodsName, TextView tvGoodsPrice, LinearLayout layoutRefundOnly, LinearLayout layoutReturnRefund) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderRefundType = ivOrderRefundType;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.layoutRefundOnly = layoutRefundOnly;
        this.layoutReturnRefund = layoutReturnRefund;
    }
}
