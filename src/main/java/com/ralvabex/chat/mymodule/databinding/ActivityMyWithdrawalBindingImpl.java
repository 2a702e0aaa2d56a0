/*
 * Builds the withdrawal binding from an inflated root. mapBindings walks the tree and fills an
 * eleven-slot array by the ID-to-slot table. The private constructor casts slots 1 to 10 into the
 * parent's fields in declared order. It then clears the root's tag and registers this binding on
 * the root. The layout has no variables, so rebinding applies nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_withdrawal: views only, no variables or expressions.
 */
public class ActivityMyWithdrawalBindingImpl extends ActivityMyWithdrawalBinding {
    /**
     * Ten IDs take slots 1 to 10; slot 0 is kept for the root view, and these numbers must match
     * the constructor's indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvWithdrawalMoney, 1);
        sViewsWithIds.put(R.id.rvWithdrawalMoney, 2);
        sViewsWithIds.put(R.id.etInputMoney, 3);
        sViewsWithIds.put(R.id.llWithdrawalTip, 4);
        sViewsWithIds.put(R.id.tvWithdrawalInfo, 5);
        sViewsWithIds.put(R.id.tvWithdrawalTip, 6);
        sViewsWithIds.put(R.id.rvPaymentWay, 7);
        sViewsWithIds.put(R.id.llWithdrawalNoData, 8);
        sViewsWithIds.put(R.id.tvPaymentDes, 9);
        sViewsWithIds.put(R.id.tvPaymentSure, 10);
    }

    public ActivityMyWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals ten mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityMyWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 7 are both cast to RecyclerView, so their IDs alone decide which list
        // becomes rvWithdrawalMoney and which rvPaymentWay.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (AppCompatEditText) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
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
