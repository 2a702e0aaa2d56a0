/*
 * Holds the refund detail layout's views as final fields: the top row, backButton and
 * serviceButton, the ivOrderRefund image, the name, params, progress and status texts, the history
 * row, and the binding of the included info block. The concrete subclass finds these and passes
 * them to the constructor, which only stores them.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_refund_detail.
 */
public abstract class ActivityOrderRefundDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView serviceButton;
    @NonNull
    public final ImageView ivOrderRefund;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView paramsView;
    @NonNull
    public final TextView progressView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout historyRow;
    /**
     * Not a view but the nested binding of the included block; its views are reached through it,
     * e.g. includedInfo.amountView.
     */
    @NonNull
    public final OrderRefundDetailInfoIncludeLayoutBinding includedInfo;

    protected ActivityOrderRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, ImageView backButton, TextView serviceButton, ImageView ivOrderRefund, TextView nameView, TextView paramsView, TextView progressView, TextView statusView, LinearLayout historyRow, OrderRefundDetailInfoIncludeLayoutBinding includedInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.backButton = backButton;
        this.serviceButton = serviceButton;
        this.ivOrderRefund = ivOrderRefund;
        this.nameView = nameView;
        this.paramsView = paramsView;
        this.progressView = progressView;
        this.statusView = statusView;
        this.historyRow = historyRow;
        this.includedInfo = includedInfo;
    }
}
