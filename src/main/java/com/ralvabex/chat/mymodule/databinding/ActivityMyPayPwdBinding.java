/*
 * Holds final references to the payment-password form: an id label, password and confirmation
 * fields, and a submit text. A subclass stores them once through the protected constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_pay_pwd.
 */
public abstract class ActivityMyPayPwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPayGberId;
    @NonNull
    public final AppCompatEditText etPayPwd;
    @NonNull
    public final AppCompatEditText etPayPwdSure;
    @NonNull
    public final TextView tvPayPwdSubmit;

    /**
     * The two edit fields come between the label and the submit text, and that order must match
     * the subclass's casts.
     */
    protected ActivityMyPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPayGberId, AppCompatEditText etPayPwd, AppCompatEditText etPayPwdSure, TextView tvPayPwdSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayGberId = tvPayGberId;
        this.etPayPwd = etPayPwd;
        this.etPayPwdSure = etPayPwdSure;
        this.tvPayPwdSubmit = tvPayPwdSubmit;
    }
}
