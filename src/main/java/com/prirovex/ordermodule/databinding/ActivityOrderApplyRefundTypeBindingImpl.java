/*
 * Gathers five id'd views into a 6-slot array through mapBindings and hands them, cast, to the
 * superclass. With no variables or expressions, every rebind finds nothing to do.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.ordermodule.R;

/**
 * Concrete binding for R.layout.activity_order_apply_refund_type: views only, no variables or expressions.
 */
public class ActivityOrderApplyRefundTypeBindingImpl extends ActivityOrderApplyRefundTypeBinding {
    /**
     * Slot numbers 1–5 match the order of the superclass constructor's view parameters.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivOrderRefundType, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.tvGoodsPrice, 3);
        sViewsWithIds.put(R.id.layoutRefundOnly, 4);
        sViewsWithIds.put(R.id.layoutReturnRefund, 5);
    }

    public ActivityOrderApplyRefundTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityOrderApplyRefundTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's class in the XML no longer matches its cast, say layoutRefundOnly is no
        // longer a LinearLayout, this line throws at inflation.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the root as belonging to this binding after its layout tag was cleared.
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
        // Refuses every variable id.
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
