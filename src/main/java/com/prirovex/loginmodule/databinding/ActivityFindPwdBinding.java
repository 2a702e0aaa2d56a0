/*
 * Exposes the twelve views of one layout as public final fields. They include step indicators, two
 * LinearLayout groups, four AppCompatEditText inputs, a SendCodeTextView and a QMUIRoundButton, so
 * an activity can toggle the groups and read the inputs directly. A subclass resolves each view
 * once through the protected constructor, and the references are never reassigned.
 */
package com.prirovex.loginmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.prirovex.viewmodlue.textView.SendCodeTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_find_pwd.
 */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStepOneCheck;
    /**
     * Declared as a plain View, so only View methods such as visibility or background are
     * available through this field.
     */
    @NonNull
    public final View viewStepLine;
    @NonNull
    public final ImageView ivStepTwo;
    @NonNull
    public final TextView tvStepTwoLabel;
    @NonNull
    public final LinearLayout findGroupPhone;
    @NonNull
    public final AppCompatEditText etFindPwdPhone;
    @NonNull
    public final AppCompatEditText etFindPwdMsg;
    @NonNull
    public final SendCodeTextView tvSendCode;
    @NonNull
    public final LinearLayout findGroupPwd;
    @NonNull
    public final AppCompatEditText etFindPwdNew1;
    @NonNull
    public final AppCompatEditText etFindPwdNew2;
    @NonNull
    public final QMUIRoundButton rbFindPwd;

    /**
     * Four parameters are AppCompatEditText and two are LinearLayout, so position alone keeps each
     * field tied to its view. The order must match the subclass's slots 1 to 12, or fields such as
     * etFindPwdNew1 and etFindPwdNew2 would quietly swap.
     */
    protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStepOneCheck, View viewStepLine, ImageView ivStepTwo, TextView tvStepTwoLabel, LinearLayout findGroupPhone, AppCompatEditText etFindPwdPhone, AppCompatEditText etFindPwdMsg, SendCodeTextView tvSendCode, LinearLayout findGroupPwd, AppCompatEditText etFindPwdNew1, AppCompatEditText etFindPwdNew2, QMUIRoundButton rbFindPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStepOneCheck = ivStepOneCheck;
        this.viewStepLine = viewStepLine;
        this.ivStepTwo = ivStepTwo;
        this.tvStepTwoLabel = tvStepTwoLabel;
        this.findGroupPhone = findGroupPhone;
        this.etFindPwdPhone = etFindPwdPhone;
        this.etFindPwdMsg = etFindPwdMsg;
        this.tvSendCode = tvSendCode;
        this.findGroupPwd = findGroupPwd;
        this.etFindPwdNew1 = etFindPwdNew1;
        this.etFindPwdNew2 = etFindPwdNew2;
        this.rbFindPwd = rbFindPwd;
    }
}
