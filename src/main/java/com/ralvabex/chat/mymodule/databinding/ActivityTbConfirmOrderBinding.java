/*
 * Exposes twenty views of the order-confirm layout as public final fields. These are a
 * NestedScrollView, LinearLayout containers, many TextViews, one plain View and one
 * AppCompatEditText. A subclass passes them in once through the constructor in declared order.
 * After that the references cannot change. Callers fill address texts, read the count input and
 * update the sum texts through them. idBtnMinus and idBtnPlus are TextViews around idBtnCount, so
 * any count stepping is handled by callers.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_tb_confirm_order.
 */
public abstract class ActivityTbConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayout llCarConfirm;
    @NonNull
    public final TextView tvConfirmOrderAdrDetail;
    @NonNull
    public final LinearLayout layoutConfirmOrderAddress;
    @NonNull
    public final TextView tvConfirmOrderUser;
    @NonNull
    public final TextView tvConfirmOrderUserPhone;
    @NonNull
    public final TextView rbConfirmOrderAdrNor;
    @NonNull
    public final TextView rbConfirmOrderAdrHome;
    @NonNull
    public final TextView tvConfirmAdr;
    @NonNull
    public final TextView tvConfirmOrderArea;
    /**
     * Typed only as View, so callers can change visibility or listeners but need a cast for any
     * subclass behavior.
     */
    @NonNull
    public final View idGoldInfo;
    @NonNull
    public final TextView idBtnMinus;
    /**
     * The editable count between idBtnMinus and idBtnPlus; its text comes back as an Editable that
     * callers must parse.
     */
    @NonNull
    public final AppCompatEditText idBtnCount;
    @NonNull
    public final TextView idBtnPlus;
    @NonNull
    public final TextView idJtbSum;
    @NonNull
    public final TextView idVbSum;
    @NonNull
    public final TextView idCashSum;
    @NonNull
    public final TextView idTxtUserjtb;
    @NonNull
    public final TextView idTxtUservb;
    @NonNull
    public final TextView rbOrderConfirm;

    /**
     * With twenty positional arguments, most of them TextViews, a swapped pair in the subclass
     * call would compile yet bind the wrong views.
     */
    protected ActivityTbConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nestedScrollView, LinearLayout llCarConfirm, TextView tvConfirmOrderAdrDetail, LinearLayout layoutConfirmOrderAddress, TextView tvConfirmOrderUser, TextView tvConfirmOrderUserPhone, TextView rbConfirmOrderAdrNor, TextView rbConfirmOrderAdrHome, TextView tvConfirmAdr, TextView tvConfirmOrderArea, View idGoldInfo, TextView idBtnMinus, AppCompatEditText idBtnCount, TextView idBtnPlus, TextView idJtbSum, TextView idVbSum, TextView idCashSum, TextView idTxtUserjtb, TextView idTxtUservb, TextView rbOrderConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.llCarConfirm = llCarConfirm;
        this.tvConfirmOrderAdrDetail = tvConfirmOrderAdrDetail;
        this.layoutConfirmOrderAddress = layoutConfirmOrderAddress;
        this.tvConfirmOrderUser = tvConfirmOrderUser;
        this.tvConfirmOrderUserPhone = tvConfirmOrderUserPhone;
        this.rbConfirmOrderAdrNor = rbConfirmOrderAdrNor;
        this.rbConfirmOrderAdrHome = rbConfirmOrderAdrHome;
        this.tvConfirmAdr = tvConfirmAdr;
        this.tvConfirmOrderArea = tvConfirmOrderArea;
        this.idGoldInfo = idGoldInfo;
        this.idBtnMinus = idBtnMinus;
        this.idBtnCount = idBtnCount;
        this.idBtnPlus = idBtnPlus;
        this.idJtbSum = idJtbSum;
        this.idVbSum = idVbSum;
        this.idCashSum = idCashSum;
        this.idTxtUserjtb = idTxtUserjtb;
        this.idTxtUservb = idTxtUservb;
        this.rbOrderConfirm = rbOrderConfirm;
    }
}
