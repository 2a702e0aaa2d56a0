/*
 * Creates the order-layout binding from an inflated root. mapBindings places the indicator,
 * refresh wrapper and list into slots 1 to 3 of a four-slot array. The constructor casts them to
 * their types and passes them up. It then clears the root tag and stores this binding on the root.
 * Rebinding applies nothing because there are no variables.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_tb_order: views only, no variables or expressions.
 */
public class ActivityTbOrderBindingImpl extends ActivityTbOrderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.idNavagition, 1);
        sViewsWithIds.put(R.id.idOrderRefresh, 2);
        sViewsWithIds.put(R.id.idOrderList, 3);
    }

    public ActivityTbOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 comes from three mapped IDs plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTbOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MagicIndicator) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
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
        // Always false, since executeBindings applies nothing and no field changes are tracked.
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
