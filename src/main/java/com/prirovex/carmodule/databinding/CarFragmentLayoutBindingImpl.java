/*
 * Binds the cart layout. The static table gives each of the twelve ids a slot from 1 to 12,
 * mapBindings walks the inflated tree into a thirteen-slot array, and the private constructor
 * casts slots 1 to 12 into the parent's fields in order. The layout has no variables or
 * expressions, so the rebind path is empty.
 */
package com.prirovex.carmodule.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.carmodule.R;

/**
 * Concrete binding for R.layout.car_fragment_layout: views only, no variables or expressions.
 */
public class CarFragmentLayoutBindingImpl extends CarFragmentLayoutBinding {
    /**
     * Slot 0 belongs to the root view, which has no field of its own here. Another view with an id
     * would take slot 13 and raise the count in the public constructor to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.ivCarBack, 2);
        sViewsWithIds.put(R.id.tvCarManage, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ckCarAll, 6);
        sViewsWithIds.put(R.id.layoutCarSettle, 7);
        sViewsWithIds.put(R.id.tvCarTotal, 8);
        sViewsWithIds.put(R.id.tvCarSettle, 9);
        sViewsWithIds.put(R.id.layoutCarManage, 10);
        sViewsWithIds.put(R.id.tvCarFavorite, 11);
        sViewsWithIds.put(R.id.tvCarDelete, 12);
    }

    public CarFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CarFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (CheckBox) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, which reaches the empty executeBindings, so the views keep what the
        // layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing can be pending in a layout with no variables.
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
