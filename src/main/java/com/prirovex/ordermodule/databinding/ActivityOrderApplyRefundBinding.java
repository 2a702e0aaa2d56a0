/*
 * Declares the typed views of the refund request form: goods summary views, two AppCompatEditText
 * inputs for amount and remark, the reason and method texts, a list and a submit button. The Impl
 * subclass passes all of them in.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_apply_refund.
 */
public abstract class ActivityOrderApplyRefundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOrderRefund;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvPriceAndQty;
    @NonNull
    public final AppCompatEditText etOrderRefundMoney;
    @NonNull
    public final TextView tvRefundTip;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvSelectReason;
    @NonNull
    public final TextView tvSelectMethod;
    @NonNull
    public final AppCompatEditText etRemark;
    /**
     * The form's only list. What it holds is set by the screen using this binding, not here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView btnSubmit;

    /**
     * Parameter order is slot order 1–11 in the Impl's view map. Moving a parameter needs the same
     * change in the Impl's super call, or views land in the wrong fields or fail their cast.
     */
    protected ActivityOrderApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOrderRefund, TextView tvGoodsName, TextView tvPriceAndQty, AppCompatEditText etOrderRefundMoney, TextView tvRefundTip, TextView tvRefundReason, TextView tvSelectReason, TextView tvSelectMethod, AppCompatEditText etRemark, RecyclerView recyclerView, TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderRefund = ivOrderRefund;
        this.tvGoodsName = tvGoodsName;
        this.tvPriceAndQty = tvPriceAndQty;
        this.etOrderRefundMoney = etOrderRefundMoney;
        this.tvRefundTip = tvRefundTip;
        this.tvRefundReason = tvRefundReason;
        this.tvSelectReason = tvSelectReason;
        this.tvSelectMethod = tvSelectMethod;
        this.etRemark = etRemark;
        this.recyclerView = recyclerView;
        this.btnSubmit = btnSubmit;
    }
}
