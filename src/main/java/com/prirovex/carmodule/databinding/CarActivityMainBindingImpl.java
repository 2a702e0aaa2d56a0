/*
 * Binds car_activity_main, whose only bound view is its root FrameLayout. The id table is empty,
 * mapBindings fills a one-slot array with the root, and that same view becomes carLayout. The
 * layout has no variables, so rebinding does nothing.
 */
package com.prirovex.carmodule.databinding;

import android.widget.FrameLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.carmodule.R;

/**
 * Concrete binding for R.layout.car_activity_main: views only, no variables or expressions.
 */
public class CarActivityMainBindingImpl extends CarActivityMainBinding {
    /**
     * Stays empty because the root is the only bound view, and the root always sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

    }

    public CarActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private CarActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so carLayout and the root are the same view; the tag cleared
        // next is the layout tag on that view.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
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
