/*
 * Builds the detail screen's binding from 13 slots, where slot 11 holds the included order info
 * binding. It keeps a dirty-flag word under the binding's lock. setOrderDetail and invalidateAll
 * set flags and schedule a rebind. executeBindings snapshots and clears the flags, passes
 * orderDetail to orderInfo when either flag is set, then runs orderInfo's own pending bindings.
 */
package com.prirovex.ordermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovex.ordermodule.OrderModuleBR;
import com.prirovex.ordermodule.R;
import com.prirovex.ordermodule.bean.OrderDetailBeen;

/**
 * Concrete binding for R.layout.activity_order_detail: the views, and orderDetail passed to the
 * included order info block (an include inside the content column, slot 1).
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include inside the view at slot 1 becomes slot 11, inflated from
        // order_detail_order_msg_include_layout; that is why the view ids skip 11.
        sIncludes.setIncludes(1, new String[] {"order_detail_order_msg_include_layout"}, new int[] {11},
            new int[] {R.layout.order_detail_order_msg_include_layout});
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.customerServiceView, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
        sViewsWithIds.put(R.id.statusImage, 6);
        sViewsWithIds.put(R.id.statusTitle, 7);
        sViewsWithIds.put(R.id.statusDesc, 8);
        sViewsWithIds.put(R.id.addressText, 9);
        sViewsWithIds.put(R.id.orderRecycler, 10);
        sViewsWithIds.put(R.id.layoutOrderBtn, 12);
    }

    // flag 0 (0x1L): orderDetail; flag 1 (0x2L): invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4],
            (NestedScrollView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
            (TextView) bindings[9], (RecyclerView) bindings[10], (OrderDetailOrderMsgIncludeLayoutBinding) bindings[11],
            (LinearLayout) bindings[12]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Ties orderInfo to this binding as the binding that contains it.
        setContainedBinding(this.orderInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR: it replaces the all-ones start value and leaves only flag
            // 1, which is still inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it also redraws on the next pass.
        orderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has flags set or the include has work of its own.
        return orderInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted; any other id returns false and stores nothing.
        if (OrderModuleBR.orderDetail == variableId) {
            setOrderDetail((OrderDetailBeen) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetailBeen orderDetail) {
        this.orderDetail = orderDetail;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(OrderModuleBR.orderDetail);
        // Schedules executeBindings instead of running it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a set that arrives during
            // this pass marks the flags again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass hands orderInfo a null
        // orderDetail. After setOrderDetail they gain 0x1, and the new value is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            orderInfo.setOrderDetail(orderDetail);
        }
        // Runs the include's bindings after it has been given the value, so it shows the current
        // order.
        executeBindingsOn(orderInfo);
    }
}
