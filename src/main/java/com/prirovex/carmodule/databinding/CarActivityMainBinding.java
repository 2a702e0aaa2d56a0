/*
 * Gives the car_activity_main layout a single final field, carLayout, a FrameLayout that the
 * concrete subclass passes in.
 */
package com.prirovex.carmodule.databinding;

import android.widget.FrameLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.car_activity_main.
 */
public abstract class CarActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout carLayout;

    protected CarActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout carLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carLayout = carLayout;
    }
}
