/*
 * Builds the info block's binding from its inflated views: six ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array, and the constructor casts them into the base fields. The
 * layout has no variables of its own; the refund detail binding casts its slot 10 to this
 * binding's base type and keeps it as includedInfo.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.TextView;
import com.prirovex.viewmodlue.textView.MoneyText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.ordermodule.R;

/**
 * Concrete binding for R.layout.order_refund_detail_info_include_layout: views only, no variables or expressions.
 */
public class OrderRefundDetailInfoIncludeLayoutBindingImpl extends OrderRefundDetailInfoIncludeLayoutBinding {
    /**
     * Slot numbers must match the casts below; slot 0 is kept for the include's root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.copyButton, 1);
        sViewsWithIds.put(R.id.amountView, 2);
        sViewsWithIds.put(R.id.qtyView, 3);
        sViewsWithIds.put(R.id.returnsNoView, 4);
        sViewsWithIds.put(R.id.handlingWayView, 5);
        sViewsWithIds.put(R.id.reasonView, 6);
    }

    public OrderRefundDetailInfoIncludeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six listed views; null means no nested includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OrderRefundDetailInfoIncludeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // e.g. amountView's id maps to 2, so bindings[2] is cast to MoneyText.
        super(bindingComponent, root, 0, (TextView) bindings[1], (MoneyText) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules one rebind; executeBindings is empty, so nothing in the block changes.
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
