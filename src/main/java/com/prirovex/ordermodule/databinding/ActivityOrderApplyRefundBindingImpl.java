/*
 * Collects the form's eleven id'd views into a 12-slot array through mapBindings and passes them,
 * cast, to the superclass. There are no variables, so setVariable refuses every id and
 * executeBindings has nothing to run.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.ordermodule.R;

/**
 * Concrete binding for R.layout.activity_order_apply_refund: views only, no variables or expressions.
 */
public class ActivityOrderApplyRefundBindingImpl extends ActivityOrderApplyRefundBinding {
    /**
     * Slots 1–11 follow the field order of the superclass constructor; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivOrderRefund, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.tvPriceAndQty, 3);
        sViewsWithIds.put(R.id.etOrderRefundMoney, 4);
        sViewsWithIds.put(R.id.tvRefundTip, 5);
        sViewsWithIds.put(R.id.tvRefundReason, 6);
        sViewsWithIds.put(R.id.tvSelectReason, 7);
        sViewsWithIds.put(R.id.tvSelectMethod, 8);
        sViewsWithIds.put(R.id.etRemark, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }

    public ActivityOrderApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityOrderApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout still uses that view class. For example, turning etRemark
        // into a plain TextView in the XML would make slot 9's cast throw ClassCastException here,
        // at inflation.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (AppCompatEditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (AppCompatEditText) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Replaces the cleared layout tag with this binding, so a lookup for the root's binding
        // finds it.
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
        // Returning false tells the caller that the id is not a variable of this layout.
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
