/*
 * Gives callers direct access to the five views of the phone-code form: a tip text, two
 * AppCompatEditText inputs, a SendCodeTextView and a confirm text. Each is assigned once by the
 * constructor and held in a public final field. Callers read the input text and attach listeners
 * through these fields.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.prirovex.viewmodlue.textView.SendCodeTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_update_phone_code.
 */
public abstract class ActivityMyUpdatePhoneCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUpdatePhoneCodeTip;
    @NonNull
    public final AppCompatEditText etUpdatePhone;
    @NonNull
    public final AppCompatEditText etUpdatePhoneCode;
    @NonNull
    public final SendCodeTextView tvGetMsg;
    @NonNull
    public final TextView tvUpdatePhoneSure;

    /**
     * The two AppCompatEditText arguments are the same type, so their order must match the
     * subclass casts exactly.
     */
    protected ActivityMyUpdatePhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUpdatePhoneCodeTip, AppCompatEditText etUpdatePhone, AppCompatEditText etUpdatePhoneCode, SendCodeTextView tvGetMsg, TextView tvUpdatePhoneSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUpdatePhoneCodeTip = tvUpdatePhoneCodeTip;
        this.etUpdatePhone = etUpdatePhone;
        this.etUpdatePhoneCode = etUpdatePhoneCode;
        this.tvGetMsg = tvGetMsg;
        this.tvUpdatePhoneSure = tvUpdatePhoneSure;
    }
}
