/*
 * Binds the splash layout and wires the skip view's click to a FirstOpenConfirm callback. The
 * constructor maps the views into fields, installs a ClickDispatcher with source id 1 and calls
 * invalidateAll. executeBindings then attaches that dispatcher once the 0x2 flag is set. A click
 * runs ClickDispatcher.onClick and then onViewClick, which reads the current callback at that
 * moment, so setting a new callback needs no rebinding.
 */
package com.prirovex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovex.shop.R;
import com.prirovex.shop.ShopBr;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.prirovex.shop.ui.click.ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by resource id, and the others, slot 0 for the root and slot 1
        // for the skip view, are located by tag, for four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpSplash, 2);
        sViewsWithIds.put(R.id.llSplashBto, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // The tags used while mapping are cleared now that the views are held in fields.
        this.skipView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirovex.shop.ui.click.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, which replaces the all-ones start value; that is enough
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ShopBr.CLICK_LISTENER == variableId) {
            // A variable of any other type throws ClassCastException here, and any other id makes
            // the method return false.
            setSkipCallback((com.prirovex.shop.SplashActivity.FirstOpenConfirm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkipCallback(@Nullable com.prirovex.shop.SplashActivity.FirstOpenConfirm SkipCallback) {
        this.mSkipCallback = SkipCallback;
        synchronized(this) {
            // Flag 0 is recorded, but executeBindings does nothing with it, since onViewClick
            // reads mSkipCallback at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ShopBr.CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so flags set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2 and the listener is attached;
        // after only setSkipCallback they are 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.skipView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SkipCallback
        com.prirovex.shop.SplashActivity.FirstOpenConfirm SkipCallback = mSkipCallback;
        // SkipCallback != null
        boolean SkipCallbackJavaLangObjectNull = false;



        // The field is read once into a local, so a concurrent change can't null it between the
        // check and the call. sourceId is not checked because this class creates only source 1.
        SkipCallbackJavaLangObjectNull = (SkipCallback) != (null);
        if (SkipCallbackJavaLangObjectNull) {


            SkipCallback.confirmAndJump();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skipCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
