/*
 * Fills the assets binding from an inflated root. The static map gives each of twenty view ids a
 * slot from 1 to 20, and one walk of the root's tree fills the array. The constructor casts every
 * slot into the matching parent field, then tags the root with this binding and asks for a rebind.
 * The binding has no variables or observed fields, so rebinding changes nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_assets: views only, no variables or expressions.
 */
public class ActivityMyAssetsBindingImpl extends ActivityMyAssetsBinding {
    /**
     * Id-to-slot table, filled when the class loads and only read afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.clAssetsWallet, 2);
        sViewsWithIds.put(R.id.tvAssetsWalletMoney, 3);
        sViewsWithIds.put(R.id.tvAssetsWalletExpected, 4);
        sViewsWithIds.put(R.id.clAssetsVb, 5);
        sViewsWithIds.put(R.id.tvAssetsVbMoney, 6);
        sViewsWithIds.put(R.id.tvAssetsVbExpected, 7);
        sViewsWithIds.put(R.id.clAssetsWb, 8);
        sViewsWithIds.put(R.id.clAssetsIntegral, 9);
        sViewsWithIds.put(R.id.tvAssetsIntegral, 10);
        sViewsWithIds.put(R.id.clAssetsShopIntegral, 11);
        sViewsWithIds.put(R.id.clAssetsCredibility, 12);
        sViewsWithIds.put(R.id.idTbContainer, 13);
        sViewsWithIds.put(R.id.idTbHome1, 14);
        sViewsWithIds.put(R.id.idTbFont, 15);
        sViewsWithIds.put(R.id.idTbHome2, 16);
        sViewsWithIds.put(R.id.idTbFont2, 17);
        sViewsWithIds.put(R.id.idTbHome3, 18);
        sViewsWithIds.put(R.id.idTbFont3, 19);
        sViewsWithIds.put(R.id.idTbOrder, 20);
    }

    public ActivityMyAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the twenty mapped views plus slot 0, which mapBindings gives to the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityMyAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id received in the table above, so the table, these casts
        // and the parent's parameter list must change together.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[18], (TextView) bindings[19], (TextView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind; because executeBindings is empty, it writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no binding work is ever queued.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused with false.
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
