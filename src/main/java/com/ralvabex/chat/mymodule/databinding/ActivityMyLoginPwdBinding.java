/*
 * Exposes final references to the seven views of the login-password form: an id label, old, new
 * and confirm password fields, a plain View, and forgot and submit texts. A subclass passes them
 * by position to the protected constructor, which stores each one once.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_login_pwd.
 */
public abstract class ActivityMyLoginPwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoginGberId;
    @NonNull
    public final AppCompatEditText etLoginOldPwd;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View viewLoginOldPwd;
    @NonNull
    public final AppCompatEditText etLoginPwd;
    @NonNull
    public final AppCompatEditText etLoginPwdSure;
    @NonNull
    public final TextView tvLoginPwdForget;
    @NonNull
    public final TextView tvLoginPwdSubmit;

    /**
     * Seven views arrive by position, and the order must match the subclass's casts.
     */
    protected ActivityMyLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLoginGberId, AppCompatEditText etLoginOldPwd, View viewLoginOldPwd, AppCompatEditText etLoginPwd, AppCompatEditText etLoginPwdSure, TextView tvLoginPwdForget, TextView tvLoginPwdSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoginGberId = tvLoginGberId;
        this.etLoginOldPwd = etLoginOldPwd;
        this.viewLoginOldPwd = viewLoginOldPwd;
        this.etLoginPwd = etLoginPwd;
        this.etLoginPwdSure = etLoginPwdSure;
        this.tvLoginPwdForget = tvLoginPwdForget;
        this.tvLoginPwdSubmit = tvLoginPwdSubmit;
    }
}
