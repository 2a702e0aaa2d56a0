/*
 * Builds the order-confirm binding from an inflated root. mapBindings scans the tree and stores
 * each of the twenty ID-tagged views at its mapped slot in a twenty-one-slot array. The private
 * constructor casts slots 1 to 20 to the field types and passes them up. It then clears the root's
 * tag, records this binding on the root and schedules a rebind. The rebind reaches an empty
 * executeBindings because the layout has no variables or expressions.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_tb_confirm_order: views only, no variables or expressions.
 */
public class ActivityTbConfirmOrderBindingImpl extends ActivityTbConfirmOrderBinding {
    /**
     * Slots 1 to 20 must follow the parent's field order, because the constructor indexes the
     * array by these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.llCarConfirm, 2);
        sViewsWithIds.put(R.id.tvConfirmOrderAdrDetail, 3);
        sViewsWithIds.put(R.id.layoutConfirmOrderAddress, 4);
        sViewsWithIds.put(R.id.tvConfirmOrderUser, 5);
        sViewsWithIds.put(R.id.tvConfirmOrderUserPhone, 6);
        sViewsWithIds.put(R.id.rbConfirmOrderAdrNor, 7);
        sViewsWithIds.put(R.id.rbConfirmOrderAdrHome, 8);
        sViewsWithIds.put(R.id.tvConfirmAdr, 9);
        sViewsWithIds.put(R.id.tvConfirmOrderArea, 10);
        sViewsWithIds.put(R.id.idGoldInfo, 11);
        sViewsWithIds.put(R.id.idBtnMinus, 12);
        sViewsWithIds.put(R.id.idBtnCount, 13);
        sViewsWithIds.put(R.id.idBtnPlus, 14);
        sViewsWithIds.put(R.id.idJtbSum, 15);
        sViewsWithIds.put(R.id.idVbSum, 16);
        sViewsWithIds.put(R.id.idCashSum, 17);
        sViewsWithIds.put(R.id.idTxtUserjtb, 18);
        sViewsWithIds.put(R.id.idTxtUservb, 19);
        sViewsWithIds.put(R.id.rbOrderConfirm, 20);
    }

    public ActivityTbConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is twenty mapped IDs plus slot 0; for example idGoldInfo sits at slot 11 and
        // rbOrderConfirm at slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityTbConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is cast only to View, so any widget type fits there, while slot 13 must be an
        // AppCompatEditText or the cast throws.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[11], (TextView) bindings[12], (AppCompatEditText) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20]);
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
        // No variable IDs exist for this layout, so every call reports false.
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
