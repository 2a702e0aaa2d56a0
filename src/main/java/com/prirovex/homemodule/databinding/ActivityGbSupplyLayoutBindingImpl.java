/*
 * Turns one inflated view tree into a binding with eight view fields. The public constructor
 * collects the views into a nine-slot array, and the private one casts slots 1 to 8 into the
 * superclass fields, clears the root's marker tag and registers the binding on the root. Because
 * the layout has no variables, the rebind, variable and change hooks all return without work.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_gb_supply_layout: views only, no variables or expressions.
 */
public class ActivityGbSupplyLayoutBindingImpl extends ActivityGbSupplyLayoutBinding {
    /**
     * Ids map to slots 1 through 8 in the same order as the constructor parameters; slot 0 holds
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerBg, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.ivBgType, 4);
        sViewsWithIds.put(R.id.bannerRecycler, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.topView, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
    }

    public ActivityGbSupplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one root slot plus eight id slots; the highest index put above, 8, must be less
        // than this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityGbSupplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 gets no field; each of slots 1 to 8 is cast to its parameter type,
        // and a mismatch with the layout throws ClassCastException during construction.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SmartRefreshLayout) bindings[2], (NestedScrollView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8]);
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
