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
        // 37, and each slot must match the index cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCarConfirm, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.layoutConfirmOrderAddress, 3);
        sViewsWithIds.put(R.id.layoutCarConfirmTag, 4);
        sViewsWithIds.put(R.id.rbConfirmOrderAdrNor, 5);
        sViewsWithIds.put(R.id.rbConfirmOrderAdrHome, 6);
        sViewsWithIds.put(R.id.tvConfirmAdr, 7);
        sViewsWithIds.put(R.id.tvConfirmOrderArea, 8);
        sViewsWithIds.put(R.id.tvConfirmOrderUser, 9);
        sViewsWithIds.put(R.id.tvConfirmOrderUserPhone, 10);
        sViewsWithIds.put(R.id.ivConfirmOrderGo, 11);
        sViewsWithIds.put(R.id.rvConfirmOrder, 12);
        sViewsWithIds.put(R.id.tvShopTotalMoneyKey, 13);
        sViewsWithIds.put(R.id.tvShopTotalMoney, 14);
        sViewsWithIds.put(R.id.tvShopFeeMoneyKey, 15);
        sViewsWithIds.put(R.id.tvShopFeeMoney, 16);
        sViewsWithIds.put(R.id.tvShopPreferentialMoneyKey, 17);
        sViewsWithIds.put(R.id.tvShopPreferentialMoney, 18);
        sViewsWithIds.put(R.id.id_ytb_label, 19);
        sViewsWithIds.put(R.id.id_ytb_info, 20);
        sViewsWithIds.put(R.id.id_benifits_label, 21);
        sViewsWithIds.put(R.id.id_benifits_info, 22);
        sViewsWithIds.put(R.id.tvShopWMoneyKey, 23);
        sViewsWithIds.put(R.id.tvShopWMoney, 24);
        sViewsWithIds.put(R.id.tvShopInvoiceKey, 25);
        sViewsWithIds.put(R.id.tvShopInvoice, 26);
        sViewsWithIds.put(R.id.tvShopMarkerKey, 27);
        sViewsWithIds.put(R.id.etShopMarker, 28);
        sViewsWithIds.put(R.id.view, 29);
        sViewsWithIds.put(R.id.tvShopNumResult, 30);
        sViewsWithIds.put(R.id.tvShopResultMoney, 31);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrDetail, 32);
        sViewsWithIds.put(R.id.layoutConfirmOrderBottom, 33);
        sViewsWithIds.put(R.id.tvConfirmOrderCount, 34);
        sViewsWithIds.put(R.id.tvConfirmOrder, 35);
        sViewsWithIds.put(R.id.tvConfirmOrderAllPrice, 36);
        sViewsWithIds.put(R.id.rbOrderConfirm, 37);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityCarConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots hold the root at 0 plus the 37 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCarConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // etShopMarker comes first but is slot 28.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (com.prirovex.viewmodlue.textView.MoneySmallBigText) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (com.prirovex.viewmodlue.textView.HintUserNameText) bindings[10]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[31]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.prirovex.viewmodlue.textView.MoneyText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[29]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag once it has been mapped, then tags the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, but true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, a pass only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
