/*
 * Exposes ten views of the withdrawal layout as public final fields: amount and info texts, two
 * RecyclerViews, an AppCompatEditText input, two LinearLayout containers, a tip text and a confirm
 * text. A subclass constructor assigns each field once. Callers then set adapters, read the typed
 * amount and toggle containers directly through these references.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_withdrawal.
 */
public abstract class ActivityMyWithdrawalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWithdrawalMoney;
    /**
     * One of two RecyclerViews in this binding; the other is rvPaymentWay, and each needs its own
     * adapter.
     */
    @NonNull
    public final RecyclerView rvWithdrawalMoney;
    @NonNull
    public final AppCompatEditText etInputMoney;
    @NonNull
    public final LinearLayout llWithdrawalTip;
    @NonNull
    public final TextView tvWithdrawalInfo;
    @NonNull
    public final TextView tvWithdrawalTip;
    @NonNull
    public final RecyclerView rvPaymentWay;
    /**
     * A LinearLayout, so callers can only switch its visibility or children, not set text on it
     * directly.
     */
    @NonNull
    public final LinearLayout llWithdrawalNoData;
    @NonNull
    public final TextView tvPaymentDes;
    @NonNull
    public final TextView tvPaymentSure;

    /**
     * Ten positional arguments of repeated types follow, so the subclass must pass them in exactly
     * this order or fields swap silently.
     */
    protected ActivityMyWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWithdrawalMoney, RecyclerView rvWithdrawalMoney, AppCompatEditText etInputMoney, LinearLayout llWithdrawalTip, TextView tvWithdrawalInfo, TextView tvWithdrawalTip, RecyclerView rvPaymentWay, LinearLayout llWithdrawalNoData, TextView tvPaymentDes, TextView tvPaymentSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWithdrawalMoney = tvWithdrawalMoney;
        this.rvWithdrawalMoney = rvWithdrawalMoney;
        this.etInputMoney = etInputMoney;
        this.llWithdrawalTip = llWithdrawalTip;
        this.tvWithdrawalInfo = tvWithdrawalInfo;
        this.tvWithdrawalTip = tvWithdrawalTip;
        this.rvPaymentWay = rvPaymentWay;
        this.llWithdrawalNoData = llWithdrawalNoData;
        this.tvPaymentDes = tvPaymentDes;
        this.tvPaymentSure = tvPaymentSure;
    }
}
