/*
 * Binds the pay screen layout. mapBindings walks the root's tree into a five-slot array using the
 * id table, and the private constructor casts slots 1 to 4 into the parent's fields. There is
 * nothing to bind, so rebinds, variable sets and field changes do nothing.
 */
package com.prirovex.carmodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.carmodule.R;

/**
 * Concrete binding for R.layout.activity_order_pay: views only, no variables or expressions.
 */
public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {
    /**
     * Slot numbers follow the order of the parent constructor's view parameters. Slot 0 is the
     * root, which is why mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llOrderPayContent, 1);
        sViewsWithIds.put(R.id.mtOrderPayAmount, 2);
        sViewsWithIds.put(R.id.rvOrderPayType, 3);
        sViewsWithIds.put(R.id.tvOrderPaySubmit, 4);
    }

    public ActivityOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast needs the view with that id to have the matching type. If rvOrderPayType were
        // not a RecyclerView, for example, construction would throw ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (MoneySmallBigText) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4]);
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
        // Returning false tells the caller that this layout doesn't know the variable id.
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
