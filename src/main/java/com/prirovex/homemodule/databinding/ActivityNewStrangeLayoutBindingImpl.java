/*
 * Builds the binding for one inflated layout with seven view fields. The public constructor maps
 * views by id into an eight-slot array, and the private one casts slots 1 to 7 into fields, clears
 * the root's marker tag and registers the binding on the root. With no variables declared, the
 * rebind, variable and change hooks all return without work.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
 * Concrete binding for R.layout.activity_new_strange_layout: views only, no variables or expressions.
 */
public class ActivityNewStrangeLayoutBindingImpl extends ActivityNewStrangeLayoutBinding {
    /**
     * Seven ids fill slots 1 to 7 in constructor order; slot 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.transient_, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.synchronized_, 4);
        sViewsWithIds.put(R.id.c, 5);
        sViewsWithIds.put(R.id.interface_, 6);
        sViewsWithIds.put(R.id.d, 7);
    }

    public ActivityNewStrangeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityNewStrangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is dropped, so the root has no field and is reached through getRoot(); every
        // other slot is cast to its parameter type, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (NestedScrollView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; the empty executeBindings leaves every view untouched.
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
