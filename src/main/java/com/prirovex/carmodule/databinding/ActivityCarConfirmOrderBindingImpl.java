/*
 * Concrete binding for the confirm-order layout. A static table gives each view id a slot, and the
 * public constructor gets a 25-element array from mapBindings. The private constructor casts those
 * slots into the parent's fields and keeps the root LinearLayoutCompat from slot 0. The binding
 * defines no variables or expressions, so setVariable stores nothing, onFieldChange reports no
 * change and executeBindings only clears the flags. mDirtyFlags starts with every bit set; the
 * constructor's invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to
 * 0.
 */
package com.prirovex.carmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovex.carmodule.R;

public class ActivityCarConfirmOrderBindingImpl extends ActivityCarConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids use 1 to
        // 24, and each slot must match the index cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewConfirmOrderContent, 1);
        sViewsWithIds.put(R.id.nsvConfirmOrder, 2);
        sViewsWithIds.put(R.id.clConfirmOrderAdr, 3);
        sViewsWithIds.put(R.id.rbConfirmOrderAdrNor, 4);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrTag, 5);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrStreet, 6);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrRegion, 7);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrName, 8);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrPhone, 9);
        sViewsWithIds.put(R.id.rvConfirmOrder, 10);
        sViewsWithIds.put(R.id.mtConfirmOrderSumAmount, 11);
        sViewsWithIds.put(R.id.mtConfirmOrderFreight, 12);
        sViewsWithIds.put(R.id.mtConfirmOrderPreferential, 13);
        sViewsWithIds.put(R.id.mtConfirmOrderYtb, 14);
        sViewsWithIds.put(R.id.mtConfirmOrderBenefits, 15);
        sViewsWithIds.put(R.id.mtConfirmOrderWb, 16);
        sViewsWithIds.put(R.id.tvConfirmOrderInvoice, 17);
        sViewsWithIds.put(R.id.etConfirmOrderRemark, 18);
        sViewsWithIds.put(R.id.tvConfirmOrderSubtotalLabel, 19);
        sViewsWithIds.put(R.id.mtConfirmOrderShouldPay, 20);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrDetail, 21);
        sViewsWithIds.put(R.id.tvConfirmOrderGoodsCount, 22);
        sViewsWithIds.put(R.id.mtConfirmOrderBarPay, 23);
        sViewsWithIds.put(R.id.tvConfirmOrderSubmit, 24);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityCarConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots hold the root at 0 plus the 24 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 to the parent, which is why onFieldChange below ignores
     * every change.
     */
    private ActivityCarConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // clConfirmOrderAdr comes first but is slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (com.prirovex.viewmodlue.textView.MoneySmallBigText) bindings[23]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[15]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[12]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[13]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[20]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[11]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[16]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (com.prirovex.viewmodlue.textView.HintUserNameText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The layout's root must be a LinearLayoutCompat, or this cast throws.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then attaches this binding to
        // the root so that a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass once every field is set.
        invalidateAll();
    }

    /**
     * Sets the single flag bit this binding uses, under the same lock that hasPendingBindings and
     * executeBindings take. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll leaves the
     * flags at 1.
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
     * Accepts any variable id and returns true without storing anything, since this binding has no
     * variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, matching the 0 local fields passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags and writes to no view, so each view keeps what the layout gave it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
