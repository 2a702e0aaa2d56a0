package com.prirovex.shop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirovex.shop.SplashActivity;

/**
 * Binding for R.layout.activity_splash: the first-run pager, the launch bottom and the confirm view
 * whose click goes to the variable clickListener.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final View skipView;
    @NonNull
    public final LinearLayout llSplashBto;
    @NonNull
    public final ViewPager vpSplash;

    @Bindable
    protected SplashActivity.FirstOpenConfirm mSkipCallback;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, View skipView,
                                    LinearLayout llSplashBto, ViewPager vpSplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipView = skipView;
        this.llSplashBto = llSplashBto;
        this.vpSplash = vpSplash;
    }

    public abstract void setSkipCallback(@Nullable SplashActivity.FirstOpenConfirm skipCallback);
}
