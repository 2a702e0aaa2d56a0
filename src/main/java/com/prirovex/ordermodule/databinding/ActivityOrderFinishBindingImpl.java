/*
 * Builds the result layout's binding from an inflated view tree. A static table maps each view id
 * to a slot, the public constructor has ViewDataBinding.mapBindings fill an array by that table,
 * and the private constructor casts the slots into the base class fields. The layout declares no
 * variables or expressions, so setVariable, onFieldChange and hasPendingBindings return false and
 * executeBindings binds nothing.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.ordermodule.R;

/**
 * Concrete binding for R.layout.activity_order_finish: views only, no variables or expressions.
 */
public class ActivityOrderFinishBindingImpl extends ActivityOrderFinishBinding {
    /**
     * Shared by all instances; slot 0 belongs to the root, so the seven ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.btnViewOrder, 5);
        sViewsWithIds.put(R.id.btnGoHome, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
    }

    public ActivityOrderFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven listed views; null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityOrderFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, e.g. btnViewOrder's id maps to 5, so bindings[5] becomes
        // btnViewOrder.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (SmartRefreshLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The rebind this schedules runs the empty executeBindings, so no view changes.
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
