/*
 * Typed references to twelve views of the assets info layout: tvAssetsInfoMoneyKey,
 * tvAssetsInfoMoney and tvAssetsInfoJl; two LinearLayout groups, Expected and Freeze, each with
 * its own key and value TextViews; and three TextViews whose names begin with btn or idBtn. Only
 * the constructor sets them.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_assets_info.
 */
public abstract class ActivityMyAssetsInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAssetsInfoMoneyKey;
    @NonNull
    public final TextView tvAssetsInfoMoney;
    @NonNull
    public final TextView tvAssetsInfoJl;
    /**
     * llAssetsInfoExpected and llAssetsInfoFreeze are fields apart from their TextViews, so each
     * whole group can be reached as one view.
     */
    @NonNull
    public final LinearLayout llAssetsInfoExpected;
    @NonNull
    public final TextView tvAssetsInfoExpectedMoneyKey;
    @NonNull
    public final TextView tvAssetsInfoExpectedMoney;
    @NonNull
    public final LinearLayout llAssetsInfoFreeze;
    @NonNull
    public final TextView tvAssetsInfoFreezeMoneyKey;
    @NonNull
    public final TextView tvAssetsInfoFreezeMoney;
    /**
     * The three action views are typed TextView rather than Button, so click handling is attached
     * to a TextView.
     */
    @NonNull
    public final TextView btnApplyWithdrawal;
    @NonNull
    public final TextView btnVBtransfer;
    @NonNull
    public final TextView idBtnVbexchange;

    /**
     * The twelve views come in the same order as slots 1 to 12 of the subclass's map;
     * _localFieldCount is 0.
     */
    protected ActivityMyAssetsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAssetsInfoMoneyKey, TextView tvAssetsInfoMoney, TextView tvAssetsInfoJl, LinearLayout llAssetsInfoExpected, TextView tvAssetsInfoExpectedMoneyKey, TextView tvAssetsInfoExpectedMoney, LinearLayout llAssetsInfoFreeze, TextView tvAssetsInfoFreezeMoneyKey, TextView tvAssetsInfoFreezeMoney, TextView btnApplyWithdrawal, TextView btnVBtransfer, TextView idBtnVbexchange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAssetsInfoMoneyKey = tvAssetsInfoMoneyKey;
        this.tvAssetsInfoMoney = tvAssetsInfoMoney;
        this.tvAssetsInfoJl = tvAssetsInfoJl;
        this.llAssetsInfoExpected = llAssetsInfoExpected;
        this.tvAssetsInfoExpectedMoneyKey = tvAssetsInfoExpectedMoneyKey;
        this.tvAssetsInfoExpectedMoney = tvAssetsInfoExpectedMoney;
        this.llAssetsInfoFreeze = llAssetsInfoFreeze;
        this.tvAssetsInfoFreezeMoneyKey = tvAssetsInfoFreezeMoneyKey;
        this.tvAssetsInfoFreezeMoney = tvAssetsInfoFreezeMoney;
        this.btnApplyWithdrawal = btnApplyWithdrawal;
        this.btnVBtransfer = btnVBtransfer;
        this.idBtnVbexchange = idBtnVbexchange;
    }
}
