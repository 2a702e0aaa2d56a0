/*
 * Creates a concrete ActivityOrderSearchBinding, the type OrderSearchActivity uses for
 * mDataBinding. srOrderSearch and recyclerView are found by id into slots 1 and 2 and cast into
 * the base fields. No variables or expressions exist, so binding calls change nothing.
 */
package com.prirovex.ordermodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.ordermodule.R;

/**
 * Concrete binding for R.layout.activity_order_search: views only, no variables or expressions.
 */
public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding {
    /**
     * Slot numbers here must line up with the casts in the private constructor; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srOrderSearch, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // e.g. recyclerView's id maps to 2, so bindings[2] is cast to RecyclerView.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The requested rebind runs an empty executeBindings.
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
