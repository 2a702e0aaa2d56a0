/*
 * Gives callers typed references to the five views of activity_withdrawal_detail, including two
 * MoneyText views and a RecyclerView. A subclass finds the views in the inflated tree and passes
 * them in. Each one is stored once in a final field and is never changed afterwards.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.textView.MoneyText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_withdrawal_detail.
 */
public abstract class ActivityWithdrawalDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    /**
     * The subclass casts its slot to MoneyText, so the layout must declare this view with that
     * type; the same holds for tvWithdrawalDetailFee.
     */
    @NonNull
    public final MoneyText tvWithdrawalDetail;
    @NonNull
    public final TextView tvWithdrawalDetailWay;
    @NonNull
    public final MoneyText tvWithdrawalDetailFee;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives views that are already found and forwards the first three arguments to
     * ViewDataBinding untouched.
     */
    protected ActivityWithdrawalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayoutCompat, MoneyText tvWithdrawalDetail, TextView tvWithdrawalDetailWay, MoneyText tvWithdrawalDetailFee, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCompat = linearLayoutCompat;
        this.tvWithdrawalDetail = tvWithdrawalDetail;
        this.tvWithdrawalDetailWay = tvWithdrawalDetailWay;
        this.tvWithdrawalDetailFee = tvWithdrawalDetailFee;
        this.recyclerView = recyclerView;
    }
}
