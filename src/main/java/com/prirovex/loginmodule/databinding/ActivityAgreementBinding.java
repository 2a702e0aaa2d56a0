/*
 * Holds the single TextView of the agreement layout as a public final field, set once through the
 * protected constructor.
 */
package com.prirovex.loginmodule.databinding;

import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_agreement.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreement;

    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
    }
}
