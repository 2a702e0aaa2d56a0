/*
 * Holds the views of the login layout that have ids: the etLoginPhone and etLoginPwd fields, the
 * tvForgetPwd text, the rbLogin button, the tvLoginAgreement text and the tvWxLogin text.
 * ActivityLoginBindingImpl finds each view in the inflated tree and passes it to the protected
 * constructor. The constructor stores each one once in a public final field, so screens read the
 * views from the binding instead of calling findViewById.
 */
package com.prirovex.loginmodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etLoginPhone;
    @NonNull
    public final AppCompatEditText etLoginPwd;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final QMUIRoundButton rbLogin;
    @NonNull
    public final QMUISpanTouchFixTextView tvLoginAgreement;
    @NonNull
    public final TextView tvWxLogin;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch, and
     * ActivityLoginBindingImpl passes 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etLoginPhone, AppCompatEditText etLoginPwd, TextView tvForgetPwd, QMUIRoundButton rbLogin, QMUISpanTouchFixTextView tvLoginAgreement, TextView tvWxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoginPhone = etLoginPhone;
        this.etLoginPwd = etLoginPwd;
        this.tvForgetPwd = tvForgetPwd;
        this.rbLogin = rbLogin;
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvWxLogin = tvWxLogin;
    }
}
