package com.prirovex.shop.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.shop.R;

/**
 * Concrete binding for R.layout.activity_shop_main: views only, no variables or expressions.
 */
public class ActivityShopMainBindingImpl extends ActivityShopMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutFrame, 1);
        sViewsWithIds.put(R.id.tabHome, 2);
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.tvHome, 4);
        sViewsWithIds.put(R.id.tabClassify, 5);
        sViewsWithIds.put(R.id.ivClassify, 6);
        sViewsWithIds.put(R.id.tvClassify, 7);
        sViewsWithIds.put(R.id.tabCar, 8);
        sViewsWithIds.put(R.id.ivCar, 9);
        sViewsWithIds.put(R.id.tvCar, 10);
        sViewsWithIds.put(R.id.tvMyCarCount, 11);
        sViewsWithIds.put(R.id.tabMy, 12);
        sViewsWithIds.put(R.id.ivMy, 13);
        sViewsWithIds.put(R.id.tvMy, 14);
    }

    public ActivityShopMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityShopMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
