/*
 * Fills the order-message views from the orderDetail bean whenever a rebind runs. setOrderDetail,
 * called directly or through setVariable with OrderModuleBR.orderDetail, stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings snapshots and clears the flags under the lock and, if either bit was set, reads
 * six strings from the bean. Four of those strings decide row visibility (GONE when null), and
 * five are written as text, so payTypeName only controls whether its row shows. The id-only views
 * in slots 10 to 18 are handed to the parent but never written here.
 */
package com.prirovex.ordermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovex.ordermodule.R;
import com.prirovex.ordermodule.OrderModuleBR;

public class OrderDetailOrderMsgIncludeLayoutBindingImpl extends OrderDetailOrderMsgIncludeLayoutBinding  {

    /**
     * Null because no included layouts carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views known by id alone, in slots 10 to 18. Slots 0 to 9 hold the root
        // and the expression-bound views, which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbCopy, 10);
        sViewsWithIds.put(R.id.tvOrderDetailPayType, 11);
        sViewsWithIds.put(R.id.tvOrderDetailTotalSum, 12);
        sViewsWithIds.put(R.id.tvOrderDetailSendMoney, 13);
        sViewsWithIds.put(R.id.tvOrderDetailCutPrice, 14);
        sViewsWithIds.put(R.id.id_text_ytb, 15);
        sViewsWithIds.put(R.id.idTextBenifits, 16);
        sViewsWithIds.put(R.id.tvOrderDetailSPriceKey, 17);
        sViewsWithIds.put(R.id.tvOrderDetailSPrice, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 3 row whose visibility follows payTypeName; it has no public field on the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public OrderDetailOrderMsgIncludeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, nine expression-bound views at 1 to 9 and nine id-only views at
        // 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderDetailOrderMsgIncludeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the parent's parameter order. For example, bindings[16] (id
        // idTextBenifits) becomes benefitsText and bindings[1] becomes orderCodeText.
        super(bindingComponent, root, 0
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[16]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.prirovex.viewmodlue.textView.MoneySmallBigText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the root and on every expression-bound view, slots 0 to 9, once
        // their references are held.
        this.finishTimeLayout.setTag(null);
        this.payTimeLayout.setTag(null);
        this.logisticsTimeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.orderCodeText.setTag(null);
        this.createTimeText.setTag(null);
        this.payTimeText.setTag(null);
        this.logisticsTimeText.setTag(null);
        this.finishTimeText.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 and a null bean, so every value read is null: all four
        // optional rows start GONE and the five texts are set to null.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x2, the invalidate-all bit, dropping any earlier bits, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. The field starts as all ones, so this stays true until
     * the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only OrderModuleBR.orderDetail is accepted; any other id returns false and changes nothing.
     * A value that is not an OrderDetailBeen makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (OrderModuleBR.orderDetail == variableId) {
            setOrderDetail((com.prirovex.ordermodule.bean.OrderDetailBeen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the rebind triggered by the flag reads the new
     * value. Property observers are notified before the rebind is requested.
     */
    @Override
    public void setOrderDetail(@Nullable com.prirovex.ordermodule.bean.OrderDetailBeen OrderDetail) {
        this.orderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(OrderModuleBR.orderDetail);
        super.requestRebind();
    }

    /**
     * No observable fields are registered. Edits made inside the bean after it is set therefore
     * don't refresh the views until setOrderDetail or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setOrderDetail arriving mid-pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every getter in this pass uses the same bean, even if setOrderDetail
        // replaces the field meanwhile.
        com.prirovex.ordermodule.bean.OrderDetailBeen orderDetail = this.orderDetail;
        java.lang.String orderDetailPayTypeName = null;
        java.lang.String orderDetailOrderCode = null;
        java.lang.String orderDetailCreateTime = null;
        boolean orderDetailPayTimeEqualsNull = false;
        java.lang.String orderDetailPayTime = null;
        boolean orderDetailPayTypeNameEqualsNull = false;
        java.lang.String orderDetailFinishTime = null;
        java.lang.String orderDetailLogisticsTime = null;
        boolean orderDetailFinishTimeEqualsNull = false;
        int orderDetailPayTypeNameVisibility = 0;
        boolean orderDetailLogisticsTimeEqualsNull = false;

        // 0x3 covers bit 0x1 (new bean) and bit 0x2 (invalidate all); with neither set, no view is
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean no getter runs, every string stays null and all four null
                // checks come out true.
                if (orderDetail != null) {
                    // read orderDetail.payTypeName
                    orderDetailPayTypeName = orderDetail.getPayTypeName();
                    // read orderDetail.orderCode
                    orderDetailOrderCode = orderDetail.getOrderCode();
                    // read orderDetail.createTime
                    orderDetailCreateTime = orderDetail.getCreateTime();
                    // read orderDetail.payTime
                    orderDetailPayTime = orderDetail.getPayTime();
                    // read orderDetail.finishTime
                    orderDetailFinishTime = orderDetail.getFinishTime();
                    // read orderDetail.logisticsTime
                    orderDetailLogisticsTime = orderDetail.getLogisticsTime();
                }


                // read orderDetail.payTypeName == null
                orderDetailPayTypeNameEqualsNull = (orderDetailPayTypeName) == (null);
                // read orderDetail.payTime == null
                orderDetailPayTimeEqualsNull = (orderDetailPayTime) == (null);
                // read orderDetail.finishTime == null
                orderDetailFinishTimeEqualsNull = (orderDetailFinishTime) == (null);
                // read orderDetail.logisticsTime == null
                orderDetailLogisticsTimeEqualsNull = (orderDetailLogisticsTime) == (null);
            // These bits record which side of each null test was taken; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailPayTypeNameEqualsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailPayTimeEqualsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailFinishTimeEqualsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailLogisticsTimeEqualsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read orderDetail.payTypeName == null ? View.GONE : View.VISIBLE
                orderDetailPayTypeNameVisibility = ((orderDetailPayTypeNameEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same guard as the reads above, so views are written only when those values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a non-null payTime and a null finishTime give payTimeLayout VISIBLE and
            // finishTimeLayout GONE.
            this.finishTimeLayout.setVisibility(orderDetailFinishTimeEqualsNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.payTimeLayout.setVisibility(orderDetailPayTimeEqualsNull ? android.view.View.GONE : android.view.View.VISIBLE);
            this.logisticsTimeLayout.setVisibility(orderDetailLogisticsTimeEqualsNull ? android.view.View.GONE : android.view.View.VISIBLE);
            // Uses the visibility worked out from payTypeName; that string's text is not shown by
            // this binding.
            this.mboundView3.setVisibility(orderDetailPayTypeNameVisibility);
            // A null string leaves the corresponding TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeText, orderDetailOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, orderDetailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, orderDetailPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsTimeText, orderDetailLogisticsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTimeText, orderDetailFinishTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): orderDetail.payTime != null
        flag 3 (0x8L): orderDetail.payTime == null
        flag 4 (0x10L): orderDetail.payTypeName != null
        flag 5 (0x20L): orderDetail.payTypeName == null
        flag 6 (0x40L): orderDetail.finishTime != null
        flag 7 (0x80L): orderDetail.finishTime == null
        flag 8 (0x100L): orderDetail.logisticsTime != null
        flag 9 (0x200L): orderDetail.logisticsTime == null
    flag mapping end*/
}
