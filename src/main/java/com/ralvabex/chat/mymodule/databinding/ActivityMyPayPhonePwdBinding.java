/*
 * Holds final references to the views of the pay-phone-password screen: a phone text, a code
 * input, a SendCodeTextView and a next text. A subclass supplies them once through the protected
 * constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.prirovex.viewmodlue.textView.SendCodeTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_pay_phone_pwd.
 */
public abstract class ActivityMyPayPhonePwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPayPwdPhone;
    @NonNull
    public final AppCompatEditText etPayPwdMsg;
    /**
     * Declared as SendCodeTextView, so its own methods can be called without a cast.
     */
    @NonNull
    public final SendCodeTextView tvPayPwdGetMsg;
    @NonNull
    public final TextView tvPayPwdNext;

    /**
     * The order must match the subclass's casts.
     */
    protected ActivityMyPayPhonePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPayPwdPhone, AppCompatEditText etPayPwdMsg, SendCodeTextView tvPayPwdGetMsg, TextView tvPayPwdNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayPwdPhone = tvPayPwdPhone;
        this.etPayPwdMsg = etPayPwdMsg;
        this.tvPayPwdGetMsg = tvPayPwdGetMsg;
        this.tvPayPwdNext = tvPayPwdNext;
    }
}
