/*
 * Holds five views of one layout as public final fields: an ImageView, a TextView, a
 * VerifyCodeView, a SendCodeTextView and a QMUIRoundButton. The two custom views come from
 * com.prirovex.viewmodlue.textView. A subclass locates them once and passes them to the protected
 * constructor.
 */
package com.prirovex.loginmodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.prirovex.viewmodlue.textView.SendCodeTextView;
import com.prirovex.viewmodlue.textView.VerifyCodeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_bind_phone_input_code.
 */
public abstract class ActivityBindPhoneInputCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvVerifyTip;
    @NonNull
    public final VerifyCodeView etVerify;
    @NonNull
    public final SendCodeTextView tvSendCode;
    @NonNull
    public final QMUIRoundButton rbNext;

    /**
     * The arguments follow slots 1 to 5 of the subclass table. Each has a distinct type, so a
     * misordered argument fails to compile rather than binding silently.
     */
    protected ActivityBindPhoneInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvVerifyTip, VerifyCodeView etVerify, SendCodeTextView tvSendCode, QMUIRoundButton rbNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvVerifyTip = tvVerifyTip;
        this.etVerify = etVerify;
        this.tvSendCode = tvSendCode;
        this.rbNext = rbNext;
    }
}
