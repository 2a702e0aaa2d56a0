/*
 * Creates the logistics layout's binding: the id table assigns slots 1 to 4, mapBindings fills a
 * five-slot array from the inflated tree, and the private constructor casts those slots into the
 * typed fields. No values are bound to these views here; the hooks refuse variables and report no
 * pending work.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.ordermodule.R;

/**
 * Concrete binding for R.layout.activity_order_logistics: views only, no variables or expressions.
 */
public class ActivityOrderLogisticsBindingImpl extends ActivityOrderLogisticsBinding {
    /**
     * Slot numbers must match the casts in the private constructor; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOrderCode, 1);
        sViewsWithIds.put(R.id.tvLogisticsName, 2);
        sViewsWithIds.put(R.id.tvLogisticsNumber, 3);
        sViewsWithIds.put(R.id.rvLogistics, 4);
    }

    public ActivityOrderLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityOrderLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // e.g. rvLogistics's id maps to 4, so bindings[4] is cast to RecyclerView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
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
        // With no layout variables, every id is refused with false.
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
