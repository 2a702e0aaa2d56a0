package com.prirovex.shop.databinding;

import android.widget.FrameLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash_ad.
 */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSplashContainer;

    protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSplashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSplashContainer = flSplashContainer;
    }
}
