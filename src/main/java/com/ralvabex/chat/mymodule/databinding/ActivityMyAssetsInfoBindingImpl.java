/*
 * Fills the assets info binding from an inflated root. A static map assigns the twelve view ids to
 * slots 1 to 12, one tree walk fills a thirteen-slot array, and the constructor hands the casts to
 * the parent before tagging the root with this binding. There are no variables or observed fields,
 * so all rebinding does nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_assets_info: views only, no variables or expressions.
 */
public class ActivityMyAssetsInfoBindingImpl extends ActivityMyAssetsInfoBinding {
    /**
     * Built once when the class loads; instances only read it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAssetsInfoMoneyKey, 1);
        sViewsWithIds.put(R.id.tvAssetsInfoMoney, 2);
        sViewsWithIds.put(R.id.tvAssetsInfoJl, 3);
        sViewsWithIds.put(R.id.llAssetsInfoExpected, 4);
        sViewsWithIds.put(R.id.tvAssetsInfoExpectedMoneyKey, 5);
        sViewsWithIds.put(R.id.tvAssetsInfoExpectedMoney, 6);
        sViewsWithIds.put(R.id.llAssetsInfoFreeze, 7);
        sViewsWithIds.put(R.id.tvAssetsInfoFreezeMoneyKey, 8);
        sViewsWithIds.put(R.id.tvAssetsInfoFreezeMoney, 9);
        sViewsWithIds.put(R.id.btnApplyWithdrawal, 10);
        sViewsWithIds.put(R.id.btnVBtransfer, 11);
        sViewsWithIds.put(R.id.idBtnVbexchange, 12);
    }

    public ActivityMyAssetsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 12 mapped views plus slot 0, which mapBindings gives to the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityMyAssetsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the map: slots 1 to 3 are TextViews, 4 is a LinearLayout, 5 and 6 are
        // TextViews, 7 is a LinearLayout, and 8 to 12 are TextViews; a view of another class at
        // any of these ids fails here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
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
        // Always false, because executeBindings writes nothing and so no rebind is ever owed.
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
