/*
 * Builds the shop list binding from an inflated view tree. The static table gives each view with
 * an id a slot, mapBindings walks the tree into an array by that table, and the private
 * constructor casts the slots into the parent's fields. The layout has no variables or observed
 * fields, so every rebind does nothing.
 */
package com.prirovex.basemodlue.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.basemodlue.R;

/**
 * Concrete binding for R.layout.fragment_base_shop_list_layou: views only, no variables or expressions.
 */
public class FragmentBaseShopListLayouBindingImpl extends FragmentBaseShopListLayouBinding {
    /**
     * Slot 0 belongs to the root, so ids start at 1; the count 3 passed to mapBindings is the
     * highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentBaseShopListLayouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentBaseShopListLayouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The line above clears the layout tag from the root; setRootTag then attaches this
        // binding to the root so it can be found from the view.
        setRootTag(root);
        // Only requests a rebind, which ends in the empty executeBindings, so no view changes.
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
