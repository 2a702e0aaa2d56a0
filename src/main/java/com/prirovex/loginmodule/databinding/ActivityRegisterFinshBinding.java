/*
 * Holds btnEnter, the only view with an id in activity_register_finsh;
 * ActivityRegisterFinshBindingImpl finds it and hands it to the protected constructor, which
 * stores it in a public final field.
 */
package com.prirovex.loginmodule.databinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_register_finsh.
 */
public abstract class ActivityRegisterFinshBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnEnter;

    protected ActivityRegisterFinshBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
    }
}
