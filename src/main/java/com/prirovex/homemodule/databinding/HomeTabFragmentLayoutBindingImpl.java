/*
 * Finds the layout's two views through the slot table and mapBindings, then casts them into the
 * parent's fields. Because the layout has no variables, the binding lifecycle methods return fixed
 * values and executeBindings is empty.
 */
package com.prirovex.homemodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.home_tab_fragment_layout: views only, no variables or expressions.
 */
public class HomeTabFragmentLayoutBindingImpl extends HomeTabFragmentLayoutBinding {
    /**
     * The key is a view id and the value is its slot. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public HomeTabFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, refreshLayout at 1 and recyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeTabFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If either id's view has a different type in the layout, this cast throws when the
        // binding is built.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, and then this binding is stored on the root under
        // the library's key, so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass through the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty state, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
