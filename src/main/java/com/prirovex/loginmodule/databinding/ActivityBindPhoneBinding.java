/*
 * Exposes five views of one layout as public final fields: two ImageViews, a TextView, an
 * AppCompatEditText and a QMUIRoundButton. A subclass finds them once and passes them in through
 * the protected constructor.
 */
package com.prirovex.loginmodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_bind_phone.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final QMUIRoundButton rbNext;

    /**
     * ivBack and ivAvatar share a type, so their argument order alone keeps each field on the
     * right view. It must match slots 1 and 2 in the subclass.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivAvatar, TextView tvNickname, AppCompatEditText etPhone, QMUIRoundButton rbNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.etPhone = etPhone;
        this.rbNext = rbNext;
    }
}
