/*
 * Builds the binding for one inflated layout with seven view fields. The public constructor maps
 * views by id into an eight-slot array, and the private one casts slots 1 to 7 into fields, then
 * clears the root's marker tag and attaches the binding to the root. No variables or observables
 * are declared, so the rebind path ends in an empty executeBindings.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_home_limited_time_layout: views only, no variables or expressions.
 */
public class ActivityHomeLimitedTimeLayoutBindingImpl extends ActivityHomeLimitedTimeLayoutBinding {
    /**
     * Seven ids fill slots 1 to 7; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.rvTypes, 4);
        sViewsWithIds.put(R.id.rvShops, 5);
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
    }

    public ActivityHomeLimitedTimeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids; a new id would need index 8 and a count of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityHomeLimitedTimeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed on, so the root has no field of its own; slots 1 to 7 are cast in
        // order, and a view of another class in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (AppBarLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7]);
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
