/*
 * Typed references to seven views of the gathering info layout: the TextView tvGatheringType,
 * AppCompatEditTexts for name, account, bank and bank address, the LinearLayout llGatheringBank,
 * and the TextView tvGatheringSave. The subclass sets them once.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_gathering_info.
 */
public abstract class ActivityMyGatheringInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGatheringType;
    /**
     * The four inputs are AppCompatEditText, whose getText() is nullable, so reads of their text
     * need a null check.
     */
    @NonNull
    public final AppCompatEditText etGatheringName;
    @NonNull
    public final AppCompatEditText etGatheringAccount;
    @NonNull
    public final LinearLayout llGatheringBank;
    @NonNull
    public final AppCompatEditText etGatheringBank;
    @NonNull
    public final AppCompatEditText etGatheringBankAddress;
    @NonNull
    public final TextView tvGatheringSave;

    /**
     * The views arrive in slot order 1 to 7 from the subclass; a _localFieldCount of 0 means
     * nothing is watched.
     */
    protected ActivityMyGatheringInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGatheringType, AppCompatEditText etGatheringName, AppCompatEditText etGatheringAccount, LinearLayout llGatheringBank, AppCompatEditText etGatheringBank, AppCompatEditText etGatheringBankAddress, TextView tvGatheringSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGatheringType = tvGatheringType;
        this.etGatheringName = etGatheringName;
        this.etGatheringAccount = etGatheringAccount;
        this.llGatheringBank = llGatheringBank;
        this.etGatheringBank = etGatheringBank;
        this.etGatheringBankAddress = etGatheringBankAddress;
        this.tvGatheringSave = tvGatheringSave;
    }
}
