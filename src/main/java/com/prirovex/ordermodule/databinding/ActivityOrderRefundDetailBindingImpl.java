/*
 * Builds the refund detail binding from an inflated tree that contains an included layout. Besides
 * the id table, a static include table tells mapBindings to bind the include under the root with
 * its own binding class and put that binding in slot 10. The private constructor then casts slots
 * 1 to 10 into the base fields and links the included binding to this one. No layout variables
 * exist, so the update hooks do no binding work.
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
import androidx.databinding.ViewDataBinding;

import com.prirovex.ordermodule.R;

/**
 * Concrete binding for R.layout.activity_order_refund_detail: views and the included info block, no variables.
 */
public class ActivityOrderRefundDetailBindingImpl extends ActivityOrderRefundDetailBinding {
    /**
     * Sized 11 to match the bindings array it describes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The info block is an include directly under the root (slot 0).
        sIncludes.setIncludes(0, new String[] {"order_refund_detail_info_include_layout"}, new int[] {10},
            new int[] {R.layout.order_refund_detail_info_include_layout});
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.serviceButton, 3);
        sViewsWithIds.put(R.id.ivOrderRefund, 4);
        sViewsWithIds.put(R.id.nameView, 5);
        sViewsWithIds.put(R.id.paramsView, 6);
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.historyRow, 9);
    }

    public ActivityOrderRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the nine ids at 1 to 9, and the included binding at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityOrderRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 holds a binding object, not a view, so its cast is to the included layout's
        // binding type.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (OrderRefundDetailInfoIncludeLayoutBinding) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Sets this binding as the included one's container, so a rebind the inner binding
        // requests is forwarded to this one.
        setContainedBinding(this.includedInfo);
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
