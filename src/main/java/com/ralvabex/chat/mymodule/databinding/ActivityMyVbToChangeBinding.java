/*
 * Exposes six views of the change layout as public final fields: an amount text, an
 * AppCompatEditText input, a tip container and three text views. A subclass supplies them once;
 * callers then read the input and update the texts through these references.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_vb_to_change.
 */
public abstract class ActivityMyVbToChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVbMoney;
    @NonNull
    public final AppCompatEditText etInputVbMoney;
    @NonNull
    public final LinearLayout llVbTip;
    @NonNull
    public final TextView tvVbInfo;
    @NonNull
    public final TextView tvVbTip;
    @NonNull
    public final TextView tvVbSure;

    /**
     * The four TextView arguments share a type, so only their position ties each to the right
     * field.
     */
    protected ActivityMyVbToChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVbMoney, AppCompatEditText etInputVbMoney, LinearLayout llVbTip, TextView tvVbInfo, TextView tvVbTip, TextView tvVbSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVbMoney = tvVbMoney;
        this.etInputVbMoney = etInputVbMoney;
        this.llVbTip = llVbTip;
        this.tvVbInfo = tvVbInfo;
        this.tvVbTip = tvVbTip;
        this.tvVbSure = tvVbSure;
    }
}
